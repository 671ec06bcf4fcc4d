/*
 * Covers a room's treasure: creating one, receiving and opening it, paging through who received
 * it, reading the user's credit and following a user. Model calls emit RxJava Observables, and the
 * void Presenter methods often take different arguments from the Model calls, so the
 * implementation bridges the two.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;
import io.reactivex.Observable;

public interface TreasureContract {

    interface Model extends BaseModel {
        Observable<TreasureBean> createTreasure(String roomId, int gold, int num, int soldierType, int type);
        Observable<User> getCredit(String userId);
        Observable<TreasureReceiveInfo> getTreasureReceiveList(int pno, String redId, int openRange, int goldNum);
        Observable<String> openTreasure(int type, String redId, String roomId);
        Observable<String> toFollowUser(String userId);
        Observable<TreasureBean> beforehandReceive(int type, String redId, String roomId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes userId, nickname and level on top of the Model's type, redId and roomId; the
         * View's beforehandReceive gets a status, a redId, coins and a wealth level.
         */
        public abstract void beforehandReceive(String userId, String nickname, int type, String redId, String roomId, int level);
        public abstract void createTreasure(String roomId, int amount, int count, int extra1, int extra2);
        /**
         * Takes no user id, though the Model's getCredit needs one, and the View gets a double
         * while the Model emits a User, so the implementation supplies the id and reads the amount
         * out of the User.
         */
        public abstract void getCredit();
        public abstract void getTreasureReceiveList(int page, String redId, int size, int flag);
        public abstract void openTreasure(String userId, String nickname, int position, String redId, String roomId);
        public abstract void toFollowUser(String userId);
    }

    interface View extends BaseView {
        void toFollowUser(String userId, String nickName);
        void getCredit(double gold);
        void beforehandReceive(int status, String redId, int giveGoldCoins, int wealthLevel);
        void getTreasureReceiveList(int number, TreasureReceiveInfo data);
        void createTreasure();
        void openTreasure(String redId);
        void toDetail(String redId);
    }
}
