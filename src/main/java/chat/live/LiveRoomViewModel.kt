/*
 * Runs a live broadcast from the room screen: starting or switching the stream, stopping it,
 * loading the stream list and retuning the video encoder. Each server result goes to an
 * EventLiveData, either as code 200 with an empty message or as the error's code and message, or
 * as a PageData whose page is -1 on failure. Encoder changes update the height, dimensions and
 * orientation stored in LiveRoomHelper. A full VideoEncoderConfiguration is then rebuilt from
 * those values and applied to the room's rtcEngine.
 */
package chat.live

import android.text.TextUtils
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.live.LiveStreamInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper
import network.ApiClient
import io.agora.rtc.video.VideoEncoderConfiguration
import livedata.EventLiveData
import toast.ToastUtils

class LiveRoomViewModel : BaseViewModel() {
    val startStatus = EventLiveData<Pair<Int, String>>()
    /**
     * The initial value is read once, when the view model is created, from the current user's seat
     * state in ChatRoomManager.
     */
    val gatherEnabled = EventLiveData(ChatRoomManager.getInstance().isSeatMuted(UserHelper.getUserId()))
    val downStatus = EventLiveData<Pair<Int, String>>()

    val videoHeight = EventLiveData<Int>()
    val switchState = EventLiveData<Boolean>()

