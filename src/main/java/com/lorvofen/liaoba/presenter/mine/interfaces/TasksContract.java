package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.TaskDetailBean;

public interface TasksContract {

    interface View extends BaseView {
        void actionSuccess(int type, String content, int taskType);
        void getSignInfo(boolean continuous, int signNumbers, boolean isHaveCard);
        void getSignNumber(int signNumber);
        void getTaskList(TaskDetailBean detail);
    }
}
