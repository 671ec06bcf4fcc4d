/*
 * Routes wheel game callbacks from TypeThreeHandler to a single, lazily created WheelGameDialog.
 * Only onWheelUpdate reacts: it hops to the main thread, creates the dialog on first use and feeds
 * it the new game state. showDialog and hideWheelResult let callers show the dialog or stop its
 * wheel; the other callbacks are empty.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import game.TypeThreeHandler

/** The room's wheel: each wheel message of the room (onWheelUpdate) shows it, on the main thread. */
class WheelWinController(activity: Context) : TypeThreeHandler() {
    private val context: Context
    private var dialog: WheelGameDialog? = null

    init {
        context = activity
    }

    /**
     * The dialog is created once and reused for later updates; updating does not show it, which is
     * left to showDialog.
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
     * Does nothing before the first update, since the dialog is only created in showWheelResult.
     */
    fun hideWheelResult() {
        if (dialog != null) {
            dialog!!.stopWheel()
        }
    }

    fun showDialog() {
        dialog?.show()
    }

    /**
     * Posting to the main looper makes the dialog get created and updated on the UI thread,
     * whatever thread delivers the callback.
     */
    override fun onWheelUpdate(wheelGameInfo: WheelGameInfo) {
        Handler(Looper.getMainLooper()).post { showWheelResult(wheelGameInfo) }
    }

    override fun onGameResultReady() {}

    override fun onTurntableUserAdded(user: ChatRoomUser?) {}

    override fun onTurntableOperation(opMessage: ChatRoomTurntableOperationMessage?) {}

    override fun onTurntableStopped() {}
}
