package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.callback.EventController
import io.agora.rtc.RtcEngine

/** What the screen hosting a live room gives its BaseLiveManager. */
interface IChatLiveCallBack {
    fun getEventController(): EventController

    fun getLiveViewModel(): LiveViewModel

    fun getRtcEngin(): RtcEngine?
}
