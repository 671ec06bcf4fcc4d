/*
 * Drives the chat room turntable game through the server. It reads the gift options, then starts,
 * joins, reads the result of or cancels a game. Each method sends one request with a map from
 * ChatRoomParamsMapUtils and returns the reply after ResultTransformer. The order of start, join,
 * result and cancel is not enforced here and is left to the caller.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTurntableContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomTurntableLogic implements ChatRoomTurntableContract.Model {

    @Override
    public Observable<String> cancelGame(Context context, String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableCancelParams(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<TurntableResultInfo> getGameResult(Context context, String roomId) {
        // The result request reuses getTurntableStartRotateParams for the room.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getChatRoomTurntableResult(ChatRoomParamsMapUtils.getTurntableStartRotateParams(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<TurntableGift>> getTurntableGiftList(Context context) {
        // The gift options need no caller input.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .getChatRoomTurnGiftList(ChatRoomParamsMapUtils.getTurntableGiftListParams())
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> joinGame(Context context, String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableJoinParams(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> startTheGame(Context context, String roomId, boolean free, TurntableGift selectOption) {
        // selectOption must not be null. Its id and number are read while the request is built,
        // before subscription, so a null throws NullPointerException at call time.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableStartParams(roomId, free, selectOption.getId(), selectOption.getNumber()))
                .compose(new ResultTransformer<>());
    }
}
