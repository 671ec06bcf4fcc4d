/*
 * Declares the room blacklist's Model and View: paged loading, removing a user, and searching.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomBlackListContract {

    interface Model extends BaseModel {
        Observable<List<BlackMember>> getBlackList(Context context, String roomId, int page);
        Observable<String> removeBlackList(Context context, String roomId, String userId);
        /**
         * Typed as a stream of single BlackMember items, while the View's getSearchList takes a
         * List.
         */
        Observable<BlackMember> getSearchList(String s, String roomId);
    }

    interface View extends BaseView {
        void getBlackList(int page, List<BlackMember> list);
        /**
         * The View receives a list position that the Model's removeBlackList has no parameter for.
         */
        void removeBlackList(int position, String userId);
        void getSearchList(List<BlackMember> datas);
    }
}
