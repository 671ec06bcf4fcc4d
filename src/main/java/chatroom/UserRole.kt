package chatroom

/**
 * A user's role in the current room, ordered by rank. [level] is the server's user_type for the
 * role, so it compares directly with a member's user_type and with ChatRoomManager.getUserRole().
 */
enum class UserRole(val level: Int) {
    TOURIST(1),
    MEMBER(2),
    ADMIN(3),
    CREATOR(4),
    SUPER_ADMIN(5);

    companion object {
        /** The role for a server user_type; unknown or missing types count as tourist. */
        @JvmStatic
        fun fromLevel(level: Int): UserRole = values().firstOrNull { it.level == level } ?: TOURIST
    }
}
