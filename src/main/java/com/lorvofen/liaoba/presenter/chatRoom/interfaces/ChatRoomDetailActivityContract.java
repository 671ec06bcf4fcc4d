/*
 * Wires the room activity list in MVP form. The Presenter is bound to this View and Model through
 * BasePresenter's type parameters. It pages through a room's activities and follows or unfollows
 * one. The View receives each page and each follow change.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomDetailActivityContract {

    interface Model extends BaseModel {
        Observable<String> subscribe(String id, boolean follow);
        Observable<List<ActivityBean>> getActivityList(int type, String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getActivityList(int page, String roomId);
        /**
         * Model.subscribe takes no position, so position exists only for the row the View updates
         * in subscribeSuccess.
         */
        public abstract void subscribe(String id, boolean isFollowed, int position);
    }

    interface View extends BaseView {
        /** A page of the room's activities; page -1 and no list when loading failed. */
        void getActivityList(int page, List<ActivityBean> list);

        void subscribeSuccess(String id, boolean isFollowed, int position);
    }
}
