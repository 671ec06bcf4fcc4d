/*
 * Declares the roles for paging a chat room type's users: the presenter takes a type and a page,
 * the model returns that page as an Observable, and the view receives the list with its page
 * number.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;

import java.util.List;

public interface TypeOfChatRoomUserListContract {

    /** Pages through the users of one chat room type. */
    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserList(int chatRoomType, int page);
    }

    interface Model extends BaseModel {
        Observable<List<User>> getUserList(int chatRoomType, int page);
    }

    interface View extends BaseView {
        void getUserList(int currentPage, List<User> userList);
    }
}
