/*
 * Drives the room support screen: checking support status, loading support info, claiming a reward
 * and quitting support. Each runs as a flow request started in viewModelScope, and each result
 * goes to its own LiveData. Callers set roomId before the first three requests, since they read
 * it, while quitSupport takes its own room id. Loaded support info passes through
 * RoomSupportInfoFlow, which sorts levels and rewards in place before emitting. Failures go to the
 * base onError, except code 585 on reward claims.
 */
package app.chatroom3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportInfo
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.bean.chatRoom.SupportRewardInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import app.network.utils.startIn
import app.network.utils.flowRequest

class RoomSupportViewModel : BaseViewModel() {

    var roomId: String? = null
    var supportLevelInfo = SupportLevelInfo()

    val supportInfoLiveData = EventLiveData<SupportInfo>()
    /**
     * Holds the isFollow, nickname and avatarUrl values handed to quitSupport, posted back once
     * the quit request succeeds.
     */
    val quitResult = EventLiveData<Triple<Boolean, String?, String?>>()
    val roomSupportInfo = MutableLiveData<RoomSupportInfoBean>()

    val rewardClaimed = EventLiveData<Boolean>()

    fun checkSupport() {
        ApiRoomImpl.checkRoomSupport(roomId).flowRequest(onError = {
            onError(it)
        }).onEach {
            supportInfoLiveData.postValue(it)
        }.startIn(viewModelScope)
    }

    fun getRoomSupportInfo() {
        val flow = ApiRoomImpl.getRoomSupport(roomId).flowOn(Dispatchers.IO)

        RoomSupportInfoFlow(flow).flowRequest(onError = {
            onError(it)
        }).onEach {
            roomSupportInfo.postValue(it)
        }.startIn(viewModelScope)
    }

    fun getSupportReward(rewardId: String?) {
        ApiRoomImpl.getRoomSupportReward(roomId, rewardId).flowRequest(onError = {
                if (it.code == 585) {
                    showToast(R.string.server_error_code585_1)
                } else {
                    onError(it)
                }
        }).onEach {
            showToast(R.string.claim_success)
            rewardClaimed.postValue(true)
        }.startIn(viewModelScope)
    }

    fun quitSupport(
        isFollow: Boolean,
        endSupport: Boolean,
        roomId: String?, // 停止捧场的 房间id
        nickname: String?,
        avatarUrl: String?
    ) {
        // Both display details are needed for quitResult, so no request is made without them.
        if (nickname.isNullOrEmpty() || avatarUrl.isNullOrEmpty()) {
            return
        }

        // The roomId parameter shadows the property, so this can end support for a room other than
        // the one set on the view model.
        ApiRoomImpl.quickRoomSupport(roomId, endSupport).flowRequest(onError = {
            onError(it)
        }).onEach {
            quitResult.postValue(Triple(isFollow, nickname, avatarUrl))
        }.startIn(viewModelScope)
    }

    private class RoomSupportInfoFlow(private val upstream: Flow<RoomSupportInfoBean>) :
        Flow<RoomSupportInfoBean> {

        override suspend fun collect(collector: FlowCollector<RoomSupportInfoBean>) {
            // Sorting mutates the bean's own lists, so the object posted to roomSupportInfo is the
            // reordered one.
            upstream.collect {
                // 等级按 id、奖励按花费降序排列
                it.levelInfo.sortWith(FunctionComparator(LevelIdDescending))
                it.rewardInfo.sortWith(FunctionComparator(CostDescending))
                collector.emit(it)
            }
        }
    }

    private object LevelIdDescending : (SupportLevelInfo, SupportLevelInfo) -> Int {
        override fun invoke(obj1: SupportLevelInfo, obj2: SupportLevelInfo): Int {
            // Subtraction yields descending order: comparing levelId 3 with 5 gives 2, so 5 sorts
            // first.
            return obj2.levelId - obj1.levelId
        }
    }

    private object CostDescending : (SupportRewardInfo, SupportRewardInfo) -> Int {
        override fun invoke(obj1: SupportRewardInfo, obj2: SupportRewardInfo): Int {
            // The cost difference is converted to Int: costs 100 and 250 give 150, placing 250
            // first.
            return (obj2.cost - obj1.cost).toInt()
        }
    }

    /**
     * Adapts the function objects above to Comparator so they can be passed to sortWith.
     */
    private class FunctionComparator<T>(private val function: (T, T) -> Int) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int = function.invoke(o1, o2)
    }
}
