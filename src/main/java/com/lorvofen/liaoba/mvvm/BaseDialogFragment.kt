/*
 * Base for data-binding dialogs whose look and behavior come from a DialogConfig built once in
 * onCreate. onCreate picks the theme from the config's gravity. onCreateDialog shapes the window:
 * edge-to-edge, animation, size, dim and cancel rules. onCreateView nests the subclass binding in
 * a content area, optionally wrapped in a common layout with confirm and cancel buttons, and
 * resolves the ViewModel from the subclass's generic arguments. onViewCreated runs initView, the
 * error observer and initData in that order, then wires the buttons.
 */
package com.lorvofen.liaoba.mvvm

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.internal.EdgeToEdgeUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lorvofen.liaoba.databinding.DialogCommonBinding
import com.lorvofen.liaoba.databinding.DialogContentBinding
import com.lorvofen.lib.common.uiframe.InsetsHandler
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import java.lang.reflect.ParameterizedType
import toast.ToastUtils
import app.util.ResourceUtils
import viewbinding.BindingInflater
import picker.ImageEngineHolder
import picker.MediaPicker

abstract class BaseDialogFragment<D : ViewDataBinding, M : BaseViewModel> : DialogFragment() {

    /**
     * Assigned in onCreateView, so initView and the hooks after it are the earliest points that
     * can read it.
     */
    protected lateinit var binding: D

    protected lateinit var viewModel: M

    /**
     * Built by createConfig in onCreate and read again in onCreateDialog, onCreateView and
     * onViewCreated, so it must exist before any of those run.
     */
    private lateinit var config: DialogConfig

