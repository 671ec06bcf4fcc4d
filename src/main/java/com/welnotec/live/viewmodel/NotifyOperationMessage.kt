/*
 * Removes the cache entry keyed like "42_-1" for room 42, then passes OperationMessage(7) to the
 * listener if one is set.
 */
package com.welnotec.live.viewmodel

import com.welnotec.live.message.OperationMessage
import skin.CacheManager

suspend fun ChatLiveViewModel.notifyOperationMessage(roomId: String) {
    CacheManager.getInstance().remove(roomId + "_" + (-1))
    newMessageListener?.onNewMessage(OperationMessage(7))
}
