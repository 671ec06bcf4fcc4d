package com.lorvofen.liaoba.view.videochat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.videochat.VideoChatInfoHolder
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.model.friend.VideoChatLogic
import com.turtalk.ziya.R
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils

/**
 * The one-to-one video call screen. Started without a channel it places a call to [targetId]
 * (VideoChatLogic.getCallInfo) and rings until the other side answers; started with the channel
 * and token of an incoming call it offers to accept or refuse it. The call's state changes arrive
 * from the chat socket as [VideoChatInfoHolder] (1 accepted, 2 refused, 3 ended); the media goes
 * through the RTC channel. Only one runs at a time; [isRunning] tells whether it is open.
 */
class VideoChatActivity : AppCompatActivity() {

    companion object {
        @Volatile
        private var running = false

        @JvmStatic
        fun isRunning(): Boolean = running

        /** Opens the call with [targetId]; an incoming call also passes its channel and token. */
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context,
            targetId: String?,
            userName: String?,
            userAvatar: String?,
            channelName: String? = null,
            channelToken: String? = null
        ) {
            val intent = Intent(context, VideoChatActivity::class.java)
            intent.putExtra("targetId", targetId)
            intent.putExtra("user_name", userName)
            intent.putExtra("user_avatar", userAvatar)
            intent.putExtra("channel_name", channelName)
            intent.putExtra("channel_token", channelToken)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val logic = VideoChatLogic()
    private val disposable = CompositeDisposable()
    private var targetId = ""
    private var channelId: String? = null
    private var joined = false
    private lateinit var stateText: TextView
    private lateinit var acceptButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        running = true
        setContentView(R.layout.activity_video_chat)
        targetId = intent.getStringExtra("targetId").orEmpty()
        channelId = intent.getStringExtra("channel_name")
        findViewById<TextView>(R.id.video_name).text = intent.getStringExtra("user_name") ?: targetId
        Glide.with(this).load(intent.getStringExtra("user_avatar")).placeholder(R.drawable.default_avatar)
            .into(findViewById(R.id.video_avatar))
        stateText = findViewById(R.id.video_state)
        acceptButton = findViewById(R.id.video_accept)
        acceptButton.setOnClickListener { accept() }
        findViewById<View>(R.id.video_hang_up).setOnClickListener { hangUp() }
        findViewById<View>(R.id.video_block).setOnClickListener { block() }
        EventBus.getDefault().register(this)
        if (channelId == null) {
            call()
        } else {
            stateText.setText(R.string.video_call_incoming)
            acceptButton.visibility = View.VISIBLE
        }
    }

    /** Places the call: the backend rings the other user and gives this side its channel and token. */
    private fun call() {
        stateText.setText(R.string.video_call_calling)
        disposable.add(logic.getCallInfo(targetId).subscribe({
            channelId = it.channelId
            join(it)
        }, { fail(it) }))
    }

    private fun accept() {
        val channel = channelId ?: return
        acceptButton.visibility = View.GONE
        disposable.add(logic.acceptCall(channel).subscribe({
            join(it, intent.getStringExtra("channel_token"))
            onState(it)
        }, { fail(it) }))
    }

    /** Refuses a call that rings, cancels one placed, or ends one under way; the screen closes. */
    private fun hangUp() {
        val channel = channelId ?: return finish()
        disposable.add(logic.cancelCall(channel).subscribe({ onState(it) }, { fail(it) }))
    }

    private fun block() {
        disposable.add(logic.block(targetId).subscribe({ hangUp() }, { fail(it) }))
    }

    private fun join(info: VideoChatInfoBean, token: String? = info.targetToken) {
        if (joined) return
        joined = true
        RtcEngine.create(applicationContext, "", object : IRtcEngineEventHandler() {})
            .joinChannel(token, info.channelId, "", 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallChanged(holder: VideoChatInfoHolder) {
        if (holder.getInfo().channelId == channelId) onState(holder.getInfo())
    }

    private fun onState(info: VideoChatInfoBean) {
        when (info.status) {
            1 -> stateText.setText(R.string.video_call_connected)
            2, 3 -> {
                ToastUtils.show(this, R.string.video_call_ended)
                finish()
            }
        }
    }

    private fun fail(error: Throwable) {
        ToastUtils.show(this, error.message)
        finish()
    }

    /** A gift sent during the call: its name and count are shown. */
    fun onGiftResult(gift: GiftGiveResult) {
        findViewById<TextView>(R.id.video_gift).text = "${gift.gift_name} x${gift.gift_number}"
    }

    override fun onDestroy() {
        running = false
        EventBus.getDefault().unregister(this)
        disposable.dispose()
        if (joined) RtcEngine.create(applicationContext, "", object : IRtcEngineEventHandler() {}).leaveChannel()
        super.onDestroy()
    }
}