    /**
     * Non-null only when config.isCommonLayout is true; onViewCreated uses it to decide whether a
     * button bar exists to wire.
     */
    private var commonBinding: DialogCommonBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = createConfig()
        // Only CENTER gets the centered theme; START, END, BOTTOM and any other gravity fall to
        // the default dialog theme.
        if (config.gravity == Gravity.CENTER) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme_center)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window
        if (window != null) {

            EdgeToEdgeUtils.applyEdgeToEdge(window, true)

            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller?.isAppearanceLightStatusBars = false
            controller?.isAppearanceLightNavigationBars = true
            window.setBackgroundDrawableResource(R.color.transparent)
            window.decorView.setPadding(0, 0, 0, 0)

            val layoutParams = window.attributes
            // The animation follows the same gravity; any value other than START, END or BOTTOM,
            // including CENTER, uses the center animation.
            layoutParams.windowAnimations = when (config.gravity) {
                Gravity.START     -> R.style.custom_dialog_fragment_anim_style_start
                Gravity.END       -> R.style.custom_dialog_fragment_anim_style_end
                Gravity.BOTTOM    -> R.style.custom_dialog_fragment_anim_style_bottom
                else              -> R.style.custom_dialog_fragment_anim_style_center
            }
            layoutParams.gravity = config.gravity
            layoutParams.width = if (config.isMatchParentWidth) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams.height = if (config.isMatchParentHeight) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // With the default config (isDimmed false) the background dims to 0.6; setting
            // isDimmed true gives 0.0.
            layoutParams.dimAmount = if (config.isDimmed) 0.0f else 0.6f
            // Reassigning the attributes makes the window apply the edited animation, gravity,
            // size and dim.
            window.attributes = layoutParams
        }

        // Outside-touch cancel and back-key cancel come from two separate config flags.
        dialog.setCanceledOnTouchOutside(config.isCancelOnTouchOutside)
        isCancelable = config.isCancelable
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The root of this wrapper is the view returned to the fragment and the one that receives
        // insets below.
        val contentBinding = DialogContentBinding.inflate(inflater, container, false)

        // Shadows the container parameter: from here it is the group the subclass layout goes
        // into, either dialogContent of the common layout or the plain content area.
        val container = if(config.isCommonLayout) {
            val commonLayout = DialogCommonBinding.inflate(LayoutInflater.from(context), contentBinding.content, true)
            commonBinding = commonLayout
            // The common layout's background is the chat-room color when isChatRoomTheme is set,
            // otherwise white.
            commonLayout.layout.getHelper()
                .setBackgroundColorNormal(ResourceUtils.getColor(
                    if (config.isChatRoomTheme) {
                        R.color.chat_room_dialog_bg
                    } else {
                        R.color.white
                    }))
            commonLayout.dialogContent
        } else {
            contentBinding.content
        }

        // Inflated with attach set to true, so the subclass view is already inside the chosen
        // container when this returns.
        binding = BindingInflater.inflate(this, LayoutInflater.from(context), container, true) as D
        // Runs after config exists and before getVariableId, so the ViewModel can be bound into
        // the layout on the next lines.
        viewModel = createViewModel() as M

        val varId = getVariableId()
        // The default id 0 skips binding, so the layout only gets the ViewModel when a subclass
        // returns a positive id.
        if(varId > 0) binding.setVariable(varId, viewModel)

        // One InsetsHandler serves as both the insets listener and the insets animation callback
        // on the root, for system-bar and IME types; its trailing block is empty.
        val uiConfig = InsetsHandler(WindowInsetsCompat.Type.systemBars(), WindowInsetsCompat.Type.ime()) {}
        ViewCompat.setOnApplyWindowInsetsListener(contentBinding.root, uiConfig)
        ViewCompat.setWindowInsetsAnimationCallback(contentBinding.root, uiConfig)

        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subclass views are set up before the error observer and initData. The button labels and
        // clicks are set only after all three hooks, so initView sees the layout's default button
        // state.
        initView(savedInstanceState)
        observeErrorAction()
        initData()

        // Skipped without the common layout, so onConfirmClick, onCancelClick and onConfirm2Click
        // are then never wired by this class.
        commonBinding?.dialogConfirm?.let {

            // An empty confirmText falls back to R.string.sure; any other text is used as given.
            it.confirm.text = config.confirmText.ifEmpty { getString(R.string.sure) }
            it.confirm.setOnClickListener(::onConfirmClick)

            // Cancel and the second confirm keep their layout-defined visibility unless their
            // flags are true; only the VISIBLE case is set here.
            if(config.isShowCancel) {
                it.cancel.visibility = View.VISIBLE
                it.cancel.text = config.cancelText.ifEmpty { getString(R.string.cancel) }
                it.cancel.setOnClickListener(::onCancelClick)
            }

            if(config.isShowConfirm2) {
                it.confirm2.visibility = View.VISIBLE
                it.confirm2.text = config.confirm2Text.ifEmpty { getString(R.string.sure) }
                it.confirm2.setOnClickListener(::onConfirm2Click)
            }
        }
    }

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected open fun initData() {}

    /**
     * Opens the gallery as [configures] asks; the path of the first picked item comes back
     * through [onPictureSelectorImageResult].
     */
    fun getPicture(configures: MediaPicker) {
        // Selection mode is 2 when maxSelectNum is above 1 and 1 otherwise, with a minimum of one
        // item; for example maxSelectNum 9 gives mode 2, and 1 gives mode 1.
        PictureSelector.create(this).openGallery(configures.chooseMode)
            .setImageEngine(ImageEngineHolder.engine())
            .isGif(configures.isGif)
            .setMaxSelectNum(configures.maxSelectNum).setMinSelectNum(1)
            .setSelectionMode(if (configures.maxSelectNum > 1) 2 else 1)
            .isDisplayCamera(configures.isDisplayCamera)
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A null or empty result returns without a callback. With several items only
                    // the first is reported.
                    val media = result?.firstOrNull() ?: return
                    // realPath is preferred, and path is used when realPath is null or empty.
                    onPictureSelectorImageResult(if (media.realPath.isNullOrEmpty()) media.path else media.realPath)
                }

                // Cancelling the picker produces no callback to the subclass.
                override fun onCancel() {}
            })
    }

    /** The path of the picture picked through [getPicture]. */
    open fun onPictureSelectorImageResult(result: String) {}

    /**
     * Each default handler only dismisses, so an override that should still close the dialog has
     * to call dismiss or super.
     */
    open fun onCancelClick(view: View) {
        dismiss()
    }

    open fun onConfirmClick(view: View) {
        dismiss()
    }

    open fun onConfirm2Click(view: View) {
        dismiss()
    }

    protected open fun observeErrorAction() {

        // If the ViewModel already has any observer, for example when it is shared through
        // getViewModelOwner, no toast observer is added here.
        if (!viewModel.onErrorAction.hasObservers()) {

            // Tied to viewLifecycleOwner, so the observer goes away with the dialog's view.
            viewModel.onErrorAction.observe(viewLifecycleOwner) {

                ToastUtils.show(context, it)
            }
        }
    }

    protected open fun createConfig(): DialogConfig {
        return DialogConfig()
    }

    private fun createViewModel(): M {

        // Reads the direct superclass only. The concrete dialog must extend BaseDialogFragment
        // with concrete type arguments. One level further down, the superclass type is not
        // parameterized unless that parent is generic, and the exception is thrown.
        val genericType = javaClass.genericSuperclass
        if (genericType !is ParameterizedType) {
            throw IllegalArgumentException("There is no generic of Activity.")
        }

        // Index 1 is the M argument, since D comes first.
        val modelClass = genericType.actualTypeArguments[1] as Class<M>
        // Scoped to getViewModelOwner's store under getViewModelKey, so dialogs using the same
        // owner and key get the same instance.
        return ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), modelClass)
    }

    protected open fun getViewModelKey(): String {
        return ""
    }

    protected open fun getVariableId(): Int {
        return 0
    }

    /**
     * By default the ViewModel lives in this fragment's own store and ends with it.
     */
    protected open fun getViewModelOwner(): ViewModelStoreOwner {
        return this
    }

    /**
     * The defaults give a centered, wrap-content, dimmed and cancelable dialog without the common
     * layout or its buttons.
     */
    class DialogConfig {

        // 是否全屏宽
        var isMatchParentWidth = false
        // 是否全屏高
        var isMatchParentHeight = false
        // 能否取消，点返回键取消
        var isCancelable = true
        // 能否点击外部取消
        var isCancelOnTouchOutside = true
        // 为true时背景不变暗
        var isDimmed = false
        // 是否通用布局，包含底部按钮和主体内容
        var isCommonLayout = false
        // 是否显示第二个确认按钮
        var isShowConfirm2 = false
        // 是否显示取消按钮
        var isShowCancel = false
        // 第一个确认按钮文字
        var confirmText: String = ""
        // 第二个确认按钮文字
        var confirm2Text: String = ""
        // 取消按钮文字
        var cancelText: String = ""
        // 是否聊天室风格
        var isChatRoomTheme = false
        // 窗口的方向
        var gravity = Gravity.CENTER
    }
}
