/*
 * Shows one of two member lists for a room, chosen by list_type. Type 2 pages the blocked members
 * into AVChatRoomBlackMemberAdapter, where the remove button asks the view model to unblock a
 * member, and the row is dropped when the result arrives. Any other value pages the admins into
 * AVChatRoomUserListAdapter, and a tap opens the user's profile. In both branches, load-more
 * requests adapter.page and the first page is requested directly after the observers are attached.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.GroupMemberViewModel2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomUserListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomBlackMemberAdapter
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R

/**
 * The members of a group chat room by list type: 1 the admins, 2 the blocked members (each can be
 * removed from the block list).
 */
class AVChatRoomUserListActivity : ModelMVVMActivity<ActivityAvChatRoomUserListBinding, GroupMemberViewModel2>() {

    /**
     * This is read lazily from the intent and defaults to 1. Any value other than 2 shows the
     * admin list.
     */
    private val listType by lazy { intent.getIntExtra("list_type", 1) }

    override fun getLayout(): Int = R.layout.activity_av_chat_room_user_list

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(if (listType == 2) R.string.group_chat_black_list else R.string.admin_list)
        .build(this)

    override fun onInit() {
        viewModel.setGroupId(intent.getStringExtra("group_id") ?: "")
        val recycler = findViewById<RecyclerView>(R.id.recycler) ?: return
        recycler.layoutManager = LinearLayoutManager(this)
        if (listType == 2) {
            val adapter = AVChatRoomBlackMemberAdapter()
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadBlackList(adapter.page) }
            // The only child click is the remove button. It passes the row's position and item to
            // the view model with the state false.
            adapter.setOnItemChildClickListener { _, _, position ->
                viewModel.setBlackState(position, adapter.getItem(position), false)
            }
            recycler.adapter = adapter
            viewModel.blackListPage.observe(this) { adapter.addPageData(it) }
            // The result is a triple whose first value is the row position. The row is removed
            // only when third is false and the position is still inside the adapter's data, so an
            // out-of-range index removes nothing.
            viewModel.blackResult.observe(this) { result ->
                if (!result.third && result.first in adapter.data.indices) {
                    adapter.removeAt(result.first)
                }
            }
            viewModel.loadBlackList(1)
        } else {
            // The view model's type is set to 1 before the first admin page is requested.
            viewModel.type = 1
            val adapter = AVChatRoomUserListAdapter(this)
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadAdminList(adapter.page) }
            // A tap opens the tapped admin's profile by user_id.
            adapter.setOnItemClickListener { _, _, position ->
                UserDetailActivity.start(this, adapter.getItem(position).user_id)
            }
            recycler.adapter = adapter
            viewModel.onlineMemberPage.observe(this) { adapter.addPageData(it) }
            viewModel.loadAdminList(1)
        }
    }

    companion object {
        /**
         * Both values are passed through as extras. A null groupId is read back as an empty id.
         */
        fun start(context: Context, groupId: String?, listType: Int) {
            context.startActivity(
                Intent(context, AVChatRoomUserListActivity::class.java)
                    .putExtra("group_id", groupId)
                    .putExtra("list_type", listType)
            )
        }
    }
}
