/*
 * Shows the current room's blacklist as a paged list and lets a row's child button take the user
 * off it. onCreate wraps the adapter in a full-screen RecyclerView, routes child clicks to remove
 * and load-more to load, then requests page 1. load hands each page to the adapter with its page
 * number. remove posts the removal and only drops the row once the server accepts it. Both kinds
 * of request go into one CompositeDisposable, which onDestroy clears so that late replies are not
 * delivered to a finished screen.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/** The users blocked from the current room, paged; "remove" lets one back in. */
class ChatRoomBlackListActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private lateinit var adapter: ChatRoomBlackListNewAdapter
    /**
     * Read from the ChatRoomManager singleton on every access, so each request uses whatever room
     * is current at that moment; the value can be null and is passed on as it is.
     */
    private val roomId: String? get() = ChatRoomManager.getInstance().roomId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ChatRoomBlackListNewAdapter(this)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@ChatRoomBlackListActivity)
            adapter = this@ChatRoomBlackListActivity.adapter
        })
        adapter.setOnItemChildClickListener { _, _, position -> remove(position) }
        // The page to fetch next comes from the adapter's own page counter, not from this
        // activity.
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    private fun load(page: Int) {
        disposable.add(
            ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getChatRoomBlackList(ChatRoomParamsMapUtils.getChatRoomBlackListParams(roomId, page))
                .compose(ResultTransformer())
                .subscribe({ adapter.addDataWithPage(page, it) }, { ToastUtils.show(this, it.message) })
        )
    }

    private fun remove(position: Int) {
        // The member is looked up at click time from the adapter's current position, and that same
        // position is removed on success.
        val member = adapter.getItem(position)
        disposable.add(
            ApiClient.getInstance().build().create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.getRemoveBlackListParams(roomId, member.user_id, 0L))
                .compose(ResultTransformer())
                .subscribe({ adapter.removeAt(position) }, { ToastUtils.show(this, it.message) })
        )
    }

    override fun onDestroy() {
        // clear disposes every pending request and leaves the container usable.
        disposable.clear()
        super.onDestroy()
    }
}
