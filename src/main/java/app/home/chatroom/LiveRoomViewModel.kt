/*
 * Backs a live-room list. loadLiveRooms fetches recommended rooms page by page. endLive asks the
 * server to take a room down. recommendLiveRoom submits a room recommendation and reports the
 * outcome through a callback. Errors from the first two calls go to the inherited onErrorAction.
 * The third shows a toast and passes false to the callback instead. The two LiveData fields are
 * lazy, so they are only created on first access.
 */
package app.home.chatroom

import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.HomeLiveItem
import com.lorvofen.liaoba.bean.HomeLiveListBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import org.json.JSONArray

class LiveRoomViewModel : BaseViewModel() {
    val liveList by lazy { EventLiveData<HomeLiveListBean>() }
    val liveItems by lazy { EventLiveData<DataListBean<HomeLiveItem>>() }

    fun loadLiveRooms(page: Int) {
        val request = ApiClient.getInstance().create(HomeApi::class.java).getHomeLiveList(
            RequestParamsBuilder().put("op", "recommend_live")
                .put("page", "$page").buildParam("find")
        )
        request.subscribeAndHandle(
            {
                // Every page, including page 1, is published on liveItems, tagged with its page
                // number.
                liveItems.value = DataListBean(page, it.live_list)
                // The whole response, including any fields other than live_list, goes to liveList
                // only on the first page. Later pages update liveItems alone.
                if (page == 1) {
                    liveList.value = it
                }
            },
            {
                onErrorAction.value = it.message
            }
        ).disposeWith(compositeDisposable)
    }

    fun endLive(roomId: String?, otherId: String?) {
        val request = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder().put("op", "live_down")
                .put("room_id", roomId)
                .put("other_id", otherId)
                .buildParam("room_live")
        )
        // Unlike the other requests, this one uses subscribeWithLoading and passes this view model
        // as its last argument.
        request.subscribeWithLoading(
            {
                showToast(R.string.action_success_tips)
            },
            {
                onErrorAction.value = it.message
            }, this
        ).disposeWith(compositeDisposable)
    }

    fun recommendLiveRoom(
        type: Int,
        roomId: String?,
        recommendRegion: JSONArray?,
        success: (Boolean) -> Unit
    ) {
        // This client is built with withRetry(false), while the other requests use the default
        // instance.
        val request =  ApiClient.getInstance().withRetry(false).build().create(ChatRoomApi::class.java).recommendLiveRoom(RequestParamsBuilder()
            .put("op", "live_recommend")
            .put("type", type)
            .put("room_id", roomId)
            .put("recommend_region", recommendRegion)
            .buildParam("room_live"))

        request.subscribeAndHandle(
            {
                success(true)
            },
            {
                // The callback runs before the toast, so the caller gets false even if the message
                // is null.
                success(false)
                ToastUtil.toastShortMessage(it.message)
            }
        ).disposeWith(compositeDisposable)
    }
}
