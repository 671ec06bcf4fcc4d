/*
 * Runs chat room admin actions and publishes each result through its own LiveData: screen muting,
 * meeting state and paged operation records. The mute and meeting calls go through flows started
 * in viewModelScope. The record query uses an Rx subscription registered in compositeDisposable.
 * Each LiveData is created lazily on first access.
 */
package app.chatroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.startIn
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.flowRequest
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperateBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.flow.onEach
import network.ApiClient

class ChatRoomOperateViewModel : BaseViewModel() {

    val operateRecordLiveData: MutableLiveData<PageData<ChatRoomOperateBean>> by lazy { MutableLiveData() }
    val meetingStateLiveData: MutableLiveData<Pair<Boolean, ChatRoomInfoChangeMessage>> by lazy { MutableLiveData() }
    val muteStateLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * The requested isMute value is written to muteStateLiveData, not a value read from the
     * response, and only after the request emits; errors go to onError.
     */
    fun muteRoomScreen(roomId: String, isMute: Boolean) {
        ApiRoomImpl.muteRoomScreen(roomId, isMute)
            .flowRequest(onError = ::onError)
            .onEach {
                showToast(if (isMute) R.string.chat_room_screen_text_mute_on else R.string.chat_room_screen_text_mute_off)
                muteStateLiveData.value = isMute
            }.startIn(viewModelScope)
    }

    fun setRoomMeetingState(roomId: String, state: Boolean) {
        ApiRoomImpl.setRoomMeetingState(roomId, state)
            .flowRequest()
            .onEach { pair ->
                showToast(if (state) R.string.chat_room_operation_easy_mode_on else R.string.chat_room_operation_easy_mode_off)
                // The requested state is paired with the ChatRoomInfoChangeMessage the request
                // emits, so observers receive both together.
                meetingStateLiveData.value = state to pair
            }.startIn(viewModelScope)
    }

    /**
     * The returned list is wrapped in PageData together with pageNumber, so observers know which
     * page the list belongs to.
     */
    fun loadOperateRecord(roomId: String, type: Int, pageNumber: Int) {
        // Parameters carry op room_operate_record, page, room_id and type, and are wrapped by
        // buildParam under room_set.
        ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getChatRoomOperateRecord(
                RequestParamsBuilder().put("op", "room_operate_record")
                    .put("page", pageNumber)
                    .put("room_id", roomId)
                    .put("type", type)
                    .buildParam("room_set")
            ).subscribeAndHandle(
                { list ->
                    operateRecordLiveData.value = PageData(pageNumber, list)
                },
                ::onError
            ).disposeWith(compositeDisposable)
    }
}
