/*
 * Builds the chat-room requests and hands them to a ChatRoomApi service, exposing each result as a
 * Kotlin Flow. Each method puts an "op" key naming the server action, plus its ids and flags, into
 * a RequestParamsBuilder and then closes it with buildParam and a group name such as "room",
 * "room_game" or "room_support". The interface call's result is then turned into a Flow with
 * toFlow. Only blockRoom does more: it runs several of these requests together with a local
 * database write. The object keeps no state of its own between calls.
 */
package com.lorvofen.liaoba.api.impl

import network.ApiClient
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportInfo
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecordInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.room.LocalDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import app.network.utils.toFlow
import app.util.UserHelper

object ApiRoomImpl {

    /**
     * A custom getter with no backing field, so every call asks ApiClient.getInstance() to create
     * a ChatRoomApi again; the object keeps no cached service.
     */
    private val apiImpl: ChatRoomApi
        get() = ApiClient.getInstance().create(ChatRoomApi::class.java)

    /**
     * 屏蔽房间
     */
    fun blockRoom(
        room: ChatRoom?,
        isCollectRoom: Boolean
    ): Flow<String> {
        // This check covers both a null room and a null or empty room_id, because room?.room_id is
        // null when room is null. In those cases no request or database write runs, and collectors
        // complete without receiving a value.
        if (room?.room_id.isNullOrEmpty()) return emptyFlow()
        // When the flag is true the room is blocked with the server-side cleanup; when it is false
        // the room is only unblocked in the local database.
        return if (isCollectRoom) {
            // combine collects all four flows and emits "" only once each of them has emitted. The
            // room id is sent as recently_id to remove the room from recent rooms, the user gives
            // up the room role, and the room is unfollowed with isFollow=false. The local block
            // write is one of the four combined flows, not a step that waits for the requests to
            // succeed, so it can be stored even when a request fails. A failure in any of the
            // flows fails the combined flow.
            combine(
                delRecentRoom(room?.room_id),
                giveUpRoomRole(room?.room_id),
                followRoom(room?.room_id, false),
                flow {
                    // The block is saved under the current user's id, so each user has their own
                    // list of blocked rooms; the whole room object is stored along with its id.
                    LocalDb.getInstance(BaseApplication.instance).blockRoomDao()
                        .blockRoom(UserHelper.getUserId(), room?.room_id, room)
                    // This flow must emit a value, or combine would never produce its result.
                    emit("")
                }) { _, _, _, _ -> "" }
        } else {
            // Unblocking makes no server call, so the follow, role and recent-room changes made
            // when blocking are not undone here.
            flow {
                LocalDb.getInstance(BaseApplication.instance).blockRoomDao()
                    .unblockRoom(UserHelper.getUserId(), room?.room_id)
                emit("")
            }
        }
    }

    /**
     *   房间心跳
     */
    fun chatRoomHeartBeat(mRoomId: String?, resetSeats: Boolean): Flow<String> {
        // When resetSeats is true the type is "2", otherwise "1"; the request goes under the
        // "user_data" group, not "room".
        return apiImpl.postResult(
            RequestParamsBuilder().put("op", "user_seat_data")
                .put("room_id", mRoomId)
                .put("type", if (resetSeats) "2" else "1")
                .buildParam("user_data")
        ).toFlow()
    }

    /**
     * 检测房间支持收益水晶是否开启
     */
    fun checkRoomSupport(mRoomId: String?): Flow<SupportInfo> {
        // Unlike most methods here, this result is read as a SupportInfo rather than a plain
        // string.
        return apiImpl.checkRoomSupport(
            RequestParamsBuilder().put("room_id", mRoomId)
                .put("op", "support_info")
                .buildParam("room_support")
        ).toFlow()
    }

