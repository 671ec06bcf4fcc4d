/*
 * Loads guild, friend and square notice lists for the view, and sends the user's operations on
 * guild and friend applications and notice deletions to the model. Each call subscribes a
 * BaseObserver built with the shared disposable and reports back through mView; when mModel is
 * null, nothing is sent. Guild and friend loads count the items with status 1 and pass that count
 * as the unread number. Loading page 1 of square notices also calls haveRead. A friend operation
 * passes through an IM send step before the view hears of success, and some error codes map to
 * specific hint strings.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.turtalk.ziya.R
import io.reactivex.Observable
import org.json.JSONObject

class SquareNoticePresenterImp:SquareNoticeContract.Presenter(){
    override fun getGuildNotice(page: Int, familyId: String) {
        // For a page with statuses 1, 2, 1 the view gets unRead 2. The count covers only this
        // page, and an empty page gives 0.
        mModel?.getGuildNotice(page,familyId)?.subscribe(object : BaseObserver<List<GuildNoticeBean>>(disposable){
            override fun onSuccess(t: List<GuildNoticeBean>) {
                var unRead=0
                t.forEach {
                    if(it.status==1)
                        unRead++
                }

                mView?.getGuildNoticeList(t,page,unRead)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    override fun guildApplyOperation(id: Int, operation: Int,position:Int) {
        mModel?.guildApplyOperation(id, operation)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                // The server's string result goes to the view together with the id, operation and
                // list position that were passed in.
                mView?.guildOperationSuccess(id, operation,position,t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getFriendNotice(page: Int) {
        // This uses the same counting as the guild list: only status 1 adds to unRead.
        mModel?.getFriendNotice(page)?.subscribe(object : BaseObserver<List<FriendNoticeBean>>(disposable) {
            override fun onSuccess(t: List<FriendNoticeBean>) {
                var unRead=0
                t.forEach {
                    if(it.status==1)
                        unRead++
                }

                mView?.getFriendNoticeList(t,page,unRead)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun friendApplyOperation(id: Int,otherId:String, operation: Int,position:Int,type:Int) {
        // The IM step runs only after the model call emits, so a failed operation sends no
        // message. The empty string emitted here carries no data, because onSuccess uses only this
        // method's arguments.
        mModel?.friendApplyOperation(id,otherId, operation,type)?.flatMap {
            Observable.create<String> {
                // operation 2 also sends the success tip to the other user over IM
                if (operation == 2) {
                    // The !! throws inside create if the lookup gives null, and RxJava then routes
                    // the error to the observer's onError instead of onNext.
                    val content = UserHelper.getString(R.string.friend_apply_success_tips)!!
                    IMManager.getInstance().sendTextMessage(otherId, 0, content)
                }
                // The check skips emitting to a downstream that is already disposed. No onComplete
                // follows.
                if (!it.isDisposed) {
                    it.onNext("")
                }
            }
        }?.subscribe(object :BaseObserver<String>(disposable){
            override fun onSuccess(t: String) {
                mView?.friendOperationSuccess(id,operation,position)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // throwable is nullable, so the code is read through ?. and a null throwable falls
                // to else.
                when(throwable?.code){
                    // blocked; data "1" selects the blocked-user hint
                    465->{
                        mView?.showErrorWithStatus(
                                if(throwable.data=="1"){
                                    UserHelper.getString(R.string.blocked_user_hint)
                                }else{
                                    UserHelper.getString(R.string.blocked_hint)
                                }
                        )
                    }
                    // handled the same as a successful operation
                    491->{
                        mView?.friendOperationSuccess(id,operation,position)
                    }
                    // friend limit reached; data holds the id of the user at the limit
                    585-> {
                        mView?.showErrorWithStatus(
                            if(throwable.data== UserHelper.getUserId()){
                                UserHelper.getString(R.string.friend_add_limit_to_me)
                            }else{
                                UserHelper.getString(R.string.friend_add_limit_to_other)
                            }
                        )
                    }
                    else->mView?.showErrorWithStatus(throwable?.msg?:return)
                }

            }
        })
    }

    override fun getSquareNotice(page: Int) {
        // The current user goes under uid and the page number under pn, and the JSON string
        // becomes the request body.
        val params= JSONObject()
        params.put("uid", UserHelper.getUserId())
        params.put("pn",page)

        mModel?.getSquareNotice(getRequestBody(params.toString()))?.subscribe(object : BaseObserver<List<NoticeBean>>(disposable){
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
            override fun onSuccess(t: List<NoticeBean>) {
                mView?.getSquareNoticeList(t,page)
                // Only the first page marks notices as read, and only after the list has reached
                // the view. Later pages never call haveRead.
                if(page==1){
                    haveRead()
                }
            }
        })
    }

    fun haveRead(){
        // The body holds only the current user id, built with a string template instead of
        // JSONObject. Both callbacks are empty, so the view never learns whether marking as read
        // succeeded.
        mModel?.haveRead(getRequestBody("{\"uid\":${UserHelper.getUserId()}}"))?.subscribe(object : BaseObserver<Any>(disposable){
            override fun onError(throwable: ResponseThrowable?) {

            }

            override fun onSuccess(t: Any?) {

            }

        })
    }

    override fun deleteNotice(type: Int, id: Int,position:Int) {
        // Failures show nothing. On success the view gets the type and list position, while id
        // goes only to the server.
        mModel?.deleteNotice(type,id)?.subscribe(object : BaseObserver<String>(disposable){
            override fun onError(throwable: ResponseThrowable?) {

            }

            override fun onSuccess(t: String?) {
                mView?.deleteNotice(type,position)
            }

        })
    }

    override fun deleteNoticeAndComment(type: Int, id: Int,position: Int) {
        // This gives the same view callback as deleteNotice, but id and type go in a JSON body,
        // with type sent as operate_type.
        val params=JSONObject().apply {
            put("id",id)
            put("operate_type",type)
        }
        mModel?.deleteNoticeAndComment(getRequestBody(params.toString()))?.subscribe(object : BaseObserver<Any>(disposable){
            override fun onError(throwable: ResponseThrowable?) {

            }

            override fun onSuccess(t: Any?) {
                mView?.deleteNotice(type,position)
            }

        })
    }
}
