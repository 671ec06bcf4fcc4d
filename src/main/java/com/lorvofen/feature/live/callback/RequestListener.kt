/*
 * Declares the backend calls of a live room. Sixteen of them are suspend functions and must run
 * inside a coroutine. getGameList, endLive, getUnReadMessageCountChanged and startNewLiveFragment
 * are plain calls that return nothing. Several results are nullable (StartLiveInfo, LiveInfo,
 * LiveUserInfoBean, both Pair results and the Map), so callers must handle null.
 */
package com.lorvofen.feature.live.callback

import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveStreamInfo
import com.lorvofen.feature.live.bean.LiveUserInfoBean
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.lorvofen.feature.live.bean.StartLiveInfo
import org.json.JSONArray

/** The live room's backend requests, which LiveViewModel runs and its subclass answers. */
interface RequestListener {
    suspend fun startLive(type: String?, streamUrl: String?, isGather: Boolean, roomId: String?): StartLiveInfo?
    suspend fun changeLiveMode(streamUrl: String?, roomId: String?, isGather: Boolean): Boolean
    suspend fun joinAndGetLiveInfo(roomId: String?): LiveInfo?
    fun getGameList()
    suspend fun liveRoomSet(type: String?, operation: String?, roomId: String?)
    suspend fun followUser(userId: String?): Pair<String, Int>?
    suspend fun getLiveStreamsList(page: Int): List<LiveStreamInfo>
    suspend fun getEndLiveRecommendList(page: Int): List<RecommendRoomInfo>
    suspend fun getLiveRoomList(): ArrayList<LiveRoomListItem>
    /**
     * changeLiveMode and disconnectLiveLink report only a Boolean, with no message; callers learn
     * that a call failed but not why.
     */
    suspend fun disconnectLiveLink(uid: String?, otherId: String?, roomId: String?): Boolean
    suspend fun getLiveGiftSetList(roomId: String?): List<LiveGift>
    suspend fun getUserInfo(userId: String?, roomId: String?): Pair<String, Int>?
    suspend fun getEndLiveUserInfo(userId: String?, roomId: String?): LiveUserInfoBean?
    suspend fun gatherUser(roomId: String?)
    suspend fun getAgoraToken(targetId: String?, roomId: String?): Map<String, String>?
    suspend fun selectLiveGift(extend: String?, giftSend: JSONArray)
    fun endLive(isOwner: Boolean, socketId: String?, recordId: String?)
    fun getUnReadMessageCountChanged()
    fun startNewLiveFragment(liveId: String)
    /** A PK request for the room: op start_pk (match), cancel_pk or end_pk. */
    suspend fun livePkOperate(op: String, roomId: String?)
}
