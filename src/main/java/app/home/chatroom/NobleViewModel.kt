/*
 * Exposes VIP state to the UI: gift packs, mall props, backpack items, and purchase and activation
 * outcomes. Each method wraps an ApiUserImpl call with flowRequest, writes the result into its
 * LiveData inside onEach, and launches the flow in viewModelScope through startIn. receiveGiftPack
 * only changes packs that loadGiftPackInfo has already filled in. Backpack data passes through
 * BackPacketFlow, which keeps at most one unexpired VIP item.
 */
package app.home.chatroom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.EventLiveData
import app.network.utils.startIn
import app.network.utils.flowRequest
import app.util.LevelBadges
import app.util.UserHelper
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.GoldPack
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class NobleViewModel : BaseViewModel() {

    val fridayPack = MutableLiveData<GoldPack>()
    val wednesdayPack = MutableLiveData<GoldPack>()
    val propList = MutableLiveData<List<PropItemBean>>()
    val vipPurchaseResult = EventLiveData<Pair<VipPurchaseResult, String?>>()
    val loading = EventLiveData<Boolean>()
    val backPackList = MutableLiveData<List<BackPacket>>()

    /** 加载VIP礼包信息 */
    fun loadGiftPackInfo(){
        ApiUserImpl.getGiftPackInfo().flowRequest()
            .onEach {
                // A missing pack becomes a default GoldPack, so observers get an object instead of
                // null.
                fridayPack.value = it.fridayPack ?: GoldPack()
                wednesdayPack.value = it.wednesdayPack ?: GoldPack()
            }
            .startIn(viewModelScope)
    }

    /** 获取VIP列表  */
    fun loadVipList(){
        // Errors are ignored here, so propList keeps its previous value when the request fails.
        ApiUserImpl.getPropMallList(5,1).flowRequest(onError = {})
            .onEach {
                propList.value = it
            }
            .startIn(viewModelScope)
    }

    /** 加载背包数据 */
    fun loadBackPacket() {
        // flowOn moves only the upstream request onto IO. The filtering in BackPacketFlow runs in
        // the collector's context.
        BackPacketFlow(
                ApiUserImpl.getBackPacket(UserHelper.getUserId(), 5)
                    .flowOn(Dispatchers.IO)
            ).flowRequest(onError = {
                onError(it)
            })
            .onEach {
                backPackList.value = it
            }
            .startIn(viewModelScope)
    }

    fun purchaseVip(propId: String, payChannel: String? = null) {
        ApiUserImpl.purchaseVip(propId, payChannel).flowRequest(loading = {
                isLoading(it)
            },
            onError = {
                onError(it)
            })
            .onEach {
                // The pay channel is paired with the result so the observer knows which channel
                // the purchase used.
                vipPurchaseResult.value = it to payChannel
            }.startIn(viewModelScope)
    }

    fun activateVip(propId: String) {
        ApiUserImpl.activeVip(propId).flowRequest(loading = {
                isLoading(it)
            },
            onError = {
                onError(it)
            })
            .onEach {
                // A successful activation is signalled by posting true on loading rather than
                // through a result value.
                loading.setValue(true)
            }.startIn(viewModelScope)
    }

    /**
     * 领取VIP礼包
     * @param type 领取类型：周五、周三礼包，1代表周五、2代表周三
     */
    fun receiveGiftPack(type: Int) {
        // The trailing lambda is the onError argument of flowRequest.
        ApiUserImpl.receiveGiftPack(type).flowRequest(loading = { isLoading(it) }) {
            onError(it)
        }
            .onEach {
                // A type other than 1 or 2 changes nothing, and a pack that was never loaded is
                // skipped by let.
                if (type == 1) {
                    fridayPack.value?.let {
                        // apply changes the existing object, and assigning it back is what
                        // notifies observers.
                        fridayPack.value = it.apply { isGet = 1 }
                    }
                } else if (type == 2) {
                    wednesdayPack.value?.let {
                        wednesdayPack.value = it.apply { isGet = 1 }
                    }
                }
            }
            .startIn(viewModelScope)
    }

    /*过滤背包数据，只留下vip*/
     class BackPacketFlow(private val source: Flow<List<BackPacket>>) :
            Flow<ArrayList<BackPacket>> {

        override suspend fun collect(collector: FlowCollector<ArrayList<BackPacket>>) {
            source.collect(BackPacketFilter(collector))
        }

        /**
         * The generic value is cast to List<BackPacket> on emit, so the upstream must emit that
         * type.
         */
        private class BackPacketFilter<T>(private val downstream: FlowCollector<ArrayList<BackPacket>>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                val data = value as List<BackPacket>
                // 创建新列表
                val filteredData = ArrayList<BackPacket>()
        
                // 遍历数据进行过滤
                for (item in data) {
                    // Only the highest-level item survives, and a tie goes to the later item. For
                    // levels 2, 3, 3, 1: 2 is added, the first 3 replaces it, the second 3
                    // replaces that (3 > 3 is false), and 1 is skipped.
                    if (item.isVip() && !item.isExpired()) {
                        // 如果新列表不为空，检查VIP等级
                        if (filteredData.isNotEmpty()) {
                            // 已保留的VIP等级更高则跳过当前项，否则用当前项替换
                            if (filteredData[0].getVIPLevel() > item.getVIPLevel()) {
                                continue
                            }
                            // 清空旧数据，准备添加新的高等级VIP
                            filteredData.clear()
                        }
                        // 计算过期时间并添加
                        val currentTime = LevelBadges.getServerTime()
                        // The item itself is changed, with its expiry set to server time plus its
                        // effective time.
                        item.setExpiredTime(currentTime + item.getEffective_new_time())
                        filteredData.add(item)
                    }
                }
                // 发送过滤后的新列表
                downstream.emit(filteredData)
            }
        }
    }

}
