/*
 * Reads the available chat room tags and changes a room's tag. Each is one request built from
 * ChatRoomParamsMapUtils and passed through ResultTransformer, and the two methods share no state.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TagSetContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomTagSetLogic implements TagSetContract.Model {

    @Override
    public Observable<String> changeTag(Context context, String roomId, String tagId) {
        // Posts the room id with the chosen tag id through CommonApi and returns the String
        // result.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTagChangeParams(roomId, tagId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomTag>> getTagList(Context context) {
        // The tag list params take no caller input.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getTagList(ChatRoomParamsMapUtils.getChatRoomTagListParams())
                .compose(new ResultTransformer<>());
    }
}
