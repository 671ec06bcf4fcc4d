/*
 * Fragment base that opens the PictureSelector gallery with app colours and drawables, configured
 * from a MediaPicker. Cropping through UCrop and compression through ImageCompressEngine are each
 * optional. Results go to SelectResultCallback, which holds the fragment weakly and hands them to
 * two open hooks: first the raw LocalMedia list, then a list of file paths. Subclasses call
 * getPicture and override the hooks they need, and a cancel does nothing.
 */
package app.picker

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import com.yalantis.ucrop.UCrop

import app.util.ResourceUtils

import picker.ImageEngineHolder
import picker.ImageEngineProvider
import picker.MediaPicker
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 图片选择
 */
abstract class PictureSelectorBase<VB : ViewBinding, M : BaseModel, P: BasePresenter<*, *>> :
    BaseVBFragment<VB, M, P>() {
    /**
     * 开启 图片选择
     */
    fun getPicture(configures: MediaPicker) {
        // chooseMode from MediaPicker selects which media kinds the gallery lists.
        val selectionModel = PictureSelector.create(this).openGallery(configures.chooseMode)
        val style = PictureSelectorStyle()
        // titleBar 部分属性设置
        val titleBarStyle = TitleBarStyle()
        // Title bar styling uses a 15-size title, the app's back arrow and album background, and
        // the toolbar colour, with the cancel button hidden.
        titleBarStyle.setTitleTextSize(15)
        titleBarStyle.setTitleLeftBackResource(R.drawable.icon_arrow_left)
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.bg_picture_selector_title)
        titleBarStyle.setTitleBackgroundColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
        titleBarStyle.setHideCancelButton(true)
        style.setTitleBarStyle(titleBarStyle)

        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectTextColor(ResourceUtils.getColor(R.color.picture_select))
        style.setSelectMainStyle(selectMainStyle)

        val bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.setBottomPreviewSelectTextColor(ResourceUtils.getColor(R.color.picture_select))
        style.setBottomBarStyle(bottomBarStyle)

        // The grid shows four thumbnails per row, and at least one item must be picked. A
        // maxSelectNum of 9 gives multiple mode (2), while 1, 0 or a negative value gives single
        // mode (1), in which one tap returns at once.
        val builder = selectionModel.setSelectorUIStyle(style).setImageSpanCount(4)
            .setImageEngine(ImageEngineHolder.engine())
            .setSkipCropMimeType("image/gif", "image/GIF")
            .isGif(configures.isGif)
            .isPreviewImage(configures.isPreviewImage)
            .setMaxSelectNum(configures.maxSelectNum).setMinSelectNum(1)
            .isDisplayCamera(configures.isDisplayCamera)
            // 2 多选，1 单选
            .setSelectionMode(if ( configures.maxSelectNum > 1 ) 2 else 1)
            .isWithSelectVideoImage(false)
            .isDirectReturnSingle(true)

        // The lambda captures configures, so each crop uses the ratio and size requested for this
        // particular call.
        if (configures.isCrop) {
            // 裁剪大小
            builder.setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                cropImage(
                    configures=configures,
                    activity = this,
                    fragment = fragment,
                    srcUri = srcUri,
                    destinationUri = destinationUri,
                    dataSource = dataSource,
                    requestCode
                )
            }
        }

        if ( configures.isCompress ) {
            // 压缩
            builder.setCompressEngine(ImageCompressEngine())
        }

        // The callback holds this fragment only weakly, so a pending selection does not keep a
        // destroyed fragment alive.
        builder.forResult(SelectResultCallback(this))
    }

    private class SelectResultCallback<T: PictureSelectorBase<*, *, *>> (activity: T)
        : OnResultCallbackListener<LocalMedia> {
        private val activityRef: WeakReference<PictureSelectorBase<*, *, *>> = WeakReference(activity)

        override fun onResult(result: ArrayList<LocalMedia>?) {
            // The call ends here if the fragment has been garbage collected or the result is null
            // or empty, so neither hook ever sees an empty list.
            val fragment: PictureSelectorBase<*, *, *> = (activityRef ?: return).get() ?: return
            if (result == null || result.size <= 0) return

            // The LocalMedia hook always runs before the path hook for the same selection.
            fragment.onPictureSelectorImagesResult(result)
            val images: ArrayList<String> = ArrayList<String>()
            for (localMedia in result) {
                // The real path is preferred, and getPath is the fallback when realPath is null or
                // empty.
                images.add(
                    if ( TextUtils.isEmpty(localMedia.getRealPath())) localMedia.getPath() else localMedia.realPath
                )
            }

            fragment.onPictureSelectorImageResult(images)
        }

        override fun onCancel() {
        }
    }

    /**
     * Both hooks have empty defaults, so a subclass overrides only the form it uses.
     */
    open fun onPictureSelectorImageResult(result: List<String>) {
    }

    /**
     * JvmSuppressWildcards keeps the JVM signature as List<LocalMedia>, so Java subclasses
     * override it without a wildcard type.
     */
    open fun onPictureSelectorImagesResult(result: List<@JvmSuppressWildcards LocalMedia>) {
    }

    companion object {
        /**
         * Builds and launches a UCrop session for the selector's crop request. requestCode is
         * passed through so the selector can match the crop result when it returns.
         */
        private fun cropImage(
            configures: MediaPicker,
            activity: PictureSelectorBase<*, *, *>,
            fragment: Fragment?,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            var uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            // For example, a cropWidth of 400 and a cropHeight of 300 fix a 4:3 frame, and
            // withMaxResultSize then caps the output at 400 by 300 pixels.
            uCrop.withAspectRatio(configures.cropWidth.toFloat(), configures.cropHeight.toFloat())
            uCrop.setImageEngine(ImageEngineProvider.engine())
            uCrop.withMaxResultSize(configures.cropWidth, configures.cropHeight)

            var options: UCrop.Options = UCrop.Options()
            options.setShowCropGrid(false)
            // The output quality is 90, and GIFs are skipped here as they are in the selector.
            options.setCompressionQuality(90)
            options.setHideBottomControls(true)
            options.setSkipCropMimeType("image/gif", "image/GIF")
            options.setToolbarColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
            options.setStatusBarColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
            options.setToolbarTitleSize(15)
            options.setToolbarWidgetColor(Color.WHITE)
            uCrop.withOptions(options)
            // The crop starts against the fragment supplied by the selector and uses this
            // fragment's context, and requireContext throws if this fragment is detached.
            uCrop.start(activity.requireContext(), fragment, requestCode)
        }
    }
}
