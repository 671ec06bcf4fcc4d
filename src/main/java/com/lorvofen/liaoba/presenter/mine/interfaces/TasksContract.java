/*
 * Tasks contract: the task list, the daily sign-in state, and claiming a task's reward. The
 * presenter receives a whole TaskBean, while the model's toGetReward takes only the task type as a
 * string.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskBean;
import com.lorvofen.liaoba.bean.TaskDetailBean;

import java.util.Map;

import io.reactivex.Observable;

public interface TasksContract {

    interface Model extends BaseModel {
        Observable<TaskDetailBean> getTaskList();

        /** is_signed: 1 when signed today; sign: the days signed in a row; is_punch_card: 1 with the premium card. */
        Observable<Map<String, Integer>> getSignInfo();

        Observable<String> toGetReward(String taskType);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getTaskList();

        public abstract void getSignInfo();

        public abstract void getSignNumber();

        public abstract void toGetReward(TaskBean task);
    }

    interface View extends BaseView {
        void actionSuccess(int type, String content, int taskType);
        /**
         * The model emits sign-in state as a map from string to integer, while the view receives
         * it as two booleans and a day count.
         */
        void getSignInfo(boolean continuous, int signNumbers, boolean isHaveCard);
        void getSignNumber(int signNumber);
        void getTaskList(TaskDetailBean detail);
    }
}
