/*
 * Pages the current room's operation record through ChatRoomOperateViewModel. load asks the view
 * model for a page, operateRecordLiveData delivers each result, and the observer appends it to the
 * adapter. Load-more requests the next page by the adapter's page number. Tapping a row's child
 * view opens that user's profile.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom3.ChatRoomOperateViewModel
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOperateAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R

/** The current room's operation record (who did what in the room), paged. */
class ChatRoomOperateActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), and created on first access.
     */
    private val viewModel: ChatRoomOperateViewModel by viewModels()
    private val adapter = ChatRoomOperateAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@ChatRoomOperateActivity)
            adapter = this@ChatRoomOperateActivity.adapter
        })
        adapter.setOnItemChildClickListener { _, _, position ->
            UserDetailActivity.start(this, adapter.getItem(position).user_id)
        }
        // Observed with this activity as the lifecycle owner, so results arrive only while it is
        // started, and observation ends when it is destroyed.
        viewModel.operateRecordLiveData.observe(this) {
            adapter.addPageData(it)
            // an empty record says so, as the record's list fragment does
            if (it.page == 1 && it.data.isEmpty()) adapter.setEmptyView(R.layout.empty_view)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    private fun load(page: Int) {
        // Returns without asking the view model when there is no current room.
        viewModel.loadOperateRecord(ChatRoomManager.getInstance().roomId ?: return, 0, page)
    }
}
