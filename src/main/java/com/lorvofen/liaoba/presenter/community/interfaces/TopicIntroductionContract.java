/*
 * Pages through the members following a topic: the Presenter takes a page and the topic id, the
 * Model fetches Users from a ready RequestBody as an Observable, and the View gets that list with
 * its page number.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import app.community.TokenPresenter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface TopicIntroductionContract {

    interface Model extends BaseModel {
        Observable<List<User>> getFollowMemberList(RequestBody body);
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void getFollowMemberList(int page, int id);
    }

    interface View extends BaseView<Object> {
        void getFollowMemberList(int page, List<User> list);
    }
}
