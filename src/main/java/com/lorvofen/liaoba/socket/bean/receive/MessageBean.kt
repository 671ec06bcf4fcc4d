package com.lorvofen.liaoba.socket.bean.receive

/**
 * One message from the chat socket (after BaseModuleApp.decode): its name, which picks the handler,
 * its payload (JSON text), the room it belongs to and the time of the message it answers.
 */
class MessageBean {
    var message_id: String = ""
    var data: String = ""
    var room_id: Int = 0
    var time: String = ""
}
