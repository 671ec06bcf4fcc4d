/*
 * Shows a single formatted total in a centred TextView. A RoomRewardBean passed in the intent is
 * shown at once without a network call; otherwise the total is fetched by room id and shown when
 * it arrives. The result is RESULT_OK from the start, and onDestroy clears the pending request.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.StringUtils
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/**
 * The room's reward (rebate) total: shown from "room_reward" when the caller has it, else
 * loaded for "room_id". Leaving returns RESULT_OK so the caller reloads the total.
 */
class ChatRoomRewardsDetailActivity : AppCompatActivity() {

    private val disposable = CompositeDisposable()
    private lateinit var totalView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        totalView = TextView(this).apply { gravity = Gravity.CENTER }
        setContentView(totalView)
        // Set before any loading, so the caller gets RESULT_OK however the screen is left, even
        // after a failed request.
        setResult(Activity.RESULT_OK)
        // as? gives null when the extra is missing or of another type, and either case falls
        // through to loading.
        val reward = intent.getSerializableExtra("room_reward") as? RoomRewardBean
        if (reward != null) {
            show(reward)
            return
        }
        // With neither extra present, the screen stays blank and no request is made.
        val roomId = intent.getStringExtra("room_id") ?: return
        disposable.add(
            ApiClient.getInstance().build().create(ChatRoomApi::class.java)
                .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
                .compose(ResultTransformer())
                .subscribe({ show(it) }, { ToastUtils.show(this, it.message) })
        )
    }

    private fun show(reward: RoomRewardBean) {
        // Both the passed bean and the fetched one go through this one formatting path.
        totalView.text = StringUtils.formatAmount(reward.total_rebate)
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }
}
