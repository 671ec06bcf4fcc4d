/*
 * Presenter for a chat room's level screen: it loads level info and requests a room id upgrade,
 * reporting the results to the view. The upgrade result carries a boolean flag. Success passes
 * true with an empty id and user number, while the code-550 error passes false with the values
 * parsed from the error's JSON data.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import org.json.JSONException
import org.json.JSONObject

class ChatRoomLevelPresenterImp: ChatRoomLevelContract.Presenter() {
    override fun getRoomLevelInfo(roomId: String) {
        mModel?.getRoomLevelInfo(roomId)?.subscribe(object : BaseObserver<RoomLevelBean>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

            override fun onSuccess(t: RoomLevelBean) {
                mView?.getRoomLevelInfo(t)
            }

        })
    }

    override fun upgradeRoomId(roomId: String) {
        mModel?.upgradeRoomId(roomId)?.subscribe(object : BaseObserver<String?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
                if(ex?.code == 550) { // 550 时 data 中带有 id 和 user_no
                    try {
                        val obj = JSONObject(ex.data)
                        // optString returns an empty string for a missing key, so a reply that
                        // lacks id or user_no still reaches the view.
                        val id = obj.optString("id", "")
                        val userNo = obj.optString("user_no", "")
                        mView?.upgradeRoomId(false,id,userNo)
                    } catch (e: JSONException) {
                        // A body that is not a JSON object shows the error status with an empty
                        // message.
                        mView?.showErrorWithStatus("")
                    }
                } else {
                    mView?.showErrorWithStatus(ex?.msg)
                }
            }

            override fun onSuccess(t: String?) {
                mView?.upgradeRoomId(true, "", "")
            }

        })
    }
}
