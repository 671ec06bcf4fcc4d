package com.lorvofen.liaoba.bean.chatRoom.ludo

open class GameBase : com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase() {
    // userId, serverIp, ludoRoomId, chatUser, language, gameType and gameId come from GameInfoBase.
}
