/*
 * Wraps an upload into the "group/avatar/" folder as an Observable that flatMap can take directly.
 * Each subscription starts a new upload that reports through CreateAvatarUploadCallback.
 */
package app.group

import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object CreateAvatarUploader : (String) -> ObservableSource<out String> by({ localPath -> Observable.create<String> {
    BaseApplication.instance.imageUploader.upload(localPath, "group/avatar/", CreateAvatarUploadCallback(it))
} })
