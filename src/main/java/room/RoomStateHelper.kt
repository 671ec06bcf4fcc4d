package room

import app.util.UserHelper

/**
 * Remembers, across restarts, the room the user is in and whether they hold a seat there
 * (written by ChatRoomManager's heartbeat), so a later start can tell an interrupted session.
 */
object RoomStateHelper {
    private const val KEY_PREFIX = "room_state_"

    @JvmStatic
    fun setRoomState(roomId: String, seated: Boolean) {
        if (roomId.isEmpty()) return
        UserHelper.putBoolean(KEY_PREFIX + roomId, seated)
        UserHelper.putLong(KEY_PREFIX + roomId + "_time", System.currentTimeMillis())
    }

    @JvmStatic
    fun clearRoomState(roomId: String) {
        UserHelper.removeKey(KEY_PREFIX + roomId)
        UserHelper.removeKey(KEY_PREFIX + roomId + "_time")
    }
}
