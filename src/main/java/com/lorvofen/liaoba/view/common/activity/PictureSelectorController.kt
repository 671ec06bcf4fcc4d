/*
 * Builds PictureSelector requests from a MediaPicker configuration, or a plain camera request, and
 * sends each result to the callback set with setCallback. openPictureSelector adds a UCrop crop
 * step and a Luban compress step only when the configuration asks for them, while openCamera
 * always compresses. ResultListener turns the picked list into three calls on the callback: the
 * first item's best path, the whole list, then each item's original path. The listener reads the
 * callback field when the result arrives, so a callback set after the request still gets it.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import picker.ImageEngineHolder
import picker.ImageEngineProvider
import picker.MediaPicker
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * Opens the picture picker (gallery or camera) for a screen that is not a
 * ModelVBPictureSelectorActivity, and hands the results to its [PictureSelectorCallback]: the final
 * path of the first item (cropped or compressed when that was done), every item, and the original
 * paths.
 */
class PictureSelectorController(private val context: Context) {

    private var callback: PictureSelectorCallback? = null

    fun setCallback(callback: PictureSelectorCallback?) {
        this.callback = callback
    }

    fun openPictureSelector(configures: MediaPicker) {
        // Selection is single when maxSelectNum is 1 or less, and isDirectReturnSingle then
        // returns one pick without a confirm step. GIFs skip the crop step.
        val select = PictureSelector.create(context).openGallery(configures.mimeType())
            .setImageEngine(ImageEngineHolder.engine())
            .setImageSpanCount(4)
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.isGif)
            .isPreviewImage(configures.isPreviewImage)
            .setMaxSelectNum(configures.maxSelectNum)
            .setMinSelectNum(1)
            .isDisplayCamera(configures.isDisplayCamera)
            .setSelectionMode(if (configures.maxSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
        if (configures.isCrop) {
            // UCrop runs in the picker's fragment with the configured aspect ratio and largest
            // result size, and reports back under the request code the picker passed in.
            select.setCropEngine { fragment, source, destination, dataSource, requestCode ->
                UCrop.of(source, destination, dataSource)
                    .withAspectRatio(configures.cropAspectX(), configures.cropAspectY())
                    .withMaxResultSize(configures.cropWidth, configures.cropHeight)
                    .also { it.setImageEngine(ImageEngineProvider.engine()) }
                    .start(fragment.requireContext(), fragment, requestCode)
            }
        }
        if (configures.isCompress) {
            select.setCompressEngine(CompressEngine)
        }
        select.forResult(ResultListener())
    }

    fun openCamera() {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(CompressEngine)
            .forResult(ResultListener())
    }

    private inner class ResultListener : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // Nothing is reported when no callback is set or the result is null or empty.
            val callback = callback ?: return
            if (result.isNullOrEmpty()) return
            val first = result[0]
            // Takes the most processed path of the first item: compressed wins over cropped, and
            // an empty realPath falls back to path. An item that is both cut and compressed
            // reports compressPath.
            val path = when {
                first.isCompressed -> first.compressPath
                first.isCut -> first.cutPath
                TextUtils.isEmpty(first.realPath) -> first.path
                else -> first.realPath
            }
            // When no path is found, only this call is skipped and the two list calls below still
            // run.
            if (!TextUtils.isEmpty(path)) callback.onPictureSelectorImageResult(path)
            callback.onPictureSelectorImagesResult(result)
            // These are unprocessed paths, so crop and compression show only in the single-path
            // call and in the LocalMedia list.
            callback.onPictureSelectorImageResult(result.map { if (TextUtils.isEmpty(it.realPath)) it.path else it.realPath })
        }

        /**
         * A cancel reports nothing to the callback.
         */
        override fun onCancel() {
        }
    }

    /** Compresses picked images (Luban, files under 100 KB kept as they are). */
    private object CompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>?,
            call: com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener?
        ) {
            // A null context or source returns before call is used.
            if (context == null || source == null) return
            // ignoreBy(100) leaves files of 100 KB or less as they are.
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                override fun onSuccess(source: String?, compressFile: File?) {
                    // Each file answers with its source key and the absolute path of the
                    // compressed file.
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onError(source: String?, e: Throwable?) {
                    // A failed file answers with a null path, so its key still gets a reply.
                    call?.onCallback(source, null)
                }
            }).launch()
        }
    }
}
