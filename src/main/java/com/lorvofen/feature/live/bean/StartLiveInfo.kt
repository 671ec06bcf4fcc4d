package com.lorvofen.feature.live.bean

/**
 * The answer to starting a live: the server's code and message, and its data. An empty one means
 * the start failed before the server answered.
 */
data class StartLiveInfo(
    var code: String? = null,
    var msg: String? = null,
    var data: Any? = null,
)
