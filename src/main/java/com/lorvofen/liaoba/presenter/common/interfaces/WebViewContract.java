/*
 * Declares the web page screen's Model, Presenter and View. The Model fetches the user's room,
 * builds share images, paths and bitmaps from an android.view.View, and uploads media, photos by
 * file path and videos by Uri.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import io.reactivex.Observable;
import java.util.List;
import share.ShareTarget;

public interface WebViewContract {

    interface Model extends BaseModel {
        Observable<String> subscribe(String activityId, boolean isFollow);
        Observable<String> getMyRoom();
        /**
         * android.view.View is written out in full because the nested View interface below shadows
         * the short name.
         */
        Observable<String> getShareImgUrl(android.view.View view, String inviteCode);
        Observable<String> getSharePath(android.view.View view, String inviteCode);
        Observable<Bitmap> getShareBitmap(android.view.View view);
        Observable<String> uploadPhoto(String path);
        Observable<VideoBean> uploadVideo(Uri uri);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyRoom(int type, Object data, int anrHObj);
        public abstract void sendShareMessage(List<String> ids, String url, String banner, String title);
        public abstract void uploadPhoto(String path);
        public abstract void uploadVideo(Uri uri);
    }

    interface View extends BaseView {
        void getMyRoom(int type, Object data, int anrHObj, String roomId);
        void getShareImage(Bitmap bitmap, String title, String desc, ShareTarget link, String targetUrl);
        void shareResult(boolean isSuccess);
        /**
         * Shared by photo and video uploads; the implementation sends photos with a progress of
         * 100.
         */
        void uploadMediaSuccess(String result, int progress);
    }
}
