package com.welnotec.live.view

import com.lorvofen.feature.live.dialog.LiveMenuDialog
import app.util.StringUtils
import com.turtalk.ziya.R

/**
 * An admin's actions on a live room of the list: recommend it, open its owner, enter it, change
 * its cover or end its live. The title shows the owner's number.
 */
class LiveRoomInfoAdminDialog(
    private val userNo: String? = null,
    private val listener: LiveRoomConfirmListener? = null
) : LiveMenuDialog() {

    interface LiveRoomConfirmListener {
        fun onConfirm()
        fun onConfirm2()
        fun onConfirm3()
        fun onChangeCover()
        fun onEndLive()
    }

    override fun menuTitle(): String = StringUtils.format(R.string.user_id_format, userNo ?: "")

    override fun menuItems(): List<Pair<String, () -> Unit>> = listOf(
        getString(R.string.chat_room_live_admin_dialog_recommend) to { listener?.onConfirm() },
        getString(R.string.live_admin_user_detail) to { listener?.onConfirm2() },
        getString(R.string.live_admin_enter_room) to { listener?.onConfirm3() },
        getString(R.string.live_admin_change_cover) to { listener?.onChangeCover() },
        getString(R.string.live_admin_end_live) to { listener?.onEndLive() }
    )
}
