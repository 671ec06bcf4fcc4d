package app.home.chatroom

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.home.MineFragment
import livedata.EventLiveData
import app.network.utils.flowRequest
import app.network.utils.launchFlowIn
import app.network.utils.subscribeFlow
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
        val userId = UserHelper.getId()
        launchFlowIn(subscribeFlow(ApiUserImpl.userCenter(userId), onError = {
            onError(it)
        }).onEach {
            user.value = it
        }, viewModelScope)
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

        launchFlowIn(subscribeFlow(flow, onError = { rankings.value = mutableListOf() }).onEach {
            rankings.value = it
        }, viewModelScope)
    }

    fun exchangeScore(score: Int) {
        launchFlowIn(subscribeFlow(ApiUserImpl.toScore(score)), viewModelScope)
    }

    fun loadNewCount() {
        launchFlowIn(subscribeFlow(ApiUserImpl.getMineUnReadCount(), onError = {}).onEach {
            unreadCount.value = it
        }, viewModelScope)
    }

    fun loadRecentlyGame() {
        launchFlowIn(subscribeFlow(ApiGameImpl.getRecentlyGame(), onError = {
            recentlyGame.value = null
        }).onEach { bean ->
            recentlyGame.value = bean
        }, viewModelScope)
    }

    fun loadMyRoom(type: Int) {
        if (ChatRoomManager.getInstance().isCreator()) {
            roomInfo.value = ChatRoomManager.getInstance().getRoomId() to type
        } else {
            launchFlowIn(flowRequest(ApiRoomImpl.getRoomList(4, 1),
                onStart = { isLoading(it) },
                onError = { onError(it) }).onEach { list ->
                if (list.isEmpty()) {
                    showToast(R.string.no_room)
                } else {
                    roomInfo.value = list[0].room_id to type
                }
            }, viewModelScope)
        }
    }

    fun loadBackpack() {
        val userId = UserHelper.getId()
        val flow = ApiUserImpl.getBackPacket(userId).flowOn(Dispatchers.IO)
            .map {
                var headWear: BackPacket? = null
                var bubble: BackPacket? = null
                var car: EnterProp? = null
                val badges: MutableList<String> = ArrayList()
                for (bean in it) {
                    if (bean.isMedal && bean.prop_show.isNotEmpty()) {
                        if (badges.size < 6) {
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
                LevelBadges.saveUsingBubble(bubble?.shop_show ?: "", bubble?.effective_new_time ?: 0)
                UserDataCache.getInstanceLazy().putList("user_back_packet", it)
                LevelBadges.saveUsingMedals(badges)
                LevelBadges.saveUsingMount(car)
                ""
            }
        launchFlowIn(subscribeFlow(flow, onError = {}).onEach {
            MineFragment.lastRefreshTime = System.currentTimeMillis()
        }, viewModelScope)
    }

    fun checkPushId() {
        val flow = flow {
            delay(30_000L)
            emit(true)
        }
        launchFlowIn(flow.onEach {
            val pushId = UserHelper.getPushDeviceId()
            if (!pushId.isNullOrEmpty()) {
                PushIdUploader.upload(pushId)
            } else {
                checkPushId()
            }
        }, viewModelScope)
    }

    /**
     * 编辑用户信息
     */
    fun editInfo(key: String, value: String) {
        launchFlowIn(subscribeFlow(ApiUserImpl.userInfoEdit(key, value), onError = { onError(it) }).onEach {
            Analytics.getInstance().logEvent("SC_User_Activated", null)
            Analytics.getInstance().logEvent("SC_User_Activated", null)
        }, viewModelScope)
    }
}
