package com.lorvofen.feature.live.manager

/** Picks the RTC engine that live rooms run on. */
object LiveConfig {
    const val ENGINE_AGORA = "agora"

    @JvmStatic
    fun getCurrentEnginName(): String = ENGINE_AGORA

    /** The live manager for the named engine; Agora is the only engine. */
    @JvmStatic
    fun getActuallyLiveManager(engineName: String, callBack: IChatLiveCallBack): BaseLiveManager =
        BaseLiveManager(callBack)
}
