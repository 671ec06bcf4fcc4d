/*
 * Submits a banner application for a chat room and uploads the image it uses. applyBanner packs
 * the room id, ad period, texts and contact fields into one parameter map and posts it through the
 * common API. uploadImage turns the app-wide image uploader's callback into an Observable, so a
 * caller can upload first and pass the returned URL as bgImg.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import io.reactivex.schedulers.Schedulers;
import upload.ImageUploader;

public class BannerApplyLogic implements BannerApplyContract.Model {

    @Override
    public Observable<String> applyBanner(String roomId, String bgImg, String adBegin, String adEnd, String sRoomName, String sDesc, String sTitle, String sContact, String sPhone, String sTel) {
        // All ten arguments go to ChatRoomParamsMapUtils in the same order they arrive. Swapping
        // two of them here would send the wrong values without any error, since nothing is checked
        // at this point.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getBannerApplyParams( roomId,  bgImg,  adBegin,  adEnd,  sRoomName,  sDesc,  sTitle,  sContact,  sPhone,  sTel))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> uploadImage(String filePath) {
        // The upload answers later through a callback, so the emitter stays open until one of the
        // two methods below runs. The work is subscribed on the io scheduler, and its result is
        // delivered on the main thread.
        return Observable.<String>create(emitter -> {
            BaseApplication.getInstance().getImageUploader().upload(filePath, "bannerapply/", new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(String imageUrl, String extra) {
                    // Checking isDisposed first means a subscriber that has already gone receives
                    // nothing.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(imageUrl);
                    }
                }

                @Override
                public void onFailure(String buketName) {
                    if (!emitter.isDisposed()) {
                        // The error carries no message, and the bucket name passed to onFailure is
                        // dropped.
                        emitter.onError(new Throwable());
                    }
                }
            });
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
