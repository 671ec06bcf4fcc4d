/*
 * Shows an agent's transfer screen, where the agent picks an amount from a grid and a target user,
 * confirms a transfer in a dialog, and can share recharge or invite links. The ViewModel is shared
 * with the host activity, so initData reads account info the activity already holds and then asks
 * for the amount list. Users arrive through activity results registered in onAttach, through the
 * share-intent stream and through the search dialog. The amount grid sets selectedRecharge, and
 * the user paths set targetUser. After either changes, refreshButtons recomputes which buttons are
 * enabled and visible.
 */
package app.transfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.couple.dialog.SearchUserDialog
import app.format.NumberFormatter
import com.bumptech.glide.Glide
import app.ui.dialog.UserInfoDialog
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.databinding.FragmentTransferBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity
import com.lorvofen.liaoba.view.mine.activity.TransferBranchActivity
import com.lorvofen.liaoba.view.mine.activity.TransferPremiumRecordActivity
import com.lorvofen.liaoba.view.mine.activity.TransferUserSearchActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountsAmountAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import java.math.BigDecimal
import viewmodel.AgentRechargeViewModel

class TransferAccountsFragment : BaseMvvmFragment<FragmentTransferBinding, AgentRechargeViewModel>() {
    /**
     * Keying by the activity's class name and owning the ViewModel by the activity lets this
     * fragment reach the same instance as its activity rather than a fragment-scoped one.
     */
    override fun getViewModelKey(): String = requireActivity().javaClass.simpleName
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    /**
     * Registered in onAttach, before the fragment is started, and unregistered in onDestroy.
     */
    private var userSearchLauncher: ActivityResultLauncher<Intent>? = null
    private var choseUserLauncher: ActivityResultLauncher<Intent>? = null
    private var branchLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The transfer button stays disabled until both selectedRecharge and targetUser are non-null.
     */
    private var selectedRecharge: Recharge? = null
    private var targetUser: User? = null
    /**
     * Read from the arguments in onInit. Its available_gold string is lowered after a successful
     * recharge and replaced by the branch screen's result.
     */
    private var agentInfo: TransferAccountsAgentInfo? = null


    /**
     * Reads the account info's current value once and does not observe it. When it is still null,
     * the sale header and share flags stay at their layout defaults, but the amount list is still
     * requested.
     */
    override fun initData() {
        val info = viewModel.getAccountInfoLive().value
        if (info != null) {
            val text = SpannableStringBuilder("")
            text.append(StringUtils.format(R.string.goldFormat, NumberFormatter.formatGrouped(info.transfer_amount)))
            text.append(StringUtils.format("(＄%s)", info.transfer_dollar))
            binding.tvSaleAmount.text = text
            binding.transferPremiumRecord.text = StringUtils.format("%s(\$%s)", getString(R.string.premium), info.credit7)
            info.transferAuto?.also { auto ->
                binding.recharge.visibility = if (auto.isPurchase != 1) View.INVISIBLE else View.VISIBLE
                binding.transfer.visibility = if (auto.isCurrency == 1) View.VISIBLE else View.GONE
                binding.shareToUser.visibility = if (auto.sendRecharge == 1) View.VISIBLE else View.GONE
                binding.shareToFriends.visibility = if (auto.inviteRecharge == 1) View.VISIBLE else View.GONE
                if (auto.sendRecharge == 1) {
                    // The tag marks the share button as allowed, so refreshButtons may toggle its
                    // visibility later. Untagged share buttons stay GONE.
                    binding.shareToUser.tag = 1
                }
                if (auto.inviteRecharge == 1) {
                    binding.shareToFriends.tag = 1
                }
            }
        }
        // The loaded list arrives through the getAgentRecharges observer set up in createObserver.
        viewModel.loadAgentRecharges()
    }

