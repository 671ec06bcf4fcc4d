/*
 * Creates posts and comments and loads hot topics through the community API. It also uploads a
 * voice file or an image through the application's imageUploader, turning the uploader's callbacks
 * into an Observable. The API methods build a fresh CommunityApi, send the base header with the
 * body and type the reply through ResultTransformer. The two upload methods touch neither
 * CommunityApi nor the header.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostCreateContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient
import okhttp3.RequestBody
import upload.ImageUploader

/**
 * Creating posts and comments, and uploading their voice and images. Every call goes to the community API with the base header from
 * CommunityParamsMapUtils and its result through ResultTransformer.
 */
class PostCreateLogic : PostCreateContract.Model {

    override fun createComment(body: RequestBody): Observable<CommentBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createComment(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    /**
     * Returns the created post as a PostListBean, the same type the feed lists use.
     */
    override fun createPost(body: RequestBody): Observable<PostListBean> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .createPost(CommunityParamsMapUtils.getBaseHeader(), body)
                .compose(ResultTransformer())
    }

    override fun getHotTopic(): Observable<List<TopicBean>> {
        return ApiClient.getInstance()
                .showLoading(false)
                .getCommunityRetrofit()
                .create(CommunityApi::class.java)
                .getHotTopic(CommunityParamsMapUtils.getBaseHeader())
                .compose(ResultTransformer())
    }

    /**
     * Each subscription starts its own upload, because the uploader call sits inside
     * Observable.create. Disposing stops emissions, but no cancellable is set, so the upload
     * itself is not stopped here.
     */
    override fun uploadVoice(path: String): Observable<String> {
        return Observable.create<String> { emitter ->
            BaseApplication.instance.imageUploader.upload(path, "attachment/", object : ImageUploader.UploadCallback {
                // Emits the url as the item; the second url, qnImgUrl, is not used.
                override fun onSuccess(url: String, qnImgUrl: String?) {
                    // The isDisposed check keeps items off a subscriber that has gone.
                    if (!emitter.isDisposed) {
                        emitter.onNext(url)
                    }
                }

                override fun onFailure(error: String?) {
                    // In RxJava 2 an onError after disposal would go to the global error handler,
                    // so the same guard is needed here.
                    if (!emitter.isDisposed) {
                        // The uploader's error text is dropped, so every failure reaches the
                        // subscriber as the same ResponseThrowable with the message "upload fail".
                        emitter.onError(ResponseThrowable("", "upload fail"))
                    }
                }

                // Progress is not forwarded to the subscriber.
                override fun onProgress(progress: Int) {
                }
            })
        }
    }

    override fun uploadImage(media: MediaBean): Observable<MediaBean> {
        return Observable.create<MediaBean> { emitter ->
            BaseApplication.instance.imageUploader.upload(media.path, "attachment/", object : ImageUploader.UploadCallback {
                override fun onSuccess(url: String, qnImgUrl: String?) {
                    if (!emitter.isDisposed) {
                        // Writes the url into the caller's own MediaBean and emits that same
                        // instance, so the object passed in is changed: a media with path p comes
                        // back as itself with url set to the uploaded address.
                        media.url = url
                        emitter.onNext(media)
                    }
                }

                override fun onFailure(error: String?) {
                    if (!emitter.isDisposed) {
                        emitter.onError(ResponseThrowable("", "upload fail"))
                    }
                }

                override fun onProgress(progress: Int) {
                }
            })
        }
    }
}
