/*
 * Appends each received list of room items to the shared data list without clearing it, so
 * repeated calls accumulate entries.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.LiveRoomListItem

internal class LiveRoomListCallback(
    private val data: ArrayList<LiveRoomListItem>
) : Function1<ArrayList<LiveRoomListItem>, Unit> {
    override fun invoke(it: ArrayList<LiveRoomListItem>) {
        data.addAll(it)
    }
}
