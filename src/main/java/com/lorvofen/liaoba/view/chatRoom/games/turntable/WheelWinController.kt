package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo

class WheelWinController(activity: Context) {
    private val context: Context
    private var dialog: WheelGameDialog? = null

    init {
        context = activity
    }

    /**
     * The dialog is created on first use and reused afterwards. showDialog does nothing before
     * this has run once.
     */
    fun showWheelResult(gameInfo: WheelGameInfo) {
        if (dialog == null) {
            dialog = WheelGameDialog(context)
        }
        if (dialog != null) {
            dialog!!.updateGame(gameInfo)
        }
    }

    /**
     * Only stops the wheel and never dismisses the dialog.
     */
    fun hideWheelResult() {
        if (dialog != null) {
            dialog!!.stopWheel()
        }
    }

    fun showDialog() {
        dialog?.show()
    }
}
