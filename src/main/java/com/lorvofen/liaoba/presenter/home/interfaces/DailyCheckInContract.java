package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the daily check-in dialog: sign in for the day, then claim the rewards of the daily
 * tasks.
 */
public interface DailyCheckInContract {

    interface Model extends BaseModel {
        Observable<List<TaskBean>> getTaskList();

        Observable<String> toGetReward(String taskType);

        Observable<Integer> toSign();
    }

    interface View extends BaseView {
        /** Today's sign-in was already done. */
        void isSigned();

        /** Signed in; gold and prop are the rewards. */
        void signSuccess(int gold, int prop);

        /** The reward view has been shown long enough. */
        void timerSuccess();

        /** The reward of the task of task_type was claimed. */
        void getReward(int task_type);

        void getTaskList(List<TaskBean> data);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTaskList();

        public abstract void toGetReward(TaskBean task);

        public abstract void toSign();

        /** Calls timerSuccess after seconds. */
        public abstract void timer(long seconds);
    }
}
