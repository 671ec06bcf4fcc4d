/*
 * Supplies the member-list model for a chat room. Each method builds an ApiClient, creates
 * CommonApi or ChatRoomApi, sends a map from ChatRoomParamsMapUtils and passes the reply through
 * ResultTransformer. getNewMemberList adds a step that fills each member's three level fields from
 * LevelBadges before the list is delivered on the main thread. getMemberList returns the list with
 * no level step and no scheduler set here. The methods keep no state, so they can be called in any
 * order.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import app.util.LevelBadges;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMemberListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomMemberListLogic implements ChatRoomMemberListContract.Model {

    @Override
    public Observable<String> authCancel(Context context, String roomId, String userId) {
        // Posts the room and user ids with showLoading(false), unlike the two list fetches, which
        // pass true.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAuthCancelParams(roomId, userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getMemberList(Context context, String roomId, int page) {
        // Hits the same endpoint as getNewMemberList, but with getChatRoomMemberListParams and
        // without the level loop or a thread switch, so the level fields are not filled in here.
        return ApiClient.getInstance().showLoading(true).build().create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomMemberListParams(page, roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getNewMemberList(Context context, String roomId, int page, int currentPage) {
        return ApiClient.getInstance().showLoading(true).build().create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomNewMemberListParams(page, roomId, currentPage))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.computation())
                .flatMap(members -> Observable.<List<ChatRoomOnlineMember>>create(emitter -> {
                    for (ChatRoomOnlineMember member : members) {
                        // Each member gets its active, charm and wealth levels from active_value,
                        // charm_value and contribution_value; the list is changed in place and the
                        // same list object is emitted.
                        member.setActiveLevel(LevelBadges.activeLevelIndex(member.getActive_value()));
                        member.setCharmLevel(LevelBadges.charmLevelIndex(member.getCharm_value()));
                        member.setWealthLevel(LevelBadges.wealthLevelIndex(member.getContribution_value()));
                    }

                    //每项均处理一遍后，发送结果
                    if (!emitter.isDisposed()) {
                        emitter.onNext(members);
                        emitter.onComplete();
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> giveUpRole(Context context, String roomId) {
        // Builds its params from roomId alone and returns the String result after
        // ResultTransformer.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new ResultTransformer<>());
    }
}
