package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;
import network.ApiClient;

/**
 * Model of the room support (admin slots) screen: whether the user holds a permanent identity, the
 * slot info, giving up the identity and submitting the chosen admins (module room_support).
 */
public class RoomSupportLogic implements RoomSupportContract.Model {

    /** Answers "1" when the user holds a permanent identity in the room. */
    @Override
    public Observable<String> getPermanentInfo(String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "permanent_info").put("room_id", roomId).buildParam("room_support"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<RoomSupportInfoBean> getRoomSupportInfo(String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getRoomSupportInfo(new RequestParamsBuilder().put("op", "room_support").put("room_id", roomId).buildParam("application"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> deleteIdentity(String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "delete_identity").put("room_id", roomId).buildParam("room_support"))
                .compose(new ResultTransformer<>());
    }

    /** [userIds]: the chosen admins' user ids joined with commas (empty for none). */
    @Override
    public Observable<String> uploadRoomSupportInfo(String roomId, String userIds) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "upload_support").put("room_id", roomId).put("user_ids", userIds).buildParam("room_support"))
                .compose(new ResultTransformer<>());
    }
}
