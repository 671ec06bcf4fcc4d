/*
 * Implements both the profile model and the user-centre model with one set of requests, so
 * getUserDetail and getUserCenter send the identical request. Field edits funnel into editInfo,
 * which posts op = field name and the value under that name to NetWorkApi.editUserInfo.
 * editSuperior and editAvatar only choose the field. The avatar upload runs through the
 * application's image uploader on an io thread and emits the URL on the main thread, where
 * editAvatar can save it. The Context arguments are accepted for the contracts but never read.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.Bate;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;
import upload.ImageUploader;

/**
 * The signed-in user's own profile: reading it, editing its fields (each edit names the field as
 * the op of change_user and carries the value under the same name), the avatar upload, unread
 * counts, the backpack, the rating and the coin rate.
 */
public class UserDetailLogic implements UserDetailContract.Model, UserDetailContract.UserCenterModel {

    @Override
    public Observable<String> editSuperior(Context context, String superiorId) {
        // For example, superiorId "42" posts op "superior" with superior = "42".
        return editInfo(context, "superior", superiorId);
    }

    /** Uploads the picked avatar; isGif keeps an animated picture animated (the avatar option). */
    @Override
    public Observable<String> uploadAvatar(String path, boolean isGif) {
        // The upload begins on subscription and disposal does not stop it, which is why each
        // callback checks isDisposed.
        return Observable.<String>create(emitter ->
                BaseApplication.getInstance().getImageUploader().upload(path, "avatar/", isGif, new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String url, String key) {
                        // Emits the URL only, without completing; the key argument is not used.
                        if (!emitter.isDisposed()) emitter.onNext(url);
                    }

                    @Override
                    public void onFailure(String error) {
                        // The uploader's error text is dropped, so subscribers always see "upload
                        // fail".
                        if (!emitter.isDisposed()) emitter.onError(new ResponseThrowable("", "upload fail"));
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> editAvatar(Context context, String fileKey, String avatarUrl) {
        // fileKey is both the op and the parameter name, so the caller decides which profile field
        // receives avatarUrl.
        return editInfo(context, fileKey, avatarUrl);
    }

    @Override
    public Observable<User> getUserDetail(Context context, String userId) {
        // The context is dropped, and the request is exactly the one getUserCenter sends.
        return getUserCenter(userId);
    }

    @Override
    public Observable<User> getUserCenter(String userId) {
        // userId goes through UserParamsMapUtils; the reply is a single User.
        return ApiClient.getInstance().build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<Rankings>> getFamousRank() {
        // The ranking params are fixed at 1 and 1, so no paging or choice is offered to the
        // caller.
        return ApiClient.getInstance().build()
                .create(HomeApi.class)
                .getRankingList(HomeParamsMapUtils.getRankingListParams(1, 1))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> toScore(int score) {
        // score goes into a params map built by UserParamsMapUtils and is posted through the
        // shared postResult call.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getScoreParams(score))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<MineUnReadCount> getNewCount(Context context) {
        // Op get_front_count on the "change" endpoint; no user id is sent.
        return ApiClient.getInstance().build()
                .create(UserApi.class)
                .getMineUnReadCount(new RequestParamsBuilder().put("op", "get_front_count").buildParam("change"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<BackPacket>> getBackPacket(Context context, String userId) {
        // Unlike PropOfMyLogic's backpack request, this one names a user through userId.
        return ApiClient.getInstance().build()
                .create(UserApi.class)
                .getBackPacket(UserParamsMapUtils.getBackPacketParams(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> editInfo(Context context, String tag, String content) {
        // Generic field edit: for example, tag "nickname" with content "Hi" posts op=nickname and
        // nickname=Hi.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", tag).put(tag, content).buildParam(NetWorkApi.editUserInfo))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<Bate> getBate(Context context) {
        // The params come whole from CommonParamsMapUtils; nothing from the caller is sent.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .getBate(CommonParamsMapUtils.getBateParams())
                .compose(new ResultTransformer<>());
    }
}
