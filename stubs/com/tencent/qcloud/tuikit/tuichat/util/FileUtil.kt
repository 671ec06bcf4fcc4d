// Stand-in for Tencent TUIKit's tuichat FileUtil: where chat media is kept, and saving an image to the gallery (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.util

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.File

object FileUtil {
    val rootPath: String
        get() = File(System.getProperty("java.io.tmpdir"), "tuikit").path + File.separator

    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap?): Boolean {
        if (bitmap == null) return false
        return MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null) != null
    }
}
