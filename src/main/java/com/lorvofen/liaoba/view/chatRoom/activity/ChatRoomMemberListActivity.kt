/*
 * Pages through the current room's members of one kind in a full-screen list. onCreate reads the
 * kind from the intent into type, wires taps to the user's profile and load-more to load, then
 * requests page 1. Each load asks ChatRoomDetailMemberLogic for the page number, type and room id,
 * and hands the result to the adapter together with its page number. Every subscription goes into
 * one CompositeDisposable that onDestroy clears.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailMemberLogic
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMemberListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/**
 * The current room's members of one kind: 3 the admins, 2 the members (the default). Paged; a tap
 * opens the user's profile.
 */
class ChatRoomMemberListActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private val logic = ChatRoomDetailMemberLogic()
    private lateinit var adapter: ChatRoomDetailMemberListAdapter
    /**
     * Set in onCreate before the first load(1), and passed on every page request so that all pages
     * are of the same kind.
     */
    private var type = TYPE_MEMBER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values other than 2 and 3 are passed through unchanged; only a missing extra falls back
        // to TYPE_MEMBER.
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_MEMBER)
        adapter = ChatRoomDetailMemberListAdapter(this)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@ChatRoomMemberListActivity)
            adapter = this@ChatRoomMemberListActivity.adapter
        })
        // The tapped row's user_id is read when the tap happens.
        adapter.setOnItemClickListener { _, _, position ->
            UserDetailActivity.start(this, adapter.getItem(position).user_id)
        }
        // Later pages use the adapter's page counter.
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    private fun load(page: Int) {
        // With no current room, no request is made and nothing is shown to the user.
        val roomId = ChatRoomManager.getInstance().roomId ?: return
        disposable.add(logic.getMemberList(page, type, roomId).subscribe(
            { adapter.addDataWithPage(page, it) },
            { ToastUtils.show(this, it.message) }
        ))
    }

    /**
     * Clearing here drops any page still in flight, so its result never reaches the adapter.
     */
    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TYPE = "member_type"
        const val TYPE_MEMBER = 2
        const val TYPE_ADMIN = 3

        @JvmStatic
        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, ChatRoomMemberListActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
