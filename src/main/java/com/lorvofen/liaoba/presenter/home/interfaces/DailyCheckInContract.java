package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;
import io.reactivex.Observable;
import java.util.List;

public interface DailyCheckInContract {

    interface Model extends BaseModel {
        Observable<List<TaskBean>> getTaskList();
        Observable<String> toGetReward(String taskType);
        Observable<Integer> toSign();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTaskList();

        public abstract void toGetReward(TaskBean task);

        public abstract void toSign();

        /** Calls timerSuccess after the given seconds. */
        public abstract void timer(long seconds);
    }

    interface View extends BaseView {
        void isSigned();
        void signSuccess(int gold, int prop);
        void timerSuccess();
        void getReward(int task_type);
        void getTaskList(List<TaskBean> data);
    }
}
