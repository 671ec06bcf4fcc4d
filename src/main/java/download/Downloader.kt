/*
 * Fetches urls with one shared OkHttp client and answers the Callback through a main-thread
 * Handler. The path-taking download writes the response body to the given file. The url-only
 * download derives a cache file name and hands off to it. downloadZip chains onto that: it unpacks
 * the saved zip on a new thread into the skin folder, then deletes the zip.
 */
package download

import android.os.Handler
import android.os.Looper
import app.util.FileUtils2
import com.lorvofen.liaoba.common.base.BaseApplication
import okhttp3.Call
import okhttp3.Callback as HttpCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Downloads a url to a file (resources, game packages, the app config) and answers on the main
 * thread with the file's path, or the error text.
 */
object Downloader {

    interface Callback {
        fun onSuccess(path: String)

        fun onFailure(errMsg: String)
    }

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    /** Saves [url] to [savePath]. */
    @JvmStatic
    fun download(url: String?, savePath: String, callback: Callback) {
        // A null or empty url fails at once, but the failure is still posted, so the callback runs
        // after this call returns.
        if (url.isNullOrEmpty()) {
            main.post { callback.onFailure("empty url") }
            return
        }
        // Request.Builder.url throws IllegalArgumentException for a malformed url or an
        // unsupported scheme. That exception is turned into a failure here instead of being thrown
        // to the caller.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            main.post { callback.onFailure(e.message ?: "bad url") }
            return
        }
        client.newCall(request).enqueue(object : HttpCallback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e.message ?: "download failed") }
            }

            // Runs on an OkHttp thread; response.use closes the response on every path, including
            // the early return.
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body
                    // A non-2xx status reports its code, for example "HTTP 404", and writes no
                    // file.
                    if (!it.isSuccessful || body == null) {
                        main.post { callback.onFailure("HTTP " + it.code) }
                        return
                    }
                    try {
                        val file = File(savePath)
                        // Parent folders are created first; a file already at savePath is
                        // overwritten.
                        file.parentFile?.mkdirs()
                        file.outputStream().use { out -> body.byteStream().copyTo(out) }
                        main.post { callback.onSuccess(file.absolutePath) }
                    } catch (e: IOException) {
                        main.post { callback.onFailure(e.message ?: "write failed") }
                    }
                }
            }
        })
    }

    /** Saves [url] in the app's download cache, under the last segment of its path. */
    @JvmStatic
    fun download(url: String?, callback: Callback) {
        // Drops the query string, then keeps the last path segment: "a/b/skin.zip?v=2" gives
        // "skin.zip", and a url ending in "/" gives "file".
        val name = url?.substringBefore('?')?.substringAfterLast('/').orEmpty().ifEmpty { "file" }
        download(url, File(File(BaseApplication.context.cacheDir, "download"), name).absolutePath, callback)
    }

    /** Downloads the zip at [url] and unpacks it into its skin folder ([FileUtils2.getSkinRootDir]), answered with that folder. */
    @JvmStatic
    fun downloadZip(url: String?, callback: Callback) {
        download(url, object : Callback {
            override fun onSuccess(path: String) {
                // Unpacking runs on its own thread, because onSuccess arrives on the main thread.
                Thread {
                    try {
                        // Entries are written relative to this folder. The zip is deleted only
                        // after all entries are copied; an IOException leaves it in place.
                        val dir = File(FileUtils2.getSkinRootDir(BaseApplication.context, url ?: ""))
                        ZipInputStream(File(path).inputStream()).use { zip ->
                            var entry = zip.nextEntry
                            while (entry != null) {
                                val target = File(dir, entry.name)
                                // Entries that would land outside the folder are skipped.
                                if (target.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                                    if (entry.isDirectory) target.mkdirs()
                                    else {
                                        target.parentFile?.mkdirs()
                                        // zip.copyTo stops at the end of the current entry, so
                                        // each file gets only its own bytes.
                                        target.outputStream().use { out -> zip.copyTo(out) }
                                    }
                                }
                                entry = zip.nextEntry
                            }
                        }
                        File(path).delete()
                        main.post { callback.onSuccess(dir.absolutePath) }
                    } catch (e: IOException) {
                        main.post { callback.onFailure(e.message ?: "unzip failed") }
                    }
                }.start()
            }

            // Download failures pass straight through, since they already arrive on the main
            // thread.
            override fun onFailure(errMsg: String) {
                callback.onFailure(errMsg)
            }
        })
    }
}
