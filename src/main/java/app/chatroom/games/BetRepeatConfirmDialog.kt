/*
 * Shows a confirmation dialog for repeating a bet, with a message, the bet amount as a formatted
 * whole number, and a checkbox. newInstance packs the text and amount into fragment arguments, and
 * initView reads them back into the views. Click handlers are attached in observeErrorAction, and
 * both are throttled. Confirm passes the checkbox state to confirmListener, which callers assign
 * after construction, and does not dismiss the dialog itself.
 */
package app.chatroom.games

import app.format.NumberFormatter

import android.os.Bundle
import com.lorvofen.liaoba.databinding.ViewGameBetRepeatComfirmBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.util.ViewUtils

class BetRepeatConfirmDialog : BaseDialogFragment<ViewGameBetRepeatComfirmBinding, BaseViewModel>() {
    var confirmListener: ((isBetRepeatChecked: Boolean) -> Unit)? = null

    companion object {
        fun newInstance(
            content: String,
            betGold: Double
        ): BetRepeatConfirmDialog {
            val fragment = BetRepeatConfirmDialog()
            val bundle = Bundle()
            bundle.putString(
                "content",
                content
            )
            // Only the whole part of the amount is stored, so 1234.9 is saved as "1234".
            bundle.putString(
                "bet_gold",
                betGold.toLong().toString()
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.text.setText(arguments?.getString("content", ""))
        val gold = arguments?.getString(
            "bet_gold",
            ""
        )
        // A missing argument falls back to an empty string before formatting.
        binding.textGold.setText(NumberFormatter.formatGrouped(gold ?: ""))
    }

    override fun observeErrorAction() {
        super.observeErrorAction()
        // 800ms 内忽略重复点击
        val cancel = binding.cancel
        cancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only when more than 800 ms have passed since the last accepted click,
            // and only accepted clicks update the stored time.
            if (currentTimeMillis - ViewUtils.getLastClickTime(cancel) > 800L) {
                dismiss()
                ViewUtils.setLastClickTime(cancel, currentTimeMillis)
            }
        }
        val confirm = binding.confirm
        confirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ViewUtils.getLastClickTime(confirm) > 800L) {
                // If no listener is set, the click still records its time but does nothing else.
                confirmListener?.invoke(binding.checkBox.isChecked)
                ViewUtils.setLastClickTime(confirm, currentTimeMillis)
            }
        }
    }
}
