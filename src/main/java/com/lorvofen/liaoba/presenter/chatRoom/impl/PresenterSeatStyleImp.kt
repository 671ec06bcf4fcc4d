/*
 * Presenter for editing chat room info and seat styles. Each method calls mModel and subscribes
 * with a BaseObserver bound to the shared disposable container. Failures go to
 * showErrorWithStatus, and successes go to a matching view callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.DateUtils
import app.util.StringUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R

class PresenterSeatStyleImp : ChatRoomInfoEditContract.PresenterSeatStyle() {

    override fun editInfo(roomId: String?, type: Int, content: String?) {
        mModel?.editInfo(mContext, roomId, type, content)?.subscribe(object : BaseObserver<String>(disposable){
            override fun onError(ex: ResponseThrowable) {
                // Non-empty error data is treated as a time and formatted as yyyy-MM-dd HH:mm into
                // the hint string. Otherwise the server message is shown.
                if (!ex.data.isNullOrEmpty()){
                    val allowTime = DateUtils.format(ex.data, "yyyy-MM-dd HH:mm")
                    mView?.showErrorWithStatus(StringUtils.format(R.string.edit_info_error_hint_with_time, allowTime))
                } else {
                    mView?.showErrorWithStatus(ex.msg)
                }
            }

            override fun onSuccess(data: String) {
                // Echoes the requested type and content, not the server's reply.
                mView?.editSuccess(type, content)
            }

        })
    }

    override fun editSeatStyle(roomId: String?, seatNum: Int, style: SeatStyleBean.StyleTheme?) {
        // A null style sends a null id and true for the recommend flag.
        mModel?.editSeatStyle(roomId, seatNum, style?.id, style?.isUseRecommend?:true)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(data: String?) {
                    // The seat type falls back to 0 when the style or its type is null.
                    mView?.editSeatNumSuccess(seatNum, style?.type?:0)
                }
            })
    }

    override fun getSeatStyleList(roomId: String?) {
        // A null roomId is sent as an empty string.
        mModel?.getSeatStyleList(roomId?:"")
            ?.subscribe(object : BaseObserver<ChatRoomConfigBean>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg)
                }

                override fun onSuccess(data: ChatRoomConfigBean?) {
                    if (data != null) {
                        // Only a non-null seatList is forwarded. Otherwise nothing happens and no
                        // error is shown.
                        data.seatList?.let { mView?.getSeatStyleList(it) }
                    }
                }
            })
    }

}
