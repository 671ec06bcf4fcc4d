/*
 * Defines two presenter and view pairs that share one Model: CreatePresenter with CreateView, for
 * uploading a topic photo and creating or changing a topic, and Presenter with View, for topic
 * lists, categories and following. Model calls return RxJava Observables; the list, create and
 * follow calls take a ready okhttp RequestBody, while the Presenter methods take pages, ids and
 * flags.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import app.community.TokenPresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.TopicCateBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface TopicListContract {

    abstract class CreatePresenter extends TokenPresenter<CreateView, Model> {
        public abstract void uploadPhoto(String path);
        public abstract void createTopic(String image, String title, String desc, String region, int cateId, boolean special);
        /**
         * Takes cate_id and oldCateId side by side, unlike createTopic, which takes one cateId and
         * a special flag.
         */
        public abstract void modifyTopic(int id, String image, String title, String desc, String region, int cate_id, int oldCateId);
    }

    interface CreateView extends BaseView<Object> {
        void uploadPhoto(String image);
        void createTopic();
    }

    interface Model extends BaseModel {
        Observable<List<TopicBean>> getMyTopicList();
        Observable<List<TopicCateBean>> getTopicCate();
        Observable<List<TopicBean>> getTopicList(RequestBody body);
        Observable<List<TopicBean>> getFollowTopicList(RequestBody body);
        Observable<Object> createTopic(RequestBody body);
        Observable<Object> followTopic(RequestBody body);
        Observable<String> uploadPhoto(String path);
    }

    abstract class Presenter extends TokenPresenter<View, Model> {
        public abstract void getMyTopicList();
        public abstract void getFollowTopicList(int page);
        public abstract void getTopicCate();
        public abstract void getTopicList(int page, int cateId);
        /**
         * View.followTopicSuccess has the same follow and position values next to the topic id.
         */
        public abstract void followTopic(int id, boolean follow, int position);
    }

    interface View extends BaseView<Object> {
        void getTopicList(List<TopicBean> datas, int page);
        void getMyTopicList(List<TopicBean> datas);
        void getFollowTopicList(List<TopicBean> datas, int page);
        void getTopicCate(List<TopicCateBean> datas);
        void followTopicSuccess(int topicId, boolean follow, int position);
    }
}
