package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket

/**
 * What the room user card shows, gathered from three requests: the user's back pack (medals,
 * mounts, the headwear and floating screen in use), the user, and the user's type in the room.
 */
class ChatRoomUserDetailBean {
    var medals: List<BackPacket>? = null
    var mounts: List<BackPacket>? = null
    var headerWear: BackPacket? = null
    var floatingScreen: BackPacket? = null
    var user: User? = null
    var type: Int = 0
}
