/*
 * Sends a room's gather message and its broadcast. Each one is posted through the common API with
 * the loading indicator off.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class ChatRoomGatherEditLogic implements ChatRoomGatherEditContract.Model{
    @Override
    public Observable<String> gather(Context context, int type, String roomId,  String content) {
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGatherParams(type, roomId, content, ""))
                .compose(new ResultTransformer<>());
    }
    @Override
    public Observable<String> sendBroadcast(Context context, String roomId, String content) {
        // The broadcast uses its own parameter builder and takes no type.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGatherBroadcastParams(roomId,  content))
                .compose(new ResultTransformer<>());
    }
}
