/*
 * Confirmation dialog that shows text passed in through its arguments and offers cancel and
 * confirm buttons. Both buttons are throttled using a last-click time stored per view. Cancel
 * dismisses the dialog. Confirm only reports the checkbox state through confirmCallback and does
 * not dismiss the dialog itself.
 */
package foodie

import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.databinding.ViewChatRoomGameFruitPlaceConfirmBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.util.ViewUtils

class FruitPlaceConfirmDialog : BaseDialogFragment<ViewChatRoomGameFruitPlaceConfirmBinding, BaseViewModel>() {
    companion object {
        fun newInstance(content: String): FruitPlaceConfirmDialog {
            return FruitPlaceConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("content", content)
                }
            }
        }
    }

    /**
     * Receives the checkbox state on confirm. While this is null, a confirm click does nothing
     * except record the click time.
     */
    var confirmCallback: ((always: Boolean) -> Unit)? = null

    override fun observeErrorAction() {
        super.observeErrorAction()
        binding.cancel.setOnClickListener(CancelClickListener(binding.cancel, 800L, this))
        binding.confirm.setOnClickListener(ConfirmClickListener(binding.confirm, 800L, this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Reads the text stored by newInstance; with no arguments the text is set to null.
        binding.text.text = arguments?.getString("content", "")
    }

    class CancelClickListener(
        private val view: View,
        private val interval: Long,
        private val dialog: FruitPlaceConfirmDialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Clicks that come within interval ms of the last accepted click are dropped; with an
            // 800 ms interval, a click 500 ms later is ignored. Only accepted clicks update the
            // stored time.
            if (now - ViewUtils.getLastClickTime(view) > interval) {
                dialog.dismiss()
                ViewUtils.setLastClickTime(view, now)
            }
        }
    }

    class ConfirmClickListener(
        private val view: View,
        private val interval: Long,
        private val dialog: FruitPlaceConfirmDialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - ViewUtils.getLastClickTime(view) > interval) {
                dialog.confirmCallback?.invoke(dialog.binding.checkBox.isChecked)
                ViewUtils.setLastClickTime(view, now)
            }
        }
    }
}
