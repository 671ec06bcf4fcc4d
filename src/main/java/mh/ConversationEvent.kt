package mh

/** Posted on EventBus by the conversation list; type 2: all conversations were deleted. */
data class ConversationEvent(val type: Int)
