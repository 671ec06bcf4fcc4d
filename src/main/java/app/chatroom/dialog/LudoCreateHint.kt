package app.chatroom.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.turtalk.ziya.R

/** Tells the room's owner that a room game is created by the room's other members, not by the owner. */
class LudoCreateHint(activity: FragmentActivity) : AlertDialog(activity) {
    init {
        setMessage(activity.getString(R.string.ludo_create_hint))
        setButton(BUTTON_POSITIVE, activity.getString(R.string.sure)) { dialog, _ -> dialog.dismiss() }
    }
}
