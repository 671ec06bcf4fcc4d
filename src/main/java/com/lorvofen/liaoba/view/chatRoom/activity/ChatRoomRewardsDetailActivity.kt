package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.format.NumberFormatter
import app.util.DensityUtils
import app.util.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils

/** The rewards the room (given by its "room_id" extra) has earned: its total rebate. */
class ChatRoomRewardsDetailActivity : AppCompatActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.room_rewards_title)
        val padding = DensityUtils.dp2px(this, 16f)
        val totalView = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(totalView)
        })
        disposables.add(
            ChatRoomInfoEditLogic().getRoomReward(intent.getStringExtra("room_id"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reward ->
                    totalView.text = StringUtils.format(R.string.room_rewards_total, NumberFormatter.formatGrouped(reward.total_rebate ?: "0"))
                }, { error -> ToastUtils.show(this, error.message) })
        )
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
