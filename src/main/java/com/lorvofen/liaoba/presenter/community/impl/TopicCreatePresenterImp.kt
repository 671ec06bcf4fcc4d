/*
 * Uploads topic images and creates or edits topics through the model, reporting results to the
 * view. uploadPhoto passes the server's string result straight to the view. The two topic methods
 * each build a JSON body and send it with the model's createTopic call, so an edit is told apart
 * only by its id and old_cate_id fields. On success both show a toast using mContext and then call
 * mView.createTopic.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import org.json.JSONObject
import toast.ToastUtils

class TopicCreatePresenterImp:TopicListContract.CreatePresenter(){
    override fun uploadPhoto(path: String) {
        mModel?.uploadPhoto(path)?.subscribe(object : BaseObserver<String>(disposable){
            override fun onSuccess(t: String) {
                mView?.uploadPhoto(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun createTopic(image: String, title: String, desc: String, region: String, cateId: Int,special:Boolean) {
        val params= JSONObject()
        params.put("title",title)
        params.put("introduce",desc)
        params.put("image",image)
        params.put("region",region)
        params.put("cate_id",cateId)
        // special maps to type 2, otherwise to 1.
        params.put("type",if(special){
            2
        }else{
            1
        })

        mModel?.createTopic(getRequestBody(params.toString()))?.subscribe(object : BaseObserver<Any>(disposable){
            override fun onError(ex: ResponseThrowable) {
                // A null message falls back to the generic unknown-error string, while modifyTopic
                // passes msg as it is.
                mView?.showErrorWithStatus(ex.msg?:UserHelper.getString(R.string.un_know_error))
            }
            override fun onSuccess(t: Any) {
                ToastUtils.show(mContext,R.string.create_success)
                mView?.createTopic()
            }
        })
    }
    override fun modifyTopic(id:Int,image: String, title: String, desc: String, region: String, cate_id: Int,
                             oldCateId: Int) {
        val params= JSONObject()
        params.put("id",id)
        params.put("title",title)
        params.put("introduce",desc)
        params.put("image",image)
        params.put("region",region)
        params.put("cate_id",cate_id)
        params.put("old_cate_id", oldCateId)

        // Edits reuse the create call. The request adds id and old_cate_id and sends no type
        // field.
        mModel?.createTopic(getRequestBody(params.toString()))?.subscribe(object : BaseObserver<Any>(disposable){
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
            override fun onSuccess(t: Any) {
                ToastUtils.show(mContext,R.string.edit_success)
                mView?.createTopic()
            }
        })
    }
}
