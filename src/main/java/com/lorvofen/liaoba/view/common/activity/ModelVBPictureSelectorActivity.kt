/*
 * Wraps PictureSelector so a subclass activity can pick images from the gallery or the camera,
 * with optional UCrop cropping and Luban compression, and get the results through three
 * overridable hooks. openGallery reads a MediaPicker config from createConfigures and uses it to
 * build the styles and selector options. It attaches the crop and compress engines only when the
 * config asks for them, then registers a PictureResultCallback. The callback holds the activity
 * weakly and picks one path from the first item by its crop and compress state. It then reports
 * that path, the raw LocalMedia list and the list of original paths, in that order.
 */
package com.lorvofen.liaoba.view.common.activity

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.liaoba.common.base.BaseApplication
import com.turtalk.ziya.R
import com.yalantis.ucrop.UCrop
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import picker.ImageEngineHolder
import picker.ImageEngineProvider
import picker.MediaPicker
import toast.ToastUtils
import app.util.FileUtils2
import app.util.ResourceUtils
import java.io.File
import java.lang.ref.WeakReference

/**
 * ModelVBPictureSelectorActivity 封装PictureSelector的使用
 * 支持的功能有： 图片选择 图片裁剪
 */
abstract class ModelVBPictureSelectorActivity<VB : ViewBinding, M : BaseModel, P : BasePresenter<*, *>>
    : ModelVBActivity<VB, M, P>() {

    /**
     * Subclasses override this to change mime type, max count, camera entry, cropping and
     * compression; the no-argument openGallery uses it.
     */
    open fun createConfigures(): MediaPicker = MediaPicker()

    fun openGallery() = openGallery(createConfigures())

    fun openGallery(configures: MediaPicker) {
        // Stops before anything is built when FileUtils2 reports this activity as invalid.
        if (FileUtils2.isActivityInvalid(this)) return
        val modelPictureSelector = PictureSelector.create(this).openGallery(configures.mimeType())

        val pictureSelectorStyle = PictureSelectorStyle()
        val selectMainStyle = TitleBarStyle()
        selectMainStyle.titleTextSize = 15
        selectMainStyle.titleLeftBackResource = R.drawable.icon_arrow_left
        selectMainStyle.titleAlbumBackgroundResource = R.drawable.bg_picture_selector_title
        selectMainStyle.titleBackgroundColor = ResourceUtils.getColor(R.color.toolbar_new_bg)
        selectMainStyle.isHideCancelButton = true
        pictureSelectorStyle.titleBarStyle = selectMainStyle

        val mainStyle = SelectMainStyle()
        mainStyle.selectTextColor = ResourceUtils.getColor(R.color.picture_select)
        pictureSelectorStyle.selectMainStyle = mainStyle

        val barStyle = BottomNavBarStyle()
        barStyle.bottomPreviewSelectTextColor = ResourceUtils.getColor(R.color.picture_select)
        pictureSelectorStyle.bottomBarStyle = barStyle

        // Selection mode follows maxSelectNum: 1 gives SINGLE, which returns at once through
        // isDirectReturnSingle, while 9 gives MULTIPLE. The minimum is fixed at one, and GIFs are
        // excluded from cropping here and again in the UCrop options.
        val select = modelPictureSelector.setSelectorUIStyle(pictureSelectorStyle)
                .setImageSpanCount(4)
                .setImageEngine(ImageEngineHolder.engine())
                .setSkipCropMimeType("image/gif", "image/GIF")
                .isGif(configures.isGif)
                .isPreviewImage(configures.isPreviewImage)
                .setMaxSelectNum(configures.maxSelectNum)
                .setMinSelectNum(1)
                .isDisplayCamera(configures.isDisplayCamera)
                .setSelectionMode(if (configures.maxSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
                .isWithSelectVideoImage(false)
                .isDirectReturnSingle(true)
        // Each crop request is forwarded to cropImage with the same config, so the aspect ratio
        // and max result size come from MediaPicker.
        if (configures.isCrop) {
            select.setCropEngine { fragment, currentLocalMedia, destination, dataSource, requestCode ->
                cropImage(configures,
                        this@ModelVBPictureSelectorActivity,
                        fragment,
                        currentLocalMedia,
                        destination,
                        dataSource,
                        requestCode)
            }
        }
        if (configures.isCompress) {
            select.setCompressEngine(ImageCompressEngine())
        }
        // The callback keeps only a weak reference to this activity, so a late result cannot hold
        // it.
        select.forResult(PictureResultCallback(this))
    }

    companion object {

        /**
         * Builds a UCrop request from the current media to the destination with the config's
         * aspect ratio and max result size. It hides the grid and bottom controls, saves at
         * quality 90, and launches from the selector's fragment with the selector's request code.
         */
        private fun cropImage(configures: MediaPicker, context: Context, fragment: Fragment, currentLocalMedia: Uri, destination: Uri, dataSource: ArrayList<String>, requestCode: Int) {
            // Aspect values are converted to Float; for example cropAspectX 1 and cropAspectY 1
            // give a square frame.
            val dstUri = UCrop.of(currentLocalMedia, destination, dataSource).withAspectRatio(configures.cropAspectX().toFloat(), configures.cropAspectY().toFloat())
            dstUri.setImageEngine(ImageEngineProvider.engine())
            dstUri.withMaxResultSize(configures.cropWidth, configures.cropHeight)
            val cropOptions = UCrop.Options()
            cropOptions.setShowCropGrid(false)
            cropOptions.setCompressionQuality(90)
            cropOptions.setHideBottomControls(true)
            cropOptions.setSkipCropMimeType("image/gif", "image/GIF")
            cropOptions.setToolbarColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
            cropOptions.setStatusBarColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
            cropOptions.setToolbarTitleSize(15)
            cropOptions.setToolbarWidgetColor(Color.WHITE)
            dstUri.withOptions(cropOptions)
            dstUri.start(context, fragment, requestCode)

        }
    }

    /**
     * Camera capture is images only and is always compressed, never cropped; results go through
     * the same callback as the gallery.
     */
    fun openCamera() {
        PictureSelector
                .create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(CameraCompressEngine())
                .forResult(PictureResultCallback(this))
    }

    /** 相册选图的压缩引擎，把压缩结果回传给选择器 */
    private class ImageCompressEngine : CompressFileEngine {
        /**
         * Returns without compressing or calling back when source or context is null.
         */
        override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
            if (source == null) return
            if (context == null) return
            // Luban's ignoreBy(100) leaves files of 100 KB or less uncompressed.
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                // On failure the source is reported with a null path instead of being dropped.
                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onStart() {
                }
            }).launch()
        }
    }

    /** 拍照的压缩引擎，把压缩结果回传给选择器 */
    private class CameraCompressEngine : CompressFileEngine {
        /**
         * Works the same as ImageCompressEngine, with the same 100 KB threshold, and is used only
         * by openCamera.
         */
        override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
            if (source == null) return
            if (context == null) return
            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object : OnNewCompressListener {
                override fun onError(source: String?, e: Throwable?) {
                    call?.onCallback(source, null)
                }

                override fun onSuccess(source: String?, compressFile: File?) {
                    call?.onCallback(source, compressFile?.absolutePath)
                }

                override fun onStart() {
                }
            }).launch()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every listener on the application-wide s3Uploader whenever an activity of this
        // type is destroyed.
        BaseApplication.instance.imageUploader.s3Uploader.clearListeners()
    }

    private class PictureResultCallback<T : ModelVBPictureSelectorActivity<*, *, *>>(activity: T) : OnResultCallbackListener<LocalMedia> {
        private var ref: WeakReference<T>? = null

        init {
            ref = WeakReference(activity)
        }

        override fun onResult(result: ArrayList<LocalMedia>?) {
            val activity = ref?.get()
            // Drops the result when the activity has been collected, is finishing or is already
            // destroyed.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            result?.let {
                if (it.size <= 0) {
                    return
                }
                val first = it[0]
                // The first item picks the path. Cut but not compressed gives cutPath, and any
                // compressed item gives compressPath, since the second test reduces to
                // isCompressed. Otherwise realPath is used, falling back to path when realPath is
                // empty. For example, an item that is both cut and compressed yields compressPath.
                var path: String? = if (first.isCut && !first.isCompressed) {
                    first.cutPath
                } else if (first.isCompressed || first.isCut && first.isCompressed) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    first.compressPath
                } else {
                    if (TextUtils.isEmpty(first.realPath)) first.path else first.realPath
                }

                ToastUtils.log("picture_selector", path)
                // The single-path hook runs only when a non-empty path was chosen; the two list
                // hooks always run for a non-empty result.
                if (!TextUtils.isEmpty(path)) {
                    activity.onPictureSelectorImageResult(path!!)
                }
                //原图选择结果
                activity.onPictureSelectorImagesResult(it)
                //原图路径
                val originalList = ArrayList<String>()
                // Original paths ignore crop and compress outputs and use realPath, or path when
                // realPath is empty, for every item.
                it.forEach { media ->
                    originalList.add(if (!TextUtils.isEmpty(media.realPath)) media.realPath else media.path)
                }
                activity.onPictureSelectorImageResult(originalList)
            }
        }

        /**
         * Cancelling calls no hooks.
         */
        override fun onCancel() {
        }
    }

    /**
     * Receives the chosen path of the first selected item only.
     */
    open fun onPictureSelectorImageResult(path: String) {}

    open fun onPictureSelectorImageResult(result: List<String>) {}

    open fun onPictureSelectorImagesResult(result: List<@JvmSuppressWildcards LocalMedia>) {}

}
