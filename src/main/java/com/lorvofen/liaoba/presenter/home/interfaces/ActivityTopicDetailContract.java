/*
 * Declares the model-view-presenter contract for loading one activity topic's details. The
 * presenter takes an id and a type, the Model returns the detail bean as an Observable, and the
 * View receives that bean together with a category value.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BasePresenter;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;

import io.reactivex.Observable;

public interface ActivityTopicDetailContract {

    interface View extends BaseView<Object> {
        void getActivityTopicDetail(ActivityTopicDetailBean activityTopicDetailBean, int category);
    }

    interface Model extends BaseModel {
        Observable<ActivityTopicDetailBean> getActivityTopicDetail(String id, int category);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getActivityTopicDetail(String id, int type);
    }
}
