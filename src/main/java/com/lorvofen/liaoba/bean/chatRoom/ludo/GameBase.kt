package com.lorvofen.liaoba.bean.chatRoom.ludo

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import app.util.UserHelper

open class GameBase : com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase()
