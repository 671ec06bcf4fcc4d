/*
 * Sends the search text to the model as the "index" field of a JSON body and gives the possibly
 * null list of matching topics to the view, with errors routed to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import org.json.JSONObject

class TopicSearchPresenterImp : TopicSearchContract.Presenter() {
    override fun searchTopic(request: String) {
        mModel?.apply {
            // Building the body with JSONObject escapes quotes and backslashes in the search text,
            // so the JSON stays valid.
            searchTopic(getRequestBody(JSONObject().put("index", request).toString()))
                ?.subscribe(object : BaseObserver<MutableList<TopicBean>?>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: MutableList<TopicBean>?) {
                        mView?.apply {
                            searchTopic(t)
                        }
                    }
                })
        }
    }
}
