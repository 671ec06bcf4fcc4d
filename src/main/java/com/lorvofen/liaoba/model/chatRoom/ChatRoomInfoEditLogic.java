/*
 * Edits a chat room's settings. It cancels a request, dismisses the room, edits the avatar or a
 * text field, changes a seat's style, and reads the seat style config and the reward details. Each
 * method builds its parameters, sends them through ApiClient and passes the reply through
 * ResultTransformer. The two seat-style calls use the JSON parameter form named "deploy", and the
 * others use map builders.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoEditResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import network.ApiClient;

public class ChatRoomInfoEditLogic implements ChatRoomInfoEditContract.Model {

    @Override
    public Observable<String> cancelRequest(String roomId) {
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.cancelRequest(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> dismissRoom(String roomId) {
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.dismissRoom(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<ChatRoomInfoEditResult> editAvatar(Context context, String roomId, int type, String content) {
        // Builds the same parameters as editInfo but sends them to a separate endpoint, which
        // returns a ChatRoomInfoEditResult instead of a string.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .upLoadChatRoomAvatar(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(roomId, type, content))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> editInfo(Context context, String roomId, int type, String content) {
        // type and content go unchanged to getChatRoomInfoEditParams, the same builder that
        // editAvatar uses.
        return ApiClient.getInstance()
                    .showLoading(false)
                    .build()
                    .create(CommonApi.class)
                    .postResult(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(roomId, type, content))
                    .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> editSeatStyle(String roomId, int seatId, String styleId, boolean useRoomBg) {
        // useRoomBg is sent as 1 or 0 next to the seat number and style id. The map is built with
        // buildJsonObjectParam under "deploy", not with buildParam.
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("room_id", roomId)
                        .put("seat_number", seatId)
                        .put("style_id", styleId)
                        .put("op", "edit_room_style")
                        .put("use_room_bg", useRoomBg ? 1 : 0)
                        .buildJsonObjectParam("deploy"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<ChatRoomConfigBean> getSeatStyleList(String roomId) {
        // Reads the room config through the same "deploy" JSON form as editSeatStyle, with op
        // "get_config".
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomConfig(new RequestParamsBuilder()
                        .put("op", "get_config")
                        .put("room_id", roomId)
                        .buildJsonObjectParam("deploy"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<RoomRewardBean> getRoomReward(String roomId) {
        // showLoading is never set on this chain before build(), unlike the other methods here.
        return ApiClient.getInstance().build()
                .create(ChatRoomApi.class)
                .getChatRoomRewardDetails(ChatRoomParamsMapUtils.getRoomRewardDetail(roomId))
                .compose(new ResultTransformer<>());
    }
}
