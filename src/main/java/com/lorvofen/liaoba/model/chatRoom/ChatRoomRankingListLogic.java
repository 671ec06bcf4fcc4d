/*
 * Fetches a chat room ranking list through ChatRoomApi, using a parameter map built from the room
 * id and three integer selectors, and returns the reply after ResultTransformer as a list of
 * Rankings.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomRankingListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomRankingListLogic implements ChatRoomRankingListContract.Model {

    @Override
    public Observable<List<Rankings>> getRankingList(Context context, String roomId, int type, int period, int rankingType) {
        // type, period and rankingType are passed unchanged to getRankingListParams, and
        // showLoading is set to true.
        return ApiClient.getInstance().showLoading(true).build().create(ChatRoomApi.class)
                .getRankingList(ChatRoomParamsMapUtils.getRankingListParams(roomId, type, period, rankingType))
                .compose(new ResultTransformer<>());
    }
}
