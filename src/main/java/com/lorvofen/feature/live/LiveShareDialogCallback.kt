/*
 * Forwards the share dialog's choices to the fragment's activity if it is an EventController, and
 * drops them otherwise; clickShare gets true for a group and false for friends.
 */
package com.lorvofen.feature.live

import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.dialog.LiveShareDialog

/** The live room's share choices, handed to the activity hosting the fragment. */
class LiveShareDialogCallback(private val fragment: ChatLiveFragment) : LiveShareDialog.LiveShareListener {

    private val controller: EventController?
        get() = fragment.activity as? EventController

    override fun shareToFriends() {
        controller?.clickShare(false)
    }

    override fun shareToGroup() {
        controller?.clickShare(true)
    }

    override fun shareRoom() {
        controller?.clickShareRoom()
    }
}
