/*
 * Turns each upstream SplashBean into the image URLs still to download: it caches the bean with
 * its time as expiry, matches files in the cache's splash directory against the URLs' last path
 * segments, deletes unmatched files, and emits the unmatched URLs.
 */
package app.home.chatroom

import app.util.UserDataCache
import com.lorvofen.liaoba.bean.SplashBean
import com.lorvofen.liaoba.common.base.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

/**
 * 缓存开屏信息，删除本地不再使用的旧开屏图片，并发出本地尚无文件的图片地址。
 */
class SplashInfoFlow(private val upstream: Flow<SplashBean>) : Flow<ArrayList<String>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<String>>) {
        upstream.collect(SplashCacheMapper(collector))
    }

    // 开屏信息映射：缓存 SplashBean，并清理本地不再使用的 splash 文件，内部类被 SplashInfoFlow 类持有
    private class SplashCacheMapper(private val collector: FlowCollector<ArrayList<String>>) : FlowCollector<SplashBean> {
        override suspend fun emit(value: SplashBean) {
            UserDataCache.getInstance().putObjectExpire("app_splash_info", value, value.time)
            // ArrayList's copy constructor makes a copy, so removing matched URLs leaves
            // value.imagesUrl untouched.
            val serverList = ArrayList(value.imagesUrl)
            try {
                val deleteList = ArrayList<File>()
                val splashFiles = File(BaseApplication.instance.cacheDir, "splash").listFiles()
                // listFiles gives null when the directory is missing or unreadable; then nothing
                // is deleted and all URLs are emitted.
                if (splashFiles != null) {
                    for (splashFile in splashFiles) {
                        var needDelete = true
                        val fileNameIterator = serverList.iterator()
                        while (fileNameIterator.hasNext()) {
                            val url = fileNameIterator.next()
                            // The name is the text after the last slash; e.g. img/a.jpg gives
                            // a.jpg, and a URL with no slash is used whole.
                            val serverFileName = url.substring(url.lastIndexOf("/") + 1)
                            if (serverFileName == splashFile.name) {
                                // Removing the matched URL keeps it out of the emitted list and
                                // stops it matching another file.
                                fileNameIterator.remove()
                                needDelete = false
                                break
                            }
                        }
                        if (needDelete) {
                            deleteList.add(splashFile)
                        }
                    }
                    for (deleteFile in deleteList) {
                        val delete = deleteFile.delete()
                        // If immediate deletion fails, the file is scheduled for removal when the
                        // JVM exits.
                        if (!delete) {
                            deleteFile.deleteOnExit()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The list is emitted even after an exception, holding whatever URLs were still
            // unmatched at that point.
            collector.emit(serverList)
        }
    }
}
