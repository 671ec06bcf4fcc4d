package com.lorvofen.liaoba.socket.bean.send

import app.bean.BaseMessageBuilder
import sign.GsonHolder

/** A chat line to everyone in the room. */
class SendToChatRoomBean : BaseMessageBuilder() {
    var send_user_id = 0
    var room_id = 0
    var content = ""
    var device = "Android"

    override fun beanToData(): String = GsonHolder.createGson().toJson(this)

    override fun getMessageName(): String = "SendToChatRoom"
}
