package com.lorvofen.liaoba.bean.chatRoom.ludo


open class GameBase : com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase() {
    // userId, serverIp, ludoRoomId, chatUser, language and gameType come from GameInfoBase.
}
