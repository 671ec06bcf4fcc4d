package com.lorvofen.feature.live.dialog

import com.turtalk.ziya.R

/** Shares the live room: to friends, to groups, or as a room card. */
class LiveShareDialog(private val listener: LiveShareListener? = null) : LiveMenuDialog() {

    interface LiveShareListener {
        fun shareToFriends()
        fun shareToGroup()
        fun shareRoom()
    }

    override fun menuItems(): List<Pair<String, () -> Unit>> = listOf(
        getString(R.string.live_share_friends) to { listener?.shareToFriends() },
        getString(R.string.live_share_group) to { listener?.shareToGroup() },
        getString(R.string.live_share_room) to { listener?.shareRoom() }
    )
}
