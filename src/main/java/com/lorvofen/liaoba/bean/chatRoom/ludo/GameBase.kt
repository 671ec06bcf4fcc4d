package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName

open class GameBase : com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase() {
    // userId, serverIp, ludoRoomId, chatUser, language and gameType come from GameInfoBase.
}
