/*
 * The feedback thread's contract covers loading one feedback item, uploading photos and videos,
 * replying, and rating the answer. Uploads emit a URL string or a VideoBean, and each result has
 * its own view callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.luck.picture.lib.entity.LocalMedia;
import io.reactivex.Observable;
import java.util.List;

public interface FeedbackDetailContract {

    interface Model extends BaseModel {
        Observable<FeedbackDetailBean> getFeedbackDetailById(String questionId, String op, String orderNumber);
        Observable<String> uploadPhoto(String path);
        Observable<VideoBean> uploadVideo(String path);
        Observable<String> userEvaluation(String id, String score);
        /**
         * isVideo and videoTime go with video replies, images carries several image strings at
         * once, and isClose is sent with the reply.
         */
        Observable<String> replyFeedback(boolean isVideo, String id, String content, String videoTime, List<String> images, String bankId, boolean isClose);
    }

    interface View extends BaseView {
        void getFeedbackDetailById(FeedbackDetailBean data);
        void replyFeedback(String faqId);
        void uploadPhotoSuccess(String url);
        /**
         * uploadPhotoSuccess and uploadImageSuccess both take one URL string, while the model has
         * a single uploadPhoto that emits a String.
         */
        void uploadImageSuccess(String url);
        void uploadVideoSuccess(VideoBean bean);
        void userEvaluation();
        void customProcessing();
        void onPictureSelectorImagesResult(List<LocalMedia> result);
    }
}
