package groupchat

/** A group's newest message sequence number (group notice 50). */
class GroupSeqEvent {
    var seq: Long = 0L
    var groupId: String = ""
}
