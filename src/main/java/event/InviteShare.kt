package event

/**
 * Posted on EventBus when a group chat's settings change: id is the group's record id; type 1 carries
 * its new chat limit.
 */
data class InviteShare(val id: String, val type: Int, val chatLimit: Int)
