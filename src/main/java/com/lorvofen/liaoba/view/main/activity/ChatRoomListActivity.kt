/*
 * Lists chat rooms of one type, optionally limited to a family, with pull-to-refresh and paging.
 * Both refresh and load-more call the view model's loadRooms. Results come back through the
 * roomList LiveData, which ends the refresh on page 1 and hands every page to the adapter.
 * setToolbar fills roomType and familyId from the intent, and the listeners read those fields each
 * time they fire.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.chatroom.ChatRoomListViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.turtalk.ziya.R
import room.RoomNavigator

class ChatRoomListActivity : ModelMVVMActivity<ActivityChatRoomListBinding, ChatRoomListViewModel>() {
    /**
     * Defaults to 1 when no type extra is given. Only -1, 1 and 2 have toolbar titles; any other
     * value gets an empty title.
     */
    private var roomType: Int = 1
    /**
     * Empty when the intent has no family_id, and start() never puts one.
     */
    private var familyId: String = ""
    private var adapter: ChatRoomListNewAdapter? = null

    override fun onInit() {
        // A refresh passes no page, so loadRooms falls back to its default page.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadRooms(roomType, familyId) }
        binding.chatRoomList.layoutManager = LinearLayoutManager(this)
        adapter = ChatRoomListNewAdapter(this).apply {
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadRooms(roomType, familyId, page)
            }
            setOnItemClickListener { adapter, view, position ->
                RoomNavigator.enterRoom(this@ChatRoomListActivity, this.getItem(position))
            }
        }
        binding.chatRoomList.adapter = adapter
        viewModel.roomList.observe(this) {
            // Only page 1 ends the refresh animation; later pages arrive through load-more.
            if (it.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            // Every emission, first page or later, is passed to the adapter together with its page
            // number.
            adapter?.addDataWithPage(it.page, it.data)
        }
        // Fires the refresh listener above, which performs the first load.
        binding.refreshLayout.autoRefresh()
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat_room_list
    }

    override fun setToolbar(): CommonToolbar {
        // For example, start(context, 2) gives roomType 2 and the live-room title.
        roomType = intent.getIntExtra("type", 1)
        familyId = intent.getStringExtra("family_id").orEmpty()

        return CommonToolbar.Builder()
            .setTitle(
                when (roomType) {
                    -1 -> getString(R.string.chat_room_game_ranking_leader_board)
                    1 -> getString(R.string.new_room)
                    2 -> getString(R.string.live_room)
                    else -> ""
                }
            )
            .build(this)
    }

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(
                Intent(context, ChatRoomListActivity::class.java).apply {
                    putExtra("type", type)
                }
            )
        }
    }
}
