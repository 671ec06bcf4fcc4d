package room

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/** Saves a captured bitmap as a JPEG named [name]: to the app cache, or to the user's pictures. */
object BitmapSaver {

    /** Saves into the app's cache and returns the file path (for uploading). */
    @JvmStatic
    fun saveImageFilePath(context: Context, bitmap: Bitmap, name: String): String {
        val dir = File(context.cacheDir, "images").apply { if (!exists()) mkdirs() }
        return writeJpeg(bitmap, File(dir, "$name.jpg")).path
    }

    /** Saves into the shared Pictures collection (API 29+) and returns its content URI, or null if it could not be made. */
    @JvmStatic
    fun saveImageUri(context: Context, bitmap: Bitmap, name: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
        return uri
    }

    /** Saves into the app's pictures folder (below API 30) and returns the file path. */
    @JvmStatic
    fun savePath(context: Context, bitmap: Bitmap, name: String): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        if (!dir.exists()) dir.mkdirs()
        return writeJpeg(bitmap, File(dir, "$name.jpg")).path
    }

    private fun writeJpeg(bitmap: Bitmap, file: File): File {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}
