package media

import app.util.FileUtils2
import com.lorvofen.liaoba.bean.MediaBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * Turns a picked [LocalMedia] into a local file path the app can read and upload: the compressed or
 * cropped copy when there is one, else the picked file (a content:// pick is copied to the cache).
 * Does file work, so call it off the main thread.
 */
object LocalMediaPathResolver {

    /** The readable local path of [media], or null when its file is gone. */
    @JvmStatic
    fun getPath(media: LocalMedia): String? {
        val picked = when {
            media.isCompressed && !media.compressPath.isNullOrEmpty() -> media.compressPath
            media.isCut && !media.cutPath.isNullOrEmpty() -> media.cutPath
            !media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.availablePath
        }
        return FileUtils2.toFile(picked)?.absolutePath
    }

    /** [media] as a [MediaBean]: its path, whether it is a video and the video's length in seconds. */
    @JvmStatic
    fun resolve(media: LocalMedia): MediaBean {
        val bean = MediaBean()
        bean.path = getPath(media)
        bean.isVideo = PictureMimeType.isHasVideo(media.mimeType)
        bean.videoDuration = (media.duration / 1000).toInt()
        return bean
    }
}
