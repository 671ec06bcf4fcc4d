/*
 * Shows the summary of an ended live as the dialog's title, filled from a LiveRoomCountInfo, with
 * one confirm line that only closes the dialog.
 */
package com.lorvofen.feature.live.dialog

import com.lorvofen.feature.live.bean.LiveRoomCountInfo
import com.lorvofen.feature.live.utils.format
import com.lorvofen.feature.live.utils.secondsToMinutes
import com.turtalk.ziya.R

/** Tells the broadcaster their live has ended, with its length, audience and gifts. */
class LiveFinishDialog(private val info: LiveRoomCountInfo = LiveRoomCountInfo()) : LiveMenuDialog() {

    /**
     * liveTime is in seconds and is shown in minutes. A null giftValue is shown as "0".
     */
    override fun menuTitle(): String = requireContext().format(
        R.string.live_finish_summary,
        secondsToMinutes(info.liveTime),
        info.onlineNum,
        info.giftNum,
        info.giftValue ?: "0"
    )

    override fun menuItems(): List<Pair<String, () -> Unit>> = listOf(getString(R.string.confirm) to {})
}
