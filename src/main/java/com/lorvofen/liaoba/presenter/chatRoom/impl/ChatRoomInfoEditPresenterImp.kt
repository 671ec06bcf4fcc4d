/*
 * Room settings edits and room-level actions each go through the contract's model and report back
 * to the view. Text edits and the password change share the model's editInfo request and differ
 * only in their success callback. The avatar change takes two steps: an image upload, then an edit
 * carrying the uploaded URL. Edit failures pass through showEditError, which can turn a
 * server-supplied time into a localized retry hint. Dismiss, cancel and reward requests show the
 * server message as it is.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.DateUtils
import app.util.StringUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R
import upload.ImageUploader

/** The room settings presenter: each edit goes to the server and its result back to the screen. */
class ChatRoomInfoEditPresenterImp : ChatRoomInfoEditContract.Presenter() {

    override fun editInfo(roomId: String?, type: Int, content: String?) {
        mModel?.editInfo(mContext, roomId, type, content)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) = showEditError(ex)

            override fun onSuccess(data: String?) {
                // The view gets back the content it sent, since the server's response string is
                // ignored.
                mView?.editSuccess(type, content)
            }
        })
    }

    /** Uploads the picked image, then sets it as the room's avatar. */
    override fun editAvatar(roomId: String?, type: Int, path: String?) {
        // The upload comes first: nothing is sent to the model unless the uploader calls
        // onSuccess, and the file goes under the chatroom/avatar/ prefix.
        BaseApplication.instance.imageUploader.upload(path, "chatroom/avatar/", object : ImageUploader.UploadCallback {
            override fun onSuccess(url: String, key: String) {
                // The model call starts inside the upload callback, so the avatar edit always
                // follows a finished upload.
                mModel?.editAvatar(mContext, roomId, type, url)
                    ?.subscribe(object : BaseObserver<ChatRoomInfoEditResult>(disposable) {
                        override fun onError(ex: ResponseThrowable) = showEditError(ex)

                        override fun onSuccess(data: ChatRoomInfoEditResult?) {
                            // Prefers the avatar URL the server returns; if the response or its
                            // roomAvatar is null, the uploaded URL is shown instead.
                            mView?.editSuccess(type, data?.roomAvatar ?: url)
                        }
                    })
            }

            // An upload failure shows the uploader's own error text and never reaches
            // showEditError.
            override fun onFailure(error: String) {
                mView?.showErrorWithStatus(error)
            }
        })
    }

    /**
     * Sends the password as the content of an ordinary editInfo request; only the success path
     * differs, handing the password to the view's encryptWithCost.
     */
    override fun encryptWithCost(roomId: String?, type: Int, pwd: String?) {
        mModel?.editInfo(mContext, roomId, type, pwd)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) = showEditError(ex)

            override fun onSuccess(data: String?) {
                mView?.encryptWithCost(pwd)
            }
        })
    }

    /**
     * Unlike the edits, dismissing, cancelling and the reward lookup show the raw server message
     * on failure, with no retry-time hint.
     */
    override fun dismissRoom(roomId: String?) {
        mModel?.dismissRoom(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(data: String?) {
                mView?.dismissRoom()
            }
        })
    }

    override fun cancelRequest(roomId: String?) {
        mModel?.cancelRequest(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(data: String?) {
                mView?.cancelRequest()
            }
        })
    }

    override fun getRoomRewardDetail(roomId: String?) {
        mModel?.getRoomReward(roomId)?.subscribe(object : BaseObserver<RoomRewardBean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(data: RoomRewardBean) {
                mView?.getRoomRewardDetail(data)
            }
        })
    }

    /** A non-empty data field holds the time the edit is allowed again; otherwise the server message is shown. */
    private fun showEditError(ex: ResponseThrowable) {
        // isNullOrEmpty treats a missing and an empty data field alike, and both fall back to the
        // plain server message.
        if (!ex.data.isNullOrEmpty()) {
            // The server's time is formatted down to the minute and placed into the localized hint
            // string.
            val allowTime = DateUtils.format(ex.data, "yyyy-MM-dd HH:mm")
            mView?.showErrorWithStatus(StringUtils.format(R.string.edit_info_error_hint_with_time, allowTime))
        } else {
            mView?.showErrorWithStatus(ex.msg)
        }
    }
}
