package com.lorvofen.feature.live.manager

import com.lorvofen.feature.live.callback.LiveHouseView

/**
 * Which live room the user is in: its id while a live room is joined (null otherwise) and the
 * screen showing it.
 */
class LiveHouseManager private constructor() {

    var liveId: String? = null

    var liveHouseView: LiveHouseView? = null

    /** Forgets the room and its screen, when the live room is left. */
    fun release() {
        liveId = null
        liveHouseView = null
    }

    companion object {
        @JvmStatic
        val mInstance: LiveHouseManager by lazy { LiveHouseManager() }
    }
}
