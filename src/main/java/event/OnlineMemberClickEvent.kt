package event

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

/** A member tapped in a group chat room's online list (EventBus); the room opens the member's card. */
class OnlineMemberClickEvent(val member: ChatRoomOnlineMember)
