package chatroom.seat

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage

/**
 * A seat's view as the seat panel, the seat adapters and the room screen drive it: binding the
 * seat's member, refreshing its charm, its effects (spread level, couple heart, emoji, shake) and
 * the room theme's seat look.
 */
interface SeatEffectView {
    /** seatIndex is 1-based. */
    fun bindMember(member: ChatRoomMember?, seatIndex: Int)

    /** The member's charm-calculation state (top seat or not) and charm value. */
    fun updateCharmState(member: ChatRoomMember?)

    /** The member's charm value only. */
    fun updateCharm(member: ChatRoomMember?)

    fun updateSpreadAnimation(level: Int)

    fun setCoupleHeart(show: Boolean, svga: String)

    /** Plays a seat emoji sent by userId, on that user's seat only. */
    fun playEmoji(emoji: ChatRoomSeatOperationMessage?, userId: String?)

    /** The room-wide "shake together" effect; seats that have none ignore it. */
    fun playShakeEmoji() {}

    fun setSeatThemeAsset(asset: String?)

    fun setSeatLockRes(resId: Int)
}
