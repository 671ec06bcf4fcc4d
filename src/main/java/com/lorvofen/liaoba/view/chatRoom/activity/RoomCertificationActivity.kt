package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.DensityUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.turtalk.ziya.R

/**
 * The certificate of the room the user is in: its badge and level, and why it was certified.
 */
class RoomCertificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.room_certification_title)
        val padding = DensityUtils.dp2px(this, 16f)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)
        // The certificate shown is the one the current room carries; another room's id shows none.
        val certInfo = if (chatRoom != null && chatRoom.room_id == roomId) chatRoom.roomCertInfo else null
        if (certInfo == null || !certInfo.isCertification) {
            root.addView(TextView(this).apply { setText(R.string.room_certification_none) })
        } else {
            if (certInfo.certImgRes != 0) {
                root.addView(ImageView(this).apply { setImageResource(certInfo.certImgRes) })
            }
            root.addView(TextView(this).apply {
                text = StringUtils.format(R.string.room_certification_level, certInfo.level)
            })
            if (!certInfo.reason.isNullOrEmpty()) {
                root.addView(TextView(this).apply { text = certInfo.reason })
            }
        }
        setContentView(root)
    }

    /** Shows the room's certificate again, after its status changed (an application was accepted). */
    fun refreshCertStatus() {
        recreate()
    }

    companion object {
        private const val EXTRA_ROOM_ID = "room_id"

        @JvmStatic
        fun start(context: Context?, roomId: String?) {
            context ?: return
            context.startActivity(Intent(context, RoomCertificationActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId))
        }
    }
}
