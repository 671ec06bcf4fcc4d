/*
 * Holds the shared state of a live room screen and turns request calls into LiveData events. Most
 * public actions launch a coroutine in viewModelScope, call a request method, sometimes keep the
 * result in a field such as mLiveInfo or mLiveGiftList, and emit it on a matching LiveData, so the
 * UI observes results rather than getting return values. joinAndGetRoomLiveInfo is what fills
 * mLiveInfo, which the PK operations, isAdmin, isLiveStreamMode and the id getters read; until it
 * completes they see null. Subclasses supply the centre URL, beauty settings, follow messages, the
 * mute timestamp handler and the super-admin check.
 */
package com.lorvofen.feature.live.bean

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.callback.RequestListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.EventLiveData
import okhttp3.WebSocket

/**
 * Abstract, so a concrete subclass must provide liveCenterUrl, beautyConfig, sendFollowMessage,
 * setMutedTimestamp and isSuperAdmin.
 */
abstract class LiveViewModel : ViewModel(), RequestListener {

    companion object {
        const val TAG = "LiveViewModel"
    }

    /**
     * Assigned in this class only by joinAndGetRoomLiveInfo, and replaced even when the join
     * returns null.
     */
    var mLiveInfo: LiveInfo? = null
    /**
     * Replaced on each getRoomLiveSetGiftList call and emitted as the same list.
     */
    var mLiveGiftList: ArrayList<LiveGift>? = null
    var mCurRoomPkInfo: PkInfo? = null
    /** PK 匹配信息 **/
    var mPkMatchInfo: PkInfo? = null
    var mHighClassifyOff = false
    /** 是否分屏 **/
    var mIsSplitScreen = false
    /** 当前直播间列表项 **/
    var mLiveRoomListItem: LiveRoomListItem? = null

    /** 控制麦克风 **/
    var mMicOn = true
    /** 控制摄像头 **/
    var mCameraOn = true
    /** 控制摄像头 前、后 **/
    var mIsFrontCamera = true
    /** 当前直播用户 **/
    var mIsLivingUser = MutableLiveData<String>("")
    /** 控制是否正在与对方连接中 **/
    var mIsConnecting = MutableLiveData<Boolean>(false)
    /** 与房间对应的推流地址**/
    var mStreamUrl: String? = ""
    /** 直播列表数据 */
    val liveStream = EventLiveData<Pair<Int, List<LiveStreamInfo>>>()
    /** 下播推荐数据 */
    val liveEndRecommendStream = EventLiveData<Pair<Int, List<RecommendRoomInfo>>>()
    /** 直播间列表数据 */
    val roomLiveListLiveData = MutableLiveData<ArrayList<LiveRoomListItem>>()
    /** 预开播数据 */
    val roomPreviewStartLiveData = EventLiveData.Builder<StartLiveInfo>().setAllowNullValue(true).create()
    /** 进入直播 数据 */
    val roomLiveInfoData = EventLiveData<LiveInfo?>()
    /** 直播间礼物列表数据 */
    val roomLiveSetGiftListData = MutableLiveData<ArrayList<LiveGift>>()
    /** 房间流的切换 数据 */
    val roomLiveStreamChange = EventLiveData.Builder<Pair<String, String>>().setAllowNullValue(true).create()
    /** 房间主播连麦 数据 */
    val roomLiveConnectData = EventLiveData<LinkUserItem>()
    /** 房间结束 数据 */
    val roomLiveEndData = EventLiveData<Int>()
    /** 房间开播 数据 */
    val roomLiveStartData = EventLiveData<LiveChangeInfo>()
    /** 禁言 数据 */
    val muteStatus: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Pending countdown from setMutedTime, kept so that a newer mute time cancels the older one.
     */
    private var muteTimeJob: Job? = null

    /** pk 游戏玩法列表 */
    val gameList: EventLiveData<List<Parcelable>> by lazy { EventLiveData<List<Parcelable>>() }

    /** 房间 被连麦 数据 */
    val roomLivePushConnectData = EventLiveData<Int>()
    /** 房间 主播 关注 数据 */
    val roomLiveFocusData = EventLiveData.Builder<Pair<String, Int>>().create()
    /** 房间 排行榜 数据 */
    val roomLiveRankListData = EventLiveData.Builder<ArrayList<RankUser>>().setAllowNullValue(true).create()
    /** 房间 屏幕模式 数据 */
    val roomLiveScreenChange = EventLiveData<Pair<Int, String>>()
    /** 房间 在线人数 数据 */
    val roomLiveOnlineNumChange = EventLiveData<Int>()
    /** 房间 用户信息 数据 */
    val roomLiveUserInfoData = EventLiveData.Builder<LiveUserInfoBean>().create()
    /** 房间 点击消息用户 数据 */
    val roomClickUserDetailData = EventLiveData<String>()
    /** 房间 互动消息数 数据 */
    val liveMsgCountData = EventLiveData<Boolean>()
    /** 开始新直播 数据 */
    val startNewLiveData = EventLiveData<String>()
    /** 跳转到新直播间 数据 */
    val jumpNewLiveData = EventLiveData<String>()
    /** 获取声网Token 数据 */
    val agoraTokenLiveData = EventLiveData<Pair<Map<String,String>?, Map<String, String>?>>()

