/*
 * Loads one page of a room's member list, with the network call subscribed on io. On the
 * computation scheduler it then fills each member's level badges and join-time text, and it
 * delivers the same list, changed in place, on the main thread.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.util.DateUtils
import app.util.LevelBadges
import io.reactivex.schedulers.Schedulers
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import network.ApiClient

/**
 * Title : 房间成员资料
 * Description : ChatRoomMembershipLogic
 */

class ChatRoomMembershipLogic:ChatRoomMembershipContract.Model {
    override fun getMemberList(page: Int, roomId: String): Observable<MutableList<ChatRoomOnlineMember>> {
        return ApiClient.getInstance().build()
                .create(ChatRoomApi::class.java)
                .getOnlineList(RequestParamsBuilder().add("op","member_list").add("page",page.toString()).add("room_id",roomId).build("index_collect_room"))
                .compose(ResultTransformer())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap {list ->
                    Observable.create<MutableList<ChatRoomOnlineMember>> {emitter ->
                        list.forEach {
                            // The active, charm and wealth levels are indices that LevelBadges
                            // computes from active_value, charm_value and contribution_value.
                            it.activeLevel = LevelBadges.activeLevelIndex(it.active_value)
                            it.charmLevel = LevelBadges.charmLevelIndex(it.charm_value)
                            it.wealthLevel = LevelBadges.wealthLevelIndex(it.contribution_value)
                            // Members with add_time 0 are skipped and keep their existing
                            // textTime. For the others, the gap between the server time and
                            // add_time is cast to Int and formatted as a relative time.
                            if (it.add_time != 0L){
                                it.textTime = DateUtils.formatTimeAgo((LevelBadges.getServerTime() - it.add_time).toInt()).toString()
                            }
                        }
                        if (!emitter.isDisposed){
                            emitter.onNext(list)
                            emitter.onComplete()
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
    }

}
