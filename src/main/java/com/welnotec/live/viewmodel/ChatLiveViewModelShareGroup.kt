/*
 * Sends one live-share message to each group in turn, pausing between sends, then runs the
 * callback on the main thread.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * ChatLiveViewModel 扩展：分享直播到群聊，逐个群发送（间隔 210ms），全部发送后在主线程回调。
 */
// region 分享直播间到群聊
internal suspend fun ChatLiveViewModel.shareGroupMessages(
    groups: List<GroupBean>,
    msg: LiveShareMessage,
    result: () -> Unit
) {
    for (i in groups.indices) {
        val group = groups[i]
        IMManager.getInstance().sendToGroups(listOf(group.groupId), msg).subscribe({ }, { })
        // There is no pause after the last group, so three groups wait 420 ms in all; an empty
        // list goes straight to the callback.
        if (i == groups.size - 1) {
            break
        }
        delay(210)
    }
    withContext(Dispatchers.Main) {
        result()
    }
}
