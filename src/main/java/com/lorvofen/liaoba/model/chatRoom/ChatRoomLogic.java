/*
 * Implements the chat room model contract as a set of stateless request factories. Each method
 * builds its request parameters with ChatRoomParamsMapUtils, HomeParamsMapUtils or
 * RequestParamsBuilder (an "op" name plus a module name), gets a service interface from the
 * ApiClient singleton, and passes the response through ResultTransformer to return an Observable
 * for the presenter. A few methods add work after the response: they switch to a background
 * scheduler, reshape or reduce the data, then move back to the Android main thread. The only state
 * shared across calls is the recharge flag cached in ChatRoomManager. The class itself holds no
 * fields, so its methods can be called in any order.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomImageBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomInfoChangeMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GamesBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import chatroom.ChatRoomManager;

import network.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import upload.ImageUploader;
import io.reactivex.schedulers.Schedulers;

/**
 * Every method returns a new Observable. Request parameters are built when the method is called,
 * so null arguments that are dereferenced here fail at call time rather than as an Observable
 * error.
 */
public class ChatRoomLogic implements ChatRoomContract.Model {
    /**
     * Sends the room id, an edit type and the new content through CommonApi.postResult. The type
     * is passed through to the parameter builder without being checked here.
     */
    @Override
    public Observable<String> editInfo(String roomId, int type, String content) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomInfoEditParams(roomId, type, content))
                .compose(new ResultTransformer<>());
    }

    /**
     * The context argument is not used. Only the room id and the password go into the parameters.
     */
    @Override
    public Observable<String> setRoomPassword(Context context, String roomId, String password) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomPasswordSetParams(roomId, password))
                .compose(new ResultTransformer<>());
    }

    /**
     * Requests a seat by its seat number. The context is not used, and the seat value is passed
     * through unchecked.
     */
    @Override
    public Observable<String> upSeat(Context context, String roomId, int seat) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomUpSeatParams(roomId, seat))
                .compose(new ResultTransformer<>());
    }

    /**
     * Leaves out showLoading, so the chain uses whatever loading setting ApiClient applies by
     * default. The same holds for each chain below that skips that call.
     */
    @Override
    public Observable<String> changeSeatStatus(String roomId, int status, boolean isOpen) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getSeatStatusChangeParams(roomId, status, isOpen))
                .compose(new ResultTransformer<>());
    }

    /**
     * Same request shape as changeSeatStatus, but with the mic-status parameter builder.
     */
    @Override
    public Observable<String> changeSeatMicStatus(String roomId, int status, boolean isOpen) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getSeatMicStatusChangeParams(roomId, status, isOpen))
                .compose(new ResultTransformer<>());
    }

    /**
     * Unlike the other two seat-status calls, this one also names the user whose voice status
     * changes.
     */
    @Override
    public Observable<String> changeSeatVoiceStatus(String roomId, int status, boolean isOpen, String userId) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getSeatVoiceStatusChangeParams(roomId, status, isOpen, userId))
                .compose(new ResultTransformer<>());
    }

    /**
     * Builds its parameters from the room id alone.
     */
    @Override
    public Observable<String> toMember(String roomId) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getToMemberParams(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * Names the target user and the seat number they are invited to.
     */
    @Override
    public Observable<String> inviteToSeat(String roomId, String userId, int seat) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getInviteToSeatParams(roomId, userId, seat))
                .compose(new ResultTransformer<>());
    }

    /**
     * Passes a status value and the user id to remove from a seat.
     */
    @Override
    public Observable<String> killOutOfSeat(String roomId, int status, String userId) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getKillOutOfSeatParams(roomId, status, userId))
                .compose(new ResultTransformer<>());
    }

    /**
     * Identifies the request by user id and access token only; no room id is sent.
     */
    @Override
    public Observable<String> acceptInvite(int status, String userId, String accessToken) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.acceptInvite(status, userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Answers from a cache when it can. If ChatRoomManager already holds recharge state 1, it
     * emits true without a request. Otherwise it fetches the "get_config_rule" config:
     * isRecharge() == 1 stores state 1 and emits true, and any other value stores state 2 and
     * emits false. State 2 does not short-circuit, so a later call asks again. For example: state
     * 0, config returns 0, so state becomes 2 and the call emits false. Next call, config returns
     * 1, so state becomes 1 and the call emits true, and every call after that skips the network.
     */
    @Override
    public Observable<Boolean> checkIsFirstRechargeAndShowDialog() {
        //已经充值
        if (ChatRoomManager.getInstance().getRechargeState() == 1) {
            // This cached path applies no observeOn, so the value reaches the subscriber on the
            // thread that subscribes. The network path ends on the main thread.
            return Observable.create(emitter -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                }
            });
        } else {
            return ApiClient.getInstance()
                    .build()
                    .create(CommonApi.class)
                    .getAppConfig(new RequestParamsBuilder().add("op", "get_config_rule").build("deploy"))
                    .compose(new ResultTransformer<>())
                    .observeOn(Schedulers.computation())
                    .flatMap(commonConfigBean -> Observable.create((ObservableEmitter<Boolean> emitter) -> {
                        //首充
                        if (commonConfigBean.isRecharge() == 1) {
                            // Caching state 1 is what lets later calls take the shortcut branch
                            // above.
                            ChatRoomManager.getInstance().setRechargeState(1);
                            if (!emitter.isDisposed()) {
                                emitter.onNext(true);
                            }
                        } else {
                            // State 2 records the last answer, but the check above still falls
                            // through to the network when the state is 2.
                            ChatRoomManager.getInstance().setRechargeState(2);
                            if (!emitter.isDisposed()) {
                                emitter.onNext(false);
                            }
                        }
                    }))
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Passes the fixed arguments 4 and 1 to HomeParamsMapUtils.getChatRoomByType and returns the
     * room list as delivered.
     */
    @Override
    public Observable<List<ChatRoom>> getMyRoom() {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(HomeApi.class)
                .getChatRoomList(HomeParamsMapUtils.getChatRoomByType(4, 1))
                .compose(new ResultTransformer<>());
    }

    /**
     * Reduces the first bag page, getBagList(1, 0), to one Boolean: true when no item has a
     * positive count. Examples: an empty list emits true; counts [0, 0] emit true; counts [0, 3]
     * emit false at the second item and stop the loop.
     */
    @Override
    public Observable<Boolean> getBackpack() {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getBagList(ChatRoomParamsMapUtils.getBagList(1, 0))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.io())
                .flatMap(backpackBeans -> Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    // The flag starts true so that an empty list, or a list whose counts are all
                    // zero, reaches the final emit. It is cleared as soon as a positive count is
                    // seen.
                    boolean isEmpty = true;
                    if (!backpackBeans.isEmpty()) {
                        for (BackpackBean backpackBean : backpackBeans) {
                            if (backpackBean.getNumberForInt() > 0) {
                                isEmpty = false;
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(false);
                                }
                                // Stopping at the first positive item keeps the result to a single
                                // false.
                                break;
                            }
                        }
                    }
                    // Because the flag was cleared on any positive count, true is emitted only
                    // when none was found. This keeps the result to one value.
                    if (isEmpty && !emitter.isDisposed()) {
                        emitter.onNext(true);
                    }
                }))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the full ChatRoom for the given room id. The password goes into the parameters as
     * given and may be null or empty. The context is not used.
     */
    @Override
    public Observable<ChatRoom> joinRoom(Context context, String roomId, String password) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getJoinRoomParams(roomId, password))
                .compose(new ResultTransformer<>());
    }

    /**
     * Posts only the room id; the response string is returned unchanged.
     */
    @Override
    public Observable<String> levelRoom(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getLevelChatRoomParams(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * Reads killer.getId() while building the parameters, so a null killer throws here, before any
     * Observable exists. The killTime value is passed through as given.
     */
    @Override
    public Observable<String> killOutOfRoom(Context context, String roomId, ChatRoomUser killer, long killTime) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getKillOutOfRoomParams(roomId, killer.getId(), killTime))
                .compose(new ResultTransformer<>());
    }

    /**
     * Encodes the boolean as a string for the server: "1" when muting and "2" when unmuting.
     */
    @Override
    public Observable<String> roomScreenMute(String roomId, boolean isMute) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.setRoomScreenMute(roomId, isMute ? "1" : "2"))
                .compose(new ResultTransformer<>());
    }

    /**
     * The gift must be non-null, because its id and number are read while the parameters are
     * built.
     */
    @Override
    public Observable<String> autoStartTheTurnGame(String roomId, boolean isOpen, TurntableGift gift) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getTurntableStartParams(roomId, isOpen, gift.getId(), gift.getNumber()))
                .compose(new ResultTransformer<>());
    }

    /**
     * Returns the room's current ChatRoomActivityBean, parsed by ChatRoomApi.
     */
    @Override
    public Observable<ChatRoomActivityBean> getCurrentActivity(String roomId) {
        return ApiClient.getInstance()
                .build()
                .create(ChatRoomApi.class)
                .getCurrentActivity(ChatRoomParamsMapUtils.getCurrentActvityParams(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * This method and the auth methods after it identify the target by user id plus access token.
     * Each one ignores its context argument.
     */
    @Override
    public Observable<String> authCancel(Context context, String userId, String accessToken) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getChatRoomAuthCancelParams(userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Adds a free-text content value to the user id and token.
     */
    @Override
    public Observable<String> roomClosure(Context context, String userId, String accessToken, String content) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomClosureParams(userId, accessToken, content))
                .compose(new ResultTransformer<>());
    }

    /**
     * Uses the new-member parameter builder.
     */
    @Override
    public Observable<String> authSetMember(Context context, String userId, String accessToken) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getNewChatRoomMemberSetParams(userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Same shape as authSetMember, but with the admin parameter builder.
     */
    @Override
    public Observable<String> authSetAdmin(Context context, String userId, String accessToken) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getNewChatRoomAdminSetParams(userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Sends only the user id and access token.
     */
    @Override
    public Observable<String> roomSuperLock(Context context, String userId, String accessToken) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomSuperLockParams(userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Uses postResultInteger, so the server result arrives as an Integer. What each value allows
     * is left to the caller.
     */
    @Override
    public Observable<Integer> getUserPermissionToOperation(Context context, String userId, String accessToken) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResultInteger(ChatRoomParamsMapUtils.getUserPermissionParams(userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Needs only the access token; no room id is sent.
     */
    @Override
    public Observable<String> roomPutToFirst(Context context, String accessToken) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getRoomPutToFirstParams(accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Requests broadcast list page 1, through HomeApi.
     */
    @Override
    public Observable<List<BroadcastBean>> getLastBroadcast() {
        return ApiClient.getInstance().showLoading(false).build()
                .create(HomeApi.class)
                .getBroadcastList(HomeParamsMapUtils.getBroadcastListParams(1))
                .compose(new ResultTransformer<>());
    }

    /**
     * Builds the parameters inline: op "room_clear_msg" and the room id, under the "room_set"
     * module with buildParam. The request goes through CommonApi.
     */
    @Override
    public Observable<String> messageClear(String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "room_clear_msg").put("room_id", roomId).buildParam("room_set"))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> reportInvite(String userId, String accessToken) {
        return ApiClient.getInstance()
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.reportInvite(userId, accessToken))
                .compose(new ResultTransformer<>());
    }

    /**
     * Sends the same "room_clear_msg" parameters as messageClear, but through ChatRoomApi. It
     * calls create directly on the ApiClient instance, without the showLoading and build steps.
     */
    @Override
    public Observable<String> screenClean(String roomId) {
        return ApiClient.getInstance().create(ChatRoomApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "room_clear_msg")
                        .put("room_id", roomId)
                        .buildParam("room_set"))
                .compose(new ResultTransformer<>());
    }


    /**
     * Fetches the PK result for one room. The context is not used.
     */
    @Override
    public Observable<PkResult> getPkResult(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getPkResult(ChatRoomParamsMapUtils.getPkResultParams(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * Sends both the local room id and the competitor's room id, and returns the PkInfoBean that
     * the server builds.
     */
    @Override
    public Observable<PkInfoBean> acceptPk(Context context, String roomId, String competitorRoomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .acceptPk(ChatRoomParamsMapUtils.getAcceptPkParams(roomId, competitorRoomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * Uses the add/build form of RequestParamsBuilder, not put/buildParam: op "check_reward" with
     * the box id, under the "crystal" module.
     */
    @Override
    public Observable<CrystalMessageStructBean> getCrystalResult(String boxId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getCrystalResult(new RequestParamsBuilder()
                        .add("id", boxId)
                        .add("op", "check_reward")
                        .build("crystal"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Fetches the RoomLevelBean through op "room_level". Whether flash photos are allowed is
     * judged by the caller from that bean.
     */
    @Override
    public Observable<RoomLevelBean> checkFlashPhotoPermission(String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getRoomLevel(new RequestParamsBuilder().add("room_id", roomId).add("op", "room_level").build("room_set"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Returns the history as a list of ChatRoomMessage, parsed by ChatRoomApi.
     */
    @Override
    public Observable<List<ChatRoomMessage>> getFingerGuessingHistory(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .getFingerGuessingHistory(ChatRoomParamsMapUtils.getFingerGuessingHistory(roomId))
                .compose(new ResultTransformer<>());
    }

    /**
     * The first tick comes after one second, then one tick per second. take(delayTime) ends the
     * stream after delayTime values. Example: delayTime 5 emits 0 to 4 at seconds 1 to 5 and then
     * completes. A value of 0 completes at once with no tick, and a negative value makes take
     * throw IllegalArgumentException. Ticks are delivered on the main thread.
     */
    @Override
    public Observable<Long> crystalModuleCountDown(int delayTime) {
        return Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(delayTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A general form of the countdown above. The first tick comes after delay seconds, then one
     * tick every period seconds, for total values. Example: delay 0, period 2, total 3 emits 0, 1
     * and 2 at 0s, 2s and 4s, then completes.
     */
    @Override
    public Observable<Long> startTimer(int delay, int period, int total) {
        return Observable.interval(delay, period, TimeUnit.SECONDS)
                .take(total)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The operation type and list position are passed through to the parameter builder unchanged.
     */
    @Override
    public Observable<String> operateYoutubeVideo(int operateType, String roomId, int pos) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.operateRoomYoutube(operateType, roomId, pos))
                .compose(new ResultTransformer<>());
    }

    /**
     * Requests room details with showLoading(true), the only call here that sets it to true. On
     * the io scheduler it then picks at most one third-party game entry and stores it through
     * setGameInfo. The checks run in a fixed order: ludo, domino, okey, drum, uno, commonGame. The
     * first entry whose game info has a non-empty id wins, so if both ludo and uno have ids, ludo
     * is chosen. The ChatRoom is changed in place and delivered on the main thread.
     */
    @Override
    public Observable<ChatRoom> refreshRoomInfo(Context context, String roomId) {
        return ApiClient.getInstance()
                .showLoading(true)
                .build()
                .create(ChatRoomApi.class)
                .getChatRoomInfo(ChatRoomParamsMapUtils.getChatRoomDetailInfo(roomId))
                .compose(new ResultTransformer<>())
                .observeOn(Schedulers.io())
                .map(chatRoom -> {
                    //处理第三方游戏数据
                    GamesBean gamesBean = chatRoom.getThird_game_info();
                    // A room with no third-party game data passes through unchanged.
                    if (gamesBean == null) {
                        return chatRoom;
                    }
                    if (gamesBean.getLudo() != null
                            && gamesBean.getLudo().getGameInfo() != null
                            && !TextUtils.isEmpty(gamesBean.getLudo().getGameInfo().getId())) {
                        // Each branch tags the chosen entry with a fixed game-type value before
                        // storing it: -1 here, then -2, -3, -4, and 1 for uno.
                        gamesBean.getLudo().setGameType(-1);
                        gamesBean.setGameInfo(gamesBean.getLudo());
                    } else if (gamesBean.getDomino() != null
                            && gamesBean.getDomino().getGameInfo() != null
                            && !TextUtils.isEmpty(gamesBean.getDomino().getGameInfo().getId())) {
                        gamesBean.getDomino().setGameType(-2);
                        gamesBean.setGameInfo(gamesBean.getDomino());
                    } else if (gamesBean.getOkey() != null
                            && gamesBean.getOkey().getGameInfo() != null
                            && !TextUtils.isEmpty(gamesBean.getOkey().getGameInfo().getId())) {
                        gamesBean.getOkey().setGameType(-3);
                        gamesBean.setGameInfo(gamesBean.getOkey());
                    } else if (gamesBean.getDrum() != null
                            && gamesBean.getDrum().getGameInfo() != null
                            && !TextUtils.isEmpty(gamesBean.getDrum().getGameInfo().getId())) {
                        gamesBean.getDrum().setGameType(-4);
                        gamesBean.setGameInfo(gamesBean.getDrum());
                    } else if (gamesBean.getUno() != null
                            && gamesBean.getUno().getGameInfo() != null
                            && !TextUtils.isEmpty(gamesBean.getUno().getGameInfo().getId())) {
                        // Uno is the only one of these tagged with a positive type value.
                        gamesBean.getUno().setGameType(1);
                        gamesBean.setGameInfo(gamesBean.getUno());
                    } else if (gamesBean.getCommonGame() != null
                            && gamesBean.getCommonGame().getGameInfo() != null
                            && !TextUtils.isEmpty(gamesBean.getCommonGame().getGameInfo().getGameId())) {
                        gamesBean.setGameInfo(gamesBean.getCommonGame());
                    }
                    // If no entry matched, setGameInfo is never called and the room keeps whatever
                    // game info it already had.
                    return chatRoom;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps the boolean to type "11" for on and "12" for off, with op "RoomMeeting" under the
     * "room" module. The reply is parsed as a ChatRoomInfoChangeMessage.
     */
    @Override
    public Observable<ChatRoomInfoChangeMessage> roomMeetingOn(String roomId, boolean isOn) {
        return ApiClient.getInstance().build().create(ChatRoomApi.class)
                .roomMeetingOn(new RequestParamsBuilder()
                        .add("op","RoomMeeting")
                        .add("room_id",roomId)
                        .add("type", isOn?"11":"12")
                        .build("room"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Builds its parameters with HomeParamsMapUtils' activity-follow builder, passing the id and
     * the on/off flag.
     */
    @Override
    public Observable<String> subscribeActivity(String id, boolean isOn) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getActivityFollowParams(id, isOn))
                .compose(new ResultTransformer<>());
    }

    /**
     * Posts op "upload_video" under the "index_youtube" module, with the room id, the two video
     * values and is_auto fixed to 1.
     */
    @Override
    public Observable<String> uploadYoutubeVideo(String videoTitle, String videoId, String roomId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("op", "upload_video")
                        .put("room_id", roomId)
                        .put("video_id", videoTitle)
                        .put("video_url", videoId)
                        .put("is_auto", 1)
                        .buildParam("index_youtube"))
                .compose(new ResultTransformer<>());
    }

    /**
     * Turns ImageUploader's callback API into an Observable. The upload starts from the bean's
     * current url. On success the same bean instance gets the returned url and is emitted, so the
     * caller's object is changed. subscribeOn(io) makes upload() start on an io thread, and
     * results are observed on the main thread.
     */
    @Override
    public Observable<ChatRoomImageBean> uploadImage(Context context, ChatRoomImageBean chatRoomImageBean) {
        return Observable.create((ObservableEmitter<ChatRoomImageBean> emitter) -> {
            BaseApplication.getInstance().getImageUploader().upload(chatRoomImageBean.getUrl(), new ImageUploader.UploadCallback() {
                @Override
                public void onProgress(int percent) {
                    // Progress goes only to the interface's default method; no progress is passed
                    // on to the subscriber.
                    ImageUploader.UploadCallback.super.onProgress(percent);
                }

                @Override
                public void onSuccess(String url, String serverUrl) {
                    // Stores the first url argument; serverUrl is not used.
                    chatRoomImageBean.setUrl(url);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(chatRoomImageBean);
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    if (!emitter.isDisposed()) {
                        // A failure reaches the subscriber as a bare Throwable, and errorMsg is
                        // not attached to it.
                        emitter.onError(new Throwable());
                    }
                }
            });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The numeric op argument goes under the "type" key, while "op" is fixed to
     * "room_live_handle". These parameters are built with buildJsonObjectParam, unlike the
     * buildParam calls in the other inline requests.
     */
    @Override
    public Observable<String> liveManager(String roomId, int op, String liveId) {
        return ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder()
                        .put("type", op)
                        .put("op", "room_live_handle")
                        .put("live_id", liveId)
                        .put("room_id", roomId)
                        .buildJsonObjectParam("room_set"))
                .compose(new ResultTransformer<>());
    }


}
