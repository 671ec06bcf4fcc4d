/*
 * Shows a text tip in the shared dialog frame, with an optional dark theme and an optional cancel
 * button, and reports a confirm tap through a ResultCallback. newInstance packs the text and both
 * flags into the fragment arguments. initView and createConfig read them back from there, so they
 * survive fragment recreation.
 */
package app.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.databinding.DialogCommonTipsBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import callback.ResultCallback

/**
 * 通用提示Dialog, 确认回调
 */
class CommonTipsDialog: BaseDialogFragment<DialogCommonTipsBinding, BaseViewModel>() {

    companion object {
        // 无提示内容时返回 null
        @JvmStatic
        fun newInstance(tips: String?, isDark: Boolean=false, showCancel:Boolean=false): CommonTipsDialog? {
            if (tips.isNullOrEmpty()) {
                return null
            }
            val dialog = CommonTipsDialog()
            val bundle = Bundle()
            bundle.putString("tips", tips)
            bundle.putBoolean("is_dark", isDark)
            bundle.putBoolean("show_cancel", showCancel)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var resultListener: ResultCallback<Boolean>? = null

    override fun initView(bundle: Bundle?) {
        // is_dark sets both the white text here and isChatRoomTheme in createConfig.
        if(arguments?.getBoolean("is_dark") == true) {
            binding.tips.setTextColor(Color.WHITE)
        }
        // Falls back to empty text if the arguments are missing, though newInstance never stores
        // an empty tip.
        binding.tips.text = arguments?.getString("tips") ?: ""
    }


    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            this.isCommonLayout = true
            // If the arguments are missing these compare as false, so the cancel button is hidden
            // by default.
            this.isShowCancel = arguments?.getBoolean("show_cancel") == true
            this.isChatRoomTheme = arguments?.getBoolean("is_dark") == true
        }
    }

    override fun onConfirmClick(v: View) {
        // Only confirm reports, always with true, and it does so before the base class handles the
        // click.
        resultListener?.onResult(true)
        super.onConfirmClick(v)
    }

    fun setResultListener(resultListener: ResultCallback<Boolean>?) {
        this.resultListener = resultListener
    }


}
