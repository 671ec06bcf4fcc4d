/*
 * Adapts upload callbacks to an emitter. On success it emits the URL and completes under one
 * disposal check; on failure it ends the stream with a ResponseThrowable built from the message.
 */
package app.group

import upload.ImageUploader
import com.lorvofen.base.net.exception.ResponseThrowable
import io.reactivex.ObservableEmitter

internal class EditAvatarUploadCallback(private val emitter: ObservableEmitter<String>) : ImageUploader.UploadCallback {
    override fun onSuccess(url: String, obj: String) {
        if (!emitter.isDisposed) {
            emitter.onNext(url)
            emitter.onComplete()
        }
    }
    override fun onFailure(errorMessage: String) {
        if (!emitter.isDisposed) emitter.onError(ResponseThrowable(errorMessage, errorMessage))
    }
}
