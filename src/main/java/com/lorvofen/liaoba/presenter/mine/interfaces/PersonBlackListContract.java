/*
 * A group's blacklist contract: page through blocked members, search by key, and remove one
 * member, with every model call scoped by groupId.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;
import io.reactivex.Observable;
import java.util.List;

public interface PersonBlackListContract {

    interface Model extends BaseModel {
        Observable<List<BlackMember>> getBlackList(String groupId, int page);
        /**
         * Emits a single BlackMember, but getSearchList takes a list, so the result is wrapped
         * before it reaches the view.
         */
        Observable<BlackMember> searchBlackUser(String groupId, String key);
        Observable<String> removeBlackList(String groupId, String userId);
    }

    interface View extends BaseView {
        void getBlackList(int page, List<BlackMember> members);
        void getSearchList(List<BlackMember> members);
        void removeBlackList(int position, String userId);
    }
}
