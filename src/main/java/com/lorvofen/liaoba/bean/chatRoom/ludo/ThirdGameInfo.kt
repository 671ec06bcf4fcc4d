package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The room's running Sud game as the room info carries it: its type and its info. */
class ThirdGameInfo : Serializable {
    @SerializedName("game_info")
    var gameInfo: GameInfoBean? = null
}
