package app.home.chatroom

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.home.MineFragment
import livedata.EventLiveData
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.impl.ApiGameImpl
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.GameRecentlyBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import room.PushIdUploader

class MineViewModel : BaseViewModel() {

    val user = MutableLiveData<User>()
    val rankings = MutableLiveData<MutableList<Rankings>>()
    val recentlyGame = MutableLiveData<GameRecentlyBean?>()
    val unreadCount = EventLiveData<MineUnReadCount>()
    val roomInfo = EventLiveData<Pair<String, Int>>()

    fun loadUserDetail() {
        val userId = UserHelper.getUserId()
        ApiUserImpl.userCenter(userId).flowRequest(onError = {
            onError(it)
        }).onEach {
            user.value = it
        }.startIn(viewModelScope)
    }

    fun loadFamousRank() {
        val flow = ApiHomeImpl.getRankingList(1, 13)
            .flowOn(Dispatchers.IO)
            .map { list ->
                val tmp = list as MutableList<Rankings>
                // Always hand out exactly three entries, padding with empty ones
                var resultList: MutableList<Rankings> = when {
                    tmp.size > 3 -> tmp.subList(0, 3)
                    else -> {
                        for (i in 0 until 3 - tmp.size) {
                            tmp.add(Rankings())
                        }
                        tmp
                    }
                }
                resultList
            }

        flow.flowRequest(onError = { rankings.value = mutableListOf() }).onEach {
            rankings.value = it
        }.startIn(viewModelScope)
    }

    fun exchangeScore(score: Int) {
        ApiUserImpl.toScore(score).flowRequest().startIn(viewModelScope)
    }

    fun loadNewCount() {
        ApiUserImpl.getMineUnReadCount().flowRequest(onError = {}).onEach {
            unreadCount.value = it
        }.startIn(viewModelScope)
    }

    fun loadRecentlyGame() {
        ApiGameImpl.getRecentlyGame().flowRequest(onError = {
            recentlyGame.value = null
        }).onEach { bean ->
            recentlyGame.value = bean
        }.startIn(viewModelScope)
    }

    fun loadMyRoom(type: Int) {
        if (ChatRoomManager.getInstance().isCreator()) {
            roomInfo.value = ChatRoomManager.getInstance().getRoomId() to type
        } else {
            ApiRoomImpl.getRoomList(4, 1).flowRequest(loading = { isLoading(it) },
                onError = { onError(it) }).onEach { list ->
                if (list.isEmpty()) {
                    showToast(R.string.no_room)
                } else {
                    roomInfo.value = list[0].room_id to type
                }
            }.startIn(viewModelScope)
        }
    }

    fun loadBackpack() {
        val userId = UserHelper.getUserId()
        val flow = ApiUserImpl.getBackPacket(userId).flowOn(Dispatchers.IO)
            .map {
                var headWear: BackPacket? = null
                var bubble: BackPacket? = null
                var car: EnterProp? = null
                val badges: MutableList<String> = ArrayList()
                for (bean in it) {
                    if (bean.isMedal && bean.prop_show.isNotEmpty()) {
                        if (badges.size < 6 && !TextUtils.isEmpty(bean.shop_show)) {
                            badges.add(bean.shop_show)
                        }
                    } else if (bean.isMounts && bean.isUsed && bean.svga.isNotEmpty()) {
                        car = EnterProp(bean.prop_name, bean.svga)
                    } else if (bean.isHeadwear && bean.isUsed && (bean.prop_show.isNotEmpty() || bean.svga.isNotEmpty())
                    ) {
                        headWear = bean
                    } else if (bean.isBubble && bean.isUsed && !TextUtils.isEmpty(bean.shop_show)) {
                        bubble = bean
                    }
                }
                if (headWear != null) {
                    LevelBadges.saveUsingHeadwear(headWear)
                } else {
                    UserHelper.putString("user_using_headwear", "")
                }
                LevelBadges.saveUsingBubble(bubble?.shop_show ?: "", (bubble?.effective_new_time ?: 0).toLong())
                UserDataCache.getInstance().putList("user_back_packet", it)
                LevelBadges.saveUsingMedals(badges)
                LevelBadges.saveUsingMount(car)
                ""
            }
        flow.flowRequest(onError = {}).onEach {
            MineFragment.lastRefreshTime = System.currentTimeMillis()
        }.startIn(viewModelScope)
    }

    fun checkPushId() {
        val flow = flow {
            delay(30_000L)
            emit(true)
        }
        flow.onEach {
            val pushId = UserHelper.getPushDeviceId()
            if (!pushId.isNullOrEmpty()) {
                PushIdUploader.upload(pushId)
            } else {
                checkPushId()
            }
        }.startIn(viewModelScope)
    }

    /**
     * 编辑用户信息
     */
    fun editInfo(key: String, value: String) {
        ApiUserImpl.userInfoEdit(key, value).flowRequest(onError = { onError(it) }).onEach {
            Analytics.getInstance().logEvent("SC_User_Activated", null)
            Analytics.getInstance().logEvent("SC_User_Activated", null)
        }.startIn(viewModelScope)
    }
}
