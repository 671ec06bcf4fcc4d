/*
 * Links a room's task screen to its data. The Presenter loads the tasks, claims a reward and
 * fetches a reward's configuration. The View gets back each result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean;
import io.reactivex.Observable;
import java.util.Map;

public interface ChatRoomTaskContract {

    interface Model extends BaseModel {
        Observable<String> getReward(String roomID, int star);
        Observable<RoomTaskBean> getRoomTask(long delay, String roomID);
        /**
         * Returns a whole map, while the View receives a single String taken from it.
         */
        Observable<Map<String, String>> getRoomTaskReward(String roomID, int star);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The Presenter takes a task position while the Model takes a star, so the presenter maps
         * one to the other.
         */
        public abstract void getReward(String roomID, int position);
        /**
         * cached stands where the Model takes a delay; the presenter turns the flag into one.
         */
        public abstract void getRoomTask(boolean cached, String roomID);
        public abstract void getRoomTaskReward(String roomID, int position);
    }

    interface View extends BaseView {
        /** The reward of task position (from 1) was taken. */
        void getReward(int position);

        /** position: the first task not done yet (from 1). */
        void getRoomTask(int position, RoomTaskBean bean);

        /** The reward's configuration (its "config_data"). */
        void getRoomTaskReward(String configData);
    }
}
