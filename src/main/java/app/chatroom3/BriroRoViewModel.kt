/*
 * Loads a room's party-moment list from the chat room API, reshapes it and publishes it on
 * partyMomentsLiveData together with the request type, so observers can tell which request a list
 * answers. Each call builds the request, holds a successful result for one second, and reorders or
 * pads the list on an IO thread. It then switches to the main thread to post the result. A failed
 * call still posts a reply under the same type, with an empty list in place of data.
 */
package app.chatroom3

import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeSimple
import app.network.utils.unwrapData
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.BriroRoBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import java.util.concurrent.TimeUnit

/**
 * 房间实况ViewModel — 获取房间实况列表数据。
 */
class BriroRoViewModel : BaseViewModel() {

    /** 实况列表结果：first 为请求类型，second 为列表数据 */
    val partyMomentsLiveData = EventLiveData<Pair<Int, List<BriroRoBean>>>()

    /**
     * 加载房间实况列表。
     *
     * 流程：
     * 1. getBriroRoList 网络请求，延迟1秒
     * 2. 多于1项时把第2项移到首位
     * 3. 只有1项且 type == 2 时在首位插入一个 itemType = 1 的占位项
     * 4. 结果（失败时为空列表）通过 partyMomentsLiveData 回传
     */
    fun loadPartyMoments(roomId: String, type: Int, page: Int) {
        // The request carries op get_room_party_moment plus the caller's type, room_id and page,
        // and is wrapped under the room_task module.
        val briroRoList = ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getBriroRoList(
                RequestParamsBuilder().put("op", "get_room_party_moment").put("type", type)
                    .put("room_id", roomId).put("page", page).buildParam("room_task")
            )

        // The one-second delay sits before map, so each successful list waits a second before it
        // is reordered and posted.
        val disposable = briroRoList.unwrapData()
            .delay(1000L, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .map { list: List<BriroRoBean> ->
                val result = ArrayList<BriroRoBean>()
                // The response list is copied into a new ArrayList, so the reordering below works
                // on a mutable copy of its own.
                result.addAll(list)

                // Only the second item moves. For example, [A, B, C] becomes [B, A, C], while [A,
                // B] becomes [B, A].
                if (result.size > 1) {
                    val item = result[1]
                    result.removeAt(1)
                    result.add(0, item)
                } else if (result.size == 1 && type == 2) {
                    // This runs only for exactly one item with type 2: [A] becomes [placeholder
                    // with itemType 1, A]. An empty list, or a single item under any other type,
                    // passes through unchanged.
                    val placeholder = BriroRoBean()
                    placeholder.itemType = 1
                    result.add(0, placeholder)
                }

                result
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeSimple(
                { list ->
                    partyMomentsLiveData.postValue(Pair(type, list))
                },
                { _: ResponseThrowable ->
                    partyMomentsLiveData.postValue(Pair(type, ArrayList<BriroRoBean>()))
                }
            )

        // The subscription is registered with the view model's compositeDisposable rather than
        // kept in a field.
        disposable.disposeWith(compositeDisposable)
    }
}
