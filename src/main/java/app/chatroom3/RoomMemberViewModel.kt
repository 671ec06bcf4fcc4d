/*
 * Asks the server to turn the current chat room guest into a member and reports the outcome
 * through messageResult as a code and message pair. The room id and role come from the shared
 * ChatRoomManager singleton. On success, the same singleton's session role and role view are also
 * switched to member. The request is disposed with the view model's compositeDisposable.
 */
package app.chatroom3

import android.text.TextUtils
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import app.util.UserHelper
import network.ApiClient
import livedata.EventLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import chatroom.ChatRoomManager
import chatroom.UserRole

class RoomMemberViewModel : BaseViewModel() {
    val messageResult = EventLiveData<Pair<Int, String>>()

    fun toMember() {
        val roomId = ChatRoomManager.getInstance().roomId
        // Nothing is sent when no room id is set or the user is not a guest, and messageResult
        // then gets no event.
        if (TextUtils.isEmpty(roomId)) {
            return
        }
        if (!ChatRoomManager.getInstance().isGuestRole) {
            return
        }

        val params: Map<String, String> =
            RequestParamsBuilder()
                .put("op", "tomember")
                .put("room_id", roomId)
                .buildParam("room")

        ApiClient.getInstance().build()
                .create(CommonApi::class.java)
                .postResult(params).subscribeAndHandle({
                // Observers get 200 on success, while the error branch posts the server's own code
                // and message instead.
                messageResult.postValue(
                    Pair(
                        200,
                        UserHelper.getString(R.string.action_success_tips)
                    )
                )

                (ChatRoomManager.getInstance().roomListenerRef as? ChatRoomActivity)?.let {
                    // The local role and view change only when the room listener is a
                    // ChatRoomActivity; otherwise only the success message is posted.
                    ChatRoomManager.getInstance().rtcSession?.role = UserRole.MEMBER
                    ChatRoomManager.getInstance().setRoleView(UserRole.MEMBER, it)
                }
            },
            { error ->
                messageResult.postValue(Pair(error.code, error.msg))
            }).disposeWith(compositeDisposable)
    }
}
