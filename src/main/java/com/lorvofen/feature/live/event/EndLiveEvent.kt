package com.lorvofen.feature.live.event

import com.lorvofen.feature.live.bean.LiveRoomCountInfo

/** Posted on the EventBus when the server reports that a live stream has ended, with its figures. */
class EndLiveEvent(val mLiveRoomCountInfo: LiveRoomCountInfo)
