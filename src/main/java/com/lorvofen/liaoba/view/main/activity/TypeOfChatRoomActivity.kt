package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.main.adapter.ChatRoomNewAdapter
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import room.RoomNavigator
import toast.ToastUtils

/**
 * The rooms of one kind (the "type" extra, as the room list request numbers them, e.g. 2 for rooms
 * playing finger guessing); a tap enters the room.
 */
class TypeOfChatRoomActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.room_type_list_title)
        val adapter = ChatRoomNewAdapter(this)
        adapter.setOnItemClickListener { _, _, position ->
            RoomNavigator.enterRoom(this, adapter.getItem(position).room_id)
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@TypeOfChatRoomActivity)
            this.adapter = adapter
        })
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        disposables.add(
            ApiClient.getInstance().build().create(HomeApi::class.java)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(type, 1))
                .compose(ResultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rooms -> adapter.setList(rooms) }, { error -> ToastUtils.show(this, error.message) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(context: Context?, type: Int) {
            context ?: return
            context.startActivity(Intent(context, TypeOfChatRoomActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
