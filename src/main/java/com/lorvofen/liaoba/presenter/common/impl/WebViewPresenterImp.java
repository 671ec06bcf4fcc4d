/*
 * Each method subscribes one request with a BaseObserver on getDisposable() and reaches the view
 * only while mView is set. getMyRoom and the two uploads go through the model and return early
 * when there is none. sendShareMessage builds a CustomLinkMessage and sends it through the
 * IMManager singleton instead of the model.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import android.net.Uri;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage;

import java.util.List;

/**
 * Web page screen: finds the user's own room for a page's "open game" request, shares the page as a
 * link card to the chosen users, and uploads the photo or video a page asked for.
 */
public class WebViewPresenterImp extends WebViewContract.Presenter {

    @Override
    public void getMyRoom(int type, Object data, int anrHObj) {
        if (mModel == null) return;
        mModel.getMyRoom().subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String roomId) {
                // type, data and anrHObj play no part in the request; they are handed back
                // unchanged along with the roomId.
                if (mView != null) mView.getMyRoom(type, data, anrHObj, roomId);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.getMsg());
            }
        });
    }

    @Override
    public void sendShareMessage(List<String> ids, String url, String banner, String title) {
        // The page URL becomes the card's link, the title its text and the banner its image.
        CustomLinkMessage message = new CustomLinkMessage();
        message.setLink(url);
        message.setContent(title);
        message.setImgUrl(banner);
        IMManager.getInstance().sendToUsers(ids, message).subscribe(new BaseObserver<Integer>(getDisposable()) {
            // the count sent so far; the result is known once every send has answered
            private int sent;

            @Override
            public void onSuccess(Integer sent) {
                // The parameter shadows the field, hence this.sent. Each emission overwrites the
                // previous one, so only the final count matters.
                this.sent = sent;
            }

            @Override
            public void onComplete() {
                // With three ids, a last count of 3 gives true and a last count of 2 gives false.
                // With no emission, sent stays 0, so the result is false unless ids is empty.
                if (mView != null) mView.shareResult(sent == ids.size());
            }

            @Override
            protected void onError(ResponseThrowable e) {
                // An error reports failure whatever count had been seen.
                if (mView != null) mView.shareResult(false);
            }
        });
    }

    @Override
    public void uploadPhoto(String path) {
        if (mModel == null) return;
        mModel.uploadPhoto(path).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String url) {
                // Photos have no progress of their own, so a fixed 100 goes through the same
                // callback that video uploads use with the bean's progress.
                if (mView != null) mView.uploadMediaSuccess(url, 100);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.getMsg());
            }
        });
    }

    @Override
    public void uploadVideo(Uri uri) {
        if (mModel == null) return;
        mModel.uploadVideo(uri).subscribe(new BaseObserver<VideoBean>(getDisposable()) {
            @Override
            public void onSuccess(VideoBean bean) {
                if (mView != null) mView.uploadMediaSuccess(bean.getUrl(), bean.getProgress());
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.getMsg());
            }
        });
    }
}
