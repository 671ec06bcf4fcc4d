/*
 * Loads a feedback thread and reshapes it into a display list, and handles the media and text of a
 * user reply. After fetching, getFeedbackDetailById works on the io scheduler and splits each
 * entry's pipe-separated images into FeedbackImageBean lists. It prepends a service reply (type 1)
 * when reply_time is set, and it always prepends the user's question (type 2). It then moves every
 * type 2 entry to the front and emits on the main thread. uploadPhoto and uploadVideo wrap
 * callback-based uploaders in Observables, and uploadVideo compresses first. replyFeedback joins
 * uploaded URLs with '|' and posts them.
 */
package com.lorvofen.liaoba.model.mine

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.FeedbackDetailContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import app.util.FileUtils2
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import upload.ImageUploader

class FeedbackDetailLogic : FeedbackDetailContract.Model {

    override fun getFeedbackDetailById(
        questionId: String?,
        op: String?,
        orderNumber: String?
    ): Observable<FeedbackDetailBean> {
        // ResultTransformer runs first. The reshaping below happens on the io scheduler, and the
        // final result is delivered on the main thread.
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .getFeedbackDetailById(
                CommonParamsMapUtils.getFeedbackDetailById(
                    questionId,
                    op,
                    orderNumber
                )
            )
            .compose(ResultTransformer())
            .observeOn(Schedulers.io())
            .flatMap { info ->
                Observable.create<FeedbackDetailBean>({ emitter ->
                    for (item in info.list) {
                        // Entries with an empty images string keep whatever imageList they already
                        // had. For example, "a.jpg|b.jpg" becomes two items and "a.jpg" becomes
                        // one.
                        if (item.images.isEmpty()) {
                            continue
                        }
                        val images: List<String> =
                            if (item.images.contains("|")) {
                                val array =
                                    item.images.split("|")
                                ArrayList(array)
                            } else {
                                arrayListOf(item.images)
                            }
                        // Any videoTime other than the exact string "0" marks the whole entry as
                        // video, so each of its items gets kind 1 in sortImageResource.
                        val isVideo = item.videoTime != "0"
                        item.imageList = sortImageResource(images, isVideo, item.videoTime)
                    }
                    // 客服回复
                    if (!info.reply_time.isNullOrEmpty()) {
                        // The service reply is built from the top-level reply_* fields and
                        // inserted at index 0. The question inserted next pushes it to index 1.
                        val replyInfo = info.FeedbackReply()
                        replyInfo.content = info.reply_desc
                        replyInfo.submitId = info.reply_id
                        replyInfo.addTime = info.reply_time
                        replyInfo.type = 1
                        // reply_images is already a list, so no splitting is needed. If it is
                        // null, the reply gets an empty imageList.
                        val images: List<String>? = info.reply_images
                        val isVideo = info.reply_video_time != "0"
                        replyInfo.imageList = sortImageResource(images, isVideo, info.reply_video_time)
                        info.list.add(0, replyInfo)
                    }
                    // 用户反馈、问题描述
                    val reply = info.FeedbackReply()
                    // The user's original question is built from the top-level fields and is
                    // always added, so the emitted list always holds at least this entry.
                    reply.type = 2
                    reply.orderNumber = info.order_number
                    reply.addTime = info.createTime
                    reply.content = info.question_des
                    reply.submitId = info.user_id
                    val images: List<String>? = info.images
                    val isVideo = info.video_time != "0"
                    reply.imageList = sortImageResource(images, isVideo, info.video_time)
                    info.list.add(0, reply)

                    // 用户提问(type 2)排在最前
                    val imageList: MutableList<FeedbackDetailBean.FeedbackReply> = ArrayList()
                    // This is a stable partition: all type 2 entries move ahead of the rest and
                    // keep their relative order. For example, types 1, 2, 3, 2 become 2, 2, 1, 3.
                    val list: MutableList<FeedbackDetailBean.FeedbackReply> = info.list
                    val iterator: MutableIterator<FeedbackDetailBean.FeedbackReply> =
                        list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.type == 2) {
                            imageList.add(item)
                            iterator.remove()
                        }
                    }
                    imageList.addAll(list)
                    // info.list is replaced by the new list rather than reordered in place.
                    info.list = imageList
                    // At most one onNext is emitted, and it is skipped if the subscriber has
                    // already disposed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(info)
                    }
                })
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A failure emits a ResponseThrowable with a fixed "upload fail" message, and the uploader's
     * errorMessage is not carried along. A success emits only the URL.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String>({ emitter ->
            BaseApplication.instance
                .imageUploader
                .upload(path, "feedback/image/", object : ImageUploader.UploadCallback {
                    override fun onFailure(errorMessage: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(ResponseThrowable("", "upload fail"))
                        }
                    }

                    override fun onSuccess(url: String, obj: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }
                })
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadVideo(path: String): Observable<VideoBean> {
        return Observable.create<String>({ emitter ->
            // 压缩
            val dir = File(BaseApplication.instance.cacheDir, "outputs")
            if (!dir.exists()) dir.mkdir()
            // createTempFile gives each compression its own output file under cacheDir/outputs, so
            // concurrent uploads do not overwrite each other.
            val outputPath = File.createTempFile("compress", ".mp4", dir).path
            VideoCompressor.compress(
                path,
                outputPath,
                object : VideoCompressor.CompressListener {
                    override fun onStart() {}
                    override fun onProgress(videoProgress: Float) {}
                    // After compression succeeds, the source file at path is deleted and the
                    // compressed file path is passed on for upload.
                    override fun onSuccess() {
                        FileUtils2.deleteFile(File(path))
                        if (!emitter.isDisposed) {
                            emitter.onNext(outputPath)
                        }
                    }

                    // If compression fails, the original file path is passed on, so the upload
                    // proceeds uncompressed instead of erroring.
                    override fun onFail() {
                        if (!emitter.isDisposed) {
                            emitter.onNext(path)
                        }
                    }
                })
        })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { file ->
                Observable.create<VideoBean>({ emitter ->
                    BaseApplication.instance
                        .imageUploader
                        .uploadVideo(file, "feedback/video/", object : ImageUploader.UploadCallback {
                            // An upload failure ends the stream with a ResponseThrowable whose
                            // fixed message replaces msg.
                            override fun onFailure(msg: String?) {
                                if (!emitter.isDisposed) {
                                    emitter.onError(ResponseThrowable("", "upload fail"))
                                }
                            }

                            // Completion is reported as progress 100 together with the URL. The
                            // progress emissions below carry an empty URL, so only this emission
                            // has one.
                            override fun onSuccess(url: String, cover: String?) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(100, url))
                                }
                            }

                            override fun onProgress(progress: Int) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(progress, ""))
                                }
                            }
                        })
                })
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The request parameters for the score on the feedback identified by id are assembled by
     * CommonParamsMapUtils.userEvaluation.
     */
    override fun userEvaluation(id: String, score: String): Observable<String> {
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(
                CommonParamsMapUtils.userEvaluation(id, score)
            )
            .compose(ResultTransformer())
    }

    override fun replyFeedback(
        isVideo: Boolean, id: String, content: String,
        videoTime: String, images: List<String>, bankId: String, isClose: Boolean
    ): Observable<String> {
        // Joins the images with '|' and leaves no trailing separator, which is the format
        // getFeedbackDetailById splits on. For example, [a, b, c] gives "a|b|c" and an empty list
        // appends nothing.
        val builder = StringBuilder()
        for (i in images.indices) {
            if (i == images.size - 1) {
                builder.append(images[i])
            } else {
                builder.append(images[i]).append("|")
            }
        }
        // Here type is 2 for video and 1 for images, and is_close is 1 or 0. This numbering
        // differs from sortImageResource, where 1 marks video.
        return ApiClient.getInstance()
            .build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .add("op", "reply_question")
                    .add("qid", id)
                    .add("video_time", videoTime)
                    .add("content", content)
                    .add("images", builder.toString())
                    .add("type", if (isVideo) "2" else "1")
                    .add("bank_id", bankId)
                    .add("is_close", if (isClose) "1" else "0")
                    .build("index_center_service")
            )
            .compose(ResultTransformer())
    }

    // 1 视频, 0 图片
    private fun sortImageResource(list: List<String>?, isVideo: Boolean,
                                  videoTime: String): List<FeedbackImageBean> {
        // A null list yields an empty list rather than null, so every imageList assigned above is
        // non-null. Each name becomes a FeedbackImageBean with the same kind flag and videoTime.
        if (list == null) {
            return ArrayList()
        }
        val images: MutableList<FeedbackImageBean> = ArrayList()
        for (name in list) {
            val image = FeedbackImageBean(
                name, if (isVideo) 1 else 0, videoTime
            )
            images.add(image)
        }
        return images
    }
}
