/*
 * Routes each black-list action by groupId. A null or empty groupId (TextUtils.isEmpty is true for
 * both) means the personal list; anything else means a room's list. Reads use CommonApi or
 * ChatRoomApi accordingly. Removal posts through CommonApi.postResult with params from the
 * matching map util. Every result passes through ResultTransformer.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PersonBlackListContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import java.util.List;

import io.reactivex.Observable;
import network.ApiClient;

/**
 * A black list: the user's own when groupId is empty, else the channel's (groupId is its room id).
 */
public class PersonBlackListLogic implements PersonBlackListContract.Model {

    @Override
    public Observable<List<BlackMember>> getBlackList(String groupId, int page) {
        // A null or "" groupId fetches the personal list from the "list" endpoint, with page sent
        // as given.
        if (TextUtils.isEmpty(groupId)) {
            return ApiClient.getInstance().build()
                    .create(CommonApi.class)
                    .getBlackList(new RequestParamsBuilder().put("op", "black_list").put("page", page).buildParam("list"))
                    .compose(new ResultTransformer<>());
        }
        // A room id: the params, with the same page, come from ChatRoomParamsMapUtils, and the
        // call goes to ChatRoomApi.
        return ApiClient.getInstance().build()
                .create(ChatRoomApi.class)
                .getChatRoomBlackList(ChatRoomParamsMapUtils.getChatRoomBlackListParams(groupId, page))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<BlackMember> searchBlackUser(String groupId, String key) {
        // The scope is sent as a number, 1 for the personal list and 2 for a room, and groupId is
        // sent either way; for example, a null groupId gives scope 1.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .getSearchBlackUser(CommonParamsMapUtils.getBlackListSearchParams(groupId, TextUtils.isEmpty(groupId) ? 1 : 2, key))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> removeBlackList(String groupId, String userId) {
        // Personal removal sends set-black params for userId with 2; room removal sends the room
        // id, the user id and 0L.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(TextUtils.isEmpty(groupId)
                        ? UserParamsMapUtils.getSetBlackParams(userId, 2)
                        : ChatRoomParamsMapUtils.getRemoveBlackListParams(groupId, userId, 0L))
                .compose(new ResultTransformer<>());
    }
}
