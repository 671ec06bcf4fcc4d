/*
 * Dialog for exchanging reward income. show() displays the balance and a hint built from the
 * amount already used and the limit. It also sets the amount to exchange: the smaller of the
 * balance and the limit left over, floored at 0 and cut to a whole number. Confirm passes that
 * amount to the ResultCallback as a string and dismisses. Dismissing also drops the callback. The
 * rule button only shows the rule URL as a toast.
 */
package overlay

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.ResultCallback
import number.NumberParser
import toast.ToastUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.liaoba.databinding.DialogRewardIncomeExchangeBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 *  兑换
 */
class ExchangeDialog(activity: FragmentActivity) :
    BaseDialog<DialogRewardIncomeExchangeBinding, BaseViewModel>(activity) {

    /**
     * Set on each show() and cleared in dismiss(), so clicks made later cannot reach an earlier
     * caller.
     */
    private var onResult: ResultCallback<String>? = null

    override fun getLayout(): Int {
        return R.layout.dialog_reward_income_exchange
    }

    override fun initOptions() {
        val options = mPickerOptions
        options.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        // options.cancelable is false, which leaves the cancel and confirm buttons to close the
        // dialog.
        options.cancelable = false
    }

    override fun initView() {
        binding.cancel.setOnClickListener { v: View -> onCancelClick(v) }
    }

    private fun onRuleClick(ruleUrl: String?, v: View) {
        ToastUtils.show(context, ruleUrl)
    }

    private fun onConfirmClick(point: Int, v: View) {
        // A zero amount shows a toast and keeps the dialog open for the user.
        if (point == 0) {
            ToastUtils.show(activity, R.string.reward_withdrawal_exceeded)
            return
        }

        if (onResult != null) {
            onResult!!.onResult(point.toString())
        }
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * True from SVIP level 8 upward.
     */
    private val isSVIP7: Boolean
        get() = LevelBadges.getSvipLevel() >= 8

    fun show(
        stringBalance: String?,
        stringLimit: String?,
        stringSoldOut: String?,
        ruleUrl: String?,
        onResult: ResultCallback<String>
    ) {
        super.show()
        this.onResult = onResult

        val remainder = StringUtils.formatAmount(stringBalance)
        binding.tvBalance.text = remainder

        val limit = stringLimit
        val hint = R.string.reward_withdrawal_count_hint
        val second = stringSoldOut
        // For those levels the hint shows the unlimited text in place of the limit.
        val third = if (this.isSVIP7) UserHelper.getString(R.string.unlimited) else limit
        val text = StringUtils.format(hint, second, third)
        binding.tvHint.text = text

        val balance = NumberParser.parseDouble(stringBalance)
        val limit2 = NumberParser.parseDouble(stringLimit)
        val soldOut = NumberParser.parseDouble(stringSoldOut)
        // With balance 120.5, limit 100 and soldOut 30, 70 remains, and the balance is larger, so
        // the amount is 70. With balance 50.9 the amount is 50. With soldOut 110 the result is
        // -10, which is raised to 0, so confirm only shows a toast.
        val functionBalance: Int = Math.max(
            if (balance > limit2 - soldOut) {
                limit2 - soldOut
            } else {
                balance
            },
            0.0
        ).toInt()
        // For those SVIP levels the field shows the unlimited text, but confirm still sends
        // functionBalance.
        val limitText =
            if (this.isSVIP7) UserHelper.getString(R.string.unlimited) else functionBalance.toString()
        binding.etBalance.setText(limitText)
        binding.rule.setOnClickListener { v: View -> onRuleClick(ruleUrl, v) }
        // The amount is fixed when show() runs, so text typed into etBalance does not change what
        // is sent.
        binding.confirm.setOnClickListener { v: View -> onConfirmClick(functionBalance, v) }
    }

    override fun dismiss() {
        super.dismiss()
        onResult = null
    }
}
