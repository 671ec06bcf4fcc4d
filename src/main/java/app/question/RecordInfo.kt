/*
 * Plain mutable holder; every field defaults to zero or an empty string.
 */
package app.question

class RecordInfo {
    var id: Long = 0L
    var count: Long = 0L
    var score: Long = 0L
    var name: String = ""
    var title: String = ""
    var answer: String = ""
    var desc: String = ""
    var time: String = ""
}
