/*
 * Shows a plain alert for one room.
 */
package roomdialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.lorvofen.liaoba.bean.ChatRoom
import room.RoomNavigator

/** Offers the given chat room to the user; confirming enters it. */
class ChatRoomDialog(private val activity: Activity, private val chatRoom: ChatRoom) {

    /**
     * The title is the room's name. OK passes the room_id to RoomNavigator.enterRoom with this
     * activity, while cancel only closes the alert.
     */
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(chatRoom.room_name)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                RoomNavigator.enterRoom(activity, chatRoom.room_id)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
