/*
 * Centered dialog that moves gold or beans from the user's balance to a branch agent through
 * TransferBranchViewModel. showTransferInfo opens it, picks the icon, label and title by
 * viewModel.transferType, shows the balance, and installs a confirm handler bound to the given
 * agent and branchLevel. Confirming validates the typed amount, asks the view model to transfer
 * it, then dismisses the dialog and hides the keyboard.
 */
package app.couple.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.format.NumberFormatter
import app.util.ResourceUtils
import app.util.StringUtils
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.databinding.DialogTransferToAgentBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import number.NumberParser
import app.util.ViewUtils
import room.KeyboardUtils
import viewmodel.TransferBranchViewModel

class TransferToAgentDialog(activity: FragmentActivity) : BaseDialog<DialogTransferToAgentBinding, TransferBranchViewModel>(activity) {
    override fun getLayout(): Int = R.layout.dialog_transfer_to_agent

    override fun getViewModelKey(): String = "TransferAgentBranchViewModel"

    override fun initOptions() {
        mPickerOptions.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        binding.cancel.setOnClickListener {
            dismiss()
        }

        setResetFocusView(binding.transferGold)
    }

    fun showTransferInfo(info: TransferBranchInfoBean, branchLevel: Int) {
        super.show()

        // Type 2 selects the bean icon and texts; any other value falls back to gold.
        if (viewModel.transferType == 2) {
            ViewUtils.setTextDrawable(binding.amountGold, ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean))
            binding.transferType.setText(R.string.transfer_transfer_bean)
            binding.tvTitle.setText(StringUtils.format(R.string.transfer_bean_to_branch_agent_hint,
                info.nickname,
                info.userNo))
        } else {
            ViewUtils.setTextDrawable(binding.amountGold, ResourceUtils.getDrawable(R.drawable.transfer_to_agent_icon_gold))
            binding.transferType.setText(R.string.transfer_transfer_gold)
            binding.tvTitle.setText(StringUtils.format(R.string.transfer_to_branch_agent_hint,
                info.nickname,
                info.userNo))
        }

        binding.transferGold.hint = "0"

        binding.amountGold.setText(NumberFormatter.formatGrouped(viewModel.balance))

        // The listener is reassigned on each show, so confirm uses the latest info and
        // branchLevel.
        binding.confirm.setOnClickListener {
            val amount = NumberParser.parseDouble(binding.transferGold.editableText?.toString()?.trim())
            // Accepts only 0 < amount <= balance: with a balance of 100, inputs of 0 and 100.5
            // show the error toast while 100 passes.
            if (amount <= 0 || amount > viewModel.balance) {
                ToastUtil.toastShortMessage(context.getString(R.string.exchange_hint2))
                return@setOnClickListener
            }
            // toInt truncates, so 50.7 is sent as 50.
            viewModel.transferAmount(info.userId, branchLevel, amount.toInt())
            dismiss()
            KeyboardUtils.hideKeyboard(activity)
        }
    }
}
