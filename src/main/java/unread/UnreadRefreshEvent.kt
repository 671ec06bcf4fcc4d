package unread

/** Posted on the EventBus when the server says the unread counts changed, so screens showing them reload. */
class UnreadRefreshEvent
