/*
 * Connects the room level screen to its data. The Presenter loads the level info and upgrades the
 * room id. The View receives the level bean and the upgrade's outcome.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import io.reactivex.Observable;

public interface ChatRoomLevelContract {

    interface Model extends BaseModel {
        Observable<RoomLevelBean> getRoomLevelInfo(String roomId);
        Observable<String> upgradeRoomId(String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomLevelInfo(String roomId);
        public abstract void upgradeRoomId(String roomId);
    }

    interface View extends BaseView {
        void getRoomLevelInfo(RoomLevelBean data);
        /**
         * Reports failure as well as success, with userId and userName beside it, while the
         * Model's upgrade returns only a String.
         */
        void upgradeRoomId(boolean success, String userId, String userName);
    }
}
