/*
 * Uploads local files to S3 through a TransferUtility and reports the outcome through
 * UploadCallback. Both upload methods check the upload key from UploadConfig and the file, start
 * the transfer, and keep its TransferObserver in observers so that clearListeners can detach every
 * listener later. A per-upload TransferListener turns the SDK's state, progress and error events
 * into callback calls. On completion it builds a URL from the upload key. The real-path variant
 * also deletes the upload_cache entry in the cache directory once the transfer ends.
 */
package app.upload

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import network.NetworkUtils
import app.util.FileUtils2
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File

class S3Uploader(context: Context) {
    private val provider = TransferUtilityProvider()
    private val transferUtility: TransferUtility
    private var callback: UploadCallback? = null
    /**
     * Starts as the upload transfers that TransferUtility already tracks; each new upload's
     * observer is appended.
     */
    private var observers: MutableList<TransferObserver>? = null
    private var transferListener: TransferListener? = null

    /**
     * Puts the current transferListener field on each known upload that is still waiting, waiting
     * for network or in progress.
     */
    init {
        transferUtility = provider.getTransferUtility(context)
        this.observers = transferUtility.getTransfersWithType(TransferType.UPLOAD)
        this.observers?.forEach {
            if (
                it.state == TransferState.WAITING
                || it.state == TransferState.WAITING_FOR_NETWORK
                || it.state == TransferState.IN_PROGRESS
            ) it.setTransferListener(transferListener)
        }
    }

    /**
     * Drops the stored references and removes the listener from every tracked observer, so
     * callbacks stop for uploads still running.
     */
    fun clearListeners() {
        this.callback = null
        this.transferListener = null
        observers?.forEach {
            it.cleanTransferListener()
        }
    }

    /**
     * The empty-key check runs before the callback is stored, and the file check runs after. For
     * example, folder "chatroom/image/" plus name "a.png" gives the key "chatroom/image/a.png".
     */
    fun uploadFile(file: File, config: UploadConfig, callback: UploadCallback?) {
        val uploadName = config.getFullPath()
        if (TextUtils.isEmpty(uploadName)) {
            callback?.onError(0, "empty upload name")
            return
        }

        this.callback = callback
        if (!file.exists()) {
            callback?.onError(0, "File is not exists.")
            return
        }

        // Keeping the observer in observers lets clearListeners detach its listener later.
        val observer = transferUtility.upload(
            uploadName,
            file
        ).also {
            observers?.add(it)
        }

        observer.setTransferListener(
            CallbackUploadListener(
                callback,
                uploadName
            )
        )
    }

    /**
     * Only rejects an empty key early; uploadFile repeats that check and also checks that the file
     * exists.
     */
    fun uploadFromFilePath(filePath: String, config: UploadConfig, callback: UploadCallback?) {
        if (TextUtils.isEmpty(config.getFullPath())) {
            callback?.onError(0, "empty upload name")
            return
        }
        val file = File(filePath)
        uploadFile(file, config, callback)
    }

    /**
     * Upload the file resolved from a real file path; must not be called on the main thread
     * @param realPath real path of the file
     * @param config upload config
     * @param callback transfer state change callback
     */
    fun uploadFromRealPath(realPath: String, config: UploadConfig, callback: UploadCallback?) {
        // Keeps the rule in the KDoc above by reporting an error and returning when called on the
        // main thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            callback?.onError(0, "current thread is main Thread")
            return
        }
        val uploadName = config.getFullPath()
        if (TextUtils.isEmpty(uploadName)) {
            callback?.onError(0, "empty upload name")
            return
        }

        this.callback = callback
        val file = FileUtils2.toFile(realPath)
        // A null result from FileUtils2.toFile and a missing file are both rejected.
        if (file?.exists() != true) {
            callback?.onError(0, "File is not exists.")
            return
        }

        // This reports "No network" but does not return, so the upload is still queued and the
        // same callback may later get onComplete.
        if (!NetworkUtils.isOnline(BaseApplication.context) && callback != null) {
            callback.onError(0, "No network")
        }

        val observer = transferUtility.upload(
            uploadName,
            file
        ).also {
            observers?.add(it)
        }

        observer.setTransferListener(
            CleanupUploadListener(
                callback,
                uploadName,
                this
            )
        )
    }

    interface UploadResultListener {
        fun onComplete(url: String?)

        fun onError(code: Int, msg: String?)
    }

    /**
     * onProgress is an empty default, so subclasses only need to implement completion and error.
     */
    abstract class UploadCallback : UploadResultListener {
        open fun onProgress(id: Int, current: Long, total: Long) {}
    }

    /**
     * A [TransferListener] with callback for [UploadCallback] only
     * @param callback [UploadCallback]?
     * @param fileName [String]
     */
    class CallbackUploadListener(
        private val callback: UploadCallback?,
        private val fileName: String
    ) : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState) {
            // Only COMPLETED produces a callback here; other states, including FAILED and
            // CANCELED, are ignored by this method, and exceptions arrive through onError.
            if (TransferState.COMPLETED == state) {
                callback?.onComplete(
                    "https://images.example/$fileName"
                )
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            callback?.onProgress(id, bytesCurrent, bytesTotal)
        }

        override fun onError(id: Int, e: Exception?) {
            if (callback != null) {
                // A null exception or a null message becomes an empty string.
                val msg = e?.message ?: ""
                callback.onError(id, msg)
            }
            e?.printStackTrace()
        }

    }

    /**
     * A [TransferListener] with callback that also cleans up the cached upload file
     * when the transfer completes or fails
     * @param callback [UploadCallback]?
     * @param fileName [String]
     * @param uploader [S3Uploader]
     */
    class CleanupUploadListener(
        private val callback: UploadCallback?,
        private val fileName: String,
        private val uploader: S3Uploader
    ) : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState) {
            if (TransferState.COMPLETED == state) {
                callback?.onComplete(
                    "https://images.example/$fileName"
                )
                // This removes the fixed upload_cache entry in the cache directory, not the file
                // that was uploaded.
                uploader.deleteFile(
                    File(BaseApplication.context.cacheDir, "upload_cache")
                )
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            callback?.onProgress(id, bytesCurrent, bytesTotal)
        }

        override fun onError(id: Int, e: Exception?) {
            if (callback != null) {
                val msg = e?.message ?: ""
                callback.onError(id, msg)
            }
            uploader.deleteFile(
                File(BaseApplication.context.cacheDir, "upload_cache")
            )
        }
    }

    /**
     * If delete returns false, deletion is scheduled for JVM exit; a null file does nothing, and
     * an exception is only printed.
     */
    private fun deleteFile(file: File?) {
        try {
            if (file?.delete() != true) {
                file?.deleteOnExit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
