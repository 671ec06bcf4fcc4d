/*
 * Shows a chat room's support screen: it loads support info for the room id passed in the intent,
 * works out the current level from the room's online count and weekly trophies, and renders the
 * rewards, the admin grid and the buttons each role may use. onInit reads the room id and starts
 * the view model's checkSupport and getRoomSupportInfo requests. createObserver wires the clicks
 * and routes the three LiveData results into getRoomSupportInfo, checkSupport and quitSupport.
 * supportInfo and viewModel.supportLevelInfo hold the last loaded state, which the click handlers,
 * ensureEditable and the admin-list result callback all read. Editing the admin list goes through
 * a result launcher that replaces the adapter data and marks the room as supported locally.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import app.format.NumberFormatter

import app.util.DensityUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.dialog.ChatRoomSupportRewardDialog
import app.chatroom3.RoomSupportViewModel
import com.bumptech.glide.Glide
import toast.ToastUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRoomSupportNewBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSupportListAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import java.util.Locale

class NewRoomSupportActivity : ModelMVVMActivity<ActivityRoomSupportNewBinding, RoomSupportViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * Puts the room id under the "roomId" extra, the same key onInit reads back; a null or
         * empty id makes the screen finish straight away.
         */
        fun start(context: Context, roomId: String) {
            context.startActivity(
                Intent(
                    context,
                    NewRoomSupportActivity::class.java
                ).apply { this.putExtra("roomId", roomId) })
        }
    }

    override fun getViewModelKey() = RoomSupportViewModel::class.java.simpleName

    /**
     * Last bean delivered by roomSupportInfo. It stays null until the first result arrives, so
     * until then the reward click does nothing and ensureEditable treats the screen as not
     * editable.
     */
    private var supportInfo: RoomSupportInfoBean? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.toolbar_back -> {
               onBackPressed()
            }
            R.id.toolbar_history -> {
                RoomSupportHistoryActivity.start(this, viewModel.roomId)
            }
            R.id.toolbar_rule, R.id.support_rule -> {
                WebViewActivity.startWithTitle(
                    this,
                    H5constant.URL_RULE_CHAT_ROOM_SUPPORT,
                    ""
                )
            }
            R.id.btn_quit -> {
                // Quitting as admin is allowed only while isEdit is true; otherwise a tip dialog
                // is shown. With no current chat room reference nothing happens; otherwise the
                // room's creator, room id and number go to confirmQuit with isSelfSupport false.
                if (ensureEditable(R.string.support_admin_apply_quit_tips)) {
                    ChatRoomManager.getInstance().chatRoomRef?.let { room ->
                        confirmQuit(true,  false, room.creater, room.room_id, room.room_number)
                    }
                }

            }
            R.id.btn_edit -> {
                openAdminList()
            }
            R.id.btn_owner_quit -> {
                // Same flow as the admin quit, except isSelfSupport is true.
                if (ensureEditable(R.string.support_admin_apply_quit_tips)) {
                    ChatRoomManager.getInstance().chatRoomRef?.let { room ->
                        confirmQuit(true, true, room.creater, room.room_id, room.room_number)
                    }
                }

            }
            R.id.btn_reward -> {
                supportInfo?.let {
                    if (it.isSupport) {
                        // A level of "-" blocks the reward with a toast before the dialog opens.
                        if (viewModel.supportLevelInfo.level == "-") {
                            ToastUtils.show(
                                BaseApplication.context,
                                R.string.not_meet_the_condition
                            )
                            return
                        }
                        ChatRoomSupportRewardDialog.newInstance().apply {
                            // On success the button is disabled and redrawn in its received state
                            // from the stored level, without reloading the info.
                            onResultCallback = {
                                if (it) {
                                    this@NewRoomSupportActivity.binding.btnReward.isEnabled = false
                                    renderRewardOf(true, this@NewRoomSupportActivity.viewModel.supportLevelInfo)
                                }
                            }
                        }.showAllowingStateLoss(supportFragmentManager)
                    } else {
                        // When the room is not supported, getRoomSupportInfo labels this button as
                        // apply, so a click opens the admin list instead of the reward dialog.
                        openAdminList()
                    }
                }
            }
        }
    }

    override fun onInit() {
        isShowBroadcast = false
        isShowFloatView = false
        isBindWithChatRoom= true
        val roomId = intent.getStringExtra("roomId")
        viewModel.roomId = roomId.orEmpty()
        if (viewModel.roomId.isNullOrEmpty()) {
            finish()
            return
        }
        // Both member rows show the current user's avatar, name and user number, not data from the
        // loaded info.
        bindMemberItem(binding.itemAdmin)
        bindMemberItem(binding.itemOwner)

        // Joins seven tip strings, each followed by a newline, so the text ends with a trailing
        // newline; despite its name this is a plain StringBuilder with no spans.
        val spannable = StringBuilder().append(getString(R.string.admin_manager_tip)).append("\n")
            .append(getString(R.string.admin_manager_tip2)).append("\n")
            .append(getString(R.string.admin_manager_tip3)).append("\n")
            .append(getString(R.string.admin_manager_tip4)).append("\n")
            .append(getString(R.string.admin_manager_tip5)).append("\n")
            .append(getString(R.string.admin_manager_tip6)).append("\n")
            .append(getString(R.string.admin_manager_tip7)).append("\n")
        binding.tvSupportRule.text = spannable
        // The requests go once the room id is known (onInit runs after createObserver).
        // The existing-support check runs alongside the info fetch. Its result arrives through
        // supportInfoLiveData.
        viewModel.checkSupport()

        viewModel.getRoomSupportInfo()
    }

    override fun createObserver() {
        super.createObserver()

        binding.toolbarBack.setOnClickListener(this)
        binding.toolbarHistory.setOnClickListener(this)
        binding.toolbarRule.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnQuit.setOnClickListener(this)
        binding.btnOwnerQuit.setOnClickListener(this)
        binding.btnReward.setOnClickListener(this)
        binding.supportRule.setOnClickListener(this)

        viewModel.roomSupportInfo.observe(this) {
            getRoomSupportInfo(it)
        }

        viewModel.supportInfoLiveData.observe(this) {
            // Carries the room id, number and creator of a support the user already has;
            // checkSupport ignores it when the room id is empty.
            checkSupport(it.roomId, it.roomNumber, it.creater)
        }
        viewModel.quitResult.observe(this) {
            // The Triple holds success, user id and room number; null ids become empty strings
            // before quitSupport sends the message.
            quitSupport(it.first, it.second.orEmpty(), it.third.orEmpty())
        }
    }

    /**
     * A null bean clears supportInfo but leaves every view as it was.
     */
    fun getRoomSupportInfo(initInfo: RoomSupportInfoBean?) {
        supportInfo = initInfo
        supportInfo?.let { info ->
            updateButtonsByRole(info.memberRole)
            // The owner quit button shows only while the room is supported.
            binding.btnOwnerQuit.isVisible = info.isSupport

            val current = computeSupportLevel(info)

            binding.textSupportLevel.text = current.level
            binding.textRewardOwner.text = NumberFormatter.formatCompact(current.rewardOwner)
            binding.textRewardAdmin.text = NumberFormatter.formatCompact(current.rewardAdmin)
            binding.textOwnerBonus.text = NumberFormatter.formatCompact(current.rewardTrophy)
            // Shows the admin count from poor_user against the current level's limit, formatted
            // with Locale.ENGLISH so the digits do not follow the device locale.
            binding.titleAdmin.text = StringUtils.format(
                R.string.admin_format,
                Locale.ENGLISH,
                info.poor_user.size,
                current.limit
            )
            // Reward button has three states: supported and editable hides it; supported and not
            // editable keeps it enabled until the reward is taken, with text matching isGet; not
            // supported shows the apply label.
            if (info.isSupport) {
                if (info.isEdit) {
                    binding.btnReward.isVisible = false
                } else {
                    binding.btnReward.isEnabled = !info.isGet
                    renderRewardOf(info.isGet, current)
                }
            } else {
                binding.btnReward.setText(R.string.apply)
            }
            // A role-1 member whose level allows no admins gets a tip whose action opens the
            // support rules page.
            if (info.memberRole == 1 && current.limit == 0) {
                DialogUtils.showTipDialog(
                    this,
                    getString(R.string.rules),
                    getString(R.string.not_meet_the_condition),
                    true
                ) {
                    WebViewActivity.startWithTitle(
                        this@NewRoomSupportActivity,
                        H5constant.URL_RULE_CHAT_ROOM_SUPPORT,
                        ""
                    )
                }
            }
            // Stored so the reward click, openAdminList and the result launcher all read the level
            // computed here.
            viewModel.supportLevelInfo = current

            binding.textCurrentWeekTrophy.text = info.thisWeekCost
            binding.textLastWeekTrophy.text = info.weekCost

            // 创建适配器
            binding.recyclerSupport.apply {
                // Two-column grid with 12dp spacing between items; each delivery builds a new
                // adapter from poor_user, passing isEdit.
                layoutManager = GridLayoutManager(context, 2)
                val space = DensityUtils.dp2px(12)
                addItemDecoration(
                    GridSpaceItemDecoration(
                        space,
                        0
                    )
                )
                supportAdapter = ChatRoomSupportListAdapter(context, info.isEdit, info.poor_user)
                    .apply {
                        // The empty view is a centred 12sp hint shown while the admin list has no
                        // entries.
                        setEmptyView(TextView(this@NewRoomSupportActivity).apply {
                            layoutParams =
                                ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            gravity = android.view.Gravity.CENTER_HORIZONTAL
                            setText(R.string.room_support_admin_list_empty_hint)
                            setTextColor(ResourceUtils.getColor(R.color.text_normal3))
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        })
                    }
                adapter = supportAdapter
            }
        }
    }

    /**
     * Null until the first info arrives; openAdminList sends its data out and the result launcher
     * replaces it.
     */
    private var supportAdapter: ChatRoomSupportListAdapter? = null

    /**
     * Skips a null root; the included layout must contain views with the ids avatar, name and
     * user_id.
     */
    private fun bindMemberItem(root: View?) {
        root?.apply {
            val avatar = findViewById<ImageView>(R.id.avatar)
            Glide.with(avatar).load(ImageUrlUtils.getFullUrl(UserHelper.getAvatar())).into(avatar)
            findViewById<TextView>(R.id.name).text = UserHelper.getUserName()
            findViewById<TextView>(R.id.user_id).text =
                StringUtils.format(R.string.user_id_format, UserHelper.getUserNo())
        }
    }

    /**
     * Role 1 reveals items 1 and 2, the owner group, the reward button and the history entry; role
     * 2 reveals items 1 to 3. Any other role changes nothing, so those views keep the visibility
     * set in the layout.
     */
    private fun updateButtonsByRole(role: Int) {
        when (role) {
            1 -> {
                binding.clItem1.isVisible = true
                binding.clItem2.isVisible = true
                binding.groupOwner.isVisible = true
                binding.btnReward.isVisible = true
                binding.toolbarHistory.isVisible = true
            }
            2 -> {
                binding.clItem1.isVisible = true
                binding.clItem2.isVisible = true
                binding.clItem3.isVisible = true
            }
        }
    }

    private fun confirmQuit(
        showRewardCheck: Boolean,
        isSelfSupport: Boolean, userId: String?, toUserName: String?, roomNumber: String?
    ) {
        // Nothing is sent until the user confirms; the arguments go on to viewModel.quitSupport
        // with toUserName placed before userId.
        DialogUtils.showConfirmDialog(
            this, getString(R.string.room_support_tips)
        ) {
            viewModel.quitSupport(showRewardCheck, isSelfSupport, toUserName, userId, roomNumber)
        }
    }

    private fun openAdminList() {
        // Opening the list needs isEdit and a level other than "-". The room id, the level limit
        // as max_member and the current admin list are passed on.
        if (ensureEditable(R.string.chat_room_cert_apply_tips)) {
            if (viewModel.supportLevelInfo.level == "-") {
                ToastUtils.show(BaseApplication.context, R.string.not_meet_the_condition)
                return
            }
            val intent = Intent()
            intent.putExtra("roomId", viewModel.roomId)
            intent.putExtra("max_member", viewModel.supportLevelInfo.limit)
            // The safe cast yields null when the adapter data is not an ArrayList, and then the
            // extra is put as null.
            intent.putParcelableArrayListExtra("data", supportAdapter?.data as? ArrayList<ChatRoomOnlineMember>)
            intent.setClass(this, RoomSupportAdminListActivity::class.java)
            resultLauncher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, since the
     * Activity Result API requires registration before the STARTED state.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The returned "data" list replaces the grid, and the title recounts admins from the
            // new data, falling back to 0.
            supportAdapter?.setNewInstance(
                it.data?.getParcelableArrayListExtra("data")
            )
            binding.titleAdmin.text = StringUtils.format(
                R.string.admin_format,
                Locale.ENGLISH,
                supportAdapter?.data?.size ?: 0,
                viewModel.supportLevelInfo.limit
            )
            // The first successful edit while not supported sets isSupport to true locally, hides
            // the reward button and shows owner quit, without reloading the info.
            supportInfo?.takeIf { !it.isSupport }?.apply {
                isSupport = true
                binding.btnReward.isVisible = false
                binding.btnOwnerQuit.isVisible = true
            }
        }
    }

    /**
     * A non-empty room id means the user already supports the room roomNumber. If that room's
     * creator is the current user, the dialog only informs; otherwise it offers to quit.
     */
    fun checkSupport(roomId: String?, roomNumber: String?, creatorId: String?) {
        if (!roomId.isNullOrEmpty()) {
            if (TextUtils.equals(creatorId, UserHelper.getUserId())) {
                DialogUtils.showTipDialog(
                    this,
                    getString(R.string.sure),
                    StringUtils.format(R.string.support_existed_hint, roomNumber),
                    false,
                    null
                )
            } else {
                DialogUtils.showConfirmDialog(
                    this, getString(R.string.quit_support), getString(R.string.sure),
                    StringUtils.format(R.string.support_existed_hint, roomNumber)
                ) {
                    // The callback receives the clicked button's label; only the quit label leads
                    // to confirmQuit, with both the reward check and self-support set to false.
                    if (it == getString(R.string.quit_support)) {
                        confirmQuit(false, false, creatorId, roomId, roomNumber)
                    }
                }
            }
        }
    }

    fun quitSupport(success: Boolean, userId: String, roomNo: String) {
        // When a chat room is referenced, a text message naming the user's number and the room
        // number goes to userId. The toast appears whether or not the quit succeeded, and only
        // success closes the screen.
        if (ChatRoomManager.getInstance().chatRoomRef != null) {
            val context = StringUtils.format(
                R.string.room_support_content_admin_quit,
                UserHelper.getUserNo(), roomNo
            )
            IMManager.getInstance()
                .sendTextMessage(userId, 0, context)
        }

        ToastUtils.show(applicationContext, R.string.action_success_tips)
        if (success) {
            finish()

        }
    }

    /**
     * Returns a fresh default SupportLevelInfo when no chat room is referenced. Trophies are
     * this_week_cost while editing, otherwise week_cost. The first entry in levelInfo order whose
     * cost and hot are both met wins; for example, levels (cost 1000, hot 50) and (500, 20) with
     * 600 trophies and 30 online pick the second. The first rewardInfo entry with cost at or below
     * the trophies sets rewardTrophy. The chosen level is the bean's own object, so rewardTrophy
     * and onlineNum are written into supportInfo's level list.
     */
    private fun computeSupportLevel(supportInfo: RoomSupportInfoBean): SupportLevelInfo {
        val currentLevel = SupportLevelInfo()
        val roomRef = ChatRoomManager.getInstance().chatRoomRef ?: return currentLevel
        val hot = roomRef.online_num
        var allTrophy = if (supportInfo.isEdit) {
            supportInfo.this_week_cost
        } else {
            supportInfo.week_cost
        }
        var current = currentLevel
        for (level in supportInfo.levelInfo) {
            if (allTrophy >= level.cost && hot >= level.hot) {
                current = level
                break
            }
        }
        for (reward in supportInfo.rewardInfo) {
            if (allTrophy >= reward.cost) {
                current.rewardTrophy = reward.rewardGold
                break
            }
        }
        current.onlineNum = hot
        return current
    }

    private fun renderRewardOf(received: Boolean, currentLevel: SupportLevelInfo) {
        // The first line is the receive or received label. The second line is the combined amount
        // in brackets, for example rewardOwner 2000 plus rewardTrophy 500 gives a
        // compact-formatted 2500.
        val text: CharSequence = getString(if (received) R.string.received else R.string.receive)
        val costText = SpannableStringBuilder(text)
        costText.append("\n")
        val tempCostText = StringUtils.format(
            R.string.chat_room_cert_reward_golds,
            StringUtils.format(
                R.string.mall_cost_number,
                NumberFormatter.formatCompact(currentLevel.rewardOwner + currentLevel.rewardTrophy)
            )
        )
        val tempIncomeText =
            SpannableStringBuilder("($tempCostText)")

        // The size span is 11 in dip units because its second argument is true, and it covers the
        // whole bracketed part so only the second line shrinks.
        tempIncomeText.setSpan(
            AbsoluteSizeSpan(11, true), 0,
            tempIncomeText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tempIncomeText.setSpan(
            ForegroundColorSpan(
                ResourceUtils.getColor(
                    R.color.white_alpha_50
                )
            ), 0, tempIncomeText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        costText.append(tempIncomeText)
        binding.btnReward.text = costText
    }

    /**
     * True only when the loaded info has isEdit set; a null supportInfo counts as not editable.
     * Otherwise the given text is shown in a tip dialog and false is returned.
     */
    private fun ensureEditable(textRes: Int): Boolean {
        val isEdit = supportInfo?.isEdit == true
        if (isEdit) {
            return true
        }
        DialogUtils.showTipDialog(
            this,
            getString(R.string.sure),
            getString(textRes),
            false,
            null
        )
        return false
    }
}
