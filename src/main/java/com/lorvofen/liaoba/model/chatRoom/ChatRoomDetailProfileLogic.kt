/*
 * Model for a user's personal panel inside a room. It makes one read for reward details and three
 * write actions: giving up a role, stepping down to member and pinning the room. The three writes
 * all post to the generic CommonApi.postResult endpoint and differ only in the params map they
 * send. Every call returns an Observable unwrapped by ResultTransformer, and no state is held.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/**
 * 房间个人主面板模块
 */
class ChatRoomDetailProfileLogic: ChatRoomDetailProfileContract.Model {
    // 获取房间个人面板的奖励数据信息
    override fun getRoomReward(roomId: String?): Observable<RoomRewardBean?> {
        return ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
            .compose(ResultTransformer())
    }

    // 放弃房间角色
    override fun giveUpRole(roomId: String?): Observable<String?>{
        // The operation is chosen entirely by the params map, since the endpoint is shared. This
        // write and the two after it are built with showLoading(false), while the reward read is
        // not.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
            .compose(ResultTransformer())
    }

    // 取消管理员
    override fun toMember(roomId: String?): Observable<String?> {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getToMemberParams(roomId))
            .compose(ResultTransformer())
    }

    // 置顶房间
    override fun toStickRoom(roomId: String?, op: Int): Observable<String?> {
        // op is forwarded unchanged to the params builder; its values are defined there.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils.getTickRoomCastParams(roomId, op))
            .compose(ResultTransformer())
    }
}
