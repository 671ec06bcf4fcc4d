/*
 * Sends a room's acceptance of a square item's PK through the model, then gives the view the PK
 * info, or shows the error message on failure.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomPkContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Accepting a PK challenge (bean's pk_id) for a room. */
class ChatRoomPkSquarePresenterImp : BasePresenter<ChatRoomPkContract.PkSquareView, ChatRoomPkContract.Model>() {

    fun acceptPk(roomId: String, bean: PkSquareItemBean) {
        mModel?.acceptPk(mContext, roomId, bean.pk_id)?.subscribe(object : BaseObserver<PkInfoBean>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: PkInfoBean) {
                // The tapped item is passed back with the result, so the view knows which square
                // entry the PK info belongs to.
                mView?.acceptPk(t, bean)
            }
        })
    }
}
