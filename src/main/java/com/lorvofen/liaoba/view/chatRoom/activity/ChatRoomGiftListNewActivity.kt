package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.model.GiftCount
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryGiftListAdapter
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

/**
 * Picks a gift of the room's gift list for the lottery being set up, or for a gift wheel's option.
 * "gift_event_type" says what the gift is for (1 the reward, 2 the entry gift; entry gifts above
 * 6000 are not offered); the chosen gift goes back as a GiftCount event with that type and as the
 * screen's result ("gift"), and the screen closes.
 */
class ChatRoomGiftListNewActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room_gift_list_new)
        val eventType = intent.getIntExtra("gift_event_type", 1)
        findViewById<TextView>(R.id.gift_list_title).setText(R.string.room_gift_list_title)
        findViewById<View>(R.id.gift_list_back).setOnClickListener { finish() }

        val adapter = LotteryGiftListAdapter(this)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectGift(position)
            val gift = adapter.selectedGift ?: return@setOnItemClickListener
            EventBus.getDefault().post(GiftCount(eventType, gift))
            setResult(RESULT_OK, android.content.Intent().putExtra("gift", gift))
            finish()
        }
        findViewById<RecyclerView>(R.id.gift_list_recycler).apply {
            layoutManager = GridLayoutManager(this@ChatRoomGiftListNewActivity, 4)
            this.adapter = adapter
        }

        disposables.add(
            ChatRoomGiftListLogic().getGiftList(eventType, ChatRoomManager.getInstance().roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ gifts -> adapter.setList(gifts) }, { error -> ToastUtils.show(this, error.message) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
