/*
 * Sets the group id on the view model, then pages the room's members into an
 * AVChatRoomUserListAdapter. The first page is requested directly. Later pages are requested by
 * the adapter's load-more callback using the adapter's own page counter. Every page the view model
 * posts goes to addPageData. A tap ends the screen with the chosen member's id and display name.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.GroupMemberViewModel2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomUserListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.turtalk.ziya.R

/**
 * Picks one member of a group chat room to mention: the room's members ("group_id" extra); a tap
 * returns RESULT_OK with "select_user_id" and "select_user_name".
 */
class AVChatRoomMemberActivity : ModelMVVMActivity<ActivityAvChatRoomUserListBinding, GroupMemberViewModel2>() {

    override fun getLayout(): Int = R.layout.activity_av_chat_room_user_list

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.group_chat_members)
        .build(this)

    override fun onInit() {
        // A missing extra becomes an empty id. The id must be set before any list request.
        viewModel.setGroupId(intent.getStringExtra("group_id") ?: "")
        // If the layout has no recycler, the screen stays empty and nothing is loaded.
        val recycler = findViewById<RecyclerView>(R.id.recycler) ?: return
        recycler.layoutManager = LinearLayoutManager(this)
        val adapter = AVChatRoomUserListAdapter(this)
        // Each load-more asks for adapter.page, so the adapter decides which page comes next.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMentionList(adapter.page) }
        adapter.setOnItemClickListener { _, _, position ->
            val member = adapter.getItem(position)
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("select_user_id", member.user_id)
                .putExtra("select_user_name", member.getNicknameOrRemark()))
            finish()
        }
        recycler.adapter = adapter
        viewModel.onlineMemberPage.observe(this) { adapter.addPageData(it) }
        // This call comes after the observer is registered, so the first page reaches the adapter.
        viewModel.loadMentionList(1)
    }
}
