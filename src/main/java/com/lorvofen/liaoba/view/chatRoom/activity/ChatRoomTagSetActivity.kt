/*
 * Lists room categories and saves the tapped one for the current room. onCreate fetches the tag
 * list into an inline adapter that shows each tag's name. save posts the room id with the tag id,
 * and only after success does it copy the tag name into ChatRoomManager's current room, set
 * RESULT_OK and finish. Both requests go into one CompositeDisposable, which onDestroy clears.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/**
 * The categories (tags) a room can be filed under; picking one saves it, updates the current
 * room's tag name and returns RESULT_OK.
 */
class ChatRoomTagSetActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    /**
     * A property-level adapter with a single text view per row, bound to the tag's name.
     */
    private val adapter = object : BaseQuickAdapter<ChatRoomTag, BaseViewHolder>(R.layout.item_menu_picker) {
        override fun convert(holder: BaseViewHolder, item: ChatRoomTag) {
            holder.setText(R.id.text_menu, item.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(this@ChatRoomTagSetActivity)
            adapter = this@ChatRoomTagSetActivity.adapter
        })
        // The tag is read from the adapter at tap time and handed to save.
        adapter.setOnItemClickListener { _, _, position -> save(adapter.getItem(position)) }
        // The list request is made once, with no paging, and its result replaces the adapter's
        // data.
        disposable.add(
            ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getTagList(ChatRoomParamsMapUtils.getChatRoomTagListParams())
                .compose(ResultTransformer())
                .subscribe({ adapter.setList(it) }, { ToastUtils.show(this, it.message) })
        )
    }

    private fun save(tag: ChatRoomTag) {
        // Read when save runs, and passed on even if it is null.
        val roomId = ChatRoomManager.getInstance().roomId
        disposable.add(
            ApiClient.getInstance().build().create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils.getTagChangeParams(roomId, tag.id))
                .compose(ResultTransformer())
                .subscribe({
                    // Updates the local room object so that later reads of chatRoomRef see the new
                    // tag name without a reload; when there is no room object, the safe call skips
                    // this.
                    ChatRoomManager.getInstance().chatRoomRef?.tag_name = tag.name
                    setResult(Activity.RESULT_OK)
                    finish()
                }, { ToastUtils.show(this, it.message) })
        )
    }

    override fun onDestroy() {
        // Pending requests are disposed, so the success block cannot run after destroy.
        disposable.clear()
        super.onDestroy()
    }
}
