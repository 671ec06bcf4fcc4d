/*
 * Runs room-admin operations (meeting mode, message clearing, screen text mute) through mModel.
 * Every success shows a toast chosen by the requested state, and every failure shows the error
 * message on mView. Only meeting-on and screen mute also update the view, while clearing messages
 * only shows a toast.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import app.util.LevelBadges
import toast.ToastUtils

class ChatRoomOperationPresenterImp : ChatRoomContract.RoomOperationPresenter() {

    override fun meetingOn(roomId: String?, isOn: Boolean) {
        mModel?.roomMeetingOn(roomId, isOn)?.subscribe(object : BaseObserver<ChatRoomInfoChangeMessage>(disposable) {
            override fun onSuccess(t: ChatRoomInfoChangeMessage) {
                // The toast is shown both when switching on and when switching off, before the
                // early return.
                ToastUtils.show(mContext, if (isOn) R.string.chat_room_operation_easy_mode_on else R.string.chat_room_operation_easy_mode_off)
                // Only switching on reports the remaining time, for example an end time 7200
                // seconds after the server time gives 2.
                if (!isOn) return
                // remaining meeting time in hours
                mView?.meetingOn((t.meetingEndTime - LevelBadges.getServerTime()) / 3600)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun messageClear(roomId: String?) {
        mModel?.messageClear(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // The view gets no callback here, and success is only shown as a toast.
                ToastUtils.show(mContext, R.string.action_success_tips)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun screenMute(roomId: String?, isClose: Boolean) {
        mModel?.roomScreenMute(roomId, isClose)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(result: String?) {
                // This toast uses BaseApplication.context instead of mContext, and the view is
                // told the new mute state after the toast.
                ToastUtils.show(BaseApplication.context, if (isClose) R.string.chat_room_screen_text_mute_on else R.string.chat_room_screen_text_mute_off)
                mView?.screenMute(isClose)
            }

            // Unlike the other handlers in this class, this override takes a non-null
            // ResponseThrowable.
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

}
