/*
 * Captures a View into a JPEG file in the app cache on an IO thread, and hands the resulting path
 * to a callback on the main thread. captureScreenshot builds a one-shot Observable and subscribes
 * a ScreenshotObserver to it. That observer registers its subscription in the caller's
 * CompositeDisposable, so clearing the composite stops delivery.
 */
package app.format

import android.graphics.Bitmap
import android.view.View
import com.lorvofen.liaoba.common.base.BaseApplication
import app.util.BitmapUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import callback.ResultCallback

class ScreenshotSaver {
    class ScreenshotObserver(
        private val disposable: CompositeDisposable?,
        private val callback: ResultCallback<String>?
    ) : Observer<String> {
        override fun onSubscribe(d: Disposable) {
            disposable?.add(d)
        }

        override fun onComplete() {

        }

        override fun onNext(t: String) {
            callback?.onResult(t)
        }

        /**
         * Exceptions thrown while capturing or writing, such as FileOutputStream failing to open,
         * arrive here as an empty path. So the callback gets exactly one result either way, unless
         * the subscription was disposed.
         */
        override fun onError(e: Throwable) {
            callback?.onResult("")
        }
    }

    companion object {
        /**
         * 截取 view 保存为 jpg，回调文件路径；截取失败或出错时回调空串
         */
        fun captureScreenshot(
            view: View,
            disposable: CompositeDisposable?,
            callback: ResultCallback<String>?
        ) {
            Observable.create<String> {
                val bitmap = BitmapUtil.captureView(view)
                if (bitmap == null) {
                    if (!it.isDisposed) {
                        it.onNext("")
                    }
                } else {
                    // Files go under cacheDir/ScreenPtr, named by the current time in
                    // milliseconds.
                    val tmpDir = File("${BaseApplication.instance.cacheDir}" + "/ScreenPtr")
                    if (!tmpDir.exists()) {
                        tmpDir.mkdirs()
                    }
                    val filePath = File(
                        tmpDir.absolutePath,
                        "${System.currentTimeMillis()}.jpg"
                    )
                    val fos = FileOutputStream(filePath)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    // The bitmap is recycled right after compressing, so it must not be drawn or
                    // reused afterwards.
                    bitmap.recycle()
                    fos.flush()
                    fos.close()
                    // After disposal the path is not emitted, even though the file has already
                    // been written.
                    if (!it.isDisposed) {
                        it.onNext(filePath.absolutePath)
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .safeSubscribe(
                    ScreenshotObserver(disposable, callback)
                )
        }
    }
}
