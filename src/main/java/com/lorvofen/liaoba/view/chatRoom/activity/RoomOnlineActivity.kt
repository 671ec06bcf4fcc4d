/*
 * Shows the current chat room's online members in a paged, pull-to-refresh list with a separate
 * search list, and sends a tapped member either to the room's role view or back to the calling
 * screen. setToolbar reads show_type and invite_seat_position from the intent, and these two
 * values decide whether the overflow menu appears and what a tap does. onInitView takes the room
 * id and title counts from ChatRoomManager and asks the presenter for the creator and the room's
 * block state. onEvent wires both adapters and starts an automatic refresh, whose pages come back
 * through getOnlineList. The overflow menu covers the owner, admins and member permissions, plus
 * report and block or unblock for anyone who is not the creator.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.databinding.ViewChatRoomOnlineListBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomOnlineViewLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomOnlineViewPresenterImp2
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineListNewAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.turtalk.ziya.R
import app.util.DialogUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import chatroom.UserRole
import permission.SVipPrivilegeManager
import room.KeyboardUtils

class RoomOnlineActivity : ModelVBActivity<ViewChatRoomOnlineListBinding, ChatRoomOnlineViewLogic, ChatRoomOnlineViewPresenterImp2>(), ChatRoomOnlineViewContract.View2, OnItemClickListener {
    private var chatRoomId: String = ""
    /**
     * 0 means the list was opened from inside the room: the menu is shown and a tap goes to the
     * role view. Any other value makes a tap return the member as an activity result.
     */
    private var showType: Int = 0
    /**
     * Seat index to invite a tapped member to. The default -1, or any value not below seatTotal,
     * gives a plain user click instead.
     */
    private var invitePosition: Int = -1
    private var onlineAdapter: ChatRoomOnlineListNewAdapter? = null
    private var searchAdapter: ChatRoomOnlineListNewAdapter? = null

    /**
     * Set once getCreatorInfo answers, even when the user is null. It stops a second creator
     * request in onInitView and gates menu item 1.
     */
    private var creatorLoaded = false
    private var creator: User? = null

    override fun getView(): BaseView<*>? = this

    override fun showErrorWithStatus(err: String?) {
    }

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setIsShowBroadcast(false)
        setBindWithChatRoom(true)
        // Both intent values are read here because the toolbar menu and onItemClick depend on
        // them.
        showType = intent?.getIntExtra("show_type", 0) ?: 0
        invitePosition = intent?.getIntExtra("invite_seat_position", -1) ?: -1
        val builder = CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left)
        if (showType == 0) {
            builder.showImageRight(R.drawable.icon_more_h) {
                showOperationMenu()
            }
        }
        return builder.build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The room id and the title counts are read only when both the RTC session and the room
        // reference exist; otherwise chatRoomId keeps its empty default.
        if (ChatRoomManager.getInstance().rtcSession != null && ChatRoomManager.getInstance().chatRoomRef != null) {
            val chatRoom = ChatRoomManager.getInstance().chatRoomRef
            chatRoomId = ChatRoomManager.getInstance().rtcSession.roomId
            commonToolbar?.setToolbarTitle(StringUtils.format(R.string.chat_room_online_number,
                    ChatRoomManager.getInstance().micOrderCountValue,
                    chatRoom.online_num))
            if (!creatorLoaded) {
                mPresenter?.getCreatorInfo(chatRoom.creater)
            }
        }
        mPresenter?.checkBlockRoom(ChatRoomManager.getInstance().roomId)
    }

    override fun onEvent() {
        viewBinding.searchRecycler.layoutManager = LinearLayoutManager(this)
        searchAdapter = ChatRoomOnlineListNewAdapter(this).apply {
            setOnItemClickListener(this@RoomOnlineActivity)
        }
        viewBinding.searchRecycler.adapter = searchAdapter


        viewBinding.onlineListRecycler.layoutManager = LinearLayoutManager(this)
        onlineAdapter = ChatRoomOnlineListNewAdapter(this).apply {
            loadMoreModule.setOnLoadMoreListener {

                // Load-more asks for the adapter's own page counter, and the result is appended in
                // getOnlineList.
                mPresenter?.getOnlineList(chatRoomId, this.page)
            }
            setOnItemClickListener(this@RoomOnlineActivity)
        }
        viewBinding.onlineListRecycler.adapter = onlineAdapter

        viewBinding.refreshLayout.setOnRefreshListener {
            // Stop the refresh animation after 10 s if no result arrives
            viewBinding.refreshLayout.finishRefresh(10000, false, false)
            // A pull always restarts at page 1. When page 1 arrives, getOnlineList ends the
            // refresh; otherwise the 10 s timeout above ends it as failed.
            mPresenter?.getOnlineList(chatRoomId, 1)
        }

        viewBinding.search.setOnCompleteListener {
            // Clearing the search swaps back to the online list without fetching again, and the
            // search list keeps its last results.
            if (TextUtils.isEmpty(it)) {
                viewBinding.searchRecycler.visibility = View.GONE
                viewBinding.onlineListRecycler.visibility = View.VISIBLE

            } else {
                // The search uses ChatRoomManager's roomId rather than chatRoomId, and searchUser
                // swaps which list is visible.
                mPresenter?.searchUser(ChatRoomManager.getInstance().roomId, it.orEmpty())
                KeyboardUtils.hideKeyboard(this@RoomOnlineActivity, viewBinding.search)
            }


        }

        // autoRefresh fires the refresh listener above, so the first page loads the same way as a
        // manual pull.
        viewBinding.refreshLayout.autoRefresh()
    }

    /**
     * Only page 1 ends the refresh animation. addDataWithPage gets the page and the data,
     * including a null list.
     */
    override fun getOnlineList(page: Int, data: List<ChatRoomOnlineMember>?) {
        if (page == 1) {
            viewBinding.refreshLayout.finishRefresh()
        }

        onlineAdapter?.addDataWithPage(page, data)
    }

    override fun searchUser(data: List<ChatRoomOnlineMember>?) {
        viewBinding.onlineListRecycler.visibility = View.GONE
        viewBinding.searchRecycler.visibility = View.VISIBLE
        // Search results replace the whole search list rather than adding pages.
        searchAdapter?.setNewInstance(data?.toMutableList())
    }

    override fun getCreatorInfo(user: User?) {
        // Marked loaded even when user is null, so after a failed lookup menu item 1 does nothing.
        creatorLoaded = true
        creator = user
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists use this adapter type, so one handler serves both, and getItem reads from
        // whichever list was tapped.
        if (adapter !is ChatRoomOnlineListNewAdapter) {
            return
        }
        val data = adapter.getItem(position)
        val user = ChatRoomUser(data.user_id, data.nickname, data.avatar, StringUtils.sexType(data.sex))
        user.user_type = data.user_type
        user.vip = data.vip
        user.vip_time = data.vip_time
        user.isOnline = data.isOnline
        // In-room mode: with invitePosition 2 and seatTotal 8, the member is invited to seat 2;
        // with -1 they are opened through onUserClickWithTime with their join time. The screen
        // closes either way, even when roleView is null.
        if (showType == 0) {
            if (ChatRoomManager.getInstance().roleView != null) {
                if (invitePosition > -1 && invitePosition < ChatRoomManager.getInstance().seatTotal) {
                    ChatRoomManager.getInstance().roleView.inviteToUpSeat(user, invitePosition)
                } else {
                    ChatRoomManager.getInstance().roleView.onUserClickWithTime(user, data.join_time)
                }
            }
            finish()
            return
        }
        val context = view.context
        // In other modes the SVIP privilege check runs first, given the member's SVIP value and
        // rank-hint flag. If it returns true, the screen stays open and nothing is returned.
        if (SVipPrivilegeManager.checkAndShowUsedHint(context, 16, data.getSVIP(),
                        if (data.isRankHint) 1 else 0)) {
            return
        }

        // Hand the selected member back to the caller
        val ids: ArrayList<ChatRoomOnlineMember> = arrayListOf(data)
        val intent = Intent();
        intent.putParcelableArrayListExtra("select_member", ids)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Items 1–3 are always listed. Report (4) and block (5) or unblock (6) are added only for
     * non-creators, and the block item also needs a presenter; which one appears follows
     * isMBlockRoom as set by checkBlockRoom.
     */
    private fun showOperationMenu() {
        val listener = OnOptionListener<MenuItem> { pos: Int, item: MenuItem? -> handleMenuSelection(this, pos, item?.id) }

        val options = arrayListOf(
                MenuItem(1, R.string.chat_room_operation_auth_homeowner),
                MenuItem(2, R.string.chat_room_operation_auth_admin),
                MenuItem(3, R.string.chat_room_operation_auth_member_auth))
        if (!ChatRoomManager.getInstance().isCreator) {
            options.add(MenuItem(4, R.string.report))
            mPresenter?.let {
                options.add(
                        if (it.isMBlockRoom) {
                            MenuItem(6, R.string.un_block_room)
                        } else {
                            MenuItem(5, R.string.block_room)
                        })
            }
        }
        ItemMenuDialog.show(this, options, listener)
    }

    /**
     * Dispatch is on the MenuItem id, not the position. Item 1 opens the creator as user type 4,
     * but only after creator info has loaded and is non-null. Items 2 and 3 open the member list
     * with modes 3 and 2. Item 5 asks for confirmation first, while 6 unblocks at once.
     */
    private fun handleMenuSelection(activity: RoomOnlineActivity, pos: Int, item: Int?) {
        when (item) {
            1 -> if (creatorLoaded) {
                val r = creator
                if (r != null) {
                    ChatRoomManager.getInstance().roleView?.onUserClick(ChatRoomUser.Builder()
                            .setUser_id(r.user_id)
                            .setName(r.nickname)
                            .setAvatar(r.avatar)
                            .setSex(StringUtils.sexType(r.sex))
                            .setVip(r.vip)
                            .setVip_time(r.vip_time)
                            .setUser_type(4)
                            .build())
                    finish()
                }
            }
            2 -> ChatRoomMemberListActivity.start(activity, 3)
            3 -> ChatRoomMemberListActivity.start(activity, 2)
            4 -> FeedBackActivity.start(activity, "2", "", "", ChatRoomManager.getInstance().roomId)
            5 -> confirmBlockRoom()
            6 -> blockRoom(false)
            else -> {
            }
        }
    }

    /**
     * The body joins the five hint strings with blank lines between them, and confirming calls
     * blockRoom(true).
     */
    private fun confirmBlockRoom() {
        DialogUtils.showConfirmDialog(this,
                getString(R.string.block_room),
                getString(R.string.block_room_hint1) +
                        "\n\n" +
                        getString(R.string.block_room_hint2) +
                        "\n\n" +
                        getString(R.string.block_room_hint3) +
                        "\n\n" +
                        getString(R.string.block_room_hint4) +
                        "\n\n" +
                        getString(R.string.block_room_hint5)) {
            blockRoom(true)
        }
    }

    /**
     * Does nothing without a room reference or a presenter. Blocking sends the room's follow state
     * and whether the user's role is member or admin; unblocking sends false for both.
     */
    private fun blockRoom(blockRoom: Boolean) {
        val r = ChatRoomManager.getInstance().chatRoomRef ?: return
        val c = mPresenter ?: return
        if (blockRoom) {
            c.userBlockRoom(r.room_id, true, r.isFollow,
                    (UserRole.MEMBER.level == ChatRoomManager.getInstance().userRole
                            || UserRole.ADMIN.level == ChatRoomManager.getInstance().userRole))
        } else {
            c.userBlockRoom(r.room_id, false, false, false)
        }
    }
}
