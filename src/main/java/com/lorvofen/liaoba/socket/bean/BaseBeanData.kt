package com.lorvofen.liaoba.socket.bean

/**
 * One message the app sends on the chat socket: its name, its payload (JSON text), the send time
 * (also its key while it waits for an answer), the sign over the payload and the api tag.
 */
class BaseBeanData {
    var time: String = ""
    var message_id: String = ""
    var data: String = ""
    var sign: String = ""
    var apiTag: String = ""
}
