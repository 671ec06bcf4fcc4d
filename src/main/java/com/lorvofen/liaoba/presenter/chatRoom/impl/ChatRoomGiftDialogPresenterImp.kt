/*
 * Sends one gift through the model and reports the result to the dialog, or shows the server
 * message on failure.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Sends a gift (not from the backpack) to a user; roomType 0 is a chat room. */
class ChatRoomGiftDialogPresenterImp :
    BasePresenter<ChatRoomGiftDialogContract.View, ChatRoomGiftDialogContract.Model>() {

    fun giftGiveNew(roomId: String, accountId: String, gift: Gift, number: Int, privacy: String, roomType: Int) {
        // Only gift.id leaves for the model, while the whole Gift stays in the closure so
        // onSuccess can hand it back to the view with the server's result.
        mModel?.giftGiveNew(roomId, accountId, gift.id, number, privacy, false, roomType)
            ?.subscribe(object : BaseObserver<GiftGiveResult>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(t: GiftGiveResult) {
                    // The trailing 0 is passed as a fixed value on every success of this dialog.
                    mView?.GiftGibeResult(t, gift, 0)
                }
            })
    }
}
