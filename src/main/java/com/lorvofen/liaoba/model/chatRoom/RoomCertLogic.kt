/*
 * Sends a room's certification actions and reads its cert info and upgrade conditions. Most
 * actions go through post, which sends op and room_id to module "room_cert" through
 * CommonApi.postResult and yields a String. getApplyConditions and getCertInfo instead call
 * ChatRoomApi methods that return typed beans.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

/** A room's certification requests (module room_cert). */
class RoomCertLogic : RoomCertContract.Model {

    /**
     * extra runs with the builder as its receiver after op and room_id are set, so its puts land
     * in the same map. The default adds nothing.
     */
    private fun post(op: String, roomId: String?, extra: RequestParamsBuilder.() -> Unit = {}): Observable<String> =
        ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().put("op", op).put("room_id", roomId).apply(extra).buildParam("room_cert"))
            .compose(ResultTransformer())

    override fun applyCertification(roomId: String): Observable<String> = post("apply_cert", roomId)

    /** Sends the chosen support admins' user ids joined with commas. */
    override fun editSupportAdminList(roomId: String, dataList: ArrayList<ChatRoomOnlineMember>): Observable<String> =
        post("edit_support_admin", roomId) {
            // Null ids are dropped and empty ones filtered out. For example, ids "12", null, ""
            // and "30" give "12,30", and an empty list sends "".
            put("user_ids", dataList.mapNotNull { it.user_id }.filter { it.isNotEmpty() }.joinToString(","))
        }

    /**
     * roomId is nullable only here, and it is handed to put as it is.
     */
    override fun exitRoomCert(roomId: String?): Observable<String> = post("exit_cert", roomId)

    /**
     * Returns an UpLevelInfo bean rather than a raw String, so it bypasses post.
     */
    override fun getApplyConditions(roomId: String): Observable<RoomCertInfo.UpLevelInfo> =
        ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
            .getRoomCertConditions(RequestParamsBuilder().put("op", "up_level_info").put("room_id", roomId).buildParam("room_cert"))
            .compose(ResultTransformer())

    override fun getCertInfo(roomId: String): Observable<RoomCertInfo> =
        ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
            .getRoomCertInfo(RequestParamsBuilder().put("op", "cert_info").put("room_id", roomId).buildParam("room_cert"))
            .compose(ResultTransformer())

    /** [isConfirm]: the user confirmed taking the reward after being warned. */
    override fun getReward(roomId: String, isConfirm: Boolean): Observable<String> =
        post("get_reward", roomId) { put("is_confirm", if (isConfirm) 1 else 0) }

    /**
     * quitSupport and upgrade send only op and room_id.
     */
    override fun quitSupport(roomId: String): Observable<String> = post("quit_support", roomId)

    override fun upgrade(roomId: String): Observable<String> = post("upgrade", roomId)
}