    private var amountAdapter: TransferAccountsAmountAdapter? = null
    override fun createObserver() {
        // The click listener is set again on each emission. amountAdapter is only created in
        // onInit when agentInfo exists, so otherwise the list is dropped.
        viewModel.getAgentRecharges().observe(viewLifecycleOwner) {
            if (null != it) {
                amountAdapter?.setList(it)
                amountAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                    if (adapter !is TransferAccountsAmountAdapter) {
                        return@setOnItemClickListener
                    }
                    val recharges: MutableList<Recharge> = adapter.data
                    // Single selection: every flag is cleared before the clicked item is marked.
                    // For example, with item 1 selected, clicking item 2 leaves only item 2
                    // selected, and the full notify redraws both cells.
                    for (recharge in recharges) {
                        if (recharge.isSelected) {
                            recharge.isSelected = false
                        }
                    }
                    val clickedItem = adapter.getItem(position)
                    clickedItem.isSelected = true
                    selectedRecharge = clickedItem
                    adapter.notifyDataSetChanged()
                    refreshButtons()
                }
            }
        }
        viewModel.getRechargeResult().observe(viewLifecycleOwner) {
            // Re-enables the transfer button that was disabled on confirm, for every result.
            refreshButtons()
            // first == 1 is treated as success. On any other value only the buttons are refreshed.
            if (it.first == 1) {
                val recharge = it.second ?: return@observe
                agentInfo?.also { info ->
                    info.available_gold = BigDecimal(info.available_gold).subtract(BigDecimal(recharge.gold?:"0")).toString()
                    refreshAvailableAmount()
                }
            }
        }
        viewModel.getTransferResult().observe(viewLifecycleOwner) {
            if (it.first == 1) {
                // When the fragment is detached, the success text is sent through onErrorAction
                // instead of a dialog. Either way the link is then shared with the returned value.
                if (context != null) {
                    DialogUtils.showConfirmDialog(requireContext(), getString(R.string.sure), getString(R.string.agent_invite_send_link_success_tips), false) { }
                } else {
                    viewModel.onErrorAction.value = getString(R.string.agent_invite_send_link_success_tips)
                }
                viewModel.shareInviteLink(it.second, true)
            }
        }
        // Shared intents go through the same filter as search results, so only intents with a User
        // and get_type 1 change the target.
        viewModel.getShareIntent().observe(viewLifecycleOwner) { intent -> handleUserIntent(intent) }
        // Each emission opens the branch screen and ignores the emitted value. The current balance
        // is passed as a string, or "0" without agentInfo.
        viewModel.getConfirmEnabled().observe(viewLifecycleOwner) {
            if (context != null && branchLauncher != null) {
                val intent = Intent(requireContext(), TransferBranchActivity::class.java)
                intent.putExtra("available_amount", agentInfo?.available_gold ?: "0")
                branchLauncher!!.launch(intent)
            }
        }
    }

    private var userInfoHelper: SearchUserDialog? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        userSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            handleUserIntent(result.data)
        }
        choseUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = result.data
            if (data != null) {
                // Only the first uid is used, matching the max_num of 1 sent when this screen is
                // launched.
                val checkList = data.getStringArrayListExtra("uids")
                if (checkList?.isNotEmpty() == true) {
                    // This is the same query the share-to-user button sends, here with the chosen
                    // friend's uid.
                    viewModel.queryAgentRecharge(1, checkList[0])
                }
            }
        }
        branchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = result.data
            if (data != null) {
                val availableAmount = data.getStringExtra("available_amount")
                // A missing or empty amount keeps the current balance.
                if (availableAmount?.isNotEmpty() == true) {
                    agentInfo?.available_gold = availableAmount
                    refreshAvailableAmount()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops the dialog from calling back into a binding whose view is
        // gone, since the dialog object outlives the view.
        userInfoHelper?.setOnUserSelectedListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        userSearchLauncher?.unregister()
        choseUserLauncher?.unregister()
        branchLauncher?.unregister()
    }

    /**
     * Accepts only an intent carrying a Serializable User under "user" and get_type 1. Anything
     * else returns without touching state. An exception is printed, and any fields already set
     * stay set.
     */
    private fun handleUserIntent(intent: Intent?) {
        if (intent == null) return
        try {
            val serializable = intent.getSerializableExtra("user")
            val user = if (serializable is User) serializable else return
            val getType = intent.getIntExtra("get_type", 0)
            if (getType != 1) return
            targetUser = user
            Glide.with(this).load(ImageUrlUtils.avatarUrl(user.avatar)).into(binding.userAvatar)
            binding.tvName.text = StringUtils.format("%s（ID:%s）", user.nickname, user.user_no)
            refreshButtons()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshButtons() {
        // Sharing to a user needs only a target, while a transfer also needs an amount.
        binding.transfer.isEnabled = targetUser != null && selectedRecharge != null
        binding.shareToUser.isEnabled = targetUser != null
        // A tag is set only on share buttons enabled by the agent's transfer settings
        if (binding.shareToUser.tag != null) {
            // A type-2 amount hides the allowed share buttons with INVISIBLE, so their space is
            // kept. Any other selection, or none, shows them again.
            binding.shareToUser.visibility = if (selectedRecharge != null && selectedRecharge!!.type == 2) View.INVISIBLE else View.VISIBLE
        }
        if (binding.shareToFriends.tag != null) {
            binding.shareToFriends.visibility = if (selectedRecharge != null && selectedRecharge!!.type == 2) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun refreshAvailableAmount() {
        // With no agentInfo the label shows a formatted 0.
        binding.tvAmount1.text = NumberFormatter.formatGrouped(agentInfo?.available_gold ?: 0)
    }

    override fun onInit() {
        agentInfo = arguments?.getSerializable("TransferAccountsAgentInfo") as? TransferAccountsAgentInfo
        // Without agent info the method stops here. No grid adapter, dialog or click listener is
        // set up.
        if (agentInfo == null) return
        refreshAvailableAmount()
        binding.transferType.setText(R.string.transfer_transfer_gold)
        binding.amountRecycler.isNestedScrollingEnabled = false
        // A three-column grid, so six amounts fill two rows. Nested scrolling is off so the grid
        // scrolls with its parent.
        binding.amountRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        amountAdapter = TransferAccountsAmountAdapter()
        binding.amountRecycler.adapter = amountAdapter
        userInfoHelper = SearchUserDialog(requireContext()).also {
            // This is a second way to pick a user, separate from handleUserIntent, and it formats
            // the name with ASCII brackets instead.
            it.setOnUserSelectedListener { user ->
                targetUser = user
                Glide.with(this).load(ImageUrlUtils.avatarUrl(user.avatar)).into(binding.userAvatar)
                binding.tvName.text = "${user.nickname} (ID:${user.user_no}) "
                refreshButtons()
            }
        }
        binding.groupAgentTask.setOnClickListener { WebViewActivity.start(it.context, H5constant.URL_TRANSFER_AGENT_TASK) }
        binding.choseUser.setOnClickListener {
            userSearchLauncher?.launch(Intent(it.context, TransferUserSearchActivity::class.java).apply {
                putExtra("agent_type", agentInfo?.agentType ?: 0)
                // get_type 1 is the value handleUserIntent requires before it accepts a returned
                // user.
                putExtra("get_type", 1)
            })
        }
        // Agents of type 3 do not get the game reward and premium record entries. Those entries
        // keep their layout visibility.
        if (agentInfo?.agentType != 3) {
            binding.groupGameReward.visibility = View.VISIBLE
            binding.groupGameReward.setOnClickListener { WebViewActivity.start(it.context, H5constant.URL_TRANSFER_GAME_REWARD) }
            binding.transferPremiumRecord.visibility = View.VISIBLE
            binding.transferPremiumRecord.setOnClickListener { startActivity(Intent(it.context, TransferPremiumRecordActivity::class.java)) }
        }
        binding.transfer.setOnClickListener {
            val user = targetUser
            val recharge = selectedRecharge
            if (user == null || recharge == null) return@setOnClickListener
            val text = StringUtils.format(R.string.transfer_hint, "$" + recharge.getMoney(), user.user_no)
            val spannable = SpannableStringBuilder(text)
            // The span starts at the first '$' in the formatted hint and covers it plus the money
            // text. For money "10.5", that is 1 + 4 = 5 characters, or 2 when getMoney is null.
            val start = text.indexOf('$')
            val color = Color.parseColor("#ff9a41")
            spannable.setSpan(ForegroundColorSpan(color), start, start + 1 + (recharge.getMoney()?.length ?: 1), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Type-2 amounts get an extra bracketed note on a new line.
            if (recharge.type == 2) {
                spannable.append("\n(").append(getString(R.string.transfer_hint1))
                spannable.append(")")
            }
            val dialog = UserInfoDialog.newInstance(user.avatar, user.nickname, user.user_no, spannable)
            if (dialog != null) {
                dialog.setConfirmListener { confirmed ->
                    if (confirmed) {
                        // The button is disabled while the request runs. The rechargeResult
                        // observer re-enables it through refreshButtons.
                        binding.transfer.isEnabled = false
                        viewModel.submitRecharge(user.user_id, recharge)
                    }
                }
                dialog.show(childFragmentManager, "CommonTipsWithUserDialogFragment")
            }
        }
        binding.recharge.setOnClickListener {
            WebViewActivity.startWithTitle(it.context, H5constant.URL_RECHARGE_AGENT, "")
        }
        binding.shareToUser.setOnClickListener {
            // Does nothing until a target user has been chosen.
            targetUser?.also { user -> viewModel.queryAgentRecharge(1, user.user_id) }
        }
        binding.shareToFriends.setOnClickListener {
            choseUserLauncher?.launch(Intent(it.context, ChoseUserActivity::class.java).apply {
                putExtra("max_num", 1)
            })
        }
        binding.btnSaleInfo.setOnClickListener {
            // Launched through the search launcher, so any OK result from the analytics screen is
            // also run through handleUserIntent.
            userSearchLauncher?.launch(Intent(it.context, TransferAnalyticActivity::class.java))
        }
    }

    override fun onVisible() {
        // Writes 1 to the shared selected-tab value each time this page becomes visible.
        viewModel.getSelectedTab().value = 1
    }
}
