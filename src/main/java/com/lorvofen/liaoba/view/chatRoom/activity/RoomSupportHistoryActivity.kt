/*
 * Shows a room's support history as a paged list, with a toolbar added as the adapter's header so
 * it scrolls with the rows. Each load posts the support_history op with the room id and page
 * number. The results go to addDataWithPage, and load-more asks for adapter.page. Errors only show
 * a toast, and the disposable is cleared in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.chatRoom.adapter.RoomSupportHistoryAdapter
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/** A room's past support weeks: level, rewards, owner and admin, spend and visitors. Paged. */
class RoomSupportHistoryActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private val adapter = RoomSupportHistoryAdapter()
    private var roomId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty room id rather than null, because the request params
        // take a String.
        roomId = intent.getStringExtra(EXTRA_ROOM_ID).orEmpty()
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@RoomSupportHistoryActivity)
            adapter = this@RoomSupportHistoryActivity.adapter
        })
        // The toolbar is a header, not part of the layout, so it scrolls away with the list.
        adapter.addHeaderView(com.lorvofen.base.widget.CommonToolbar.Builder().setTitle(com.turtalk.ziya.R.string.room_support_history_title).build(this))
        adapter.loadMoreModule.setOnLoadMoreListener { load(adapter.page) }
        load(1)
    }

    private fun load(page: Int) {
        // The page number sent is the one handed to addDataWithPage, which keeps each response
        // matched to its page.
        val params = RequestParamsBuilder().put("op", "support_history").put("room_id", roomId).put("page", page)
            .buildParam("room_support")
        disposable.add(
            ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getRoomSupportHistory(params)
                .compose(ResultTransformer())
                .subscribe({ adapter.addDataWithPage(page, it) }, { ToastUtils.show(this, it.message) })
        )
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ROOM_ID = "roomId"

        @JvmStatic
        fun start(context: Context, roomId: String?) {
            // Unlike the other start methods here, the context must not be null.
            context.startActivity(Intent(context, RoomSupportHistoryActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId))
        }
    }
}
