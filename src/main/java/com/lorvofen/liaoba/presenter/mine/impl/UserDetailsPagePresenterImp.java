/*
 * Profile-screen requests go from the model to the view, and two of the replies are reshaped on
 * the way. Most methods are one request with a success callback and an error message. The admin
 * and relation actions all go through action, which gives each one its actionSuccess type and a
 * content string; the two evidence uploads share evidence. loadBackPacket sorts one backpack list
 * into medals, a second list and the items in use, and the special-relation load splits out the
 * couple.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.util.Pair;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.LocalMediaPathResolver;

/**
 * The profile screen's presenter (UserDetailActivity and its two tab fragments). Every finished
 * admin or relation action reports through actionSuccess with its type: 1 warning, 2 blacklisted,
 * 3 id banned, 4 broadcast banned, 5 removed from blacklist, 6 device banned, 7 avatar reset,
 * 8 room info reset, 9 friendship cancelled, 10 album deleted, 11 remark saved, 12 friend request
 * sent, 13 game power granted.
 */
public class UserDetailsPagePresenterImp extends com.lorvofen.base.base.BasePresenter<UserDetailsPageContract.View, UserDetailsPageContract.Model> {

    /**
     * Plain load of one user. getUserDataAndSpecialRelationshipInfo also calls the view's
     * getUserData, so both paths end in the same view callback.
     */
    public void getUserData(String userId) {
        if (mModel == null) return;
        mModel.getUserData(userId).subscribe(new BaseObserver<User>(getDisposable()) {
            @Override
            public void onSuccess(User user) {
                if (mView != null) mView.getUserData(user);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /** Medals, headwears, the headwear in use and the mount in use. */
    public void getBackPacket(String userId) {
        loadBackPacket(userId, false);
    }

    /** Medals, mounts, the headwear in use and the mount in use. */
    public void getBackPacket2(String userId) {
        loadBackPacket(userId, true);
    }

    /**
     * mounts picks what fills the second list: headwears when false, mounts when true. Used items
     * are found either way, so both public variants report the headwear and the mount in use.
     */
    private void loadBackPacket(String userId, boolean mounts) {
        if (mModel == null) return;
        mModel.getBackPacket(userId).subscribe(new BaseObserver<List<BackPacket>>(getDisposable()) {
            @Override
            public void onSuccess(List<BackPacket> list) {
                List<BackPacket> medals = new ArrayList<>();
                List<BackPacket> second = new ArrayList<>();
                BackPacket usedHeadwear = null;
                BackPacket usedMount = null;
                // A null list gives empty lists and null used items, and the view is still called.
                if (list != null) {
                    for (BackPacket item : list) {
                        // The checks run in this order, so a medal never counts as headwear or
                        // mount, and an item of none of the three kinds is left out.
                        if (item.isMedal()) {
                            medals.add(item);
                        } else if (item.isHeadwear()) {
                            if (!mounts) second.add(item);
                            // If several headwears are marked used, the last one in the list wins;
                            // the same holds for mounts.
                            if (item.isUsed()) usedHeadwear = item;
                        } else if (item.isMounts()) {
                            if (mounts) second.add(item);
                            if (item.isUsed()) usedMount = item;
                        }
                    }
                }
                // For [medal A, used headwear B, used mount C] with mounts false, this gives
                // medals [A], second [B], usedHeadwear B and usedMount C.
                if (mView != null) mView.onBackPacket(medals, second, usedHeadwear, usedMount);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /**
     * page is handed back with the list unchanged.
     */
    public void getGiftWall(String userId, int page) {
        if (mModel == null) return;
        mModel.getGiftWall(userId, page).subscribe(new BaseObserver<List<GiftWall>>(getDisposable()) {
            @Override
            public void onSuccess(List<GiftWall> list) {
                if (mView != null) mView.getGiftList(list, page);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /** The user and the special relations (his own entry and his special friends) together. */
    public void getUserDataAndSpecialRelationshipInfo(String userId) {
        if (mModel == null) return;
        mModel.getUserDataAndSpecialRelationshipInfo(userId).subscribe(new BaseObserver<Pair<User, SpecialRelationInfo>>(getDisposable()) {
            @Override
            public void onSuccess(Pair<User, SpecialRelationInfo> pair) {
                // Without a view, nothing is split or reported.
                if (mView == null) return;
                mView.getUserData(pair.first);
                // The couple (type 1) is shown on its own; the other relations fill the friend seats.
                SpecialRelationInfo info = pair.second;
                SpecialRelationBean couple = null;
                List<SpecialRelationBean> friends = new ArrayList<>();
                if (info != null && info.getList() != null) {
                    for (SpecialRelationBean item : info.getList()) {
                        // Only the first type-1 entry becomes the couple. A second type-1 entry,
                        // like any other type, goes into friends in list order. With no type-1
                        // entry, couple stays null.
                        if (couple == null && item.getType() == 1) {
                            couple = item;
                        } else {
                            friends.add(item);
                        }
                    }
                }
                // Also reached when info or its list is null, and then it gets a null couple and
                // an empty list.
                mView.getSpecialRelationInfo(couple, friends);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /**
     * The follow flag picks the direction, and the view gets that same flag back, not the server's
     * result.
     */
    public void follow(String userId, boolean follow) {
        if (mModel == null) return;
        mModel.follow(userId, follow).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.followResult(follow);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /**
     * The model takes evidenceUrl and reason before limitTime, an order unlike this method's
     * parameters; bannedId reorders them the same way.
     */
    public void warningUser(String userId, String limitTime, String evidenceUrl, String reason) {
        if (mModel == null) return;
        // Types 1, 3, 4, 6 and 8 pass an empty content string; the others pass the user id, the
        // avatar, the album id or the remark.
        action(mModel.warningUser(userId, evidenceUrl, reason, limitTime), 1, "");
    }

    public void addToBlack(String userId) {
        if (mModel == null) return;
        action(mModel.addToBlack(userId), 2, userId);
    }

    public void bannedId(String userId, String limitTime, String evidenceUrl, String reason) {
        if (mModel == null) return;
        action(mModel.bannedId(userId, evidenceUrl, reason, limitTime), 3, "");
    }

    public void bannedBroadcast(String userId) {
        if (mModel == null) return;
        action(mModel.bannedBroadcast(userId), 4, "");
    }

    public void removeFromBlack(String userId) {
        if (mModel == null) return;
        action(mModel.removeFromBlack(userId), 5, userId);
    }

    public void bannedDevice(String userId, String deviceId) {
        if (mModel == null) return;
        action(mModel.bannedDevice(userId, deviceId), 6, "");
    }

    public void resetAvatar(String userId, String avatar, String defaultAvatar) {
        if (mModel == null) return;
        // Content is the avatar argument, not defaultAvatar.
        action(mModel.resetAvatar(userId, avatar, defaultAvatar), 7, avatar);
    }

    public void resetRoomInfo(String userId, String roomName, String roomIntroduce) {
        if (mModel == null) return;
        action(mModel.resetRoomInfo(userId, roomName, roomIntroduce), 8, "");
    }

    public void cancelFriend(String friendId, String userId) {
        if (mModel == null) return;
        // Content is userId, the second argument, not friendId.
        action(mModel.cancelFriend(friendId, userId), 9, userId);
    }

    public void delAlbum(String albumId, String userId) {
        if (mModel == null) return;
        // The model takes userId before albumId, the reverse of this method's order, and content
        // is the album id.
        action(mModel.delAlbum(userId, albumId), 10, albumId);
    }

    public void remarkUserName(String userId, String remark) {
        if (mModel == null) return;
        action(mModel.remarkUserName(userId, remark), 11, remark);
    }

    public void addFriendRequest(String userId, String message) {
        if (mModel == null) return;
        action(mModel.addFriendRequest(userId, message), 12, userId);
    }

    public void activateGame(String userId) {
        if (mModel == null) return;
        action(mModel.activateGame(userId), 13, userId);
    }

    /**
     * All thirteen actions share this observer. The request's result string is discarded, and the
     * view gets only type and content: removeFromBlack("42") ends in actionSuccess(5, "42"). It
     * does not check mModel itself, because each caller checks it before building the request.
     */
    private void action(Observable<String> request, int type, String content) {
        request.subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.actionSuccess(type, content);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /**
     * Takes no arguments, and on success tells the view with no data attached.
     */
    public void deleteCloseFriendSeat() {
        if (mModel == null) return;
        mModel.deleteCloseFriendSeat().subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.deleteCloseFriendSeat();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    public void loadNameplateSvga(int position, NameplateLoadData nameplate) {
        if (mModel == null) return;
        // Failures are ignored, so a nameplate that fails to load shows no message. position comes
        // back with the loaded data so the view can match it.
        mModel.loadNameplateSvga(nameplate).subscribe(new BaseObserver<NameplateLoadData>(getDisposable()) {
            @Override
            public void onSuccess(NameplateLoadData data) {
                if (mView != null) mView.onLoadNameplateSvga(position, data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
            }
        });
    }

    /** Turns the picked file into a MediaBean (path, video or not, length) for the slot type. */
    public void getMediaInfo(int type, LocalMedia media) {
        // Needs no model. fromCallable runs the resolver on an io thread, and the result is
        // observed on the main thread, so the view callback runs on the UI thread. A throw in the
        // resolver ends the stream with an error instead of a value.
        Observable.fromCallable(() -> LocalMediaPathResolver.resolve(media))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<com.lorvofen.liaoba.bean.MediaBean>(getDisposable()) {
                    @Override
                    public void onSuccess(com.lorvofen.liaoba.bean.MediaBean bean) {
                        if (mView != null) mView.getMediaInfo(type, bean);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) mView.showErrorWithStatus(e.msg);
                    }
                });
    }

    /** Uploads a new avatar or room cover; the view then resets it with the URL. */
    public void uploadPhoto(String path, int type) {
        if (mModel == null) return;
        // type comes back unchanged with the URL, so the view can tell an avatar upload from a
        // room cover upload.
        mModel.uploadImage(path).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String url) {
                if (mView != null) mView.resetAvatar(url, type);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    /** Uploads violation evidence (an image); the view then sends the warning or ban with its URL. */
    public void uploadPhoto(int type, String path, String selectedId, String reason) {
        if (mModel == null) return;
        // The photo and video evidence paths differ only in the model upload they call; both end
        // in evidence.
        evidence(mModel.uploadPhoto(path), type, selectedId, reason);
    }

    /** Uploads violation evidence (a video). */
    public void uploadVideo(int type, String path, String selectedId, String reason) {
        if (mModel == null) return;
        evidence(mModel.uploadVideo(path), type, selectedId, reason);
    }

    /**
     * On success the view gets the uploaded URL together with type, selectedId and reason as they
     * were passed, so the warning or ban can follow as a second step. Nothing here sends that
     * step.
     */
    private void evidence(Observable<String> upload, int type, String selectedId, String reason) {
        upload.subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String url) {
                if (mView != null) mView.uploadSuccess(type, url, selectedId, reason);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
