package com.lorvofen.liaoba.view.common.activity

import com.luck.picture.lib.entity.LocalMedia

/** Results of a [PictureSelectorController]: the picked media, the first one's final path, and the original paths. */
interface PictureSelectorCallback {
    fun onPictureSelectorImagesResult(result: List<LocalMedia>)

    fun onPictureSelectorImageResult(result: String)

    fun onPictureSelectorImageResult(result: List<String>)
}
