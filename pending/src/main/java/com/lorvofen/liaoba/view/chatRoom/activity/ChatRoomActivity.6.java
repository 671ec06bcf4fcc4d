package com.lorvofen.liaoba.view.chatRoom.activity;

import number.NumberParser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import com.luck.picture.lib.entity.LocalMedia;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableView;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import app.dorvoro.ui.CharmCalculationDialogs;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import crystal.CountdownDialog;
import crystal.CrystalHelper;
import crystalmodule.CrystalModule;
import app.chatroom.model.BooleanPair;
import app.chatroom.model.LabeledItem;
import app.chatroom.model.RoomUserEntry;
import app.chatroom.model.ValueFlag;
import game.GameContainer;
import app.chatroom.games.GamesControllerCompat;
import app.chatroom.gift.GiftDialog;
import app.chatroom.lottery.LotteryFloatController;
import room.EmojiPlayItem;
import permission.PermissionRequest;
import com.lorvofen.liaoba.view.chatRoom.activity.PkAnimator;
import queue.CrystalCallback;
import queue.CrystalEffect;
import queue.CrystalPlayer;
import roomsession.MicSeatInfo;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.FingerGuessingDialog2;
import chatroom.action.ChatRoomEventType;
import chatroom.seat.ChatRoomSeatPanel;
import com.opensource.svgaplayer.SVGADrawable;
import toast.ToastUtils;
import app.util.BitmapUtil;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.UserHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Chat room screen. Callbacks may arrive off the UI thread and post their work with runOnUiThread.
 * Most of them are dropped once the activity is finishing.
 */
