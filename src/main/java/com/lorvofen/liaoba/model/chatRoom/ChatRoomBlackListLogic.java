/*
 * Loads, removes and searches the members on a chat room's blacklist. Each method builds a
 * parameter map, sends it through ApiClient and returns the request Observable after
 * ResultTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomBlackListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import java.util.List;

import network.ApiClient;

public class ChatRoomBlackListLogic implements ChatRoomBlackListContract.Model{
    @Override
    public Observable<List<BlackMember>> getBlackList(Context context, String roomId, int page) {
        // showLoading(false) is set before build(), so this paged request runs without the loading
        // indicator. The page number passes through unchanged.
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomBlackList(ChatRoomParamsMapUtils.getChatRoomBlackListParams(roomId, page))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> removeBlackList(Context context, String roomId, String userId) {
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRemoveBlackListParams(roomId,userId,0L))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<BlackMember> getSearchList(String s, String roomId) {
       // This call never sets showLoading, so it runs with whatever loading setting the client
       // already holds. The search sends a fixed 2 together with the room id and the query text.
       return ApiClient.getInstance().build()
               .create(CommonApi.class)
               .getSearchBlackUser(CommonParamsMapUtils.getBlackListSearchParams(roomId, 2, s))
               .compose(new ResultTransformer<>());
    }
}
