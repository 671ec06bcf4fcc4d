package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream

/** A picked or local media file, ready to upload. */
class MimeTypeBean(
    @JvmField val file: File,
    @JvmField val mimeType: String,
    @JvmField val size: Long
) {
    val isGif: Boolean get() = mimeType == "image/gif"
}

/** Files the app picks, prepares for upload, caches and removes. */
object FileUtils2 {

    private const val MAX_IMAGE_SIDE = 1280

    /** Since Android 10 shared media is reached through the media store, not file paths. */
    @JvmStatic
    fun shouldUseMediaStore(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.exists() && file.delete()

    /** True when [context] is no activity at all, or one that is finishing or gone. */
    @JvmStatic
    fun isActivityInvalid(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val activity = c as? Activity ?: return true
        return activity.isFinishing || activity.isDestroyed
    }

    /** Free bytes on the storage holding the app's cache. */
    @JvmStatic
    fun getAvailableSpace(): Long = android.os.StatFs(BaseApplication.context.cacheDir.absolutePath).availableBytes

    /** The local file behind [path] (a file path or a file:// or content:// uri), or null. */
    @JvmStatic
    fun toFile(path: String?): File? {
        if (path.isNullOrEmpty()) return null
        if (path.startsWith("content://")) return copyToCache(Uri.parse(path))
        val file = if (path.startsWith("file://")) File(Uri.parse(path).path ?: return null) else File(path)
        return if (file.exists()) file else null
    }

    /**
     * The uri of a local media [path]: content uris as they are; since Android 10 the media-store uri of
     * the file (images or videos by [isImage]) when it is there; else a file uri.
     */
    @JvmStatic
    fun createUri(path: String?, isImage: Boolean): Uri? {
        if (path.isNullOrEmpty()) return null
        if (path.startsWith("content://") || path.startsWith("file://")) return Uri.parse(path)
        if (shouldUseMediaStore()) {
            val collection = if (isImage) android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            BaseApplication.context.contentResolver.query(
                collection, arrayOf(android.provider.BaseColumns._ID),
                android.provider.MediaStore.MediaColumns.DATA + "=?", arrayOf(path), null
            )?.use { c ->
                if (c.moveToFirst()) return android.content.ContentUris.withAppendedId(collection, c.getLong(0))
            }
        }
        return Uri.fromFile(File(path))
    }

    /** What Glide should load for [path]: the uri for content:// paths, else the file. */
    @JvmStatic
    fun mediaPathHelper(path: String?): Any? =
        if (path != null && path.startsWith("content://")) Uri.parse(path) else path?.let { File(it) }

    /** Emits the file path behind [path] (content uris are copied to the cache first). */
    @JvmStatic
    fun getPathFromUri(path: String?): Observable<String> = Observable.fromCallable {
        toFile(path)?.absolutePath ?: throw IllegalArgumentException("No file at $path")
    }

    /**
     * Emits [path] as a [MimeTypeBean] whose file is a copy in the cache, which the caller may
     * delete after the upload; with [compress] a still image larger than 1280 px is scaled down to
     * a JPEG (GIFs stay as they are).
     */
    @JvmStatic
    fun prepareMedia(path: String?, compress: Boolean): Observable<MimeTypeBean> = Observable.fromCallable {
        val source = toFile(path) ?: throw IllegalArgumentException("No file at $path")
        val mimeType = mimeTypeOf(source)
        val scaled = if (compress && mimeType.startsWith("image/") && mimeType != "image/gif") scaleDown(source) else null
        val file = scaled ?: cacheCopy(source)
        MimeTypeBean(file, if (scaled != null) "image/jpeg" else mimeType, file.length())
    }

    /** The extension of a file name or url, lower-cased, without the dot ("a/b.SVGA?x=1" gives "svga"). */
    @JvmStatic
    fun getFileExtension(path: String?): String {
        val name = path?.substringBefore('?')?.substringAfterLast('/') ?: return ""
        return if (name.contains('.')) name.substringAfterLast('.').lowercase() else ""
    }

    @JvmStatic
    fun readFileText(file: File): String = file.readText()

    /** The text of the app-private file [name], or null when it does not exist. */
    @JvmStatic
    fun readFromFile(name: String): String? {
        val file = File(BaseApplication.context.filesDir, name)
        return if (file.exists()) file.readText() else null
    }

    /** Writes [text] to the app-private file [name]; false if that failed. */
    @JvmStatic
    fun writeToFile(text: String?, name: String): Boolean = try {
        File(BaseApplication.context.filesDir, name).writeText(text ?: "")
        true
    } catch (e: java.io.IOException) {
        false
    }

    /** The folder a skin from [url] is unpacked into (one per skin url). */
    @JvmStatic
    fun getSkinRootDir(context: Context, url: String): String {
        val dir = File(context.filesDir, "skin_" + Integer.toHexString(url.hashCode()))
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    private fun mimeTypeOf(file: File): String {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        options.outMimeType?.let { return it }
        return when (file.extension.lowercase()) {
            "mp4" -> "video/" + file.extension.lowercase()
            "3gp" -> "video/3gpp"
            "mov" -> "video/quicktime"
            "mp3" -> "audio/mpeg"
            "aac", "m4a", "wav" -> "audio/" + file.extension.lowercase()
            else -> "application/octet-stream"
        }
    }

    private fun scaleDown(source: File): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        var sample = 1
        while (bounds.outWidth / sample > MAX_IMAGE_SIDE || bounds.outHeight / sample > MAX_IMAGE_SIDE) sample *= 2
        if (sample == 1) return null
        val bitmap = BitmapFactory.decodeFile(source.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val target = File(BaseApplication.context.cacheDir, "compress_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return target
    }

    private fun cacheCopy(source: File): File {
        val cacheDir = BaseApplication.context.cacheDir
        if (source.absolutePath.startsWith(cacheDir.absolutePath)) return source
        val target = File(cacheDir, "upload_" + System.currentTimeMillis() + "_" + source.name)
        source.copyTo(target, overwrite = true)
        return target
    }

    private fun copyToCache(uri: Uri): File? {
        val resolver = BaseApplication.context.contentResolver
        val target = File(BaseApplication.context.cacheDir, "picked_" + System.currentTimeMillis())
        val input = resolver.openInputStream(uri) ?: return null
        input.use { inStream -> FileOutputStream(target).use { inStream.copyTo(it) } }
        return target
    }
}
