package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

/**
 * Contract of the new-user reward dialog, which takes the user into a recommended room.
 */
public interface UserRegisterRewardContract {

    interface View extends BaseView {
        /** The room recommended to the new user; null when there is none. */
        void getRecommendRoom(ChatRoom room);
    }

    interface Model extends BaseModel {
        Observable<ChatRoom> getRecommendRoom();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendRoom();
    }
}
