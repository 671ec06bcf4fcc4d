/*
 * Loads the user's balance, the two gift lists, draw records and draw results from the user and
 * room APIs, and publishes each response to LiveData or EventLiveData for the UI. Each load builds
 * a request flow, attaches an onEach handler that writes the values, and starts it in
 * viewModelScope, so it is cancelled with the ViewModel. The record list and rank info are filled
 * from gift-list responses only while no records are held. Draw results pass through GiftListFlow,
 * which merges duplicate gifts before they are published.
 */
package app.viewmodel.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.flowRequest
import app.network.utils.startIn
import com.lorvofen.liaoba.api.impl.ApiRoomImpl
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecordInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData

class ElreRexViewModel : BaseViewModel() {
    /**
     * 余额
     */
    val balance = MutableLiveData<Double>()
    /**
     * type为1时加载的礼物列表
     */
    val giftList = MutableLiveData<List<ElreRexGift>>()
    /**
     * type为2时加载的礼物列表
     */
    val resultGiftList = MutableLiveData<List<ElreRexGift>>()
    /**
     * 所有记录
     */
    val recordList = MutableLiveData<List<ElreRexRecord>>()
    /**
     * 排名信息 只在记录列表为空时更新
     */
    val rankInfo = MutableLiveData<ElreRexInfo.RankInfo>()
    /**
     * 抽奖结果 first为new参数 second为结果礼物列表
     */
    val giftResult = EventLiveData<Pair<Boolean, List<ElreRexGift>>>()
    /**
     * 抽奖的数量
     */
    val resultCount = EventLiveData<Int>()
    /**
     * 记录查询结果 first为请求的index second为记录信息
     */
    val recordState by lazy { EventLiveData<Pair<Int, ElreRexRecordInfo>>() }

    fun loadBalance() {
        // Errors are ignored here, so a failed request leaves the previous balance in place.
        ApiUserImpl.getBalance().flowRequest(onError = {})
            .onEach {
                balance.value = it.credit1
            }
            .startIn(viewModelScope)
    }

    /**
     *
     * @param [keyword] String 请求用的keyword
     * @param [type] Int 1更新giftList 2更新resultGiftList
     */
    fun loadGiftList(keyword: String, type: Int) {
        ApiRoomImpl.getElreRexGiftList(keyword, type).flowRequest(onError = { onError(it) })
            .onEach {
                // A type other than 1 or 2 updates neither gift list, but its records can still
                // fill recordList below.
                if (type == 1)
                    giftList.value = it.giftList ?: arrayListOf()
                else if (type == 2)
                    resultGiftList.value = it.giftList ?: arrayListOf()

                // A response whose roundList is null or empty keeps this check true, so the next
                // gift-list load tries again to fill the records and rank info.
                if (recordList.value.isNullOrEmpty()) {
                    recordList.value = it.roundList
                    rankInfo.value = it.rankInfo
                }
            }
            .startIn(viewModelScope)
    }

    /**
     * 加载记录 结果连同index一起发到recordState
     * @param [index] Int 请求的index
     */
    fun loadRecord(index: Int) {
        ApiRoomImpl.getElreRexRecord(index).flowRequest(onError = {})
            .onEach {
                // The index is sent with the result so observers can tell which request a response
                // answers.
                recordState.value = index to it
            }
            .startIn(viewModelScope)
    }

    fun loadResultGiftList(new: Boolean, count: Int, keyword: String) {
        // Wrapping the source here merges the gifts before flowRequest sees them, while the API
        // flow itself runs on Dispatchers.IO.
        GiftListFlow(
                ApiRoomImpl.getResultGiftList(new, count, keyword).flowOn(Dispatchers.IO),
                count
            ).flowRequest(onError = { onError(it) })
            .onEach {
                // Both events are set in the same emission, with the count set before the result
                // pair.
                resultCount.value = count
                giftResult.value = new to it
            }
            .startIn(viewModelScope)
    }

    class GiftListFlow(private val source: Flow<List<ElreRexGift>>, private val count: Int) : Flow<List<ElreRexGift>> {
        override suspend fun collect(collector: FlowCollector<List<ElreRexGift>>) {
            // Each collection of this flow collects the source once and passes every list through
            // a new GiftListCollector.
            source.collect(GiftListCollector(collector, count))
        }

        class GiftListCollector(private val down: FlowCollector<List<ElreRexGift>>, private val count: Int) : FlowCollector<List<ElreRexGift>> {
            override suspend fun emit(value: List<ElreRexGift>) {
                // 数量大于10时 按propId合并重复的礼物并累计数量 propId为null的礼物不保留
                val result = if (count > 10) {
                    val map = LinkedHashMap<CharSequence, Int>()
                    val merged = ArrayList<ElreRexGift>()
                    var index = 0
                    for (gift in value) {
                        // Every gift with an empty propId falls under the one key "em", so all
                        // such gifts merge into a single entry.
                        val key: CharSequence = gift.propId?.ifEmpty { "em" } ?: continue
                        if (map.containsKey(key)) {
                            val position = map[key]
                            if (position != null) {
                                // The map value is the gift's position in merged, because index
                                // grows by one with each add.
                                merged[position].count += 1
                            }
                            continue
                        }
                        map[key] = index
                        // Sets count to 1 on the incoming gift object itself, which replaces any
                        // count it already had.
                        gift.count = 1
                        merged.add(gift)
                        index++
                    }
                    merged
                } else value
                down.emit(result)
            }

        }
    }
}
