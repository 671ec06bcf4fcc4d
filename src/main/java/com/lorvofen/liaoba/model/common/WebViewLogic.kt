/*
 * Supplies the data operations behind a web-view screen: following an activity, finding a chat
 * room id, turning a view into a bitmap that is saved, compressed or uploaded, and uploading a
 * photo or a compressed video. Each method returns an RxJava Observable. Network calls go through
 * ApiClient, and ResultTransformer unwraps the result. Capture and file work runs on the io
 * scheduler, and the capture and upload chains hand results back on the main thread. Callback
 * libraries (Luban, the image uploader, VideoCompressor) are bridged through Observable.create,
 * and they emit only while the emitter is not disposed.
 */
package com.lorvofen.liaoba.model.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import io.reactivex.schedulers.Schedulers
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import app.util.FileUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import room.BitmapSaver
import upload.ImageUploader
import java.io.File

/**
 * Holds no fields, so every call builds its own client and pipeline, and instances can be shared
 * or recreated freely.
 */
class WebViewLogic : WebViewContract.Model {

    /**
     * Uses a client built with withAuth(false) and posts the follow parameters built from
     * activityId and isFollow. No observeOn is applied, so the result arrives on whatever thread
     * the network layer uses.
     */
    override fun subscribe(activityId: String, isFollow: Boolean): Observable<String> {
        return ApiClient.getInstance()
            .withAuth(false)
            .build().create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getActivityFollowParams(activityId, isFollow))
            .compose(ResultTransformer())
    }

    /**
     * Requests the chat room list with the fixed arguments (4, 1). An empty list maps to ""
     * instead of an error, so callers must treat "" as having no room. Otherwise only the first
     * room's room_id is emitted.
     */
    override fun getMyRoom(): Observable<String> {
        return ApiClient.getInstance()
            .withAuth(false)
            .build().create(HomeApi::class.java)
            .getChatRoomList(
                HomeParamsMapUtils.getChatRoomByType(4, 1)
            )
            .compose(ResultTransformer())
            .map { list ->
                if (list.isEmpty()) "" else list[0].room_id
            }
    }

    /**
     * Runs three stages in order: capture and save the view, compress the file with Luban, then
     * upload it under "invite/poster/". Each stage receives the previous stage's path, and the
     * chain ends by emitting the uploaded URL on the main thread.
     */
    override fun getShareImgUrl(view:View,inviteCode:String): Observable<String> {

        return Observable.create<String> { emitter ->
            try {
                val bitmap = getViewBitmap(view)
                // The file name comes from the invite code; for example, "AB12" gives
                // "invite_code_AB12".
                val path = BitmapSaver.saveImageFilePath(BaseApplication.instance,bitmap, "invite_code_$inviteCode")
                emitter.onNext(path)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap{ path->
                Observable.create<String> { emitter ->
                    Luban.with(BaseApplication.instance)
                        .load(path)
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            // Luban skips files at or below the ignoreBy(100) threshold, which is
                            // in kilobytes, and can hand back the original file. The path check
                            // below relies on this case.
                            override fun onSuccess(index: Int, compressFile: File?) {
                                compressFile?.let {
                                    // The uncompressed capture is only an intermediate, so it is
                                    // deleted unless it is itself the returned file.
                                    if (it.absolutePath != File(path).absolutePath) deleteRawFile(File(path))
                                    // The callback can fire after the subscriber has gone, so
                                    // emission is skipped once the emitter is disposed.
                                    if (!emitter.isDisposed){
                                        emitter.onNext(compressFile.path)
                                    }
                                }
                            }

                            // The capture is removed, and the library's throwable is replaced by a
                            // fixed "Compression failed" ResponseThrowable, so the original cause
                            // does not reach the subscriber.
                            override fun onError(index: Int, e: Throwable?) {
                                deleteRawFile(File(path))
                                if (!emitter.isDisposed){
                                    emitter.onError(ResponseThrowable("","Compression failed"))
                                }
                            }
                        }).launch()
                }
            }
            .observeOn(Schedulers.io())
            .flatMap{ path->
                Observable.create<String> { emitter ->
                    BaseApplication.instance.imageUploader.upload(path, "invite/poster/", object : ImageUploader.UploadCallback {
                        override fun onSuccess(url: String, obj: String) {
                            // Deletes whichever file was uploaded, which is the compressed output
                            // or the raw capture if Luban returned it unchanged.
                            deleteRawFile(File(path))
                            if (!emitter.isDisposed){
                                emitter.onNext(url)
                            }
                        }

                        override fun onFailure(errorMessage: String) {
                            if (!emitter.isDisposed){
                                emitter.onError(ResponseThrowable("","upload fail"))
                            }
                        }
                    })
                }
            }.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Callers receive different kinds of value depending on the OS version. On API 30 (R) and
     * above, the result is a content URI string, or "" if saving returned null. Below that, it is
     * a file path from BitmapSaver.savePath.
     */
    override fun getSharePath(view:View,inviteCode:String): Observable<String> {
        return Observable.create<String> {
            try {
                val bitmap = getViewBitmap(view)
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val uri = BitmapSaver.saveImageUri(BaseApplication.instance,bitmap, "invite_code_$inviteCode")
                    uri?.toString() ?: ""
                } else {
                    BitmapSaver.savePath(BaseApplication.instance,bitmap, "invite_code_$inviteCode")
                }
                it.onNext(path)
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the rendered Bitmap itself without saving it. Capture runs on the io scheduler, and
     * delivery happens on the main thread.
     */
    override fun getShareBitmap(view:View): Observable<Bitmap> {
        return Observable.create<Bitmap> {
            try {
                val bitmap = getViewBitmap(view)
                it.onNext(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @Description: 获取view的bitmap
     * @param view View
     */
    private fun getViewBitmap(view: View): Bitmap {
        // The bitmap uses the view's current width and height. A view that has not been laid out
        // yet has a size of 0, so createBitmap throws. The callers' try/catch turns that into
        // onError.
        val mBitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mBitmap)
        // Re-lays the view at its existing bounds before drawing, so the canvas receives it in its
        // current position and size.
        view.layout(view.left, view.top, view.right, view.bottom)
        val backgroundDrawable = view.background
        // When the view has a background, that background is painted onto the canvas before
        // view.draw.
        backgroundDrawable?.draw(canvas)
        view.draw(canvas)
        return mBitmap
    }

    /**
     * Cleanup never fails the stream. If the immediate delete fails, the file is registered for
     * deletion when the JVM exits, and exceptions are only printed.
     */
    private fun deleteRawFile(file: File) {
        try {
            // 主动删除未压缩的原图
            if (!file.delete()) {
                file.deleteOnExit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * Uploads under "activity/image/" and emits only the URL, ignoring the second callback value.
     * On failure it emits a plain Throwable with no message.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> { emitter ->

            BaseApplication.instance.imageUploader.upload(path,"activity/image/", object :
                ImageUploader.UploadCallback {
                override fun onSuccess(url: String, obj: String) {
                    if (!emitter.isDisposed){
                        emitter.onNext(url)
                    }
                }

                override fun onFailure(errorMessage: String) {
                    if (!emitter.isDisposed){
                        emitter.onError(Throwable())
                    }
                }
            })

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Resolves the Uri to a file path, compresses the video into the cache, and then uploads it.
     * The stream emits VideoBean progress updates and finally VideoBean(100, url).
     */
    override fun uploadVideo(uri: Uri): Observable<VideoBean> {
        return FileUtils2.getPathFromUri(uri.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { file ->
                Observable.create<FeedbackImageBean> { emitter ->
                    val path = BaseApplication.instance.cacheDir
                    // mkdir creates only this last folder, which is enough because cacheDir itself
                    // already exists.
                    val outputDir = File(path, "outputs").apply {
                        if (!exists()) {
                            mkdir()
                        }
                    }
                    val outPutFilePath =
                        File.createTempFile("compress", ".mp4", outputDir).path
                    VideoCompressor.compress(file, outPutFilePath, object : VideoCompressor.CompressListener {
                        override fun onStart() {
                        }

                        override fun onProgress(progress: Float) {

                        }

                        override fun onSuccess() {
                            // The source file is removed after compression only when
                            // FileUtils2.shouldUseMediaStore() is true.
                            if (FileUtils2.shouldUseMediaStore()) {
                                FileUtils2.deleteFile(File(file))
                            }
                            if (!emitter.isDisposed){
                                emitter.onNext(FeedbackImageBean(outPutFilePath, 0, 0))
                            }
                        }

                        // A compression failure does not stop the upload. The uncompressed source
                        // is passed on with type -1 and uploaded as is.
                        override fun onFail() {
                            if (!emitter.isDisposed){
                                emitter.onNext(FeedbackImageBean(file, -1, 0))
                            }
                        }

                    })
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap{ feedbackImageBean ->
                Observable.create<VideoBean> { emitter ->

                    BaseApplication.instance.imageUploader.uploadVideo(feedbackImageBean.url, "activity/video/", object : ImageUploader.UploadCallback {
                        override fun onSuccess(url: String, key: String) {

                            // Type 0 marks the compressed temp file, which is always deleted after
                            // upload. The type -1 source is deleted only under the MediaStore
                            // condition.
                            if (feedbackImageBean.type==0||FileUtils2.shouldUseMediaStore()) {
                                FileUtils2.deleteFile(File(feedbackImageBean.url))
                            }

                            if (!emitter.isDisposed){
                                emitter.onNext(VideoBean(100,url))
                            }
                        }

                        // Progress updates carry an empty URL. An onProgress of 100 would look
                        // like VideoBean(100, ""), so completion is signalled by the non-empty URL
                        // and not by the value 100.
                        override fun onProgress(progress: Int) {
                            if (!emitter.isDisposed){
                                emitter.onNext(VideoBean(progress,""))
                            }
                        }

                        override fun onFailure(error: String) {
                            if (!emitter.isDisposed){
                                emitter.onError(ResponseThrowable("","upload fail"))
                            }
                        }
                    })
                }
            }
            .observeOn(AndroidSchedulers.mainThread())

    }
}
