package unread

/** Posted on EventBus when the unread counts changed on the server, so the badges are asked for again. */
class UnreadRefreshEvent