@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {
    @Override
    public void onSeatCountChanged(int count) {
        if (isFinishing()) return;
        runOnUiThread(() -> updateSeatCount(count));
    }

    private String roomId;
    private String channelName;
    private ChatRoom chatRoom;
    private PopupWindow popupWindow;
    private String pendingPassword;
    MicSeatInfo currentRoomInfo;
    private LocalMedia selectedMedia;

    @Override
    public void onUnreadChanged(int count) {
        runOnUiThread(() -> updateUnreadDot(count));
    }

    private ChatRoomDetailDialog2 chatRoomHeader;
    private ChatRoomMusicDialog musicDialog;
    private LotteryFloatController lotteryController;
    private GiftDialog giftDialog;
    private FingerGuessingDialog2 fingerGuessingDialog;
    private CharmCalculationDialogs charmDialogs;
    private CountdownDialog countdownDialog;
    private CrystalHelper crystalHelper;
    private GamesControllerCompat gameManager;
    //转盘
    private TurntableView turntableView;
    //游戏
    private ChatRoomSeatPanel fruitGameView;
    private LiveRoomHelper liveView;
    private AnimManager animManager;
    private Animation countdownAnimation;
    private CrystalMessageStructBean crystalMessage;

    @Override
    public void onGameModeChanged(int mode) {
        if (isFinishing()) return;
        // A negative mode is ignored, as is any mode before the fruit game view exists.
        if (mode >= 0 && fruitGameView != null) {
            runOnUiThread(() -> updateGameMode(mode));
        }
    }

    @Override
    public ViewGroup getGameContainer() {
        return viewBinding.gameContentView;
    }

    @Override
    public void onGameStarted() {
        if (isFinishing()) return;
        runOnUiThread(() -> showGameStart());
    }

    @Override
    public void onGameEnded(int mode) {
        runOnUiThread(() -> hideGameView());
    }

    /**
     * 倒计时 - 更新弹窗中的剩余秒数
     * @param second 剩余秒数
     */
    @Override
    public void onCountdownTick(int second) {
        if (countdownDialog != null) {
            // The seconds are written only while the countdown dialog is showing.
            if(countdownDialog.getDialog() != null && countdownDialog.getDialog().isShowing()){
                countdownDialog.getDialog().setText(String.valueOf(second));
            }
        }
    }

    @Override
    public void onDelayedUpdate(int index) {
        if (isFinishing() || fruitGameView == null) return;
        runOnUiThread(() -> queueDelayedUpdate(index));
    }

    /**
     * youtube 回调
     * @param action 1播放视频、2暂停视频（未暂停时播放）、3关闭视频、4更新视频数据、5继续播放
     * @param data 视频数据
     */
    @Override
    public void onYoutubeAction(int action, YoutubeVideoData data) {
        if(viewBinding == null || isFinishing() || isDestroyed()){
            return;
        }
        // Exceptions from the player calls are printed and dropped, so a failed action leaves the
        // player state unchanged.
        try {
            if(action == 1){
                playYoutubeVideo(data,false);
            }else if(action == 2){
                // Action 2 pauses while active and otherwise starts playback with the second flag
                // set.
                if(isActive){
                    viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
                }else {
                    playYoutubeVideo(data,true);
                }
            }else if(action == 3){
                viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
                // The video info is cleared before the seat layout is refreshed, so the layout is
                // rebuilt without a video.
                ChatRoomManager.getInstance().setVideoInfo(null);
                refreshSeatLayout();
            }else if(action == 4){
                viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> loadYoutubeData(data,youTubePlayer));
            }else if(action == 5){
                viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::play);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private YoutubeVideoData youtubeData;
    private boolean isActive;

    @Override
    public void onKicked(int seatCount) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> handleKickedOut(seatCount));
    }

    /**
     * 游戏状态变更
     * @param mode  游戏 MODE
     * @param code  协议码
     * @param data  游戏数据
     */
    @Override
    public void onGameStatus(int mode, int code, GameInfoBase data){
        if (isFinishing() || isDestroyed()) return;
        getGameManager().dispatchGameStatus(mode,code,data);
    }

    @Override
    public void onVoiceModeChanged(boolean value) {
        runOnUiThread(() -> setVoiceModeState(value));
    }

    @Override
    public void onSeatChanged(int seat, int state) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> updateSeat(seat, state));
    }

    @Override
    public void onRoomText(String text, boolean flag) {
        runOnUiThread(() -> showRoomText(text, flag));
    }

    public void postTextMessage(String text) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> handleTextMessage(text));
    }

    private int pendingCount;
    private PkAnimator pkAnimator;
    private final int defaultValue;

    public void showGiftResult(final GiftGiveResult gift, int seat) {
        // No gift result is shown in live mode, while a video is set, or while pendingCount is
        // above 0.
        if (ChatRoomManager.getInstance().isLive()
                || ChatRoomManager.getInstance().hasVideoInfo()
                || isFinishing()|| pendingCount > 0) {
            return;
        }
        runOnUiThread(() -> sendGiftToSeat(seat, gift));
    }

        @Override
        public void onMemberChanged(int seat, boolean leave, Player player, String ext) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            getGameManager().onMemberInfoChange(seat, leave, player, ext);
        }

        /**
         * 游戏管理器
         *
         */
        @Override
        public GamesControllerCompat getGameManager() {
            // Created on first use and kept, so game status and member changes all reach the same
            // controller.
            if (gameManager == null) {
                gameManager = new GamesControllerCompat(this);
            }
            return gameManager;
        }

        /**
         * 特效状态
         *
         * @param page
         * @param status
         */
        public void onEffectProgress(int page, int status) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> updateEffectProgress(page, status));
        }


        /**
         * 重置房间
         */
        @Override
        public void onRoomReset() {
            runOnUiThread(() -> resetRoomState());
        }

        /**
         * 背景的特效
         *
         * @param effect
         */
        @Override
        public void onBigEffect(final BigEffect effect) {
            runOnUiThread(() -> playBigEffect(effect));
        }

        public void autoUpSeat() {
            List<ChatRoomMember> seatList = ChatRoomManager.getInstance().getSeatMemberList();
            ChatRoomMember firstEmpty = null;
            int targetIndex = -1;
            for (int i = 0; i < seatList.size(); i++) {
                // A status of 0 marks an empty seat. The loop stops at the first one, so the
                // lowest free seat is always chosen.
                if (seatList.get(i).getStatus() == 0) {
                    firstEmpty = seatList.get(i);
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex > -1 && firstEmpty != null) {
                // Seat numbers sent to the server are 1-based, so list index i becomes seat i + 1.
                // For example, the first empty entry at index 2 is requested as seat 3.
                int seatNo = targetIndex + 1;
                if (ChatRoomManager.getInstance().localAudioEnabled) {
                    mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), seatNo);
                } else {
                    // Without local audio, the up-seat request waits for the microphone permission
                    // result. The seat number is carried into the callback.
                    new PermissionRequest(this, null).request(granted -> upSeatAfterPermission(seatNo, granted),
                            "android.permission.RECORD_AUDIO");
                }
            } else {
                ToastUtils.show(this, R.string.auto_up_seat_tips);
            }
        }

        /**
         * 座位变化
         *
         * @param seatCount
         */
        @Override
        public void onSeatStatusChanged(int seatCount) {
            runOnUiThread(() -> refreshSeatStatus(seatCount));
        }

        /**
         * PK内容收到回来的时候
         *
         * @param bean
         */
        @Override
        public void onPkOperation(PkOperationMessage bean) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> handlePkOperation());
        }


        public void insertMessageEntry(String replyTo, String authorName) {
            if (viewBinding != null) {
                // The reply map holds one entry, from the replied-to key to the author name.
                Map<String, String> replyMap = new HashMap<>();
                replyMap.put(replyTo, authorName);
                viewBinding.messageInput.e(replyMap);
                //键盘弹出
                setInputVisible(true);
            }


        }


        /**
         * 加入房间的回调
         *
         * @param success
         */
        @Override
        public void onJoinResult(boolean success) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> handleJoinResult(success));
        }


        @Override
        public void onPanelSwitched(int type) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            runOnUiThread(() -> onPanelChanged(type));
        }


        /**
         * 房间锁的状态修改
         *
         * @param state
         */
        @Override
        public void onRoomLockChanged(boolean state) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> refreshLock(state));
        }

        @Override
        public void onPkChannel(PKChannelBean bean) {
            runOnUiThread(() -> handlePkChannel(bean));
        }

        @Override
        public void onPkDisabled() {
            runOnUiThread(() -> disablePkMode());
        }

        @Override
        public void onCrystalMessage(CrystalMessageStructBean bean) {
            if (bean == null) {
                return;
            }
            runOnUiThread(() -> updateCrystalProgress(bean));
        }

        /**
         * 语音状态 修改
         *
         * @param uid
         * @param status
         */
        public void setSeatVoiceStatus(String uid, boolean status) {
            int seatIndex = ChatRoomManager.getInstance().indexOfSeatMember(uid);
            // A uid that holds no seat sends nothing. Otherwise the seat index is sent 1-based.
            if (seatIndex < 0) return;
            if (!status && uid.equals(UserHelper.getUserId())) {
                // For the local user, turning voice off first tries to set the recording volume to
                // 0. Only if that call returns a negative result is the local stream muted
                // instead. Music playback is stopped either way.
                if (ChatRoomManager.getInstance().getRtcEngine().adjustRecordingSignalVolume(0) < 0) {
                    ChatRoomManager.getInstance().getRtcEngine().muteLocalAudioStream(true);
                }
                ChatRoomManager.getInstance().stopMusic();
            }
            mPresenter.changeSeatVoiceStatus(ChatRoomManager.getInstance().getRoomId(), seatIndex + 1, status, uid);
        }

        public void showUserCardDialog(final ChatRoomUser user) {
            // Created once with the region and room id of that moment, then reused for later
            // users.
            if (giftDialog == null) {
                 giftDialog = new GiftDialog(this, 0, ChatRoomManager.getInstance().getRegion(), ChatRoomManager.getInstance().getRoomId());
            }
            giftDialog.selectUser(user);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomExit(BooleanPair event) {
            // Both flags can be true in one event. The first marks the manager as setting up
            // before finishing. The second finishes and then leaves the room.
            if (event.getFirst()) {
                ChatRoomManager.getInstance().setSettingUp(true);
                finish();
            }
            if (event.getSecond()) {
                finish();
                ChatRoomManager.getInstance().leaveRoom();
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomInfoSet(LabeledItem event) {
            if (event.getTarget() == ChatRoomEventType.PASSWORD) {
                mPresenter.setRoomPassword(ChatRoomManager.getInstance().getRoomId(), event.getLabel());
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomMute(ValueFlag event) {
            switch (event.getValue()) {
                case 0: {//禁麦
                    // With no RTC session, this returns from the whole handler, so nothing below
                    // runs, including the live-view update.
                    if (ChatRoomManager.getInstance().getRtcSession() == null) return;
                    ChatRoomManager.getInstance().getRtcSession().setMuted(event.isEnabled());
                    // Before joining, only the enable direction reaches the engine, by muting all
                    // remote streams. Once joined, every seat is muted or unmuted through the
                    // manager.
                    if (!ChatRoomManager.isJoined) {//未加入房间
                        if (event.isEnabled()) {
                            getRtcEngine().muteAllRemoteAudioStreams(true);
                        }
                    } else {//已加入房间
                        ChatRoomManager.getInstance().muteAllSeats(event.isEnabled());
                    }
                    setMuteVisible(event.isEnabled());
                    // When muting, each occupied seat whose seat voice and voice status are both 0
                    // is refreshed with state 0. The refresh is posted to the UI thread by
                    // onSeatChanged.
                    if (event.isEnabled()) {
                        for (int i = 0; i < ChatRoomManager.getInstance().getSeatMemberList().size(); i++) {
                            ChatRoomMember member = ChatRoomManager.getInstance().getSeatMemberList().get(i);
                            if (!TextUtils.isEmpty(member.getUser_id()) && member.getSeat_voice_status() == 0 && member.getVoice_status() == 0) {
                                onSeatChanged(i, 0);
                            }
                        }
                    }
                    //直播模式
                    if (ChatRoomManager.getInstance().isLive() && liveView != null) {
                        liveView.setVoiceMuted(event.isEnabled());
                    }
                    break;
                }
                case 1: {//礼物消息
                    if (ChatRoomManager.getInstance().getRtcSession() == null) return;
                    // A stored true means gift messages are hidden, which matches the "off" toast.
                    UserHelper.putBoolean("chat_room_gift_message_hide", event.isEnabled());
                    if (event.isEnabled()) {
                        ToastUtils.show(this, R.string.gifts_message_off);
                    } else {
                        ToastUtils.show(this, R.string.gifts_message_on);
                    }
                    break;
                }
                case 2: {//礼物动画
                    // Turning animations off drops the queued ones. Turning them on does not bring
                    // those back.
                    if (!event.isEnabled()) {
                        animManager.clearQueue();
                    }
                    break;
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomSeatOperations(final RoomUserEntry message) {
            switch (message.getTarget()) {
                case UP_SEAT://自己上麦
                    if (ChatRoomManager.getInstance().localAudioEnabled) {
                        // Taking a seat is refused while the RTC connection cannot be ensured. The
                        // user only sees the reconnecting toast.
                        if (!ChatRoomManager.getInstance().ensureRtcConnected()) {
                            ToastUtils.show(this, R.string.reconnecting);
                            break;
                        }
                        // The backpack is refreshed if marked dirty before the seat request goes
                        // out.
                        refreshBackpackIfNeeded();
                        if (mPresenter != null) {
                            // The message count is the 0-based seat index, so 1 is added for the
                            // server.
                            mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), message.getCount() + 1);
                        }
                    } else {
                        new PermissionRequest(this, null).request(granted -> onUpSeatPermission(message, granted), "android.permission.RECORD_AUDIO");
                    }
                    break;
                case INVITE_TO_UP_SEAT: //邀请用户上麦
                    // With no target user, the seat prompt for that seat is shown instead of an
                    // invite.
                    if (TextUtils.isEmpty(message.getUserId())) {
                        promptUpSeat(message.getCount());
                        break;
                    }
                    // Inviting yourself, or a user who already holds a seat, leaves the handler
                    // silently.
                    if (message.getUserId().equals(UserHelper.getUserId())
                            || ChatRoomManager.getInstance().isUserOnSeat(message.getUserId())) {
                        return;
                    }
                    if (mPresenter != null) {
                        // A negative count means no seat was picked, so the first empty seat is
                        // looked up. If the value is still negative afterwards, every seat is
                        // taken and no invite is sent.
                        if (message.getCount() < 0) {
                            message.setCount(ChatRoomManager.getInstance().findEmptySeat());
                        }
                        if (message.getCount() < 0) {
                            ToastUtils.show(this, R.string.chat_room_seat_had_filled);
                            break;
                        }
                        // The count goes to inviteToSeat exactly as held in the message or
                        // returned by findEmptySeat.
                        mPresenter.inviteToSeat(ChatRoomManager.getInstance().getRoomId(), message.getUserId(), message.getCount());
                    }
                    break;
                case OPEN_MIC://开启语音
                    setSeatVoiceStatus(message.getUser().getId(), true);
                    break;
                case CLOSE_MIC://关闭语音
                    setSeatVoiceStatus(message.getUser().getId(), false);
                    break;
                case OPEN_SEAT://开启座位
                    // Open, close, lock and unlock all convert the 0-based count to a 1-based seat
                    // number.
                    mPresenter.changeSeatStatus(ChatRoomManager.getInstance().getRoomId(), message.getCount() + 1, true);
                    break;
                case CLOSE_SEAT://关闭座位
                    mPresenter.changeSeatStatus(ChatRoomManager.getInstance().getRoomId(), message.getCount() + 1, false);
                    break;
                case MIC_LOCK://锁麦
                    mPresenter.changeSeatMicStatus(ChatRoomManager.getInstance().getRoomId(), message.getCount() + 1, false);
                    break;
                case MIC_UNLOCK://解锁麦
                    mPresenter.changeSeatMicStatus(ChatRoomManager.getInstance().getRoomId(), message.getCount() + 1, true);
                    break;
                case KILL_OUT_OF_SEAT://下麦
                    // Removing yourself from a seat needs a confirmation and goes through the kick
                    // callback, not the presenter directly.
                    if (UserHelper.getUserId().equals(message.getUser().getId())) {
                        LiveRoomHelper.showDownSeatDialog(this, granted -> onKickConfirmed(granted));
                        break;
                    }
                    // Other users are only removed when they are found on a seat. Index 0 is sent
                    // as seat 1.
                    int count = ChatRoomManager.getInstance().indexOfSeatMember(message.getUser().getId());
                    if (count >= 0) {
                        mPresenter.killOutOfSeat(ChatRoomManager.getInstance().getRoomId(), count + 1, message.getUser().getId());
                    }
                    break;
                case MEMBER_CONTROL_AUTH_ADMIN: //设置管理员
                    mPresenter.authSetAdmin(ChatRoomManager.getInstance().getRoomId(), message.getUserId(), message.getUserName());
                    break;
                case MEMBER_CONTROL_AUTH_MEMBER://设置普通成员
                    mPresenter.authSetMember(ChatRoomManager.getInstance().getRoomId(), message.getUserId(), message.getUserName());
                    break;
                case MEMBER_CONTROL_AUTH_CANCEL://取消管理
                    mPresenter.authCancel(ChatRoomManager.getInstance().getRoomId(), message.getUserId(), message.getUserName());
                    break;
                case KILL_OUT_OF_ROOM: //踢出房间
                    mPresenter.killOutOfRoom(ChatRoomManager.getInstance().getRoomId(), message.getUser(), message.getTimestamp());
                    // Besides the server request, the kicked user's audio is muted locally at
                    // once. The string id is turned into the RTC uid for this.
                    ChatRoomManager.getInstance().getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(message.getUser().getId()), true);
                    break;
                case PHOTO_FLASH: //闪照
                    takeFlashPhoto(false, true);
                    break;
                case PHOTO_GRAPH: //拍照
                    takePhoto(true);
                    break;
                case PHOTO_TAKE://拍摄
                    takePhoto(false);
                    break;
                case DICE://骰子
                    // The dice message is built from the room's dice count.
                    ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.dice(ChatRoomManager.getInstance().getChatRoomRef().getDiceCount(), ChatRoomManager.getInstance().indexOfSeatMember(UserHelper.getUserId())));
                    break;
                case FINGER_GUESSING://猜拳
                    // Created on first use and reused for later games.
                    if (fingerGuessingDialog == null) {
                        fingerGuessingDialog = new FingerGuessingDialog2(this);
                    }
                    fingerGuessingDialog.show();
                    break;
                case GIFT_GIVE:
                    showUserMenu(message.getUser());
                    break;

                case ROOM_CLOSURE://房间封禁
                    showBannedTypeDialog();
                    break;
                case SUPER_ROOM_FIRST: //公屏首页
                    mPresenter.roomPutToFirst(currentRoomInfo.getId());
                    break;
                case SUPER_ROOM_LOCK: //锁房
                    mPresenter.roomSuperLock(ChatRoomManager.getInstance().getRoomId(), message.getRemark());
                    break;
                case TURNTABLE: // 转盘
                    turntableView.show();
                    break;
                case PK: //PK
                {
                    // The PK square opens with request code 0.
                    startActivityForResult(new Intent(this, ChatRoomPKSquareActivity.class), 0);
                    break;
                }
                case PK_ACCEPT: //接收PK
                {
                    // While the room is busy, a PK cannot be accepted. A user who is not seated is
                    // sent to the PK square and the handler returns.
                    if (ChatRoomManager.getInstance().isBusy()) {
                        ToastUtils.show(this, R.string.game_in_progressing_hint);
                        break;
                    }
                    if (!ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                        startActivityForResult(new Intent(this, ChatRoomPKSquareActivity.class), 0);
                       return;
                    }
                    BroadcastBean broadcast = message.getBroadcast();
                    if (broadcast != null) {
                        // The confirmation names the gift from the broadcast. Nothing is shown
                        // when the broadcast is missing.
                        DialogUtils.showConfirmDialog(this, StringUtils.format(R.string.pk_accept_hint, broadcast.getGift_name()), text -> acceptPkInvite(broadcast, text));
                    }
                    break;
                }
                case VOTE: // 投票
                {
                    VoteCreateActivity.start(this);
                    break;
                }
                case TREASURE: // 寻宝
                {
                    getTreasureController().showDialog();
                    break;
                }
                case SHARE: //分享
                    showShareDialog();
                    break;
                case SCREEN_CLEAN: //清除公屏消息
                    // The public screen is cleared only through the confirmation callback.
                    DialogUtils.showConfirmDialog(true, true, getString(R.string.chat_room_message_clear_hint)
                            , getSupportFragmentManager(),granted -> cleanScreen(granted));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void crystalModuleCountDown(CrystalModule module, int time) {
            // A positive time loads the drawable named by the module's icon prefix followed by the
            // number. For example, prefix P with time 3 looks up drawable P3. Resetting the
            // animation first makes every tick replay it from the start.
            if(time>0){
                BitmapUtil.Companion.loadInto(this, viewBinding.imageCountdown, getResources().getIdentifier(module.getIconPrefix()+time, "drawable", getPackageName()));
                countdownAnimation.reset();
                viewBinding.imageCountdown.startAnimation(countdownAnimation);
            }else{
                // When time reaches 0 or less, the number image is stopped and hidden, and the
                // module's SVGA is parsed for the final effect.
                countdownAnimation.cancel();
                viewBinding.imageCountdown.setVisibility(View.GONE);
                viewBinding.svgaCountdown.stopAnimation();
                 getSvgaParser().decodeFromAssets(module.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // Parsing completes later, so the activity may already be gone by then.
                        if (isFinishing() || isDestroyed() || viewBinding == null) return;
                        setCountdownState(ChatRoomActivity.this, 2);
                        viewBinding.svgaCountdown.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                        // The finishing effect plays once, with countdown state 2. A parse error
                        // sets state 0 instead.
                        viewBinding.svgaCountdown.setLoops(1);
                        viewBinding.svgaCountdown.startAnimation();
                    }
                    @Override
                    public void onError() {
                        setCountdownState(ChatRoomActivity.this, 0);
                    }
                });
            }
        }

        @Override
        public void onEffectStarted(int uid, int state) {
            runOnUiThread(() -> startEffect(uid, state));
        }

        private CrystalCallback crystalCallback;
        private CrystalEffect crystalEffect;
        private CrystalPlayer crystalPlayer;
        private final HashMap<Integer, Integer> seatIndexMap;

        @Override
        public void onFruitGameInfo(final GalriVanGameInfo bean) {
            runOnUiThread(() -> notifyFruitGame(bean));
        }

        public void refreshBackpackIfNeeded() {
            if (!ChatRoomManager.getInstance().isBackpackDirty()) {
                return;
            }
            // The dirty flag is cleared only when a request is actually made. Without a presenter
            // it stays set, so a later call retries.
            if (mPresenter != null) {
                ChatRoomManager.getInstance().setBackpackDirty(false);
                mPresenter.getBackpackInfo();
            }
        }

        public void toggleCalculation() {
            // Role 1 opens the room calculation dialog. Everyone else may only create one as
            // creator, admin or super admin.
            if(ChatRoomManager.getInstance().getUserRole()==1){
                getCharmDialogs().showRoomDialog(false);
            }else{
                if(!ChatRoomManager.getInstance().isCreator()&&!ChatRoomManager.getInstance().isAdmin()&&!UserHelper.isSuperAdmin()){
                    ToastUtils.show(this, R.string.calculation_open_permission_tips);
                    return;
                }
                getCharmDialogs().showCreateDialog();
            }
        }

}
