/*
 * Declares the two sides of a user list. The model returns Observables with a page of Users for a
 * user id and operation type, or with search results. The view gets each page along with its page
 * number, or gets the search hits.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;
import java.util.List;

public interface UserListContract {

    interface Model extends BaseModel {
        Observable<List<User>> getDataList(int page, String userId, String opType);
        Observable<List<User>> searchUser(String opType, String keyword, String userId, boolean isSyncSearch);
    }

    interface View extends BaseView {
        void getDataList(int page, List<User> list);
        void searchUser(List<User> userList);
    }
}
