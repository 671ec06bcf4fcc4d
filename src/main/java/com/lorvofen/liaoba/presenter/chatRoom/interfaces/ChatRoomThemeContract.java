/*
 * Declares the room theme requests: public theme pages, the user's own themes, switching a room's
 * theme, deleting a theme, the custom theme info and uploading a theme. Model and ThemeListModel
 * declare the same seven calls. Because they are separate types, neither can stand in for the
 * other. ThemeListView receives theme pages, the chosen theme and a deleted theme's id.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomThemeContract {

    interface Model extends BaseModel {
        Observable<String> deleteMyTheme(String themeId);
        Observable<List<RoomThemes>> getMyThemeList(String userId);
        Observable<List<RoomThemes>> getThemesList(Context context, int page);
        /**
         * Differs from onThemeChange by taking no Context.
         */
        Observable<String> onMyThemeChange(String roomId, String themeId);
        Observable<String> onThemeChange(Context context, String roomId, String themeId);
        Observable<RoomThemeCustomBean> toGetCustomInfo(Context context, String roomId);
        /**
         * Sends a name, a user id and a user number only; no file goes with it.
         */
        Observable<String> toUpLoadTheme(String themeName, String userId, int userNumber);
    }

    interface ThemeListModel extends BaseModel {
        Observable<String> deleteMyTheme(String themeId);
        Observable<List<RoomThemes>> getMyThemeList(String userId);
        Observable<List<RoomThemes>> getThemesList(Context context, int page);
        Observable<String> onMyThemeChange(String roomId, String themeId);
        Observable<String> onThemeChange(Context context, String roomId, String themeId);
        Observable<RoomThemeCustomBean> toGetCustomInfo(Context context, String roomId);
        Observable<String> toUpLoadTheme(String themeName, String userId, int userNumber);
    }

    interface ThemeListView extends BaseView {
        void getThemesList(int page, List<RoomThemes> data);
        void onThemeChange(RoomThemes themes);
        void onThemeDelete(String themeId);
    }
}
