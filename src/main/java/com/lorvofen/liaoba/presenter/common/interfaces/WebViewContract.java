package com.lorvofen.liaoba.presenter.common.interfaces;

import android.graphics.Bitmap;
import android.net.Uri;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import io.reactivex.Observable;

public interface WebViewContract {

    interface Model extends BaseModel {
        Observable<String> subscribe(String activityId, boolean isFollow);
        Observable<String> getMyRoom();
        Observable<String> getShareImgUrl(View view, String inviteCode);
        Observable<String> getSharePath(View view, String inviteCode);
        Observable<Bitmap> getShareBitmap(View view);
        Observable<String> uploadPhoto(String path);
        Observable<VideoBean> uploadVideo(Uri uri);
    }

    interface View extends BaseView {
    }
}
