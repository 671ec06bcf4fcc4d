/*
 * Sends one share message to each id in order, then runs result on the main thread.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 分享
 */
suspend fun shareC2C(ids: List<String>, msg: LiveShareMessage, result: Function0<Unit>) {
    ids.forEachIndexed { index, id ->
        IMManager.getInstance().sendCustomMessage(msg, id)
        // Skips the delay after the last id, so three ids give two 210 ms pauses.
        if (index == ids.size - 1) {
            return@forEachIndexed
        }
        delay(210)
    }
    withContext(Dispatchers.Main) {
        result.invoke()
    }
}
