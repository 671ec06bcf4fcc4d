/*
 * Defines the three roles of the post and comment editor. A View calls the abstract Presenter
 * methods, the Model turns each request into a server call returning an RxJava Observable, and
 * View callbacks carry the results back. The Presenter methods take plain ids, texts and flags,
 * while createComment and createPost on the Model take a ready okhttp RequestBody, so the body is
 * built between those two layers.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import app.community.PostSizePresenter;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.List;
import java.util.Map;

public interface PostCreateContract {

    interface Model extends BaseModel {
        Observable<CommentBean> createComment(RequestBody body);
        Observable<List<TopicBean>> getHotTopic();
        Observable<PostListBean> createPost(RequestBody body);
        Observable<String> uploadVoice(String path);
        /**
         * Works on one MediaBean per call and answers with a MediaBean, while
         * Presenter.uploadImage takes a whole list of them.
         */
        Observable<MediaBean> uploadImage(MediaBean media);
    }

    abstract class Presenter extends PostSizePresenter<View, Model> {
        public abstract void compare(List<MediaBean> list1, Map<String, String> list2);
        public abstract void createComment(int type, int objectId, String content, String image, String voice, int duration);
        /**
         * Takes images and vote as single Strings rather than lists, and voteTime and duration as
         * plain ints.
         */
        public abstract void createPost(int topicId, String content, String voice, int duration, int lookRange, String location, String images, String vote, int voteTime, boolean isShare);
        public abstract void getHotTopic();
        public abstract void handlePhoto(List<LocalMedia> data);
        public abstract void uploadVoice(String path);
        public abstract void uploadImage(List<MediaBean> images);
        /**
         * View.timerListener takes the same isRecord flag beside the time value.
         */
        public abstract void startTimer(boolean isRecord);
        public abstract void stopTimer();
    }

    interface View extends BaseView<Object> {
        void compareSuccess(String urls);
        void createPost(PostListBean data);
        void getHotTopic(List<TopicBean> data);
        void handlePhotoSuccess(List<MediaBean> data, boolean gifSizeOk);
        void resetVoice();
        void timerListener(int time, boolean isRecord);
        void uploadImageFail(String error);
        void uploadImageSuccess(MediaBean media);
        void uploadVoice(String voiceUrl);
        void createComment(CommentBean bean);
    }
}
