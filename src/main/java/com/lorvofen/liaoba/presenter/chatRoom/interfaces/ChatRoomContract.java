/*
 * Ties the room screen's three presenters to one Model: Presenter drives the whole screen through
 * View, while RoomOperationPresenter and TakeMicPresenter serve narrower views. Presenters take
 * what the screen holds (room id, seat, user), and the Model's calls take what the server needs,
 * often with a Context or an accessToken and without a room id. An implementing presenter converts
 * between the two. Every Model call returns an Observable, and results reach the screen through
 * the views' callbacks.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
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
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import io.reactivex.Observable;
import java.util.List;
import com.lorvofen.base.net.exception.ResponseThrowable;
import crystalmodule.CrystalModule;


/**
 * Contract of the voice room screen: entering and refreshing the room, seats, member roles,
 * room settings, PK, crystal boxes, YouTube, timers, and sharing the room.
 */
public interface ChatRoomContract {

    /** The callbacks ChatRoomPresenterImp gives the room screen. */
    interface View extends BaseView {
        /** The room entered. */
        void getRoomInfo(ChatRoom chatRoom);

        /** The room's latest state; is_refresh: a refresh the user asked for. */
        void refreshRoomInfo(ChatRoom chatRoom, boolean is_refresh);

        /** The user took seat pos. */
        void onUserUpSeat(int pos);

        /** successType 2: the room followed; 3, 5 to 8: an operation done. */
        void showSuccess(int successType, String msg);

        /** errorType 1: entering the room failed; 3: an operation failed. */
        void showError(int errorType, ResponseThrowable throwable);

        /**
         * Receives a ChatRoomUser, the same type the Presenter's killOutOfRoom takes.
         */
        void killOutOfRoomSuccess(ChatRoomUser chatRoomUser);

        /** The user's own room; null when the user has none. */
        void getMyRoom(ChatRoom chatRoom2);

        void getCurrentActivity(ChatRoomActivityBean currentActivity);

        /**
         * Takes one BroadcastBean, while the Model's getLastBroadcast emits a List of them.
         */
        void getLastBroadcast(BroadcastBean broadcastBean);

        void getFingerGuessingHistory(List<ChatRoomMessage> chatRoomMessageList);

        /**
         * Pairs the PkResult that the Model's getPkResult emits with a PkInfoBean, the type the
         * Presenter's getPkResult takes.
         */
        void getPkResult(PkResult pkResult, PkInfoBean pkInfoBean);

        /**
         * Pairs the PkInfoBean that the Model's acceptPk emits with a BroadcastBean, the type the
         * Presenter's acceptPk takes.
         */
        void acceptPk(PkInfoBean pkInfoBean, BroadcastBean broadcastBean);

        /** The crystal box's prize; null when it held none. */
        void getCrystalResult(CrystalMessageStructBean crystalResult);

        /** time: the seconds left on the crystal module's countdown. */
        void crystalModuleCountDown(CrystalModule module, int time);

        void isBackpackEmpty(boolean isEmpty);

        void showFirstRechargeDialog();

        /**
         * Carries a video id and URL, the same pair the Presenter's uploadYoutubeVideo takes
         * first.
         */
        void showUploadYoutubeVideoSuccess(String videoId, String videoUrl);

        /** type 1: uploaded (id: the server's id of the image or video). */
        void uploadCallbackResult(byte type, String path, boolean isVideo, String id);

        /** A tick of the room timer of timerType; time: the tick's index. */
        void timer(int timerType, Long time);

        /** A tick of the treasure timer of timerType for treasure id. */
        void treasureTimer(int timerType, Long time, String id);
    }

