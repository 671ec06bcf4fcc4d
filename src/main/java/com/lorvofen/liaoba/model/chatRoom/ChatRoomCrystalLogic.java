/*
 * Fetches the crystal info list for one chat room with the loading indicator off, and returns the
 * request Observable after ResultTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomCrystalLogic implements ChatRoomCrystalContract.Model {
    @Override
    public Observable<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomCrystalInfo(ChatRoomParamsMapUtils.getChatRoomCrystalInfo(roomId))
                .compose(new ResultTransformer<>());
    }
}