    /**
     * 清空房间消息
     */
    fun clearRoomMessage(mRoomId: String?): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder().put("op", "room_clear_msg")
                .put("room_id", mRoomId)
                .buildParam("room_set")
        ).toFlow()
    }

    /**
     * 删除最近常去
     */
    fun delRecentRoom(recentId: String?): Flow<String> {
        // The id is sent as recently_id; blockRoom passes a room id here.
        return apiImpl.postResult(
            RequestParamsBuilder().put("op", "delete_recently")
                .put("recently_id", recentId)
                .buildParam("index_collect_room")
        ).toFlow()
    }

    /**
     * 下麦
     */
    fun downSeat(roomId: String?): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder().put("op", "off_seat")
                .put("room_id", roomId)
                .buildParam("room")
        ).toFlow()
    }

    /**
     * 关注房间
     */
    fun followRoom(roomId: String?, isFollow: Boolean): Flow<String> {
        // The type is sent as the Int 1 to follow or 2 to unfollow, while other methods in this
        // object send their type flags as strings.
        return apiImpl.postResult(
            RequestParamsBuilder().put("op", "followroom").put("room_id", roomId)
                .put("type", if (isFollow) 1 else 2)
                .buildParam("room")
        ).toFlow()
    }

    /**
     * 水晶信息
     */
    fun getCrystalInfo(roomId: String?): Flow<List<CrystalInfoBean>> {
        return apiImpl.getChatRoomCrystalInfo(
            RequestParamsBuilder().put("op", "crystal_info")
                .put("room_id", roomId)
                .buildParam("crystal")
        ).toFlow()
    }

    /**
     * 热门游戏
     */
    fun getGameListByGroup(mGroupId: String?): Flow<MutableList<H5GamesBean>> {
        return apiImpl.getH5GamesList(
            RequestParamsBuilder().put("op", "group_hot_game")
                .put("group_id", mGroupId)
                .buildParam("group_chat")
        ).toFlow()
    }

    /**
     * 获取盲盒列表
     */
    fun getElreRexGiftList(roomId: String?, type: Int): Flow<ElreRexInfo> {
        // The type is passed through unchanged as an Int, alongside the room id.
        return apiImpl.getElreRexInfo(
            RequestParamsBuilder().put("op", "gift_list")
                .put("room_id", roomId)
                .put("type", type)
                .buildParam("room_game")
        ).toFlow()
    }

    /**
     *  获取盲盒记录
     */
    fun getElreRexRecord(mPage: Int): Flow<ElreRexRecordInfo> {
        // Only the page number is sent; no room id, so the records are not limited to one room.
        return apiImpl.getElreRexRecordNew(
            RequestParamsBuilder().put("op", "record_list_v2")
                .put("page", mPage)
                .buildParam("room_game")
        ).toFlow()
    }

    /**
     * 获取结果
     */
    fun getResultGiftList(
        isMulti: Boolean,
        type: Int,
        roomId: String?
    ): Flow<List<ElreRexGift>> {
        // The two requests differ only in the op, "get_prize_v2" for multi and "get_prize"
        // otherwise; type and room_id are the same in both.
        val rp = if (isMulti) {
            RequestParamsBuilder().put("op", "get_prize_v2")
                .put("type", type)
                .put("room_id", roomId)
                .buildParam("room_game")
        } else {
            RequestParamsBuilder().put("op", "get_prize")
                .put("type", type)
                .put("room_id", roomId)
                .buildParam("room_game")
        }
        return apiImpl.getElreRexPrize(rp).toFlow()
    }

    /**
     * 房间列表
     */
    fun getRoomList(pageType: Int, mPage: Int): Flow<List<ChatRoom>> {
        // pageType selects the list. 1 gives join_room, 2 gives follow_room and 3 gives
        // recently_room. Any other value, for example 0, 4 or -1, falls through to my_room_info.
        return apiImpl.getChatRoomList(
            RequestParamsBuilder().put(
                "op",
                when (pageType) {
                    1 -> "join_room"
                    2 -> "follow_room"
                    3 -> "recently_room"
                    else -> {
                        "my_room_info"}
                }
            )
                .put("room_page", mPage)
                .buildParam("index_collect_room")
        ).toFlow()
    }

    /**
     * 房间支持info
     */
    fun getRoomSupport(blockRoomId: String?): Flow<RoomSupportInfoBean> {
        // The blockRoomId argument is sent as room_id under the "application" group, not under
        // "room_support".
        return apiImpl.getRoomSupportInfo(
            RequestParamsBuilder().put("op", "room_support")
                .put("room_id", blockRoomId)
                .buildParam("application")
        ).toFlow()
    }

    /**-
     * 领取支持收益奖励
     */
    fun getRoomSupportReward(
        mRoomId: String?,
        level: String?
    ): Flow<String> {
        // level is passed through as given, and the signature allows null.
        return apiImpl.postResult(
            RequestParamsBuilder().put("room_id", mRoomId) //		房间id
                .put("level", level) //			房间等级
                .put("op", "get_support_reward")
                .buildParam("room_support")
        ).toFlow() //	操作 get_support_reward: 领取支持收益
    }

    /**
     * 获取房间用户类型
     */
    fun getRoomUserType(roomId: String?, lastSendGiftUid: String?): Flow<Int> {
        // The result is read as an Int through postResultForInt, and lastSendGiftUid is sent as
        // other_id.
        return apiImpl.postResultForInt(
            RequestParamsBuilder().put("op", "UserAuth")
                .put("other_id", lastSendGiftUid)
                .put("room_id", roomId)
                .buildParam("room")
        ).toFlow()
    }

    /**
     * 卸任角色
     */
    fun giveUpRoomRole(audioRoomId: String?): Flow<String> {
        return apiImpl.postResult(
            RequestParamsBuilder().put("room_id", audioRoomId)
                .put("op", "giveuprole")
                .buildParam("room")
        ).toFlow()
    }

    /**
     * 离开房间
     */
    fun leaveRoom(roomId: String?): Flow<String> {
        // The op is "leaveroom" with the room id, sent under the "room" group.
        return apiImpl.postResult(
            RequestParamsBuilder().put("op", "leaveroom")
                .put("room_id", roomId)
                .buildParam("room")
        ).toFlow()
    }

    /**
     * 开启关闭音乐
     */
    fun muteRoomScreen(room_id: String?, open: Boolean): Flow<String> {
        // When open is true the type is "1", otherwise "2".
        return apiImpl.postResult(
            RequestParamsBuilder()
                .put("op", "RoomMute")
                .put("room_id", room_id)
                .put("type", if (open) "1" else "2")
                .buildParam("room")
        ).toFlow()
    }

    /**
     * 退出房间支持
     */
    fun quickRoomSupport(roomId: String?, isSupport: Boolean): Flow<String> {
        // isSupport picks the op, "quit_support_room" when true or "quit_support_admin" when
        // false; both go under "room_support".
        return apiImpl.postResult(
            RequestParamsBuilder().put("room_id", roomId)
                .put("op", if (isSupport) "quit_support_room" else "quit_support_admin")
                .buildParam("room_support")
        ).toFlow()
    }

    /**
     * 接客状态
     */
    fun setRoomMeetingState(
        mRoomId: String?,
        isStartRoom: Boolean
    ): Flow<ChatRoomInfoChangeMessage> {
        // The type is "11" to start and "12" to stop, and the response is read as a
        // ChatRoomInfoChangeMessage.
        return apiImpl.roomMeetingOn(
            RequestParamsBuilder().put("op", "RoomMeeting")
                .put("room_id", mRoomId)
                .put("type", if (isStartRoom) "11" else "12")
                .buildParam("room")
        ).toFlow()
    }
}