    /** PK 信息 数据 */
    val roomLivePkInfoData = EventLiveData<PkInfo?>()
    /** 助攻数据 数据 */
    val roomLivePkSupportUserData = EventLiveData<PkSupportUser>()

    var newMessageListener: OnNewMessageListener? = null

    fun setOnNewMessageListener(listener: OnNewMessageListener?) {
        newMessageListener = listener
    }

    /** 获取 直播中心 Url*/
    abstract val liveCenterUrl: String?

    fun startRoomLive(type: String?, streamUrl: String?, isGather: Boolean, roomId: String?) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a request still running
        // then never emits.
        viewModelScope.launch {
            roomPreviewStartLiveData.setValue(startLive(type, streamUrl, isGather, roomId))
        }
    }

    fun switchLiveMode(streamUrl: String?, roomId: String?, isGather: Boolean){
        viewModelScope.launch {
            if(changeLiveMode(streamUrl, roomId, isGather)){
                // Uses the same stream as preview results but emits null, and only when
                // changeLiveMode returns true; a false result emits nothing.
                roomPreviewStartLiveData.setValue(null)
            }
        }
    }


    /**
     * 进入直播
     */
    fun joinAndGetRoomLiveInfo(roomId: String?) {
        viewModelScope.launch {
            // Fields are derived in order because each step reads the one before it. With status
            // "1", liveUid takes creater and stream_url is kept; with any other status both are
            // cleared, so the mode below becomes 1.
            mLiveInfo = joinAndGetLiveInfo(roomId)?.also {
                it.liveUid = if (it.live_info?.status == "1") {
                    it.live_info?.creater
                } else {
                    ""
                }
                it.live_info?.apply {
                    stream_url = if (it.live_info?.status == "1") {
                        it.live_info?.stream_url
                    } else {
                        ""
                    }
                }

                // 有推流地址时为流模式(2)，否则为普通模式(1)
                it.liveMode =
                    if (it.live_info?.stream_url.isNullOrEmpty()) 1 else 2
                // 主播本人为 1，其余为 2
                it.clientRole = if (it.liveUid == it.mUid) 1 else 2
                setMutedTimestamp(it.mute_time)
            }
            getGameList()
            // mLiveInfo is assigned before this emit, so observers that read the field get the new
            // value; a null join result emits null.
            roomLiveInfoData.setValue(mLiveInfo)
            mIsLivingUser.apply {
                // postValue queues the update on the main thread, so this observer fires after the
                // roomLiveInfoData observers; a missing liveUid posts an empty string.
                postValue(mLiveInfo?.liveUid?:"")
            }
        }
    }



    /**
     * 设置直播间
     */
    fun setLiveRoom(
        type: String?,
        operation: String?,
        roomId: String?
    ) {
        viewModelScope.launch {
            liveRoomSet(type, operation, roomId)
        }
    }

    /**
     *  关注
     */
    fun focusLiveUser(userId: String?) {
        viewModelScope.launch {
            val result = followUser(userId)
            roomLiveFocusData.setValue(result)
            // Sent after the follow result is emitted, using the result's first value as the id,
            // or an empty string when there is no result.
            sendFollowMessage(result?.first ?: "", true)
        }
    }

    /**
     *  发送关注消息
     */
    abstract fun sendFollowMessage(liveId: String, followType: Boolean)

    /**
     *  设置禁言时间戳
     */
    abstract fun setMutedTimestamp(timestamp: Long)

    /**
     *  获取直播列表
     */
    fun getLiveStream(page: Int) {
        viewModelScope.launch {
            // The page number travels with its list so the observer knows which page the list
            // belongs to.
            liveStream.setValue(Pair(page, getLiveStreamsList(page)))
        }
    }

    /**
     *  获取下播推荐列表
     */
    fun getLiveEndRecommendStream(page: Int) {
        viewModelScope.launch {
            liveEndRecommendStream.setValue(Pair(page, getEndLiveRecommendList(page)))
        }
    }

    /**
     * 请求列表数据
     */
    fun getRoomLiveList() {
        viewModelScope.launch {
            roomLiveListLiveData.setValue(getLiveRoomList())
        }
    }

    /**
     * 断开连麦
     */
    fun disconnectMic(uid: String?, otherId: String?, roomId: String?) {
        viewModelScope.launch {
            disconnectLiveLink(uid, otherId, roomId)
        }
    }

    /**
     *  获取直播 美颜设置
     */
    abstract val beautyConfig: Beauty?

    /**
     *  禁言倒计时，结束后解除禁言状态
     */
    fun setMutedTime(time: Long) {
        // Any positive time marks the user muted; zero or a negative time posts false.
        muteStatus.postValue(time > 0)
        if (time < 0) {
            return
        }

        // Only the latest countdown may clear the mute. Example: setMutedTime(30) then
        // setMutedTime(60) cancels the first job, so false is posted 60 seconds after the second
        // call, not after 30.
        muteTimeJob?.cancel()
        muteTimeJob = viewModelScope.launch {
            // delay takes milliseconds, so time is in seconds: 30 gives 30000 ms.
            delay(time * 1000)
            muteStatus.postValue(false)
        }
    }

    /**
     *  获取直播间的礼物列表
     */
    fun getRoomLiveSetGiftList(roomId: String?) {
        viewModelScope.launch {
            mLiveGiftList =
                getLiveGiftSetList(roomId) as ArrayList<LiveGift>
            roomLiveSetGiftListData.setValue(mLiveGiftList)
        }
    }

    /**
     * 是否是超级管理员
     */
    abstract fun isSuperAdmin(): Boolean

    /**
     * 是否是管理员
     */
    fun isAdmin(): Boolean {
        // False while mLiveInfo is null; only user_type 2 counts.
        return mLiveInfo?.user_type == 2
    }

    /**
     * 是流模式
     */
    fun isLiveStreamMode(): Boolean {
        return mLiveInfo?.liveMode == 2
    }

    /**
     * 当前直播间用户信息
     */
    fun getLiveUserInfo(userId: String?, roomId: String?) {
        viewModelScope.launch {
            // Shares roomLiveFocusData with focusLiveUser, so an observer of that stream receives
            // both follow results and these user info results.
            roomLiveFocusData.setValue(getUserInfo(userId, roomId))
        }
    }

    /**
     * 下播间用户详细信息
     */
    fun getLiveUserDetailInfo(userId: String?, roomId: String?) {
        viewModelScope.launch {
            roomLiveUserInfoData.setValue(getEndLiveUserInfo(userId, roomId))
        }
    }

    /**
     * 助力补给
     */
    fun gatherFans(roomId: String?) {
        viewModelScope.launch {
            gatherUser(roomId)
        }
    }

    /** 助力补给数量 */
    var gatherCount = 0
    /** 助力补给人数 */
    var gatherNum = 0

    var mConnectNum = 0

    /** 申请PK匹配 */
    fun applyPkLiveRoom() {
        viewModelScope.launch {
            // Each PK call sends a command string with the current room id, which is null before a
            // room has been joined.
            livePkOperate("start_pk", mLiveInfo?.room_id)
        }
    }

    /** 取消PK匹配 */
    fun cancelPkLiveRoom() {
        // Cleared at once, before the cancel request runs, so the match info is gone even if the
        // request fails.
        mPkMatchInfo = null
        viewModelScope.launch {
            livePkOperate("cancel_pk", mLiveInfo?.room_id)
        }
    }

    /** 结束PK */
    fun finishPKLiveRoom() {
        viewModelScope.launch {
            livePkOperate("end_pk", mLiveInfo?.room_id)
        }
    }

    /** The local user as the live room shows them (avatar, nickname), once known. */
    var meInfo: LiveUserInfoBean? = null

    /** A socket for raw live chat frames; null while none is open, and then nothing is sent. */
    var mWebSocket: WebSocket? = null

    /** 商城是否打开 */
    val mIsMallOpen = MutableLiveData<Boolean>(false)

    fun closeMall() {
        // Assigning value needs the main thread, unlike the postValue calls elsewhere.
        mIsMallOpen.value = false
    }

    /**
     * Null until a room is joined; the same holds for channelId and chatDataId.
     */
    fun meUid(): String? = mLiveInfo?.mUid

    /** The live room's chat channel. */
    fun channelId(): String? = mLiveInfo?.text_room

    fun chatDataId(): String? = mLiveInfo?.room_id

    fun isPking(): Boolean {
        // A null or false value counts as not in PK.
        return mIsRoomPKing.value == true
    }

    /** 控制是否与房间正在进行Im的连接中 **/
    var mIsRoomConnecting = MutableLiveData<Boolean>(false)

    /** 控制是否与房间正在进行PK **/
    var mIsRoomPKing = MutableLiveData<Boolean>(false)

    /** 控制是否自身房间正在进行PK **/
    var mIsMinePKing = MutableLiveData<Boolean>(false)

    /** 房间重连状态 */
    val roomReConnectState = EventLiveData<Boolean>()

    /**
     *  获取声网注册Token
     */
     fun getAgoraTokenStr(roomId: String?, destRoomId: String?) {
        viewModelScope.launch {
            // Both token requests start at once and run side by side; the pair is emitted only
            // after both finish, own token first and the other room's token second.
            val myTokenDFD =  async { getAgoraToken("0",roomId)}
            val otherTokenDFD =  async { getAgoraToken( mLiveInfo?.mUid,destRoomId)}
            agoraTokenLiveData.setValue(Pair(myTokenDFD.await(),otherTokenDFD.await()))
        }
    }

    /**
     *  构建文本消息
     */
    fun buildTextMessage(edit: CharSequence, users: List<AtUser>?): TextMessageBean {
        // The mentions are copied into a new list, so later changes to users do not reach the
        // message; null users give an empty mention list.
        return TextMessageBean().apply {
            this.content = edit
            mention = ArrayList<AtUser>().apply {
                addAll(users ?: ArrayList())
            }
        }
    }
}
