/*
 * Searches topics by text: the Presenter takes the search String, the Model sends it in a ready
 * RequestBody and answers with an Observable of TopicBean lists, and the View gets the topics
 * found.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import app.community.TokenPresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface TopicSearchContract {

    interface Model extends BaseModel {
        Observable<List<TopicBean>> searchTopic(RequestBody body);
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void searchTopic(String request);
    }

    interface View extends BaseView<Object> {
        /** The topics found; null when the server gave none. */
        void searchTopic(List<TopicBean> list);
    }
}
