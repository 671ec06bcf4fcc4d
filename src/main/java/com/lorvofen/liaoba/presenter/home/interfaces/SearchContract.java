package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the search screen's room and user tabs: recommendations before a keyword is typed,
 * then pages of results.
 */
public interface SearchContract {

    interface View extends BaseView {
        /** A search request went out. */
        void onStartSearch();

        void getChatRoomList(int page, List<ChatRoom> list);

        /** history: the rooms searched before; rooms: the rooms recommended. */
        void getRecommendRoom(List<String> history, List<ChatRoom> rooms);

        void getUserList(int page, List<User> list);

        /** The avatars of the users recommended. */
        void getRecommendUser(List<String> list);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getRecommendRoom();

        Observable<List<ChatRoom>> searchChatRoom(int page, String keyword);

        Observable<List<String>> getRecommendUser();

        Observable<List<User>> searchUser(int page, String keyword);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendRoom();

        public abstract void searchChatRoom(int page, String keyword);

        public abstract void getRecommendUser();

        public abstract void searchUser(int page, String keyword);
    }
}
