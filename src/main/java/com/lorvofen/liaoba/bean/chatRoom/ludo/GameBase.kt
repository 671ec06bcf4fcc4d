package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName

open class GameBase : com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase() {
    // userId, serverIp, ludoRoomId, chatUser, language and gameType come from GameInfoBase.

    /** The game's outcome as a line for the room's public screen (status 7); empty when none. */
    @SerializedName("result_string")
    var resultString: String? = ""
}
