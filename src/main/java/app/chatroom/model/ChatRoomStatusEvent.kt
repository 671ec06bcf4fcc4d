/*
 * Carries a chat room status code, which is 0 when none is given.
 */
package app.chatroom.model

data class ChatRoomStatusEvent(val status: Int = 0)
