/*
 * Connects a room profile screen to its data. The Presenter requests the reward detail, gives up a
 * role, becomes a member and pins the room. The View gets one callback per request. These Model
 * calls take no Context.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import io.reactivex.Observable;

public interface ChatRoomDetailProfileContract {

    interface Model extends BaseModel {
        Observable<RoomRewardBean> getRoomReward(String roomId);
        Observable<String> giveUpRole(String roomId);
        Observable<String> toMember(String roomId);
        Observable<String> toStickRoom(String roomId, int op);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomRewardDetail(String id);
        public abstract void giveUpRole(String id);
        public abstract void toMember(String id);
        /**
         * Takes times while the Model takes op, so the presenter decides how one becomes the
         * other.
         */
        public abstract void toStickRoom(String roomId, int times);
    }

    interface View extends BaseView {
        void getRoomRewardDetail(RoomRewardBean roomRewardBean);
        void giveUpRole();
        void toMember();
        /**
         * code is the int outcome of the pin request.
         */
        void toStickRoom(int code);
    }
}
