/*
 * Shows the amount won from one wheel spin, formatted with digit grouping. It is opened by
 * LormeNexDialog through newInstance and closed by a debounced close button.
 */
package app.lormenex

import android.os.Bundle
import android.view.View
import app.format.NumberFormatter
import app.util.ViewUtils
import com.lorvofen.liaoba.databinding.DialogLormeNexWinningBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class WinningDialog : BaseDialogFragment<DialogLormeNexWinningBinding, BaseViewModel>() {

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.close.setOnClickListener(CloseClickListener(binding.close, 800L, this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument falls back to "0", both in getString and in the null check below.
        val resultMoney: String? = arguments?.getString("result_gold", "0")
        binding.tvResult.text = NumberFormatter.formatGrouped(resultMoney?:"0")
    }

    class CloseClickListener(
        private val view: View,
        private val delay: Long,
        private val dialog: WinningDialog,
    ) : View.OnClickListener {
        override fun onClick(p: View?) {
            val nowTime = System.currentTimeMillis()
            val lastClickTime = ViewUtils.getLastClickTime(view)
            // Taps within 800 ms of the last accepted tap on the close button are ignored.
            if (nowTime - lastClickTime > delay) {
                dialog.dismiss()
                ViewUtils.setLastClickTime(view, nowTime)
            }
        }
    }

    companion object Factory {
        fun newInstance(resultMoney: String?): WinningDialog? {
            // A null or empty amount gives no dialog, and LormeNexDialog's ?.apply then shows
            // nothing.
            if (!resultMoney.isNullOrEmpty()) {
                return WinningDialog().also {
                    it.arguments = Bundle().also { bundle ->
                        bundle.putString("result_gold", resultMoney)
                    }
                }
            }
            return null
        }
    }
}
