/*
 * Turns the feedback screen's input into uploads and requests. Photos and videos are first sent
 * through the application's imageUploader, each wrapped in an Observable that starts the upload on
 * the io scheduler and delivers results on the main thread. The URLs they yield are then passed as
 * images to toFeedBack, loginFeedback or report, which all go through post with the module
 * "index_center_service".
 */
package com.lorvofen.liaoba.model.common

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiClient
import upload.ImageUploader

/**
 * Sends feedback, login-problem feedback and reports to the customer service module. Attachments
 * are uploaded the way feedback replies upload them and sent as one "|"-joined string.
 */
class FeedBackLogic : FeedBackContract.Model {

    /** Emits the image's URL once uploaded. */
    override fun uploadPhoto(path: String): Observable<String> {
        // Wraps the callback-style uploader. subscribeOn(io) starts the upload call on an io
        // thread, and observeOn(main) hands the URL or error to the subscriber on the main thread.
        return Observable.create<String> { emitter ->
            BaseApplication.instance.imageUploader.upload(path, "feedback/image/", object : ImageUploader.UploadCallback {
                override fun onSuccess(url: String, key: String) {
                    // The isDisposed check means a callback that arrives after the subscriber has
                    // disposed emits nothing.
                    if (!emitter.isDisposed) emitter.onNext(url)
                }

                override fun onFailure(error: String) {
                    // The uploader's error text is not passed on. Every failure surfaces as the
                    // same ResponseThrowable with the message "upload fail".
                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", "upload fail"))
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** Emits progress (an empty URL) while the video uploads, then VideoBean(100, url). */
    override fun uploadVideo(path: String): Observable<VideoBean> {
        return Observable.create<VideoBean> { emitter ->
            BaseApplication.instance.imageUploader.uploadVideo(path, "feedback/video/", object : ImageUploader.UploadCallback {
                override fun onSuccess(url: String, key: String) {
                    // Success is always reported as 100 with the URL. Since progress can also
                    // reach 100, a subscriber can tell the final event only by its non-empty URL.
                    if (!emitter.isDisposed) emitter.onNext(VideoBean(100, url))
                }

                override fun onFailure(error: String) {
                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", "upload fail"))
                }

                override fun onProgress(percent: Int) {
                    // Progress events carry an empty URL. For example, 40 percent gives
                    // VideoBean(40, "").
                    if (!emitter.isDisposed) emitter.onNext(VideoBean(percent, ""))
                }
            })
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * images are joined with "|": ["a.jpg", "b.jpg"] gives "a.jpg|b.jpg", and an empty list gives
     * "". isVideo true is sent as "1" and false as "0".
     */
    override fun toFeedBack(type: String, content: String, orderNo: String, isVideo: Boolean,
                            videoTime: String, images: List<String>): Observable<String> {
        return post(RequestParamsBuilder()
            .add("op", "feedback")
            .add("type", type)
            .add("content", content)
            .add("order_number", orderNo)
            .add("is_video", if (isVideo) "1" else "0")
            .add("video_time", videoTime)
            .add("images", images.joinToString("|")))
    }

    /**
     * Unlike toFeedBack, this sends the contact and device details and no type or order number.
     */
    override fun loginFeedback(content: String, contact: String, osVersion: String, model: String,
                               images: List<String>, isVideo: Boolean): Observable<String> {
        return post(RequestParamsBuilder()
            .add("op", "login_feedback")
            .add("content", content)
            .add("contact", contact)
            .add("os_version", osVersion)
            .add("model", model)
            .add("is_video", if (isVideo) "1" else "0")
            .add("images", images.joinToString("|")))
    }

    /**
     * userId, roomId and groupId fill report_user_id, report_room_id and report_group_id. All are
     * non-null, so a report about only a user still needs values for the others.
     */
    override fun report(type: String, reasonId: String, userId: String, roomId: String, groupId: String,
                        content: String, images: List<String>): Observable<String> {
        return post(RequestParamsBuilder()
            .add("op", "report")
            .add("type", type)
            .add("reason_id", reasonId)
            .add("report_user_id", userId)
            .add("report_room_id", roomId)
            .add("report_group_id", groupId)
            .add("content", content)
            .add("images", images.joinToString("|")))
    }

    /**
     * Unlike the uploads and the other models, post does not call showLoading(false), so
     * ApiClient's loading setting is left as it is. The params are assembled with add and build
     * rather than put and buildParam.
     */
    private fun post(params: RequestParamsBuilder): Observable<String> {
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(params.build("index_center_service"))
            .compose(ResultTransformer())
    }
}
