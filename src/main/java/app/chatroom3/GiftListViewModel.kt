/*
 * Loads the gift list for one tab of the chat-room gift panel and posts it, tagged with the tab
 * number, as a PageData event. Tabs 1 to 5 map to server gift types, and the response can be
 * price-filtered depending on filterType, which callers set before loading.
 */
package app.chatroom3

import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import livedata.EventLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import chatroom.ChatRoomManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ApiClient
import io.reactivex.schedulers.Schedulers

class GiftListViewModel : BaseViewModel() {
    private val giftPageLiveData = EventLiveData<PageData<Gift>>()

    /**
     * Read when the response is mapped, not when the request starts, so a change made while a
     * request is in flight applies to that response.
     */
    private var filterType=0

    fun loadGiftList(type: Int) {
        // For example, tab 2 requests type 4 and tab 4 requests type 2; any other tab maps to -1.
        val giftType = when (type) {
            1 -> 0
            2 -> 4
            3 -> 5
            4 -> 2
            5 -> 3
            else -> -1
        }
        // Unknown tabs make no request and post an empty page carrying the tab number.
        if (giftType==-1){
            //1.5秒的等待时间
            viewModelScope.launch {
                delay(1500)
                giftPageLiveData.value= PageData(type,ArrayList())
            }
            return
        }
        ApiClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getGiftList(
                RequestParamsBuilder()
                    .put("room_id", ChatRoomManager.getInstance().roomId)
                    .put("type", giftType)
                    .put("op", "new_gift_partition_list")
                    .buildParam("list")
            )
            .unwrapData()
            .observeOn(Schedulers.io())
            .map {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val gift = iterator.next()
                    // With filterType 2, gifts priced above 6000.0 are removed in place: 6000.0
                    // stays, 6000.5 is dropped.
                    if (filterType==2&&gift.doublePrice>6000.0){
                        iterator.remove()
                    }

                }
                return@map it
            }
            .subscribeSimple(
                success = {
                    giftPageLiveData.value = PageData(type, it)
                },

                error = {
                    giftPageLiveData.value = PageData.error()
                }
            )
            .disposeWith(compositeDisposable)

    }

    fun getGiftPageLiveData(): EventLiveData<PageData<Gift>> {
        return giftPageLiveData
    }

    fun getFilterType(): Int {
        return filterType
    }

    fun setFilterType(filterType: Int) {
        this.filterType = filterType
    }
}
