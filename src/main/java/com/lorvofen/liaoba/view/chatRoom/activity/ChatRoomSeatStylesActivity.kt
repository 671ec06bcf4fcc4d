package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.loadPlaceholder
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSeatNumAdapter
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/**
 * The room creator picks how many seats the room has: the seat counts the server offers, each with
 * a preview of the room laid out that way. Confirming saves the choice for the current room.
 */
class ChatRoomSeatStylesActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()
    private val logic = ChatRoomInfoEditLogic()
    private var selected: SeatStyleBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room_seat_styles)
        findViewById<TextView>(R.id.seat_styles_title).setText(R.string.room_seat_styles_title)
        findViewById<View>(R.id.seat_styles_back).setOnClickListener { finish() }
        val preview = findViewById<ImageView>(R.id.seat_styles_preview)
        val confirm = findViewById<TextView>(R.id.seat_styles_confirm)
        confirm.setText(R.string.confirm)

        val adapter = ChatRoomSeatNumAdapter()
        adapter.getSelectedNumber = ChatRoomManager.getInstance().seatMaxCount
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            selected = item
            adapter.getSelectedNumber = item.number
            adapter.notifyDataSetChanged()
            Glide.with(this).loadPlaceholder(item.previewUrl).into(preview)
        }
        findViewById<RecyclerView>(R.id.seat_styles_recycler).apply {
            layoutManager = GridLayoutManager(this@ChatRoomSeatStylesActivity, 4)
            this.adapter = adapter
        }

        val roomId = ChatRoomManager.getInstance().roomId
        disposables.add(
            logic.getSeatStyleList(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    val list = config.seatList ?: emptyList()
                    adapter.setList(list)
                    selected = list.firstOrNull { it.number == adapter.getSelectedNumber }
                    selected?.let { Glide.with(this).loadPlaceholder(it.previewUrl).into(preview) }
                }, { error -> ToastUtils.show(this, error.message) })
        )

        confirm.setOnClickListener {
            val style = selected ?: return@setOnClickListener
            disposables.add(
                logic.editSeatStyle(roomId, style.number, style.id, style.isUseRecommend)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        ToastUtils.show(this, R.string.action_success_tips)
                        finish()
                    }, { error -> ToastUtils.show(this, error.message) })
            )
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
