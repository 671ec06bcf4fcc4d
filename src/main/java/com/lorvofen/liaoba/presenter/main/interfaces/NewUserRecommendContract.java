package com.lorvofen.liaoba.presenter.main.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the new-user screen that recommends users to follow.
 */
public interface NewUserRecommendContract {

    interface View extends BaseView {
        /** The recommended users of a page; on failure data is null and total -1. */
        void getRecommendUserList(List<User> data, int total);

        void followAllSuccess();
    }

    interface Model extends BaseModel {
        Observable<List<User>> getRecommendUserList(int page);

        /** userIds: the ids to follow, already joined into one string. */
        Observable<String> followUsers(String userIds);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommendUserList(int page);

        public abstract void followUsers(String userIds);
    }
}
