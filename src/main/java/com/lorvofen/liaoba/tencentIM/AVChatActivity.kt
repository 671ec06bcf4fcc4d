/*
 * Hosts a group chat-room screen. It builds a group ChatInfo from the intent bundle and closes
 * itself when none can be built. Otherwise it attaches a GroupChatFragment, which calls back
 * through the ChatRoomHost methods here to fill the toolbar, the pinned-message strip, the member
 * avatars and the full-screen effects. The shared view model carries targetMember, historySeq and
 * groupDetail between the fragment and this screen. onInit must run before any host callback,
 * because it sets up mAnimManager and the pinned-message adapter.
 */
package com.lorvofen.liaoba.tencentIM

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.AVChatRoomViewModel
import com.bumptech.glide.Glide
import app.ui.dialog.ConfirmDialog
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import chat.ChatFragment
import chat.GroupChatFragment
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.group.AVChatRoomTopMessageBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.databinding.ActivityAvChatGroupBinding
import com.lorvofen.liaoba.databinding.DialogViewAvChatRoomPinTipsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.adapter.TopMessageAdapter
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.turtalk.ziya.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AVChatActivity :
    ModelMVVMActivity<ActivityAvChatGroupBinding, AVChatRoomViewModel>(),
    ChatFragment.ChatRoomHost, View.OnClickListener {

    /**
     * Assigned in onInit before the fragment is committed, so showBigEffect calls that come from
     * the fragment find it set.
     */
    private lateinit var mAnimManager: AnimManager

    // Resolves a theme attribute to its resource id, 0 if it cannot be resolved
    private fun resolveResourceId(attr: Int): Int {
        var resId = 0
        // Attribute 0 is never resolved and returns 0 straight away; a failed resolution also
        // leaves resId at 0.
        if (attr == 0) return 0
        try {
            val value = TypedValue()
            theme.resolveAttribute(attr, value, true)
            resId = value.resourceId
        } catch (ignore: Exception) {
        }
        return resId
    }

    /**
     * Returns null when the bundle is missing, the chat id is empty, or the type is not
     * TYPE_GROUP. A draft is attached only when a non-zero draft time was stored.
     */
    private fun buildChatInfo(): ChatInfo? {
        val b = intent.getBundleExtra("tim_chat_info") ?: return null
        val chatId = b.getString("tim_chat_id", "")
        if (chatId.isEmpty()) return null
        val draftTime = b.getLong("tim_chat_draft_time", 0)
        var draft: DraftInfo? = null
        if (draftTime != 0L) {
            draft = DraftInfo().apply {
                this.draftTime = draftTime
                draftText = b.getString("tim_chat_draft_text")
            }
        }
        val type = b.getInt("tim_chat_type")
        // Every non-group type falls to null, which makes onInit finish the activity.
        val chatInfo: ChatInfo? = if (type == ChatInfo.TYPE_GROUP) {
            GroupInfo().apply {
                this.type = type
                id = chatId
                chatName = b.getString("tim_chat_title", "")
                this.draft = draft
            }
        } else {
            null
        }
        return chatInfo
    }

    override fun onInit() {
        val chatInfo = buildChatInfo()
        // Without a usable group ChatInfo there is nothing to show, so the screen closes before
        // any view setup.
        if (chatInfo == null) {
            finish()
            return
        }

        overridePendingTransition(R.anim.window_enter_anim_end, R.anim.window_close_anim_end)

        // Common dialogs are turned off on this screen, and the floating view is enabled only
        // while easy mode is off.
        getCommonController()?.setDialogsEnabled(false)
        getCommonController()?.setFloatEnabled(!ChatRoomManager.getInstance().isEasyModeOn)
        // The callback reads mAnimManager, so it depends on AnimManager invoking it only after
        // this assignment has completed.
        mAnimManager = AnimManager(this) {
            mAnimManager.playIn(binding.mEffectContainer)
        }
        mAnimManager.setForcePlay(true)
        binding.baseContent.background = ResourceUtils.getDrawable(resolveResourceId(R.attr.chat_background))

        binding.recyclerTopMessage.layoutManager = LinearLayoutManager(this)
        binding.recyclerTopMessage.isNestedScrollingEnabled = true
        binding.recyclerTopMessage.adapter = TopMessageAdapter().apply {
            // Tapping a child view of a pinned message publishes that message's sender (uid,
            // avatar, nickname) as targetMember on the view model.
            setOnItemChildClickListener { _, _, position ->
                val msgInfo = getItem(position)
                viewModel.targetMember.setValue(
                    GroupMemberBean().apply {
                        userId = msgInfo.uid
                        avatar = msgInfo.avatar
                        nickname = msgInfo.nickname
                    }
                )
            }
        }

        // The cast holds because buildChatInfo returns only a GroupInfo or null, and the null case
        // already returned above.
        val fragment = GroupChatFragment.newInstance(chatInfo as GroupInfo).apply {
            // Gives the fragment this activity as its host, so its ChatRoomHost calls land in the
            // overrides below.
            chatHost = this@AVChatActivity
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment, fragment)
            commit()
        }

        binding.toolbarBack.setOnClickListener(this)
        // Drops the pinned message only when the emitted value equals its msgId. For example, if
        // the strip shows msgId "m1" and historySeq emits "m1", the item is removed and the strip
        // hidden. A null or a different id leaves the strip as it is.
        viewModel.historySeq.observe(this) {
            val topAdapter = binding.recyclerTopMessage.adapter ?: return@observe
            if (topAdapter !is TopMessageAdapter) return@observe
            if (topAdapter.itemCount == 0) return@observe

            val messageBean = topAdapter.getItem(0)
            val msgId = messageBean.msgId
            if (it == null || msgId != it) return@observe

            topAdapter.removeAt(0)
            binding.groupTopMessage.visibility = View.GONE
        }
    }

    override fun refresh() {
    }

    /**
     * Hands out mHolidayEffect as the container, while big effects play in mEffectContainer
     * through mAnimManager.
     */
    override fun getContainer(): ViewGroup = binding.mHolidayEffect

    override fun showBigEffect(effect: BigEffect) {
        mAnimManager.enqueue(effect, true)
    }

    /**
     * Keeps a single pinned message visible. The new one is appended, and when two are present the
     * list scrolls to the new one, waits 150 ms inside lifecycleScope, then removes the old one.
     * For example, showing A and receiving B gives [A, B], a scroll to B, and then [B].
     */
    override fun showTopMessage(msg: AVChatRoomTopMessageBean) {
        val topMessage = binding.groupTopMessage
        if (topMessage.visibility != View.VISIBLE) {
            topMessage.visibility = View.VISIBLE
        }
        // The strip is made visible even if no adapter is set; in that case the message is simply
        // not added.
        val recyclerAdapter = binding.recyclerTopMessage.adapter ?: return
        lifecycleScope.launch {
            if (recyclerAdapter is TopMessageAdapter) {
                recyclerAdapter.addData(msg)
                if (recyclerAdapter.data.size == 2) {
                    binding.recyclerTopMessage.scrollToPosition(1)
                    delay(150)
                    recyclerAdapter.removeAt(0)
                }
            }
        }
    }

    override fun showAnnouncement(introduce: String) {
        // An empty announcement hides the view but still sets its text to "".
        binding.groupIntroduce.visibility = if (introduce.isEmpty()) View.GONE else View.VISIBLE
        binding.groupIntroduce.text = introduce
    }

    override fun showTip(title: String) {
        binding.groupTitle.text = title
    }

    override fun setTopButton(res: Int, listener: View.OnClickListener?) {
        // Resource 0 means hide the button and clear its listener; otherwise the icon and listener
        // replace the current ones.
        if (res == 0) {
            binding.toolbarMore1.visibility = View.GONE
            binding.toolbarMore1.setOnClickListener(null)
        } else {
            binding.toolbarMore1.visibility = View.VISIBLE
            binding.toolbarMore1.setImageResource(res)
            binding.toolbarMore1.setOnClickListener(listener)
        }
    }

    override fun setActionButton(res: Int, listener: View.OnClickListener) {
        // Same rule as setTopButton, applied to toolbarMore with a listener that cannot be null.
        if (res == 0) {
            binding.toolbarMore.visibility = View.GONE
            binding.toolbarMore.setOnClickListener(null)
        } else {
            binding.toolbarMore.visibility = View.VISIBLE
            binding.toolbarMore.setImageResource(res)
            binding.toolbarMore.setOnClickListener(listener)
        }
    }

    override fun setUnreadCount(count: Long) {
    }

    override fun showGroupName(avatar: String) {
        // Loads the given URL as a 200-pixel thumbnail with 2 dp rounded corners into the group
        // avatar view.
        Glide.with(this)
            .load(ImageUrlUtils.thumbUrl(avatar, 200))
            .apply(
                ImageLoader2.roundedCorners(
                    DensityUtils.dp2px(2f),
                    R.drawable.default_preloading
                )
            )
            .into(binding.groupAvatar)
    }

    override fun getViewModelKey(): String = "av_chat_room_view_model"

    override fun showMemberList(
        member: List<String>,
        rank: (View) -> Unit
    ) {
        val avatarList: MutableList<String>? = member.toMutableList()
        // The rank click is wired before the early returns below, so it works even when the
        // avatars are not bound.
        binding.btnRank.setOnClickListener { rank.invoke(it) }
        if (avatarList == null) return

        // Pads the list to three entries with blanks. For example, one member gets two "" entries;
        // with more than three members the count is negative and nothing is added.
        val countPlaceholder = 3 - avatarList.size
        for (i in 0 until countPlaceholder) {
            avatarList.add("")
        }

        val groupRank = binding.groupRank
        val childCount = groupRank.childCount
        // Avatars are bound only when the entry count matches the number of children in groupRank.
        // For example, five members against three children returns without loading any image.
        if (avatarList.size != childCount) return

        val requestManager = Glide.with(this)
        for (i in 0 until childCount) {
            val child = groupRank.getChildAt(i)
            if (child !is ImageView) continue
            // Placeholder and error both use default_avatar_circle, so a failed load, including
            // one for a blank entry, shows the default circle.
            requestManager.load(ImageUrlUtils.getFullUrl(avatarList[i]))
                .placeholder(R.drawable.default_avatar_circle)
                .error(R.drawable.default_avatar_circle)
                .into(child)
        }
    }

    override fun setOnAvatarClick(click: (View) -> Unit) {
        binding.titleLayout.setOnClickListener(click)
    }

    override fun updateTitle(isFriend: Boolean, userId: String) {
    }

    override fun setPageStyle(style: Int) {
    }

    override fun showFriendRequestView(view: View?) {
    }

    override fun showRecentStatus(view: View?) {
    }

    override fun showActionSheet(
        square: (View) -> Unit,
        online: (View) -> Unit,
        upgrade: (View) -> Unit
    ) {
        val bottomBar = binding.groupAvChatTool
        // Reveals the bottom tool bar and routes each of its three icons to the matching callback.
        bottomBar.visibility = View.VISIBLE

        binding.imageOnlineList.setOnClickListener { online(it) }
        binding.imageSkillSquare.setOnClickListener { square(it) }
        binding.imagePropsUpgrade.setOnClickListener { upgrade(it) }
    }

    override fun hideActionPanel() {
    }

    override fun showUserCard(data: User) {
    }

    override fun dismissDialogs() {
    }

    override fun addTextAction(title: String, listener: View.OnClickListener) {
        // Sets the same title view that showTip writes to, and also makes it clickable.
        binding.groupTitle.text = title
        binding.groupTitle.setOnClickListener(listener)
    }

    override fun onBackPressed() {
        val detail: AVChatRoomDetailBean? = viewModel.groupDetail.value
        // Leaves at once when the group detail has not loaded yet or isTop is non-zero. Otherwise
        // it asks the user to pin the channel before leaving.
        if (detail == null || detail.isTop != 0) {
            super.onBackPressed()
            return
        }

        val contentBinding = DialogViewAvChatRoomPinTipsBinding.inflate(
            LayoutInflater.from(this)
        )
        contentBinding.tips.setText(R.string.av_chat_room_pin_channel_tips)

        ConfirmDialog.Builder()
            .setContentView(contentBinding.root)
            .setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
            .setCancelVisible(true)
            .build(this)
            .apply {
                // Confirm sends the pin request and then leaves. Cancel only leaves, so both
                // buttons close the screen.
                setConfirmResButton(R.string.sure) {
                    viewModel.sendTopRequest()
                    super.onBackPressed()
                }
                setCancelResButton(R.string.cancel) { super.onBackPressed() }
            }
            .show()
    }

    override fun getLayout(): Int = R.layout.activity_av_chat_group

    override fun onClick(v: View?) {
        // The toolbar back button goes through onBackPressed, so the pin prompt also applies to
        // it.
        if (v == binding.toolbarBack) {
            onBackPressed()
        }
    }
}