    fun toggleOrientation() {
        val room = ChatRoomManager.getInstance().getChatRoomRef()
        // Only a room whose liveMode is 1 can toggle; with no room reference or any other mode, a
        // toast is shown and nothing changes.
        if (room == null || room.liveMode != 1) {
            ToastUtils.show(BaseApplication.context, "1 mode only")
            return
        }
        // Any mode other than adaptive, including fixed landscape, switches to adaptive.
        if (LiveRoomHelper.getOrientationMode() == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE) {
            LiveRoomHelper.setOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE)
        } else {
            LiveRoomHelper.setOrientationMode(VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE)
        }
        // The current dimensions are kept, and the frame rate follows the stored height: 360 gives
        // 24 fps and anything else gives 15 fps. If rtcEngine is null, the new mode is still
        // stored.
        ChatRoomManager.getInstance().rtcEngine?.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                LiveRoomHelper.getDimensions(),
                if (LiveRoomHelper.getVideoHeight() == 360)
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24
                else
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                LiveRoomHelper.getOrientationMode()
            )
        )
    }

    fun adjustEncoderResolution() {
        // A null room counts as a mode other than 1, so the 640 or 320 wide dimensions are used.
        val is1v1 = ChatRoomManager.getInstance().getChatRoomRef()?.liveMode == 1
        ChatRoomManager.getInstance().rtcEngine?.run {
            // A stored height of 180 moves to 360 at 24 fps; any other height moves to 180 at 15
            // fps. For example, in liveMode 1 at 180, the next call sets 480x360. If rtcEngine is
            // null, nothing is stored.
            if (LiveRoomHelper.getVideoHeight() == 180) {
                //切换成360
                LiveRoomHelper.setVideoHeight(360)
                videoHeight.postValue(360)
                // The dimensions are stored first because the configuration below reads them back
                // from LiveRoomHelper.
                LiveRoomHelper.setDimensions(
                    if (is1v1) {
                        VideoEncoderConfiguration.VD_480x360
                    } else {
                        VideoEncoderConfiguration.VD_640x360
                    }
                )
                setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        LiveRoomHelper.getDimensions(),
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                        VideoEncoderConfiguration.STANDARD_BITRATE,
                        LiveRoomHelper.getOrientationMode()
                    )
                )
            } else {
                //切换成180
                LiveRoomHelper.setVideoHeight(180)
                videoHeight.postValue(180)
                LiveRoomHelper.setDimensions(
                    if (is1v1) {
                        VideoEncoderConfiguration.VD_240x180
                    } else {
                        VideoEncoderConfiguration.VD_320x180
                    }
                )
                setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        LiveRoomHelper.getDimensions(),
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        VideoEncoderConfiguration.STANDARD_BITRATE,
                        LiveRoomHelper.getOrientationMode()
                    )
                )
            }
        }
    }

    /**
     * Ends the live for the room id held by ChatRoomManager and reports the outcome through
     * downStatus.
     */
    fun stopLive() {
        ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "live_down_new")
                .put("room_id", ChatRoomManager.getInstance().getRoomId())
                .buildParam("video_live")
        ).subscribeAndHandle({
            downStatus.postValue(Pair(200, ""))
        }, {
            downStatus.postValue(Pair(it.code, it.msg))
        }).disposeWith(compositeDisposable)
    }

    val streamListData = EventLiveData<PageData<LiveStreamInfo>>()
    fun loadStreamList(roomId: String, page: Int) {
        ApiClient.getInstance().create(ChatRoomApi::class.java).getLiveStreamList(
            RequestParamsBuilder()
                .put("room_id", roomId)
                .put("op", "live_stream")
                .put("page", page)
                .buildParam("video_live")
        ).subscribeAndHandle({
            streamListData.postValue(PageData(page, it))
        }, {
            // Successful pages keep their requested number; a failure posts page -1 with an empty
            // list.
            streamListData.postValue(PageData(-1, arrayListOf()))
        }).disposeWith(compositeDisposable)
    }

    /**
     * Only setLiving writes this flag, so none of the requests here change it.
     */
    private var started = false
    fun isLiving(): Boolean {
        return started
    }

    fun setLiving(started: Boolean) {
        this.started = started
    }

    /**
     * When started is false, startLive is called with start_live_new; otherwise change_stream is
     * posted. Both paths send is_gather as 1 for PK and 0 otherwise, and both report through
     * startStatus.
     */
    fun startLive2(isPk: Boolean = false, streamInfo: LiveStreamInfo? = null) {
        if (!started) {
            ApiClient.getInstance().create(ChatRoomApi::class.java).startLive(
                RequestParamsBuilder()
                    .put("op", "start_live_new")
                    .put("is_gather", if (isPk) 1 else 0)
                    .put("room_id", ChatRoomManager.getInstance().getRoomId()).apply {
                        // The secret and stream id are sent only when the source is non-empty, so
                        // a null streamInfo sends neither.
                        streamInfo?.run {
                            if (!TextUtils.isEmpty(source)) {
                                put("live_secret", source ?: "")
                                put("stream_id", streamId ?: "")
                            }
                        }
                    }
                    .buildParam("video_live")
            ).subscribeAndHandle({
                // A successful PK request adds one to the room's local live_gather_count, if the
                // room and its auth exist.
                if (isPk) {
                    ChatRoomManager.getInstance().getChatRoomRef()?.auth?.run {
                        live_gather_count++
                    }
                }
                startStatus.postValue(Pair(200, ""))
            }, {
                startStatus.postValue(Pair(it.code, it.msg))
            }).disposeWith(compositeDisposable)
        } else {
            // Unlike a fresh start, change_stream always sends both keys and uses empty strings
            // for missing values.
            ApiClient.getInstance().create(CommonApi::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", "change_stream")
                    .put("is_gather", if (isPk) 1 else 0)
                    .put("room_id", ChatRoomManager.getInstance().getRoomId())
                    .put("live_secret", streamInfo?.source ?: "")
                    .put("stream_id", streamInfo?.streamId ?: "")
                    .buildParam("video_live")
            ).subscribeAndHandle({
                if (isPk) {
                    ChatRoomManager.getInstance().getChatRoomRef()?.auth?.run {
                        live_gather_count++
                    }
                }
                startStatus.postValue(Pair(200, ""))
            }, {
                startStatus.postValue(Pair(it.code, it.msg))
            }).disposeWith(compositeDisposable)
        }
    }

}
