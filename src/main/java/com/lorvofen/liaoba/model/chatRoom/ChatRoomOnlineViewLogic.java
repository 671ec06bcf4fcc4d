/*
 * Backs the chat room online view with server calls and a local blocked-room table. Network
 * methods build an ApiClient, create a service, send a map from the ParamsMapUtils helpers and
 * pipe the reply through ResultTransformer. The member-list methods then derive each member's
 * level badges on the computation pool and deliver the list on the main thread. Blocking state
 * lives in the LocalDb blockRoomDao, keyed by the current user id from UserHelper. checkBlockRoom
 * reads what userBlockRoom writes, and userBlockRoom zips the private helpers together, picking
 * which server calls to include from its flags.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;
import android.text.TextUtils;

import app.util.LevelBadges;
import app.util.UserHelper;

import chatroom.ChatRoomManager;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.UserApi;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.OnlineBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomOnlineViewContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

public class ChatRoomOnlineViewLogic implements ChatRoomOnlineViewContract.Model {

    /**
     * Posts the room's removal from the recent-room list; it is the first source of every zip in
     * userBlockRoom.
     */
    private Observable<String> deleteRoomRecently(String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(HomeParamsMapUtils.deleteRecentlyRoom(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * 执行本地黑名单操作
     */
    private Observable<String> getUserBlockObservable(String roomId, boolean isBlock) {
        // Runs the DAO write on the io scheduler and emits one empty string once it returns; if
        // the DAO throws, Observable.create routes the exception to the subscriber as onError.
        return Observable.<String>create(emitter -> {
            //写入数据库
            if (isBlock) {
                // Blocking stores the user id, the room id and the current room ref from
                // ChatRoomManager, all read when the Observable is subscribed.
                LocalDb.Companion.getInstance(BaseApplication.getContext()).blockRoomDao()
                        .blockRoom(UserHelper.getUserId(), roomId, ChatRoomManager.getInstance().getChatRoomRef());
            } else {//从数据库移除
                // Unblocking needs only the user id and the room id.
                LocalDb.Companion.getInstance(BaseApplication.getContext()).blockRoomDao()
                        .unblockRoom(UserHelper.getUserId(), roomId);
            }
            //通知完成
            if (!emitter.isDisposed()) {
                // The empty string carries no data; callers only wait for the emission.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Private give-up-role request, reached only through userBlockRoom.
     */
    private Observable<String> giveUpRole(Context context, String roomId) {
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * @param type 关注或取关
     */
    private Observable<String> roomAttention(Context context, String roomId, int type) {
        // userBlockRoom always passes 2 as type, which is labelled there as unfollow.
        return ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(roomId, type))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<Boolean> checkBlockRoom(String roomId) {
        // Queries the DAO on the io scheduler and delivers the boolean on the main thread; the
        // lookup is skipped if the subscriber has already disposed.
        return Observable.<Boolean>create(emitter -> {
            if (!emitter.isDisposed()) {
                boolean result = LocalDb.Companion.getInstance(BaseApplication.getContext()).blockRoomDao()
                        .isRoomBlocked(UserHelper.getUserId(), roomId);
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OnlineBean> getAbnormalList(String roomId, List<String> targets) {
        // Sends the room id together with the target user ids and returns the server's OnlineBean.
        return ApiClient.getInstance().showLoading(false).build().create(ChatRoomApi.class)
                .getRealOnlineList(ChatRoomParamsMapUtils.getOnlineRealListParams(roomId, targets))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId) {
        // Always asks for page 1 of the member list.
        return ApiClient.getInstance().showLoading(true).build().create(ChatRoomApi.class)
                .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomMemberListParams(1, roomId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<User> getCreatorInfo(String creatorId) {
        // No showLoading call is made here, unlike most of the requests in this class.
        return ApiClient.getInstance().build().create(UserApi.class)
                .getUserInfo(UserParamsMapUtils.getUserDetailParams(creatorId))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId, int page) {
        // subscribeOn(io) puts the request on the io pool. After the reply, observeOn moves the
        // level loop to the computation pool, and then delivery moves to the main thread.
        return ApiClient.getInstance().showLoading(true).build().create(ChatRoomApi.class)
                .getOnlineList(ChatRoomParamsMapUtils.getOnlineListParams(roomId, page))
                .compose(new ResultTransformer<>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(members -> Observable.<List<ChatRoomOnlineMember>>create(emitter -> {
                    // Uses the same level derivation as the member list: active, charm and wealth
                    // indices from active_value, charm_value and contribution_value, written into
                    // the members in place.
                    for (ChatRoomOnlineMember member : members) {
                        member.setActiveLevel(LevelBadges.activeLevelIndex(member.getActive_value()));
                        member.setCharmLevel(LevelBadges.charmLevelIndex(member.getCharm_value()));
                        member.setWealthLevel(LevelBadges.wealthLevelIndex(member.getContribution_value()));
                    }

                    //每项均处理一遍后，发送结果
                    if (!emitter.isDisposed()) {
                        emitter.onNext(members);
                        emitter.onComplete();
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ChatRoomOnlineMember>> searchUser(String roomId, String userId) {
        return ApiClient.getInstance().build().create(UserApi.class)
                .searchRoomUser(ChatRoomParamsMapUtils.searchRoomUser(roomId, userId))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.computation())
                .flatMap(members -> Observable.<List<ChatRoomOnlineMember>>create(emitter -> {
                    // An explicit Iterator lets hidden members be removed during the walk; calling
                    // remove on the list inside a for-each loop can throw
                    // ConcurrentModificationException.
                    Iterator<ChatRoomOnlineMember> iterator = members.iterator();
                    while (iterator.hasNext()) {
                        ChatRoomOnlineMember member = iterator.next();
                        // A member with isRankHint set is dropped unless it is the current user.
                        // For example, [A hidden, B visible, me hidden] is emitted as [B, me], and
                        // only kept members get their levels filled.
                        if (member.isRankHint() && !TextUtils.equals(UserHelper.getUserId(), member.getUser_id())) {
                            iterator.remove();//非自己的隐身后不显示
                        } else {
                            member.setActiveLevel(LevelBadges.activeLevelIndex(member.getActive_value()));
                            member.setCharmLevel(LevelBadges.charmLevelIndex(member.getCharm_value()));
                            member.setWealthLevel(LevelBadges.wealthLevelIndex(member.getContribution_value()));
                        }
                    }

                    //每项均处理一遍后，发送结果
                    if (!emitter.isDisposed()) {
                        emitter.onNext(members);
                        emitter.onComplete();
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据参数执行相应的黑名单操作
     *
     * @param roomId       房间id
     * @param isBlock      true:拉黑 / false:取消拉黑
     * @param isAttention  是否取消关注
     * @param isGiveUpRole 是否取消麦客权限
     * @return Observable<String> 结果为空字符串
     */
    @Override
    public Observable<String> userBlockRoom(String roomId, boolean isBlock, boolean isAttention, boolean isGiveUpRole) {
        // Unblocking touches only the local table: no recent-list, follow or role request is sent,
        // and both other flags are ignored.
        if (!isBlock) {
            return getUserBlockObservable(roomId, isBlock);
        }

        // From here isBlock is true. The four flag cases are exclusive and checked from most work
        // to least. zip waits for one emission from every source and maps them to an empty string,
        // and an error from any source fails the whole result.
        if (isAttention && isGiveUpRole) {
            return Observable.zip(
                    deleteRoomRecently(roomId),//删除房间最近记录
                    roomAttention(BaseApplication.getContext(), roomId, 2),//取消关注
                    giveUpRole(BaseApplication.getContext(), roomId),//放弃麦客权限
                    getUserBlockObservable(roomId, isBlock),//黑名单操作
                    (aString, s, s2, s3) -> "")//合并结果不使用
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Example: isAttention true and isGiveUpRole false give three sources, which are
        // recent-list removal, unfollow and the local block.
        if (isAttention) {
            return Observable.zip(
                    deleteRoomRecently(roomId),
                    roomAttention(BaseApplication.getContext(), roomId, 2),
                    getUserBlockObservable(roomId, isBlock),
                    (aString, s, s2) -> "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // If the role is given up but the room is still followed, the sources are recent-list
        // removal, the role request and the local block.
        if (isGiveUpRole) {
            return Observable.zip(
                    deleteRoomRecently(roomId),
                    giveUpRole(BaseApplication.getContext(), roomId),
                    getUserBlockObservable(roomId, isBlock),
                    (aString, s, s2) -> "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // With neither flag set, only the recent-list removal and the local block are combined.
        return Observable.zip(
                deleteRoomRecently(roomId),
                getUserBlockObservable(roomId, isBlock),
                (aString, s) -> "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
