/*
 * Declares the Model, Presenter and View for a room's support settings. Each of the four Model
 * calls takes a roomId and emits an Observable. The Presenter mirrors them with void methods, and
 * the View also has callbacks for history, members, rewards, quitting and vote checks.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface RoomSupportContract {

    interface Model extends BaseModel {
        Observable<String> getPermanentInfo(String roomId);
        Observable<RoomSupportInfoBean> getRoomSupportInfo(String roomId);
        Observable<String> deleteIdentity(String roomId);
        /**
         * userIds is a single String rather than a list, and the View callback of the same name
         * takes a message String.
         */
        Observable<String> uploadRoomSupportInfo(String roomId, String userIds);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPermanentInfo(String roomId);
        public abstract void getRoomSupportInfo(String roomId);
        public abstract void deleteIdentity(String roomId);
        public abstract void uploadRoomSupportInfo(String roomId, String userIds);
    }

    interface View extends BaseView {
        void showErrorDialog(String msg, boolean finish);
        void uploadRoomSupportInfo(String msg);
        /**
         * The Model's getPermanentInfo emits a String but this callback takes a boolean, so the
         * String has to be turned into that flag before the view sees it.
         */
        void getPermanentInfo(boolean permanent);
        void deleteIdentity();
        void getRoomSupportInfo(RoomSupportInfoBean bean);
        /**
         * Times and the vote count arrive as Strings, not numbers.
         */
        void checkSupport(String exchange_time, String maxVoteTime, String vote_num);
        void getRoomSupportHistory(List<RoomSupportHistoryBean> beans, int total_num);
        void getMemberList(int total_num, List<ChatRoomOnlineMember> list);
        void getSupportReward();
        void quitSupport(boolean finish, String msg, String successMsg);
    }
}
