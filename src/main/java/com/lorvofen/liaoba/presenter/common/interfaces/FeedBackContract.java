/*
 * Declares the feedback screen's Model, Presenter and View. Uploads emit a photo URL String or a
 * VideoBean, and the three submissions each emit a String and take images as a list of Strings.
 * handleMedia appears only on the Presenter and View, with no Model call.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.luck.picture.lib.entity.LocalMedia;
import io.reactivex.Observable;
import java.util.List;

public interface FeedBackContract {

    interface Model extends BaseModel {
        Observable<String> uploadPhoto(String path);
        Observable<VideoBean> uploadVideo(String path);
        Observable<String> toFeedBack(String type, String content, String orderNo, boolean isVideo, String videoTime, List<String> images);
        /**
         * images and isVideo come in the opposite order to toFeedBack, where isVideo comes before
         * images.
         */
        Observable<String> loginFeedback(String content, String contact, String osVersion, String model, List<String> images, boolean isVideo);
        Observable<String> report(String type, String reasonId, String userId, String roomId, String groupId, String content, List<String> images);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void handleMedia(LocalMedia media);
        public abstract void uploadPhoto(String path);
        public abstract void uploadVideo(String path);
        public abstract void toFeedBack(String type, String content, String orderNo, boolean isVideo, String videoTime, List<String> images);
        public abstract void loginFeedback(String content, String contact, String osVersion, String model, List<String> images, boolean isVideo);
        public abstract void report(String type, String reasonId, String userId, String roomId, String groupId, String content, List<String> images);
    }

    interface View extends BaseView {
        void handleMedia(MediaBean mediaBean);
        void getFeedBackList(List<FeedBackType> feedBackTypeList);
        /**
         * Gets picker results as LocalMedia, the same type handleMedia turns into a MediaBean.
         */
        void onPictureSelectorImagesResult(List<LocalMedia> medias);
        void uploadPhotoSuccess(String imageUrl);
        void uploadVideoSuccess(VideoBean videoBean);
        /**
         * Takes no arguments; the implementation's send calls it for feedback, login feedback and
         * report alike.
         */
        void feedBackSuccess();
    }
}
