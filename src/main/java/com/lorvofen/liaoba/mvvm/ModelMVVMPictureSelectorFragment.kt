/*
 * Fragment counterpart of the picture-selector activity base. The controller is created on first
 * request once a context exists, with this fragment as its callback. getPicture and
 * getPictureWithCamera forward to it, and results arrive through the empty overridable hooks.
 */
package com.lorvofen.liaoba.mvvm

import androidx.databinding.ViewDataBinding
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.view.common.activity.PictureSelectorCallback
import com.lorvofen.liaoba.view.common.activity.PictureSelectorController
import picker.MediaPicker
import app.util.FileUtils2

abstract class ModelMVVMPictureSelectorFragment<V: ViewDataBinding, VM: BaseViewModel> constructor(

) : BaseMvvmFragment<V, VM>(), PictureSelectorCallback {

    /**
     * 图片选择器
     */
    private var pictureController: PictureSelectorController? = null

    open fun getPictureController(): PictureSelectorController? {

        // Without a context nothing is created and null is returned, so callers using safe calls
        // simply do not open the picker.
        if (context != null && pictureController == null) {
            pictureController = PictureSelectorController(context!!)
                .also { it.setCallback(this) }
        }
        return pictureController
    }

    fun getPicture(configures: MediaPicker) {

        // With no activity, or an invalid one, the gallery does not open; the camera path below
        // has no such check.
        activity?.let {

            if (FileUtils2.isActivityInvalid(it)) return
            getPictureController()?.openPictureSelector(configures)
        }
    }

    fun getPictureWithCamera() {

        getPictureController()?.openCamera()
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
}
