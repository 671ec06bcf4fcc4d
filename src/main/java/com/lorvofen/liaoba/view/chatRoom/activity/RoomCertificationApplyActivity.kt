/*
 * Lists the current room's certification conditions as text rows, one per condition, each coloured
 * by whether it is met. The info is read only when the intent's room id matches the room in
 * ChatRoomManager; otherwise the screen stays empty. Rows are added before setContentView, and
 * start launches the screen with the id.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.turtalk.ziya.R

/**
 * What the room still needs for certification: supporters, spending over 30 days and in total,
 * each shown against its target (met ones in the highlight colour), and the owner's SVIP level.
 */
class RoomCertificationApplyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.room_certification_apply_title)
        val padding = DensityUtils.dp2px(this, 16f)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val chatRoom = ChatRoomManager.getInstance().chatRoomRef
        val roomId = intent.getStringExtra(EXTRA_ROOM_ID)
        // Another room's id, or no current room, leaves certInfo null and the layout without rows.
        val certInfo = if (chatRoom != null && chatRoom.room_id == roomId) chatRoom.roomCertInfo else null
        if (certInfo != null) {
            // Each of the first three rows formats the current value against its target, and its
            // met flag comes ready from certInfo.
            addCondition(root, StringUtils.format(R.string.room_certification_condition_support, certInfo.nowSup, certInfo.needSup), certInfo.isMeetCon1)
            addCondition(root, StringUtils.format(R.string.room_certification_condition_month, certInfo.thirtyCost, certInfo.needThirtyCost), certInfo.isMeetCon2)
            addCondition(root, StringUtils.format(R.string.room_certification_condition_total, certInfo.totalCost, certInfo.needTotalCost), certInfo.isMeetCon3)
            // The SVIP row decides met here: owner level 3 against a need of 3 is met, while 2 is
            // not; its text carries only the needed level.
            addCondition(root, StringUtils.format(R.string.room_certification_condition_svip, certInfo.needSVIPLevel), certInfo.creatorSvipLevel >= certInfo.needSVIPLevel)
        }
        setContentView(root)
    }

    private fun addCondition(root: LinearLayout, text: String, met: Boolean) {
        root.addView(TextView(this).apply {
            this.text = text
            // Met conditions use the target colour; the rest use the plain certification text
            // colour.
            setTextColor(ResourceUtils.getColor(if (met) R.color.chat_room_cert_target_text_color else R.color.chat_room_cert_text_color))
        })
    }

    companion object {
        private const val EXTRA_ROOM_ID = "room_id"

        @JvmStatic
        fun start(context: Context?, roomId: String?) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(Intent(context, RoomCertificationApplyActivity::class.java).putExtra(EXTRA_ROOM_ID, roomId))
        }
    }
}
