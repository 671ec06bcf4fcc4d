/*
 * Drives a room's YouTube feature: finding a chat room, uploading, listing and deleting videos,
 * and sending room playback operations. Each method builds its request parameters and subscribes
 * to the call. It posts the outcome to its own EventLiveData for the UI to observe. Every
 * subscription is added to compositeDisposable, so it ends with the view model. The room id is
 * read from ChatRoomManager at call time. The two list loaders post an empty page on failure,
 * while the other calls pass errors to onError.
 */
package app.chatroom3

import android.webkit.URLUtil
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.YoutubeHotVideoData
import com.lorvofen.liaoba.bean.YoutubeVideoData
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.turtalk.ziya.R

class YoutubeViewModel : BaseViewModel() {
    val uploadResult = EventLiveData<String>()
    val playList = EventLiveData<PageData<YoutubeVideoData>>()
    val hotVideos = EventLiveData<PageData<YoutubeHotVideoData>>()
    val deletedPosition = EventLiveData<Int>()
    val operateResult = EventLiveData<String>()
    /**
     * Sticky, so an observer that subscribes later still receives the last room posted, which may
     * be null.
     */
    val chatRoom = EventLiveData.Builder<ChatRoom>().sticky(true).create()
    val deletedHotVideoId = EventLiveData<String>()

    fun loadChatRoom() {
        // Only the first room in the response is kept; an empty response posts null instead.
        val params = HomeParamsMapUtils.getChatRoomByType(4, 1)
        // Builds a client with caching turned off for this request, unlike the other calls here.
        val observable = ApiClient.getInstance().withCache(false).build().create(HomeApi::class.java)
            .run {
                getChatRoomList(params)
            }

        observable.subscribeAndHandle({
            if (it.isNotEmpty()) {
                chatRoom.postValue(it[0])
            } else {
                chatRoom.postValue(null)
            }
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 上传Youtube视频
     *
     */
    fun uploadVideo(url: String?) {
        // URLUtil.isNetworkUrl accepts only http or https urls and rejects null, so such input
        // returns before any loading state starts.
        if (!URLUtil.isNetworkUrl(url)) {
            ToastUtil.toastShortMessage(
                BaseApplication.instance.getString(R.string.room_youtube_correct_url)
            )
            return
        }
        // The loading flag is cleared again in both the success and the error branch.
        isLoading(true)
        val operation = RequestParamsBuilder().put("op", "upload_video")
            .put("room_id", ChatRoomManager.getInstance().getRoomId()).put("video_url", url)
            .buildParam("index_youtube")
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(operation)

        observable.subscribeAndHandle({
            // The empty string only signals that the upload succeeded.
            uploadResult.postValue("")
            isLoading(false)
        }, {
            onError(it)
            isLoading(false)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 获取Youtube视频列表
     *
     */
    fun loadPlayList(page: Int, type: Int = 2) {
        // type defaults to 2 when the caller does not give one.
        val operation = RequestParamsBuilder().put("op", "video_list").put("type", type)
            .put("room_id", ChatRoomManager.getInstance().getRoomId()).put("page", page)
            .buildParam("index_youtube")
        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getYoutubeVideoPlayList(operation)

        observable.subscribeAndHandle({
            // The requested page number travels with the result, so the observer can match data to
            // the page it asked for.
            playList.postValue(PageData(page, it))
        }, {
            // A failure posts an empty list for that page instead of calling onError, so no error
            // is reported for list loads.
            playList.postValue(PageData(page, arrayListOf()))
        }).disposeWith(compositeDisposable)
    }

    /**
     * 获取Youtube热门视频列表
     *
     */
    fun loadHotVideos(page: Int) {
        val operation = RequestParamsBuilder().put("op", "video_online_list").put("page", page)
            .buildParam("index_youtube")

        val observable = ApiClient.getInstance().create(ChatRoomApi::class.java)
            .getYoutubeVideoHotList(operation)
        observable.subscribeAndHandle({
            hotVideos.postValue(PageData(page, it))
        }, {
            hotVideos.postValue(PageData(page, arrayListOf()))
        }).disposeWith(compositeDisposable)
    }

    /**
     * 删除Youtube视频
     *
     */
    fun deleteVideo(id: String?, position: Int) {
        val operation = RequestParamsBuilder()
            .put("op", "del_video")
            .put("id", id)
            .put("room_id", ChatRoomManager.getInstance().getRoomId())
            .buildParam("index_youtube")

        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(operation)

        observable.subscribeAndHandle({
            // The position is the caller's own value echoed back, not data from the server, so the
            // observer knows which row to remove.
            deletedPosition.postValue(position)
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 删除Youtube热门视频
     *
     */
    fun deleteHotVideo(id: String?) {
        val operation = RequestParamsBuilder()
            .put("op", "del_hot_video")
            .put("id", id)
            .buildParam("index_youtube")
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(operation)

        observable.subscribeAndHandle({
            // A null id is posted as an empty string.
            deletedHotVideoId.postValue(id.orEmpty())
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 房间Youtube操作
     *
     */
    fun operateRoom(operation: Int, videoId: String?, option: Int = 0) {
        // Parameters come from ChatRoomParamsMapUtils; option defaults to 0.
        val params = ChatRoomParamsMapUtils.operateRoomYoutube(operation, videoId, option)
        val observable = ApiClient.getInstance().create(CommonApi::class.java)
            .postResult(params)
        observable.subscribeAndHandle({
            // As with uploads, the empty string only marks success.
            operateResult.postValue("")
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)
    }
}
