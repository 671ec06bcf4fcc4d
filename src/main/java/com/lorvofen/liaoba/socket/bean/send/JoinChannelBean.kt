package com.lorvofen.liaoba.socket.bean.send

import app.bean.BaseMessageBuilder
import sign.GsonHolder

/** Joins (command 1) or leaves (command 2) a voice room, or a live room when live is true. */
class JoinChannelBean(@Transient private val live: Boolean) : BaseMessageBuilder() {
    var command = 1
    var room_id = 0
    var send_user_id = 0

    override fun beanToData(): String = GsonHolder.createGson().toJson(this)

    override fun getMessageName(): String = if (live) MessageName_LIVE else MessageName_ROOM

    companion object {
        const val MessageName_ROOM = "JoinRoom"
        const val MessageName_LIVE = "JoinLiveHouse"
    }
}
