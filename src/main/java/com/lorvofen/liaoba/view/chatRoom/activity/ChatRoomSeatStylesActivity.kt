/*
 * Lists the current room's seat layouts in a two-column grid, and saves the tapped one. onCreate
 * reads the room id once and uses it for both the list request and each save. The save sends the
 * item's number, id and isUseRecommend through ChatRoomInfoEditLogic. The screen finishes with
 * RESULT_OK only after the save succeeds. Every request goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatNumAdapter
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/**
 * The seat layouts the current room can switch to (number of seats, with their look); picking one
 * saves it and returns RESULT_OK so the caller re-reads the seat count.
 */
class ChatRoomSeatStylesActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private val logic = ChatRoomInfoEditLogic()
    private val adapter = ChatRoomSeatNumAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = GridLayoutManager(this@ChatRoomSeatStylesActivity, 2)
            adapter = this@ChatRoomSeatStylesActivity.adapter
        })
        // Read once, so every save on this screen goes to the room that was current when it
        // opened.
        val roomId = ChatRoomManager.getInstance().roomId.orEmpty()
        adapter.setOnItemClickListener { _, _, position ->
            val style = adapter.getItem(position)
            // Each tap starts its own save, and nothing stops a second tap while the first is
            // still pending.
            disposable.add(logic.editSeatStyle(roomId, style.number, style.id, style.isUseRecommend).subscribe({
                // The screen closes only on success; a failure shows the message and leaves the
                // grid open to try again.
                ToastUtils.show(this, R.string.action_success_tips)
                setResult(Activity.RESULT_OK)
                finish()
            }, { ToastUtils.show(this, it.message) }))
        }
        disposable.add(logic.getSeatStyleList(roomId).subscribe({ config ->
            config.seatList?.let { adapter.setList(it) }
        }, { ToastUtils.show(this, it.message) }))
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
