/*
 * Wraps the chat room's treasure-chest server calls and hands each result back as an Observable
 * for the presenter to subscribe to. Each method builds a fresh API service from ApiClient, fills
 * its request from the params map helpers and unwraps the reply with ResultTransformer. The class
 * keeps no state, so calls can come in any order. The receive list is the only one that changes
 * the data: on the io scheduler it flags one record as isLuckiest, then delivers on the main
 * thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient
import java.util.concurrent.TimeUnit

class TreasureLogic : TreasureContract.Model {

    /**
     * 初始化宝箱
     * @param roomId 房间id
     */
    override fun createTreasure(roomId: String, gold: Int, num: Int, soldierType: Int, type: Int): Observable<TreasureBean> {
        // Loading is turned off, and the chest's gold, count, soldier type and type all go into a
        // single params map.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java).getTreasureInfo(ChatRoomParamsMapUtils.getTreasureCreate(roomId, gold, num, soldierType, type))
                .compose(ResultTransformer())
    }

    /**
     * 获取用户余额
     */

    override fun getCredit(userId: String): Observable<User> {
        // The 500 ms timer runs on the computation scheduler, and the balance request is then
        // built on io; its params come only from getBalance().
        return Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).flatMap {
            ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getUserInfo(UserParamsMapUtils.getBalance()).compose(ResultTransformer())
        }
    }

    /**
     * 获取用户红包信息
     * @param pno 页码
     * @param redId 红包信息
     */
    override fun getTreasureReceiveList(pno: Int, redId: String, openRange: Int, goldNum: Int): Observable<TreasureReceiveInfo> {
        // Records are flagged only when the reply's total equals goldNum, and they are still
        // emitted unchanged otherwise.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java).getTreasureReceiveInfo(ChatRoomParamsMapUtils.getTreasureReceiveInfo(pno, redId))
                .compose(ResultTransformer())
                .observeOn(Schedulers.io())
                .flatMap { treasureReceiveInfo ->
                    Observable.create<TreasureReceiveInfo> { emitter ->
                        if (treasureReceiveInfo.total == goldNum) {

                            //第一页时标记拿到金币最多的人
                            if (openRange == 1 && pno == 1) {
                                treasureReceiveInfo.list?.apply {
                                    // Only a gold above maxGold moves the mark, so ties keep the
                                    // earliest record: golds 3, 7, 7 give position 1.
                                    var maxGold = 0
                                    var position = -1
                                    for (i: Int in indices) {
                                        if (this[i].getGoldInt() > maxGold) {
                                            maxGold = this[i].getGoldInt()
                                            position = i
                                        }
                                    }
                                    // When every gold is 0 or the list is empty, position stays -1
                                    // and no record is flagged.
                                    if (position != -1) {
                                        this[position].isLuckiest = true
                                    }
                                }
                            }

                            //标记第一条发送者本人的领取记录
                            if (openRange == 2) {
                                // Flags the sender's own first claim, if there is one, by matching
                                // userId against sendId.
                                treasureReceiveInfo.list?.firstOrNull { treasureReceiveInfo.sendId == it.userId }?.isLuckiest = true
                            }
                        }
                        // Emits one item and never calls onComplete, so subscribers get the list
                        // but no completion signal.
                        if (!emitter.isDisposed) emitter.onNext(treasureReceiveInfo)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     *  开启宝箱
     * @param redId 伞兵id
     * @param roomId 房间id
     */
    override fun openTreasure(type: Int, redId: String, roomId: String): Observable<String> {
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .openTreasure(ChatRoomParamsMapUtils.openTreasure(type, redId, roomId))
                .compose(ResultTransformer())

    }

    /**
     * 关注用户
     */
    override fun toFollowUser(userId: String): Observable<String> {
        // Loading is not turned off here, so the client's default applies, and true is passed as
        // the follow flag.
        return ApiClient.getInstance().build().create(CommonApi::class.java).postResult(UserParamsMapUtils.getFollowParams(userId, true)).compose(ResultTransformer())

    }

    /**
     * 预领取宝箱
     */
    override fun beforehandReceive(type: Int, redId: String, roomId: String): Observable<TreasureBean> {
        // Uses the same getTreasureInfo endpoint as createTreasure but with pre-claim params, so
        // it returns a TreasureBean too.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi::class.java)
                .getTreasureInfo(ChatRoomParamsMapUtils.beforehandReceive(type, redId, roomId))
                .compose(ResultTransformer())
    }
}
