/*
 * Sends the chat-room lottery requests: creating a lottery, reading the entries of a lottery page
 * by page, and sending the gift needed to take part. The lottery calls put typed values into a
 * RequestParamsBuilder and build a JSON-object parameter under "room_lottery" with an "op" that
 * selects the action. The gift call uses the shared gift-giving parameters instead. Every reply is
 * unwrapped by ResultTransformer, and no thread is chosen here.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LotteryContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.Observable
import network.ApiClient

class LotteryLogic : LotteryContract.Model {

    /**
     * The gift count sent is clamped to at least 1, so 0 or -3 is sent as 1 and 5 stays 5; every
     * other argument is passed as given.
     */
    override fun createLottery(
        roomId: String,
        joinWay: Int,
        duration: Int,
        lotteryNumber: Int,
        sendGiftId: String,
        param: String,
        giftNumber: Int,
        customizeContent: String
    ): Observable<String> =
        ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "lottery_create")
                    .put("room_id", roomId)
                    .put("type", joinWay)
                    .put("time", duration)
                    .put("total_num", lotteryNumber)
                    .put("gift_id", sendGiftId)
                    .put("param", param)
                    .put("num", if (giftNumber < 1) 1 else giftNumber)
                    .put("customize", customizeContent)
                    .buildJsonObjectParam("room_lottery")
            ).compose(ResultTransformer())

    /**
     * Each call fetches one page of the lottery's entries, using op "lottery_list" and the lottery
     * id.
     */
    override fun getLotteryJoinInfo(lotteryId: String, page: Int): Observable<LotteryInfoBean> =
        ApiClient.getInstance().build().create(ChatRoomApi::class.java).getLotteryInfo(RequestParamsBuilder()
            .put("op", "lottery_list")
            .put("id", lotteryId)
            .put("page", page)
            .buildJsonObjectParam("room_lottery")
        ).compose(ResultTransformer())

    /**
     * Sends the gift through ChatRoomApi.giftGive and returns the GiftGiveResult; the empty string
     * and true are passed to the parameter helper as fixed values.
     */
    override fun sendGift(roomId: String, targetId: String, giftId: String, giftNumber: Int): Observable<GiftGiveResult> =
        ApiClient.getInstance().build().create(ChatRoomApi::class.java).giftGive(ChatRoomParamsMapUtils.getGiftGiveNewParams(roomId, targetId, giftId, giftNumber, "",true))
            .compose(ResultTransformer())

}
