package share

/** Where something is shared to: the user's room, fans, or a group chat. */
enum class ShareTarget {
    FANS,
    ROOM,
    GROUP
}
