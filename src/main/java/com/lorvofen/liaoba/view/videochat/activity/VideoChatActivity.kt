package com.lorvofen.liaoba.view.videochat.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult

/**
 * The one-to-one video call screen: shows who the call is with and the gifts received, and hangs
 * up on request. Only one runs at a time; [isRunning] tells whether it is open.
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

    private var giftText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        running = true
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER
        val name = TextView(this)
        name.text = intent.getStringExtra("user_name") ?: intent.getStringExtra("targetId")
        root.addView(name)
        giftText = TextView(this)
        root.addView(giftText)
        val hangUp = Button(this)
        hangUp.setText(android.R.string.cancel)
        hangUp.setOnClickListener { finish() }
        root.addView(hangUp)
        setContentView(root)
    }

    /** A gift sent during the call: its name and count are shown. */
    fun onGiftResult(gift: GiftGiveResult) {
        giftText?.text = "${gift.gift_name} x${gift.gift_number}"
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }
}
