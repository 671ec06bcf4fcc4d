/*
 * Loads one page of follow members for an id by putting id and pn in a JSON body. It passes the
 * returned user list, which may be null, to the view together with the page number, and shows the
 * server message on error.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import org.json.JSONObject

class TopicIntroductionPresenterImp:TopicIntroductionContract.Presenter(){
    override fun getFollowMemberList(page: Int, id: Int) {
        val params= JSONObject()
        params.put("id",id)
        params.put("pn",page)

        mModel?.getFollowMemberList(getRequestBody(params.toString()))?.subscribe(object : BaseObserver<List<User>>(disposable){
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<User>?) {
                mView?.getFollowMemberList(page,t)
            }

        })
    }

}
