/*
 * Loads room tasks, claims task rewards and fetches a task's reward config, passing results to
 * mView. getReward sends a shifted position to the model but returns the caller's position.
 * getRoomTask works out which task to highlight. Every failure shows the error message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

class ChatRoomTaskPresenterImp : ChatRoomTaskContract.Presenter() {
    override fun getReward(roomID: String, position: Int) {
        // The model receives position + 1 while the view gets the original value, for example 0 is
        // sent as 1.
        mModel?.getReward(roomID, position + 1)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                mView?.getReward(position)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getRoomTask(cached: Boolean, roomID: String) {
        // cached selects 300L or 0L as the model's first argument.
        mModel?.getRoomTask(if (cached) 300L else 0L, roomID)?.subscribe(object : BaseObserver<RoomTaskBean>(disposable) {
            override fun onSuccess(t: RoomTaskBean) {
                // roomTaskList must be non-null, because !! throws otherwise.
                val roomTaskList = t.roomTaskList!!
                var position = 0
                // position becomes the one-based index of the first task whose status is 0, for
                // example statuses [1,0,0] give 2.
                for (index in 0 until roomTaskList.size) {
                    if (roomTaskList[index].status == 0) {
                        position = index + 1
                        break
                    }
                }
                // With no status-0 task, position stays 0 and falls back to the size, so [1,1,1]
                // gives 3 and an empty list gives 0.
                if (position <= 0 || position > roomTaskList.size) {
                    position = roomTaskList.size
                }
                mView?.getRoomTask(position, t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun getRoomTaskReward(roomID: String, position: Int) {
        mModel?.getRoomTaskReward(roomID, position)?.subscribe(object : BaseObserver<Map<String, String>>(disposable) {
            override fun onSuccess(map: Map<String, String>) {
                if (map.containsKey("config_data")) {
                    // The view is called only when the key is present with a non-null value, and
                    // otherwise `?: return` leaves onSuccess.
                    mView?.getRoomTaskReward(map["config_data"] ?: return)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
