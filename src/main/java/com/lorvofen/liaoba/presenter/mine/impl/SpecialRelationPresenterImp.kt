/*
 * Builds the special-relation list shown on a user's details page. Inside flatMap, on an IO
 * thread, the model's response is reshaped into one flat list. That list is then delivered on the
 * Android main thread to the view, or the error message is shown if the request fails. The list
 * starts with an entry for the current cp relation, when there is one. It is followed by each
 * returned relation, turned so that the requested user sits on the user side.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import app.util.UserHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class SpecialRelationPresenterImp : UserDetailsPageContract.SpecialPresenter() {
    override fun getSpecialRelationList(userId: String?) {
        // observeOn(Schedulers.io()) moves the list building onto the IO scheduler, and the later
        // observeOn switches back to the main thread before any view call.
        mModel?.getSpecialRelationList(userId)?.observeOn(Schedulers.io())?.flatMap { info ->
            Observable.create { emitter: ObservableEmitter<MutableList<SpecialRelationBean>> ->
                val list: MutableList<SpecialRelationBean> = java.util.ArrayList()
                // The cp entry always puts the logged-in user from UserHelper on the user side and
                // the accepted partner on the other side, whatever userId was requested. Missing
                // partner strings become empty, and type is set to -1.
                info.cpInfo?.let { beans ->
                    val specialRelationBean = SpecialRelationBean()
                    specialRelationBean.userId = UserHelper.getUserId()
                    specialRelationBean.avatar = UserHelper.getAvatar()
                    specialRelationBean.sex = UserHelper.getSex().toString()
                    specialRelationBean.nickname = UserHelper.getUserName()
                    specialRelationBean.userNo = UserHelper.getUserNo()
                    specialRelationBean.country = UserHelper.getCountryId()
                    specialRelationBean.otherId = beans.acceptId ?: ""
                    specialRelationBean.otherAvatar = beans.acceptAvatar ?: ""
                    specialRelationBean.otherSex = beans.acceptSex ?: ""
                    specialRelationBean.otherNickname = beans.acceptNickname ?: ""
                    specialRelationBean.otherUserNo = beans.acceptNo ?: ""
                    specialRelationBean.otherCountry = beans.acceptCountry ?: ""
                    specialRelationBean.createtime = beans.createTime ?: ""
                    specialRelationBean.cp_level= beans.cpLevel.toString()
                    specialRelationBean.type = -1
                    list.add(specialRelationBean)
                }
                // A null or empty list leaves the cp entry, if any, as the whole result, so the
                // view may receive an empty list.
                info?.list?.let {
                    if (it.isNotEmpty()) {
                        // Relations where the requested user is on the other side are mirrored
                        for (mBean in it) {
                            // Example: with userId A, a relation stored as A→B is added unchanged,
                            // while one stored as B→A is rebuilt with userId A and otherId B.
                            if (userId == mBean.userId) {
                                list.add(mBean)
                            } else {
                                // Only the fields assigned below are copied into the swapped bean;
                                // any other field of SpecialRelationBean keeps its default.
                                val specialRelationBean = SpecialRelationBean()
                                specialRelationBean.userId = mBean.otherId
                                specialRelationBean.avatar = mBean.otherAvatar
                                specialRelationBean.sex = mBean.otherSex
                                specialRelationBean.nickname = mBean.otherNickname
                                specialRelationBean.vip = mBean.otherVip
                                specialRelationBean.vipTime = mBean.otherVipTime
                                specialRelationBean.otherId = mBean.userId
                                specialRelationBean.otherAvatar = mBean.avatar
                                specialRelationBean.otherSex = mBean.sex
                                specialRelationBean.otherNickname = mBean.nickname
                                specialRelationBean.otherVip = mBean.vip
                                specialRelationBean.otherVipTime = mBean.vipTime
                                specialRelationBean.createtime = mBean.createtime
                                specialRelationBean.value = mBean.value

                                // type, value, createtime, remarkName, shopShow and cp_level are
                                // copied as they are, while country and user number are swapped
                                // like the other per-side fields.
                                specialRelationBean.type = mBean.type
                                specialRelationBean.otherCountry = mBean.country
                                specialRelationBean.country = mBean.otherCountry
                                specialRelationBean.userNo = mBean.otherUserNo
                                specialRelationBean.otherUserNo = mBean.userNo
                                specialRelationBean.remarkName = mBean.remarkName
                                specialRelationBean.shopShow = mBean.shopShow
                                specialRelationBean.cp_level = mBean.cp_level
                                list.add(specialRelationBean)
                            }
                        }
                    }
                }
                // The list is emitted once, and only if the downstream has not been disposed in
                // the meantime.
                if (!emitter.isDisposed) {
                    emitter.onNext(list)
                }
            }
        }?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : BaseObserver<MutableList<SpecialRelationBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: MutableList<SpecialRelationBean>) {
                mView?.getSpecialRelationInfo(t)
            }
        })
    }
}
