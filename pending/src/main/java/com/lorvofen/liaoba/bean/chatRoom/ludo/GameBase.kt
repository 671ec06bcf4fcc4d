package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import app.util.UserHelper

open class GameBase : com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase() {

    @SerializedName("user_id")
    var userId: String = UserHelper.getUserId()

    @SerializedName("server_ip")
    var serverIp: String = ""

    @SerializedName("roomId")
    var ludoRoomId: String = ""

    @SerializedName("chat_room_user")
    var chatUser: ChatRoomUser? = null

    var language: String = UserHelper.getLanguage2()

    /**
     * Transient, so it stays 0 unless assigned in code. CrushInfoBean uses it to choose its title
     * and to blank its result.
     */
    @Transient
    var gameType: Int = 0
}
