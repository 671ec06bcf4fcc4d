/*
 * Uploads an image and submits the profile fields as two independent model requests. Nothing here
 * chains the two or stores the upload result. Success of each is passed to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Uploads the new user's avatar, then sends the completed profile. */
class PerfectUserDetailPresenterImp : PerfectUserDetailContract.Presenter() {

    override fun uploadImage(path: String) {
        mModel?.uploadImage(path)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(url: String) {
                mView?.uploadImage(url)
            }

            // ex is declared nullable here, so a null error gives the view a null message.
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun editUserInfo(avatar: String, nickname: String, gender: Int, countryId: String, inviteCode: String, stateId: String) {
        // All six fields are forwarded unchanged; none are validated here.
        mModel?.editUserInfo(avatar, nickname, gender, countryId, inviteCode, stateId)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(result: String?) {
                    mView?.editSuccess()
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.message)
                }
            })
    }
}
