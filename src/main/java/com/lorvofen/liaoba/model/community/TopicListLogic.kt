/*
 * Backs the topic list screen. Six community calls each send the base header, plus the caller's
 * body where one is taken, through ResultTransformer. Photo upload wraps the application's image
 * uploader callback in an Observable. Only uploadPhoto sets schedulers in this class; the other
 * methods set none here.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody
import upload.ImageUploader

class TopicListLogic : TopicListContract.Model {


    /**
     * Takes no body, so the request carries only the base header.
     */
    override fun getMyTopicList(): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getMyTopicList(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    override fun getTopicCate(): Observable<List<TopicCateBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopicCate(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Forwards the body to getTopicListByCate unchanged.
     */
    override fun getTopicList(body: RequestBody): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getTopicListByCate(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getFollowTopicList(body: RequestBody): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getFollowTopicList(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Uses the newCreateTopic endpoint. The response is typed Any, so callers get only completion
     * of the emission or an error from it.
     */
    override fun createTopic(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .newCreateTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun followTopic(body: RequestBody): Observable<Any> {
        return ApiClient.getInstance()
                .withAuth(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .followTopic(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Uploads the file at path under the "attachment/" prefix and emits the returned url once. The
     * second url passed to onSuccess is ignored. Because of subscribeOn(io), the upload call
     * starts on an io thread, and results are observed on the main thread.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> { emitter ->
            BaseApplication.instance.imageUploader.upload(path, "attachment/", object : ImageUploader.UploadCallback {
                override fun onSuccess(url: String, qnImgUrl: String?) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(url)
                    }
                }

                // The uploader's error text is dropped. Subscribers always get a new
                // ResponseThrowable carrying "upload fail", whatever error was passed in.
                override fun onFailure(error: String?) {
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", "upload fail"))
                    }
                }

                // Progress goes only to the interface's default handling and is never emitted to
                // subscribers.
                override fun onProgress(progress: Int) {
                    super.onProgress(progress)
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
