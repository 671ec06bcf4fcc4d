/*
 * Serves two theme contracts from one class. It lists public and user themes, switches a room's
 * theme, deletes a user theme, and reads or uploads custom theme data. Each method is a single
 * request built from ChatRoomParamsMapUtils and passed through ResultTransformer, with no state
 * kept between calls.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import network.ApiClient;

import io.reactivex.Observable;

import java.util.List;

public class ChatRoomThemeLogic implements ChatRoomThemeContract.Model, ChatRoomThemeContract.ThemeListModel {

    @Override
    public Observable<String> deleteMyTheme(String themeId) {
        // Deleting a theme posts only the theme id, and no showLoading call is made.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.deleteMyTheme(themeId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<RoomThemes>> getMyThemeList(String userId) {
        // Uses the same getChatRoomThemeList endpoint as getThemesList; the two differ only in
        // their params, a user id here and a page number there.
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .getChatRoomThemeList(ChatRoomParamsMapUtils.getMyThemeListParams(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<RoomThemes>> getThemesList(Context context, int page) {
        // Fetches a paged theme list with showLoading set to false.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getChatRoomThemeList(ChatRoomParamsMapUtils.getRoomThemeListParams(page))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> onMyThemeChange(String roomId, String themeId) {
        // This method and onThemeChange both post a room id and a theme id, but through different
        // param builders: getMyThemeChangeParams here and getRoomThemeChangeParams there.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getMyThemeChangeParams(roomId, themeId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> onThemeChange(Context context, String roomId, String themeId) {

        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomThemeChangeParams(roomId, themeId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<RoomThemeCustomBean> toGetCustomInfo(Context context, String roomId) {
        // The custom-info request builds its params with getUpLoadCustomThemeCost for the room and
        // returns a RoomThemeCustomBean.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getRoomThemeCustomBean(ChatRoomParamsMapUtils.getUpLoadCustomThemeCost(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> toUpLoadTheme(String themeName, String userId, int userNumber) {
        // The upload sends the theme name, user id and userNumber through ChatRoomApi rather than
        // CommonApi and returns a String.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .upLoadChatRoomTheme(ChatRoomParamsMapUtils.getUpLoadCustomTheme(themeName, userId, userNumber))
                .compose(new ResultTransformer<>());
    }
}
