package com.welnotec.live.bean

import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult

/** A gift sent in a live room, for its effect to be played. */
class GiftAnimBean(val giftResult: GiftGiveResult?) : IGiftAnimBean
