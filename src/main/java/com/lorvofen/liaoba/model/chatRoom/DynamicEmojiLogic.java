/*
 * Loads the dynamic emoji list for the room currently held by ChatRoomManager, filtered by an
 * integer tag, through one ChatRoomApi request passed through ResultTransformer.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.DynamicEmojiContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import chatroom.ChatRoomManager;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class DynamicEmojiLogic implements DynamicEmojiContract.Model {

    @Override
    public Observable<List<DynamicEmoji>> getDynamicEmojiList(int tag) {
        // The room id is read from ChatRoomManager when this method is called, not when the
        // Observable is subscribed, so a room change in between still requests the earlier room.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .getDynamicEmojiList(ChatRoomParamsMapUtils.getDynamicEmojiListParams(ChatRoomManager.getInstance().getRoomId(), tag))
                .compose(new ResultTransformer<>());
    }
}
