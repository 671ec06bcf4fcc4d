package app.question

/** A user [targetId] that [userId] blocked on this device, as LocalDb keeps it. */
class BlockedUser {
    var userId: String = ""
    var targetId: String = ""
    var userNo: String = ""
    var nickname: String = ""
    var avatar: String = ""
}
