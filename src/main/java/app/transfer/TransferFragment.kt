/*
 * An agent uses this screen to send balance to another user. The agent picks a recipient through a
 * search screen, a friend chooser or a search dialog, and picks an amount from a grid; a
 * confirmation dialog then calls submitRecharge on the view model. The agentInfo argument holds
 * the displayed balance in credit8, and account info updates, branch-list results and successful
 * recharges all write back to it. Results from the view model arrive through LiveData observers
 * that update the buttons and labels. The result launchers are registered in onAttach so they
 * already exist when the click listeners set up in onInit fire.
 */
package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.databinding.FragmentTransferBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity
import com.lorvofen.liaoba.view.mine.activity.TransferBranchListActivity
import com.lorvofen.liaoba.view.mine.activity.TransferUserSearchActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountsAmountAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.couple.dialog.SearchUserDialog
import app.format.NumberFormatter
import app.ui.dialog.UserInfoDialog
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import com.bumptech.glide.Glide
import viewmodel.AgentRechargeViewModel
import java.math.BigDecimal

class TransferFragment : BaseMvvmFragment<FragmentTransferBinding, AgentRechargeViewModel>() {

    private var userSelector: SearchUserDialog? = null
    private var userLauncher: ActivityResultLauncher<Intent>? = null
    private var chooseUserLauncher: ActivityResultLauncher<Intent>? = null
    private var amountLauncher: ActivityResultLauncher<Intent>? = null
    private var amountAdapter: TransferAccountsAmountAdapter? = null
    /**
     * Read from arguments in onInit. Its credit8 is the balance shown in tvAmount1 and the amount
     * passed to the branch list.
     */
    private var agentInfo: TransferAccountsAgentInfo? = null
    /**
     * The transfer button is enabled only when both are set. selectedRecharge changes only when an
     * item in the amount grid is tapped.
     */
    private var selectedUser: User? = null
    private var selectedRecharge: Recharge? = null

    /**
     * These return the host activity as the view model owner and its simple class name as the key,
     * so the view model and its LiveData are tied to the activity rather than to this fragment.
     */
    override fun getViewModelKey(): String = requireActivity().javaClass.simpleName
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    /**
     * registerForActivityResult must be called before the fragment reaches the created state, and
     * doing it in onAttach meets that.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The user search and analytic screens both report back here. Only RESULT_OK with non-null
        // data reaches handleUserResult, which also filters on get_type.
        userLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            handleUserResult(intent = data)
        }
        chooseUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The chooser is launched with max_num 1, so only the first uid is used. A missing or
            // empty list does nothing.
            val uids = result.data?.getStringArrayListExtra("uids")
            if (uids != null && uids.isNotEmpty()) {
                viewModel.queryAgentRecharge(2, uids[0])
            }
        }
        amountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The branch list returns the remaining balance as a string. A missing or empty value
            // leaves both agentInfo and the label unchanged.
            val available = result.data?.getStringExtra("available_amount")
            if (!available.isNullOrEmpty()) {
                agentInfo?.credit8 = available
                setAmountText(available)
            }
        }
    }

    override fun onVisible() {
        // postValue delivers the value to observers later on the main thread, and it is posted
        // again every time this fragment becomes visible.
        viewModel.getSelectedTab().postValue(2)
    }

    override fun onInit() {
        // Without this argument nothing below runs. amountAdapter and userSelector then stay null,
        // no click listeners are set, and the observers' adapter calls do nothing.
        agentInfo = arguments?.getSerializable("TransferAccountsAgentInfo") as? TransferAccountsAgentInfo
        if (agentInfo == null) return

        binding.groupTask.visibility = View.GONE
        binding.tvAmount1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean), null, null, null
        )
        binding.tvSaleAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourceUtils.getDrawable(R.drawable.icon_transfer_item_bean), null, null, null
        )
        binding.recharge.text = getString(R.string.transfer_amount_purchase_bean)
        binding.transferType.text = getString(R.string.transfer_transfer_bean)
        binding.amountRecycler.isNestedScrollingEnabled = false
        // Three amount cells per row.
        binding.amountRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        amountAdapter = TransferAccountsAmountAdapter()
        binding.amountRecycler.adapter = amountAdapter

        // A user picked in this dialog goes through onUserSelected, which formats the name with
        // ASCII parentheses. handleUserResult uses full-width ones.
        userSelector = SearchUserDialog(requireContext()).apply {
            setOnUserSelectedListener { onUserSelected(it) }
        }

        binding.choseUser.setOnClickListener { openUserSearch(it) }
        binding.transfer.setOnClickListener { showTransferConfirm(it) }
        binding.recharge.setOnClickListener { openRechargeWeb(it) }
        binding.shareToUser.setOnClickListener { transferToSelectedUser(it) }
        binding.shareToFriends.setOnClickListener { launchChooseUser(it) }
        binding.btnSaleInfo.setOnClickListener { openTransferAnalytic(it) }
        binding.transferToAgent.isVisible = true
        binding.transferToAgent.setOnClickListener { openBranchList(it) }
    }

    /**
     * Applies whatever account info the shared LiveData already holds, the same way the observer
     * in createObserver does, then requests the amount list that later arrives through
     * getTransferRecharges.
     */
    override fun initData() {
        viewModel.getAccountInfoLive().value?.let { info ->
            agentInfo?.credit8 = info.credit8
            setAmountText(info.credit8)
            val sale = SpannableStringBuilder("")
            // The sale label is the grouped bean count inside beans_format followed by the dollar
            // value in parentheses, for example a transfer_dollar_bean of "1.5" ends the text with
            // "(＄1.5)".
            sale.append(StringUtils.format(R.string.beans_format, NumberFormatter.formatGrouped(info.transfer_amount_bean)))
            sale.append(StringUtils.format("(＄%s)", info.transfer_dollar_bean))
            binding.tvSaleAmount.text = sale
            info.transferAuto?.let { auto ->
                binding.recharge.visibility = if (auto.isPurchase != 1) View.INVISIBLE else View.VISIBLE
                binding.transfer.isVisible = auto.isCurrency == 1
                binding.shareToUser.isVisible = auto.sendRecharge == 1
                binding.shareToFriends.isVisible = auto.inviteRecharge == 1
                if (auto.sendRecharge == 1) binding.shareToUser.tag = 1
                if (auto.inviteRecharge == 1) binding.shareToFriends.tag = 1
            }
        }
        viewModel.loadTransferList()
    }

