/*
 * Adds a PictureSelectorController to ModelMVVMActivity, created on first use with this activity
 * as its callback. Entry points open the gallery with given or default MediaPicker settings, or
 * open the camera. The result callbacks are empty hooks for subclasses.
 */
package com.lorvofen.liaoba.mvvm

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback
import com.lorvofen.liaoba.view.common.activity.PictureSelectorController
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import picker.MediaPicker
import app.util.FileUtils2

abstract class ModelMVVMPictureSelectorActivity<V: ViewDataBinding, VM: BaseViewModel> constructor(

) : ModelMVVMActivity<V, VM>(), PictureSelectorCallback {

    /**
     * 图片选择器
     */
    private var pictureController: PictureSelectorController? = null

    open fun getPictureController(): PictureSelectorController {
        if (pictureController == null) {
            // Created once and reused, so every entry point below shares one controller and one
            // callback registration.
            pictureController = PictureSelectorController(this).also { it.setCallback(this) }
        }
        return pictureController!!
    }

    fun openPictureSelectorWithConfig(configures: MediaPicker) {

        // Only this entry point checks the activity's validity; the default and camera entry
        // points open without it.
        if (FileUtils2.isActivityInvalid(this)) return

        getPictureController()
            .openPictureSelector(configures)
    }

    fun openDefaultPictureSelector() {

        getPictureController()
            .openPictureSelector(MediaPicker())
    }

    fun takePictureWithCamera() {

        getPictureController().openCamera()
    }

    /**
     * 处理图片选择器回调
     */
    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
    }
    override fun onPictureSelectorImageResult(result: String) {
    }
    override fun onPictureSelectorImageResult(result: List<String>) {
    }

    override fun onDestroy() {

        super.onDestroy()
        // When the activity is destroyed, clearListeners is called on the uploader held by the
        // application instance.
        BaseApplication.instance.imageUploader.s3Uploader.clearListeners()
    }
}
