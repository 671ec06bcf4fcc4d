/*
 * Loads a chat-room member's profile for a detail screen and handles friend and follow actions on
 * that member. getUserDetail merges three requests into one ChatRoomUserDetailBean posted to
 * userDetailLiveData and seeds followLiveData from the loaded user. updateFollow later overwrites
 * followLiveData, so both share one follow state.
 */
package app.chatroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import app.network.utils.flowRequest
import app.network.utils.startIn
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.model.chatRoom.ChatRoomUserDetailBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class ChatRoomUserDetailViewModel : BaseViewModel() {
    private val userDetailLiveData = MutableLiveData<ChatRoomUserDetailBean>()
    private val followLiveData = MutableLiveData<Boolean>()

    fun addFriend(userId: String?, remark: String?) {
        ApiUserImpl.addFriend(userId, remark).flowRequest { error ->
            if (error.code == 585) {
                showToast(R.string.friend_add_limit_to_me)
            } else {
                showToast(error.msg)
            }
        }.onEach {
            showToast(R.string.friend_request_success_hint)
        }.startIn(viewModelScope)
    }

    fun getFollowLiveData(): MutableLiveData<Boolean> {
        return followLiveData

    }

    fun getUserDetailLiveData(): MutableLiveData<ChatRoomUserDetailBean> {
        return userDetailLiveData
    }

    fun getUserDetail(room_id: String?, member_uuid: String?) {
        // Missing ids skip the network calls and post null, so observers of userDetailLiveData
        // must treat null as no detail.
        if (room_id.isNullOrEmpty()||member_uuid.isNullOrEmpty()){
            userDetailLiveData.value = null
            return
        }
        // combine emits only after all three requests have emitted, building one bean from their
        // latest values; a failure in any of them posts null instead.
        combine(
                ApiUserImpl.getBackPacket(member_uuid),
                ApiUserImpl.userSimple(member_uuid),
                ApiRoomImpl.getRoomUserType(room_id, member_uuid)
            ) { backPackets, user, type ->
                val medals: MutableList<BackPacket> = ArrayList<BackPacket>()
                val mounts: MutableList<BackPacket> = ArrayList<BackPacket>()
                var headerWear: BackPacket? = null
                var floatingScreen: BackPacket? = null
                // Branches are checked in order, so a packet flagged both medal and headwear is
                // listed only as a medal; among several used headwear packets, the last one wins.
                for (packet in backPackets) {
                    if (packet.isMedal) {
                        medals.add(packet)
                    } else if (packet.isMounts) {
                        mounts.add(packet)
                    } else if (packet.isHeadwear && packet.isUsed) {
                        headerWear = packet
                    } else if (packet.isFloatScreen && packet.isUsed) {
                        floatingScreen = packet
                    }
                }

                val bean = ChatRoomUserDetailBean()
                bean.medals = medals
                bean.mounts = mounts
                bean.headerWear = headerWear
                bean.floatingScreen = floatingScreen
                bean.user = user
                bean.type = type

                bean
            }.flowRequest {
            userDetailLiveData.value = null
        }.onEach {
            userDetailLiveData.value = it
            // A null user or null is_follow counts as not followed.
            followLiveData.value = it.user?.is_follow == true
        }.startIn(viewModelScope)
    }

    /**
     * 关注或取消关注
     */
    fun updateFollow(user_id: String?, follow: Boolean) {
        ApiUserImpl.userFollow(user_id, follow).flowRequest { error ->
            onError(error)
        }.onEach {
            // Only a successful call changes the follow state; on failure the previous value
            // stays.
            followLiveData.value = follow
        }.startIn(viewModelScope)
    }
}
