/*
 * Builds the S3 object key for an upload from a folder prefix and a file name, both replaceable
 * through chained setters.
 */
package app.upload

import app.util.DateUtils
import app.util.UserHelper

class UploadConfig {

    private var folder: String = "chatroom/image/"
    /**
     * The default is computed once, when the object is built: a date path, the user id, the
     * current millis and ".png".
     */
    private var fileName: String =
        DateUtils.formatNow("yyyy/MM/dd/") + UserHelper.getUserId() + "/" + DateUtils.currentTimeMillis() + ".png"

    private var mediaType: MediaType = MediaType.IMAGE

    /**
     * Nothing is inserted between the two parts, so folder must end with "/". For example,
     * "chatroom/image/" plus "a.png" gives "chatroom/image/a.png".
     */
    fun getFullPath(): String {
        return "$folder$fileName"
    }

    fun setFileName(uploadName: String): UploadConfig {
        this.fileName = uploadName
        return this
    }

    fun setFolder(path: String): UploadConfig {
        this.folder = path
        return this
    }

    enum class MediaType {
        IMAGE,
        VIDEO,
        AUDIO,
        GIF
    }
}