    /**
     * Most of these calls emit a String; the others emit a bean, a list, a Boolean, an Integer or
     * Long ticks.
     */
    interface Model extends BaseModel {
        Observable<String> editInfo(String roomId, int type, String content);
        Observable<String> setRoomPassword(Context context, String roomId, String password);
        Observable<String> upSeat(Context context, String roomId, int seat);
        /**
         * This call and the next two name their int status, where the Presenter's matching methods
         * name it seat.
         */
        Observable<String> changeSeatStatus(String roomId, int status, boolean isOpen);
        Observable<String> changeSeatMicStatus(String roomId, int status, boolean isOpen);
        Observable<String> changeSeatVoiceStatus(String roomId, int status, boolean isOpen, String userId);
        Observable<String> toMember(String roomId);
        Observable<String> inviteToSeat(String roomId, String userId, int seat);
        Observable<String> killOutOfSeat(String roomId, int status, String userId);
        /**
         * Takes no room id, only a status, a user id and an accessToken.
         */
        Observable<String> acceptInvite(int status, String userId, String accessToken);
        Observable<Boolean> checkIsFirstRechargeAndShowDialog();
        Observable<List<ChatRoom>> getMyRoom();
        Observable<Boolean> getBackpack();
        /**
         * Joining needs a Context and the password; refreshRoomInfo below takes the Context and
         * room id alone.
         */
        Observable<ChatRoom> joinRoom(Context context, String roomId, String password);
        Observable<String> levelRoom(Context context, String roomId);
        Observable<String> killOutOfRoom(Context context, String roomId, ChatRoomUser killer, long killTime);
        Observable<String> roomScreenMute(String roomId, boolean isMute);
        Observable<String> autoStartTheTurnGame(String roomId, boolean isOpen, TurntableGift gift);
        Observable<ChatRoomActivityBean> getCurrentActivity(String roomId);
        /**
         * Through roomPutToFirst, these calls take a Context and an accessToken but no room id,
         * whereas the Presenter's auth and room methods take a room id.
         */
        Observable<String> authCancel(Context context, String userId, String accessToken);
        Observable<String> roomClosure(Context context, String userId, String accessToken, String content);
        Observable<String> authSetMember(Context context, String userId, String accessToken);
        Observable<String> authSetAdmin(Context context, String userId, String accessToken);
        Observable<String> roomSuperLock(Context context, String userId, String accessToken);
        Observable<Integer> getUserPermissionToOperation(Context context, String userId, String accessToken);
        Observable<String> roomPutToFirst(Context context, String accessToken);
        Observable<List<BroadcastBean>> getLastBroadcast();
        Observable<String> messageClear(String roomId);
        Observable<String> reportInvite(String userId, String accessToken);
        Observable<String> screenClean(String roomId);
        Observable<PkResult> getPkResult(Context context, String roomId);
        Observable<PkInfoBean> acceptPk(Context context, String roomId, String competitorRoomId);
        Observable<CrystalMessageStructBean> getCrystalResult(String boxId);
        Observable<RoomLevelBean> checkFlashPhotoPermission(String roomId);
        Observable<List<ChatRoomMessage>> getFingerGuessingHistory(Context context, String roomId);
        /**
         * Emits Long ticks, while the View's crystalModuleCountDown takes the CrystalModule and an
         * int time.
         */
        Observable<Long> crystalModuleCountDown(int delayTime);
        /**
         * Takes the same delay, period and total as both Presenter startTimer overloads and emits
         * Long ticks, the type the View's timer and treasureTimer receive. For example, delay 1,
         * period 2 and total 3 give ticks at 1, 3 and 5 seconds.
         */
        Observable<Long> startTimer(int delay, int period, int total);
        Observable<String> operateYoutubeVideo(int operateType, String roomId, int pos);
        Observable<ChatRoom> refreshRoomInfo(Context context, String roomId);
        /**
         * Emits a ChatRoomInfoChangeMessage, while RoomOperationView's meetingOn takes hours as a
         * long.
         */
        Observable<ChatRoomInfoChangeMessage> roomMeetingOn(String roomId, boolean isOn);
        Observable<String> subscribeActivity(String id, boolean isOn);
        Observable<String> uploadYoutubeVideo(String videoTitle, String videoId, String roomId);
        Observable<ChatRoomImageBean> uploadImage(Context context, ChatRoomImageBean chatRoomImageBean);
        Observable<String> liveManager(String roomId, int op, String liveId);
    }


    /**
     * Every method returns void, so results come back through View callbacks rather than return
     * values.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The Model's joinRoom also needs a Context, which this signature does not carry.
         */
        public abstract void joinRoom(String roomId, String password);

