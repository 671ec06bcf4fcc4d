/*
 * Supplies the UserDetailsPageContract model with one Observable per action: profile loads,
 * remarks, follow and friend requests, blacklist changes, moderation commands, uploads and
 * chat-limit checks. Most methods build a parameter map, post it through ApiClient and pass the
 * reply through ResultTransformer. Callback APIs (the image uploader, the SVGA parser and the
 * video compressor) are wrapped with Observable.create, started on the io scheduler and delivered
 * on the Android main thread. chatWithUnfollow and insertOrUpdateVipChatTimes share the local
 * chat-time table: the first reads it to decide whether a new chat is allowed, and the second
 * records a user pair there.
 */
package com.lorvofen.liaoba.model.mine;

import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArraySet;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.CommunityApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.RecentStatusBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.VideoCompress.VideoCompressor;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommunityParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import dao.ChatTimeDao;
import app.question.ChatTimeRecord;
import app.util.FileUtils2;
import app.util.GsonUtils;
import app.util.UserHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import com.opensource.svgaplayer.SVGADrawable;
import toast.ToastUtils;
import skin.CacheManager;
import okhttp3.RequestBody;
import upload.ImageUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class UserDetailsPageLogic implements UserDetailsPageContract.Model {

    @Override
    public Observable<String> remarkUserName(String userId, String nickName) {

        // An empty or null nickname switches the op to buddy_remark_delete, so clearing the field
        // removes the remark instead of storing a blank one. remark_name is sent either way.
        // Example: nickName "" gives op buddy_remark_delete with remark_name "".
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", TextUtils.isEmpty(nickName) ? "buddy_remark_delete" : "buddy_remark")
                        .put("remark_name", nickName)
                        .put("friend_id", userId)
                        .buildJsonObjectParam("buddy")).compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> getUserData(String userId) {
        // The full profile request is made with withCache(true). getSimpleUserData below uses the
        // simple parameter set and does not call withCache.
        return ApiClient.getInstance().withCache(true)
                .build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId)).compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> getSimpleUserData(String userId) {
        return ApiClient.getInstance()
                .build()
                .create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId)).compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<BackPacket>> getBackPacket(String userId) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(UserApi.class)
                .getBackPacket(UserParamsMapUtils.getBackPacketParams(userId)).compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> warningUser(String userId, String eve, String desc, String limitTime) {
        // The four arguments go straight into getWarningUserParams with no checks here, so empty
        // values reach the request as given.
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getWarningUserParams(userId, eve, desc, limitTime))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> bannedId(String userId, String bannedBroadcast, String bannedDesc, String limitTime) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedIdParams(userId, bannedBroadcast, bannedDesc, limitTime))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> bannedDevice(String userId, String bannedDeviceId) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedDeviceParams(userId, bannedDeviceId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> resetAvatar(String userId, String resetAvatar, String defaultAvatar) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperResetAvatarParams(userId, resetAvatar, defaultAvatar))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> bannedBroadcast(String userId) {
        // Reuses the broadcast-ban parameter builder with its three remaining arguments as empty
        // strings, so the user id is the only value that varies.
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperBannedBroadcast(userId, "", "", ""))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> resetRoomInfo(String userId, String resetRoomName, String resetRoomIntroduce) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSuperResetRoomInfo(userId, resetRoomName, resetRoomIntroduce))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> follow(String userId, boolean isFollow) {
        // isFollow selects the direction inside getFollowParams, and the same postResult call
        // serves both follow and unfollow.
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getFollowParams(userId, isFollow))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> addFriendRequest(String friendRequestUserId, String friendRequestDesc) {
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "buddy_apply")
                        .add("other_id", friendRequestUserId)
                        .add("content", friendRequestDesc)
                        .build("buddy"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> cancelFriend(String userId, String openId) {
        // userId goes in id and openId goes in other_id, so callers must pass the two ids in this
        // order.
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "buddy_delete")
                        .add("id", userId)
                        .add("other_id", openId)
                        .build("buddy"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> addToBlack(String userId) {
        // addToBlack passes 1 and removeFromBlack passes 2 to the same getSetBlackParams builder.
        // That flag is the only difference between the two requests.
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSetBlackParams(userId, 1))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> removeFromBlack(String userId) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getSetBlackParams(userId, 2))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<SpecialRelationInfo> getSpecialRelationList(String userId) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(UserApi.class)
                .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> acceptSpecialInvite(String userId) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> refuseSpecialInvite(String userId) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getRefuseSpecialInviteParams(userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<Pair<User, SpecialRelationInfo>> getUserDataAndSpecialRelationshipInfo(String id) {

        // zip subscribes to both requests and builds a pair only after each one has emitted. If
        // either request fails, the combined observable fails and no pair is emitted.
        return Observable.zip(getUserData(id), getSpecialRelationList(id), (user, specialRelationInfo) -> {
                    // For a destroyed account, or one with a positive closure time, the relation
                    // list is set to null on the returned info object. Example: getClosureTime() 0
                    // keeps the list, while 1 or more clears it.
                    if (user.isDestroy() || user.getClosureTime()>0) {
                        specialRelationInfo.setList(null);
                    }
                    return new Pair<>(user, specialRelationInfo);
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> getRoomUserType(String roomId, String userId) {

        // Uses postResultInteger instead of postResult, so the user's type in the room arrives as
        // an Integer.
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResultInteger(ChatRoomParamsMapUtils.getUserPermissionParams(roomId, userId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> uploadCheckResult(String userId, String result) {
        return ApiClient.getInstance().withCache(false)
                .build()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.uploadCheckResult(userId, result))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> sortMedal(List<String> tempList) {
        // tempList is sent in the given order as the sort_array array parameter under honorcenter.
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "adjust_medal_sort")
                        .buildWithArrayParam("honorcenter", "sort_array", tempList))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> deleteCloseFriendSeat() {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "del_special_seat").buildParam("special"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> activateGame(String userId) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op","game_power")
                        .put("other_id",userId)
                        .buildParam("super_power"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> uploadPhoto(String imageFile) {
        // The upload starts on the io scheduler when subscribed, and the uploader's callbacks feed
        // the emitter; the result is delivered on the main thread. The path prefix user/banned/ is
        // passed to the uploader, while uploadImage below uses the overload without a prefix.
        return Observable.<String>create(emitter -> {
            BaseApplication.getInstance().getImageUploader().upload(imageFile, "user/banned/", new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(String result, String filePath) {
                    // Checking isDisposed drops a result that arrives after the subscriber has
                    // gone, for example when the page closes during the upload.
                    if (!emitter.isDisposed()) {
                        emitter.onNext(result);
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    if (!emitter.isDisposed()) {
                        // The uploader's errorMessage is not forwarded; subscribers receive a
                        // Throwable with no message.
                        emitter.onError(new Throwable());
                    }
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> uploadImage(String imageFile) {
        return Observable.<String>create(emitter -> {
            // Same callback-to-emitter flow as uploadPhoto, but the uploader is called without a
            // path prefix.
            BaseApplication.getInstance().getImageUploader().upload(imageFile, new ImageUploader.UploadCallback() {
                @Override
                public void onSuccess(String result, String filePath) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(result);
                    }
                }

                @Override
                public void onFailure(String errorMessage) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable());
                    }
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> delAlbum(String userId,String albumId) {
        return ApiClient.getInstance().build().create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .add("op", "delete_album")
                        .add("id", userId)
                        .add("other_id", albumId)
                        .build("change"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<NameplateLoadData> loadNameplateSvga(NameplateLoadData nameplate){
        return Observable.create(new ObservableOnSubscribe<NameplateLoadData>() {
            @Override
            public void subscribe(final ObservableEmitter<NameplateLoadData> emitter) throws Exception {
                try {
                    // new URL throws MalformedURLException for a string it cannot parse.
                    // decodeFromURL fetches and parses asynchronously and reports back through
                    // ParseCompletion.
                    SVGAParser.Companion.shareParser().decodeFromURL(new URL(nameplate.getSvgaUrl()), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {

                           if(!emitter.isDisposed()){
                               // The passed nameplate is filled in place and emitted again. Width
                               // and height are truncated to int, so a parsed width of 750.6
                               // becomes 750.
                               nameplate.setSvgaWidth((int)videoItem.getVideoSize().getWidth());
                               nameplate.setSvgaHeight((int)videoItem.getVideoSize().getHeight());
                               nameplate.setSvgaDrawable(new SVGADrawable(videoItem));
                               emitter.onNext(nameplate);
                           }
                        }

                        @Override
                        public void onError() {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new Throwable());
                            }
                        }
                    });
                } catch (MalformedURLException e) {
                    // A bad URL reaches the subscriber as the MalformedURLException itself. Parser
                    // errors, by contrast, arrive as a Throwable with no message.
                    e.printStackTrace();
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<GiftWall>> getGiftWall(String userId, int pageIndex) {

        return ApiClient.getInstance().withCache(false)
                .build()
                .create(UserApi.class)
                .getPersonGiftWall(UserParamsMapUtils.getGiftWallListParams(userId, pageIndex))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<RecentStatusBean> getRecentStatus(RequestBody request) {
        // Uses the separate community Retrofit instance from ApiClient and sends the shared base
        // header along with the RequestBody the caller built.
        return ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi.class)
                .getRecentStatus(CommunityParamsMapUtils.Companion.getBaseHeader(), request)
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> uploadVideo(String videoFile) {
        return Observable.<String>create(emitter -> {
            // Compressed output goes to an outputs folder under the app cache directory, which
            // mkdir creates if it is missing.
            File tempDir = new File(BaseApplication.getInstance().getCacheDir(), "outputs");
            if (!tempDir.exists()) {
                tempDir.mkdir();
            }
            // createTempFile gives each call its own file name starting with compress and ending
            // in .mp4. Two uploads running at once therefore never write to the same output file.
            String destPath = File.createTempFile("compress", ".mp4", tempDir).getPath();
            VideoCompressor.compress(videoFile, destPath, new VideoCompressor.CompressListener() {
                @Override
                public void onStart() {

                }

                // On success the source video file is deleted, and the compressed path is passed
                // on to the upload step.
                @Override
                public void onSuccess() {
                    // 压缩成功回调
                    FileUtils2.deleteFile(new File(videoFile));
                    if (!emitter.isDisposed()) {
                        emitter.onNext(destPath);
                    }
                }

                @Override
                public void onFail() {
                    //压缩失败回调
                    if (!emitter.isDisposed()) {
                        // A failed compression is not treated as an error. The original file path
                        // is emitted instead, so the uncompressed video is uploaded.
                        emitter.onNext(videoFile);
                    }
                }

                @Override
                public void onProgress(float v) {
                }

            });
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(filePath -> Observable.<String>create(emitter -> {
                    // Each path from the compression step is uploaded under user/banned/ while
                    // still on the io scheduler. Only the final URL is switched to the main
                    // thread.
                    BaseApplication.getInstance().getImageUploader().uploadVideo(filePath, "user/banned/", new ImageUploader.UploadCallback() {
                        @Override
                        public void onSuccess(String result, String filePath) {
                            // An empty result is dropped without emitting, so the subscriber gets
                            // neither a value nor an error for that upload.
                            if (!emitter.isDisposed() && !TextUtils.isEmpty(result)) {
                                emitter.onNext(result);
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            if (!emitter.isDisposed()) {
                                // An upload failure becomes a ResponseThrowable carrying the text
                                // upload fail, unlike the other uploads here, which emit a
                                // Throwable with no message.
                                emitter.onError(new ResponseThrowable("", "upload fail"));
                            }
                        }
                    });
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<ArraySet<String>> getSayHiList() {
        if (CacheManager.getInstance().getSayHiCache() == null) {
            return ApiClient.getInstance().build()
                    .create(CommonApi.class)
                    .checkUnReadNotification(new RequestParamsBuilder()
                            .add("op", "say_hi_list").build("buddy"))
                    .compose(new ResultTransformer<>())
                    .observeOn(Schedulers.io())
                    .flatMap(strings -> Observable.<ArraySet<String>>create(emitter -> {
                        ArraySet<String> sayHiCache = new ArraySet<>();
                        sayHiCache.addAll(strings);
                        CacheManager.getInstance().setSayHiCache(sayHiCache);
                        if (!emitter.isDisposed()) {
                            emitter.onNext(sayHiCache);
                        }
                    }))
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.create(emitter -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(CacheManager.getInstance().getSayHiCache());
            }
        });
    }

    @Override
    public Observable<Boolean> chatWithUnfollow(String userId, String otherId, int vipLevel) {
        // Runs the database lookups on the io scheduler and delivers a single Boolean on the main
        // thread: true means a chat with otherId may start.
        return Observable.<Boolean>create(emitter -> {
            LocalDb db = LocalDb.Companion.getInstance(BaseApplication.getInstance());
            ChatTimeDao chatTimeDao = db.getChatTimeDao();
            ChatTimeDao.Companion companion = ChatTimeDao.Companion;
            // A record for this exact pair with DEFAULT_TYPE means a chat already exists, so it is
            // allowed regardless of the limit.
            ChatTimeRecord chatTimeRecord = chatTimeDao.find(userId, otherId, companion.getDEFAULT_TYPE());
            if (chatTimeRecord != null) {  // 有记录就允许聊天
                ToastUtils.log("rong_chat_time_his==", GsonUtils.getGson().toJson(chatTimeRecord) + "");
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);

                }
            } else {
                // With no record, the count comes from every DEFAULT_TYPE record of the logged-in
                // user from UserHelper, not from the userId argument.
                List<ChatTimeRecord> chatTimeRecords = db.getChatTimeDao().findAll(UserHelper.getUserId(), companion.getDEFAULT_TYPE());
                ToastUtils.log("rong_chat_time==", chatTimeRecords.size() + "");
                // The limit is 3 chat partners, or 5 when vipLevel is exactly 5. Example: 3
                // records with vipLevel 4 gives false, the same 3 with vipLevel 5 gives true, and
                // 5 records with vipLevel 5 gives false.
                int maxTimes = 3;
                if (vipLevel == 5) {
                    maxTimes = 5;
                }
                if (chatTimeRecords.size() >= maxTimes) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(false);
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(true);
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> insertOrUpdateVipChatTimes(String userId, String otherId) {
        // Records the pair in the chat-time table so that chatWithUnfollow later finds it and
        // returns true for this pair. The empty string emitted only signals that the write has
        // finished.
        return Observable.<String>create(emitter -> {
            LocalDb db = LocalDb.Companion.getInstance(BaseApplication.getInstance());
            ChatTimeDao chatTimeDao = db.getChatTimeDao();
            chatTimeDao.insertOrUpdate(userId, otherId);
            ToastUtils.log("rong_chat_time_insertandupdate==", userId + "---" + otherId);
            emitter.onNext("");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
