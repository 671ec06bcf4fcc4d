/*
 * Backs the chat room detail dialog. It reads room info, and it sends role, attention, pin,
 * membership and recommend requests. It also blocks or unblocks a room for the current user. A
 * block zips several sources into one Observable that emits a single empty string once each source
 * has emitted: a server call that deletes the room from the recent list, optional attention and
 * give-up-role calls, and a write to the local block table. checkBlockRoom reads that same local
 * table.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import chatroom.ChatRoomManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import io.reactivex.schedulers.Schedulers;
import app.util.UserHelper;

public class ChatRoomDetailDialogLogic implements ChatRoomDetailDialogContract.Model {
    @Override
    public Observable<ChatRoom> getChatRoomInfo(Context context, String roomId) {
        // This is the only request here that shows the loading indicator, because
        // showLoading(true) is set before build().
        return ApiClient.getInstance()
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getChatRoomDetailInfo(roomId))
                .compose(new ResultTransformer<>());
    }
    @Override
    public Observable<String> giveUpRole(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> roomAttention(Context context,  String roomId,  int on) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(roomId, on))
                .compose(new ResultTransformer<>());
    }
    @Override
    public Observable<String> recommendRoom(String roomId, int attr) {
        // Posts an op "room_set" map in which attr is sent as the type field. The same name is
        // passed to buildParam.
        return ApiClient.getInstance()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "room_set")
                        .put("room_id", roomId)
                        .put("type", attr)
                        .buildParam("room_set"))
                .compose(new ResultTransformer<>());
    }
    @Override
    public Observable<String> toStickRoom(Context context, String roomId, int tickTop) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTickRoomCastParams(roomId, tickTop))
                .compose(new ResultTransformer<>());
    }
    @Override
    public Observable<String> toMember(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getToMemberParams(roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> userBlockRoom(String roomId, boolean block, boolean on, boolean intercept) {
        // Unblocking only clears the local record for this user and room, and no server call is
        // made.
        if (!block) {
            return getUserBlockObservable(roomId, false);
        }

        // On the block path, each flag adds its own request to the zip. For example, on = true
        // with intercept = false zips three sources: the recent-room delete, roomAttention(..., 2)
        // and the local block write. The zip emits only after every source has emitted once, and
        // an error from any source ends it with that error.
        if (on && intercept) {
            return Observable.zip(deleteRoomRecently(roomId), roomAttention(BaseApplication.getInstance(), roomId, 2),
                    giveUpRole(BaseApplication.getInstance(), roomId),
                    getUserBlockObservable(roomId, block),
                    ((deleteObservable, attentionObservable, giveUpObservable, user_blockObservable) -> "")
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (on) {
            return Observable.zip(deleteRoomRecently(roomId), roomAttention(BaseApplication.getInstance(), roomId, 2),
                    getUserBlockObservable(roomId, block),
                    ((deleteObservable, attentionObservable, user_blockObservable) -> "")
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else if (intercept) {
            return Observable.zip(deleteRoomRecently(roomId),  giveUpRole(BaseApplication.getInstance(), roomId),
                    getUserBlockObservable(roomId, block),
                    ((deleteObservable, giveUpObservable, user_blockObservable) -> "")
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // With neither flag set, only the recent-room delete and the local block write run.
        return Observable.zip(deleteRoomRecently(roomId), getUserBlockObservable(roomId, block),
                ((deleteObservable, user_blockObservable) -> "")
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Boolean> checkBlockRoom(String roomId) {
        // The DAO lookup uses the current user id and roomId. It runs on the io scheduler, and its
        // result is delivered on the main thread.
        return Observable.<Boolean>create(emitter -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(LocalDb.Companion.getInstance(BaseApplication.getInstance()).blockRoomDao().isRoomBlocked(UserHelper.getUserId(), roomId));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<String> getUserBlockObservable(String roomId, boolean block) {
        return Observable.<String>create(emitter -> {

            if (block) {
                // A block stores the user id, the room id and the current chat room ref from
                // ChatRoomManager. The record therefore depends on what ChatRoomManager holds when
                // this runs.
                LocalDb.Companion.getInstance(BaseApplication.getInstance()).blockRoomDao().blockRoom(UserHelper.getUserId(), roomId, ChatRoomManager.getInstance().getChatRoomRef());
            } else {
                LocalDb.Companion.getInstance(BaseApplication.getInstance()).blockRoomDao().unblockRoom(UserHelper.getUserId(), roomId);
            }
            // The database write happens before the disposed check, so a block or unblock is
            // written even if the subscriber has already gone.
            if (!emitter.isDisposed()) {
                emitter.onNext("");
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Deletes the room from the server's recent rooms list. Every block branch uses it.
     */
    private Observable<String> deleteRoomRecently(String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.deleteRecentlyRoom(roomId))
                .compose(new ResultTransformer<>());
    }
}
