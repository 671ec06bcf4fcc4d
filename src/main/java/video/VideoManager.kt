package video

import chatroom.ChatRoomManager
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper

/** The live video of the room the user is in. */
object VideoManager {

    private val roomController = RoomVideoController()

    /** The video of the current room; null outside a room. */
    @JvmStatic
    fun currentController(): RoomVideoController? =
        if (ChatRoomManager.getInstance().isInRoom) roomController else null

    /** Shows or hides the room's live video for this user. */
    class RoomVideoController {
        /** Turns the live video off when it plays, on otherwise; LiveRoomHelper.isVideoOn() tells which. */
        fun toggleVideo() {
            val on = !LiveRoomHelper.isVideoOn()
            ChatRoomManager.getInstance().rtcEngine?.muteAllRemoteVideoStreams(!on)
            LiveRoomHelper.updateLiveState(if (on) 1 else -1)
        }
    }
}