        public abstract void refreshRoomInfo(String roomId, boolean isRefresh);

        public abstract void upSeat(String roomId, int seat);

        public abstract void changeSeatStatus(String roomId, int seat, boolean isOpen);

        public abstract void changeSeatMicStatus(String roomId, int seat, boolean isOpen);

        public abstract void changeSeatVoiceStatus(String roomId, int seat, boolean isOpen, String userId);

        /** Joins the room's members; type 1 enters the room (with password) afterwards. */
        public abstract void toMember(String roomId, String password, int type);

        public abstract void inviteToSeat(String roomId, String userId, int seat);

        public abstract void killOutOfSeat(String roomId, int seat, String userId);

        public abstract void killOutOfRoom(String roomId, ChatRoomUser user, long killTime);

        public abstract void authCancel(String roomId, String userId, String userName);

        public abstract void authSetAdmin(String roomId, String userId, String userName);

        public abstract void authSetMember(String roomId, String userId, String userName);

        /**
         * Takes reasonId and evidence, while the Model's roomClosure takes a userId, an
         * accessToken and a single content string.
         */
        public abstract void roomClosure(String roomId, String reasonId, String evidence);

        public abstract void roomPutToFirst(String roomId);

        public abstract void roomSuperLock(String roomId, String remark);

        /** type 1 follows the room, 2 unfollows it. */
        public abstract void roomAttention(String roomId, int type);

        /**
         * Like joinRoom, the Model's setRoomPassword takes a Context that this signature does not
         * carry.
         */
        public abstract void setRoomPassword(String roomId, String password);

        public abstract void screenClean(String roomId);

        public abstract void getMyRoom();

        public abstract void getCurrentActivity(String roomId);

        public abstract void getLastBroadcast();

        /**
         * Typed Object, so the compiler checks nothing about micSeats; the Model's
         * getFingerGuessingHistory takes a Context and a room id instead.
         */
        public abstract void getFingerGuessingHistory(Object micSeats);

        public abstract void getPkResult(PkInfoBean pkInfoBean);

        public abstract void acceptPk(String roomId, BroadcastBean broadcastBean);

        public abstract void getBackpackInfo();

        /**
         * The Model's operateYoutubeVideo takes the same operateType and pos, with a roomId where
         * this method takes id.
         */
        public abstract void operateYoutubeVideo(int operateType, String id, int pos);

        public abstract void uploadYoutubeVideo(String videoId, String videoUrl, String roomId);

        /** Ticks of timerType: after delay seconds, every period seconds, total of them. */
        public abstract void startTimer(int timerType, int delay, int period, int total);

        /** Ticks of the treasure timer of timerType for treasure id. */
        public abstract void startTimer(int timerType, String id, int delay, int period, int total);
    }

    /** The view of RoomOperationPresenter: meetings and the public screen's mute. */
    interface RoomOperationView extends BaseView {
        /** hours: the hours the meeting mode has left. */
        void meetingOn(long hours);

        /**
         * Reports a boolean isClose, as RoomOperationPresenter's screenMute takes; the Model's
         * roomScreenMute names its flag isMute.
         */
        void screenMute(boolean isClose);
    }

    /**
     * Shares Presenter's Model but reports to RoomOperationView, which declares just meetingOn and
     * screenMute; messageClear has no callback of its own there.
     */
    abstract class RoomOperationPresenter extends BasePresenter<RoomOperationView, Model> {
        public abstract void meetingOn(String roomId, boolean isOn);
        public abstract void messageClear(String roomId);
        public abstract void screenMute(String roomId, boolean isClose);
    }

    /**
     * Needs only upSeat, so a screen can take a seat through TakeMicView without implementing the
     * whole room View.
     */
    abstract class TakeMicPresenter extends BasePresenter<TakeMicView, Model> {
        /**
         * Named position here and seat in Presenter.upSeat; the Model's upSeat also needs a
         * Context.
         */
        public abstract void upSeat(String roomId, int position);
    }

    interface TakeMicView extends BaseView {
        void onUserUpSeat(int position);
    }
}
