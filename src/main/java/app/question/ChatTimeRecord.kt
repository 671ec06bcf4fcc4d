package app.question

/** One chat partner [otherId] that [userId] wrote to without following, first at [time] (ms). */
class ChatTimeRecord {
    var userId: String = ""
    var otherId: String = ""
    var type: Int = 0
    var time: Long = 0L
}
