/*
 * Backs the live-stream square: it loads recommended rooms by page into an event LiveData, ends a
 * live session and recommends a room. Each request is built with RequestParamsBuilder under the
 * room_live name with its own op value, and each subscription is added to compositeDisposable. The
 * room list loads through a suspending bridge, so getLiveStream can publish the page together with
 * its rooms.
 */
package com.welnotec.live.viewmodel

import androidx.lifecycle.viewModelScope
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import livedata.EventLiveData
import org.json.JSONArray
import network.ApiClient

/**
 * 直播广场viewmodel
 */
class RoomLiveStreamViewModel : BaseViewModel() {
    /**
     * Carries the requested page number with its rooms, so observers know which page a list
     * belongs to.
     */
    val liveStream = EventLiveData<Pair<Int, List<RecommendRoomInfo>>>()

    companion object {
        const val TAG: String = "RoomLiveStreamViewModel"
    }

    //房间推荐列表
    private suspend fun getLiveStreamsList(page: Int): List<RecommendRoomInfo> {
        // Bridges the Rx callbacks to a return value; each branch resumes once, and a failed
        // request returns an empty list instead of throwing, so it looks the same as an empty
        // page.
        return suspendCoroutine { continuation ->
            val liveStreamObservable =
                ApiClient.getInstance().create(ChatRoomApi::class.java).getRecommendRoomInfoList(
                    RequestParamsBuilder()
                        .put("op", "recommend_room")
                        .put("page", page)
                        .buildParam(
                            "room_live"
                        )
                )
            liveStreamObservable
                .subscribeAndHandle({
                    val roslist = mutableListOf<RecommendRoomInfo>()
                    it.forEach { item -> roslist.add(item) }
                    continuation.resume(roslist)
                }, {
                    continuation.resume(mutableListOf())
                }
                ).disposeWith(
                    this.compositeDisposable
                )
        }
    }

    /**
     * Sends live_down with the room id and the session as other_id; a success toast is the only
     * feedback shown here.
     */
    fun endLive(roomId: String?, session: String?) {
        val obser = ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "live_down")
                .put("room_id", roomId)
                .put("other_id", session)
                .buildParam(
                    "room_live"
                )
        )

        obser.subscribeWithLoading(
            {
                showToast(R.string.action_success_tips)
            }, viewModel = this
        ).disposeWith(
            compositeDisposable
        )
    }

    /**
     * 推荐直播间
     * @param type 推荐类型
     * @param roomId 房间ID
     * @param recommendRegion 推荐区域
     * @param success 接口返回回调
     */
    fun recommendLiveRoom(
        type: Int,
        roomId: String?,
        recommendRegion: JSONArray?,
        success: (Boolean) -> Unit
    ) {
        // Builds a client with showLoading(false) instead of calling create on the shared instance
        // as the other requests do.
        val createObj = ApiClient.getInstance()
            .showLoading(false)
            .build()
            .create(ChatRoomApi::class.java)

        val obs = createObj.recommendLiveRoom(
            RequestParamsBuilder()
                .put("op", "live_recommend")
                .put("type", type)
                .put("room_id", roomId)
                .put("recommend_region", recommendRegion)
                .buildParam(
                    "room_live"
                )
        )
        // The caller gets true or false; on failure the error message is also toasted after the
        // callback.
        obs.subscribeAndHandle(
            {
                success(true)
            }, {
                success(false)
                ToastUtil.toastShortMessage(it.message)
            }
        ).disposeWith(
            compositeDisposable
        )
    }

    fun getLiveStream(page: Int) {
        // viewModelScope runs on the main dispatcher, so the LiveData is set from the main thread.
        viewModelScope.launch {
            val liveRoom = getLiveStreamsList(page)
            liveStream.setValue(page to liveRoom)
        }
    }
}
