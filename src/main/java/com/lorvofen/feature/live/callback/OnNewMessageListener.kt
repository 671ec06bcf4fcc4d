package com.lorvofen.feature.live.callback

import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.TextMessageBean

/** What the live room's view model hands to the screen: chat lines and gifts to animate. */
interface OnNewMessageListener {

    /** A line for the chat screen (chat text, notices, operations). */
    fun onNewMessage(msg: TextMessageBean)

    /** A gift sent in the room, to play its effect. */
    fun onGiftMessage(bean: IGiftAnimBean?)
}
