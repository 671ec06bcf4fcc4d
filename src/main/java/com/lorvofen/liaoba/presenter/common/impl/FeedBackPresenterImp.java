/*
 * Each method subscribes one RxJava request with a BaseObserver built on getDisposable(), and
 * passes a success or an error message to the view only while mView is set. handleMedia resolves a
 * picked file off the main thread, and uploadPhoto and uploadVideo return the uploaded URL or
 * VideoBean. The three submissions all go through send, which reports either success or an error.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.LocalMediaPathResolver;

/**
 * Feedback, login-problem feedback and reports: attachments are uploaded one at a time by the
 * screen (uploadPhoto / uploadVideo), then the text is sent with their URLs.
 */
public class FeedBackPresenterImp extends FeedBackContract.Presenter {

    @Override
    public void handleMedia(LocalMedia media) {
        // Resolving the file runs on an io thread and the callbacks run on the main thread, where
        // the view is touched. If resolve returns null or throws, RxJava 2's fromCallable signals
        // an error instead of a success.
        Observable.fromCallable(() -> LocalMediaPathResolver.resolve(media))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MediaBean>(getDisposable()) {
                    @Override
                    public void onSuccess(MediaBean bean) {
                        if (mView != null) mView.handleMedia(bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) mView.showErrorWithStatus(e.msg);
                    }
                });
    }

    @Override
    public void uploadPhoto(String path) {
        // With no model set, the call returns without telling the view, so neither success nor
        // error ever arrives.
        if (mModel == null) return;
        // Unlike handleMedia, this has no subscribeOn or observeOn, so the callbacks run on
        // whatever threads the model's Observable uses.
        mModel.uploadPhoto(path).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String url) {
                if (mView != null) mView.uploadPhotoSuccess(url);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    @Override
    public void uploadVideo(String path) {
        if (mModel == null) return;
        mModel.uploadVideo(path).subscribe(new BaseObserver<VideoBean>(getDisposable()) {
            @Override
            public void onSuccess(VideoBean bean) {
                // The whole VideoBean goes to the view, not only a URL as with photos.
                if (mView != null) mView.uploadVideoSuccess(bean);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    @Override
    public void toFeedBack(String type, String content, String orderNo, boolean isVideo, String videoTime, List<String> images) {
        if (mModel == null) return;
        send(mModel.toFeedBack(type, content, orderNo, isVideo, videoTime, images));
    }

    @Override
    public void loginFeedback(String content, String contact, String osVersion, String model, List<String> images, boolean isVideo) {
        if (mModel == null) return;
        send(mModel.loginFeedback(content, contact, osVersion, model, images, isVideo));
    }

    @Override
    public void report(String type, String reasonId, String userId, String roomId, String groupId, String content, List<String> images) {
        if (mModel == null) return;
        send(mModel.report(type, reasonId, userId, roomId, groupId, content, images));
    }

    /**
     * Shared by toFeedBack, loginFeedback and report. It subscribes the request each of them
     * built, calls feedBackSuccess whatever String comes back, and shows the error's msg on
     * failure.
     */
    private void send(Observable<String> request) {
        request.subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.feedBackSuccess();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