    override fun createObserver() {
        // Every new list replaces the adapter data and reinstalls the click listener. A previous
        // selectedRecharge is not cleared when the list changes.
        viewModel.getTransferRecharges().observe(this) { list ->
            if (list == null) return@observe
            amountAdapter?.setList(list)
            amountAdapter?.setOnItemClickListener { adapter, _, position ->
                if (adapter !is TransferAccountsAmountAdapter) return@setOnItemClickListener
                // Clearing every other item first keeps the grid single-select.
                // notifyDataSetChanged then redraws both the old and the new selection.
                adapter.data.forEach { if (it.isSelected) it.isSelected = false }
                val item = adapter.getItem(position)
                item.isSelected = true
                selectedRecharge = item
                adapter.notifyDataSetChanged()
                updateButtonStates()
            }
        }

        viewModel.getAccountInfoLive().observe(this) { info ->
            if (info == null) return@observe
            agentInfo?.credit8 = info.credit8
            setAmountText(info.credit8)
            val sale = SpannableStringBuilder("")
            sale.append(StringUtils.format(R.string.beans_format, NumberFormatter.formatGrouped(info.transfer_amount_bean)))
            sale.append(StringUtils.format("(＄%s)", info.transfer_dollar_bean))
            binding.tvSaleAmount.text = sale
            info.transferAuto?.let { auto ->
                binding.recharge.visibility = if (auto.isPurchase != 1) View.INVISIBLE else View.VISIBLE
                binding.transfer.isVisible = auto.isCurrency == 1
                binding.shareToUser.isVisible = auto.sendRecharge == 1
                binding.shareToFriends.isVisible = auto.inviteRecharge == 1
                if (auto.sendRecharge == 1) binding.shareToUser.tag = 1
                if (auto.inviteRecharge == 1) binding.shareToFriends.tag = 1
            }
        }

        // Every recharge result recomputes the button states, which re-enables transfer after the
        // confirm dialog disabled it. The balance is deducted only for results of kind 2 that
        // carry a recharge.
        viewModel.getRechargeResult().observe(this) { info ->
            updateButtonStates()
            if (info.first != 2) return@observe
            val recharge = info.second ?: return@observe
            agentInfo?.apply {
                // For example, credit8 "1000" and gold "250" give "750". A null gold subtracts
                // "0". credit8 must parse as a decimal here.
                credit8 = BigDecimal(credit8).subtract(BigDecimal(recharge.gold ?: "0")).toString()
                setAmountText(credit8)
            }
        }

        viewModel.getTransferResult().observe(this) { info ->
            if (info.first != 2) return@observe
            val context = context
            if (context != null) {
                DialogUtils.showTipDialog(
                    context,
                    getString(R.string.sure),
                    getString(R.string.agent_bean_invite_send_link_success_tips),
                    false
                ) {}
            } else {
                viewModel.onErrorAction.postValue(getString(R.string.agent_bean_invite_send_link_success_tips))
            }
            viewModel.shareInviteLink(info.second, false)
        }

        // A share intent changes the selected user only if it carries a User and get_type 2, as
        // handleUserResult requires.
        viewModel.getShareIntent().observe(this) { intent ->
            handleUserResult(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the dialog callback and unregisters all three launchers so they no longer deliver
        // results to this fragment.
        userSelector?.setOnUserSelectedListener(null)
        userLauncher?.unregister()
        chooseUserLauncher?.unregister()
        amountLauncher?.unregister()
    }

    private fun setAmountText(value: String?) {
        // A null value is shown as the grouped form of 0.
        binding.tvAmount1.text = NumberFormatter.formatGrouped(value ?: 0)
    }

    private fun launchChooseUser(view: View) {
        chooseUserLauncher?.let {
            val intent = Intent(view.context, ChoseUserActivity::class.java)
            intent.putExtra("max_num", 1)
            it.launch(intent)
        }
    }

    private fun openUserSearch(view: View) {
        userLauncher?.let {
            val intent = Intent(view.context, TransferUserSearchActivity::class.java)
            // An agent type of 0 is sent when agentInfo is missing.
            intent.putExtra("agent_type", agentInfo?.agentType ?: 0)
            intent.putExtra("get_type", 2)
            it.launch(intent)
        }
    }

    private fun openBranchList(view: View) {
        // Needs agentInfo to pass the current balance. The new balance comes back through
        // amountLauncher.
        val info = agentInfo ?: return
        amountLauncher?.let {
            val intent = Intent(view.context, TransferBranchListActivity::class.java)
            intent.putExtra("available_amount", info.credit8)
            intent.putExtra("get_type", 2)
            it.launch(intent)
        }
    }

    private fun openTransferAnalytic(view: View) {
        // This reuses userLauncher, so a User returned with get_type 2 from the analytic screen
        // also becomes the selected recipient.
        userLauncher?.let {
            val intent = Intent(view.context, TransferAnalyticActivity::class.java)
            intent.putExtra("get_type", 2)
            it.launch(intent)
        }
    }

    private fun onUserSelected(user: User) {
        selectedUser = user
        Glide.with(this).load(ImageUrlUtils.getFullUrl(user.avatar)).into(binding.userAvatar)
        // Produces text such as "Ann (ID:123) ".
        binding.tvName.text = user.nickname + " (ID:" + user.user_no + ") "
        updateButtonStates()
    }

    private fun handleUserResult(intent: Intent?) {
        if (intent == null) return
        try {
            // Returns silently when the intent has no User or get_type is not 2. Any exception
            // raised while reading the intent or loading the avatar is only printed.
            val user = intent.getSerializableExtra("user") as? User ?: return
            val callType = intent.getIntExtra("get_type", 0)
            if (callType != 2) return
            selectedUser = user
            Glide.with(this).load(ImageUrlUtils.getFullUrl(user.avatar)).into(binding.userAvatar)
            binding.tvName.text = StringUtils.format("%s（ID:%s）", user.nickname, user.user_no)
            updateButtonStates()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateButtonStates() {
        // Transfer needs both a recipient and an amount, while sharing to the user needs only a
        // recipient.
        binding.transfer.isEnabled = selectedUser != null && selectedRecharge != null
        binding.shareToUser.isEnabled = selectedUser != null
        // Only share buttons enabled by the agent's transfer settings react to the selected amount type
        if (binding.shareToUser.tag != null) {
            // An amount of type 2 hides the button. With no amount selected, the null type
            // compares unequal to 2 and the button shows.
            binding.shareToUser.visibility = if (selectedRecharge?.type == 2) View.INVISIBLE else View.VISIBLE
        }
        if (binding.shareToFriends.tag != null) {
            binding.shareToFriends.visibility = if (selectedRecharge?.type == 2) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun showTransferConfirm(view: View) {
        val user = selectedUser ?: return
        val recharge = selectedRecharge ?: return
        val message = StringUtils.format(R.string.transfer_hint, "$" + recharge.money, user.user_no)
        val span = SpannableStringBuilder(message)
        // Finds the first '$', expected to be the one put before the money value. The colour then
        // spans the '$' plus the money's length, so money "50" at index 10 colours positions 10 to
        // 12.
        var index = -1
        val length = span.length
        for (i in 0 until length) {
            if (span[i] == '$') {
                index = i
                break
            }
        }
        val start = index
        val end = index + 1 + (recharge.money?.length ?: 1)
        span.setSpan(ForegroundColorSpan(Color.parseColor("#ff9a41")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Type 2 adds the extra hint on a new line in parentheses, outside the coloured range.
        if (recharge.type == 2) {
            span.append("\n(").append(getString(R.string.transfer_hint1)).append(")")
        }
        // When newInstance returns null, no dialog appears and nothing is submitted.
        UserInfoDialog.newInstance(user.avatar, user.nickname, user.user_no, span)?.apply {
            setConfirmListener { isConfirm ->
                if (isConfirm) {
                    // Disabled until a recharge result re-runs updateButtonStates, so a
                    // second tap cannot submit twice.
                    binding.transfer.isEnabled = false
                    viewModel.submitRecharge(user.user_id, recharge)
                }
            }
            show(childFragmentManager, "CommonTipsWithUserDialogFragment")
        }
    }

    private fun openRechargeWeb(view: View) {
        // Opens the agent recharge page with an empty title.
        WebViewActivity.startWithTitle(view.context, H5constant.URL_RECHARGE_AGENT_BEAN, "")
    }

    private fun transferToSelectedUser(view: View) {
        val user = selectedUser ?: return
        // Uses the same query and kind 2 as the friend chooser path, but with the already selected
        // user's id.
        viewModel.queryAgentRecharge(2, user.user_id)
    }
}
