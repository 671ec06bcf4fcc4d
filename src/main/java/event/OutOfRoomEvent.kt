package event

/**
 * A member was put out of a group chat room (EventBus): the room's group id and the seq of the
 * message to take out of that room's chat.
 */
class OutOfRoomEvent(val groupId: String, val seq: Long)
