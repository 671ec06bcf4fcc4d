package groupchat

/** A group's speaking rule changed (group notice 43): whose rule (type, id) and the new speak type. */
class SpeakTypeEvent {
    var type: Int = 0
    var speakType: Int = 0
    var id: String = ""
}
