package com.lorvofen.liaoba.view.chatRoom.activity;

import number.NumberParser;

import android.annotation.SuppressLint;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.games.galrivan.GalriVanGameDialog;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomEnterMemberOnlyDialog;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableView;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import analytics.Analytics;
import builder.RoomDialogBuilder;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import crystal.CrystalHelper;
import crystal.PopupController;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.YoutubeListDialog;
import game.GameContainer;
import guild.GuildNoticeEvent;
import app.chat.holder.ChatRoomMessageListController;
import app.chatroom.lottery.LotteryFloatController;
import media.RoomMediaPlayer;
import media.RoomMediaQueue;
import message.MessageFactory;
import roomsession.MicSeatInfo;
import notice.NoticeSummary;
import pk.PkHelper;
import popup.RoomBottomPicker;
import post.NoticeRefreshEvent;
import dialogs.FirstRechargeDialog;
import chatroom.seat.ChatRoomSeatPanel;
import toast.ToastUtils;
import treasure.TreasureFloatController;
import app.util.DateUtils;
import app.util.DialogUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.RequestManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements
        ChatRoomContract.View,
        ChatRoomInfo,
        MessageInput.InputListener,
        View.OnClickListener, GameContainer {
    private ChatRoom chatRoom;
    private boolean hasSeatAuth;
    private String roomId;
    private AnimManager animController;
    ChatRoomMessageListController chatAdapter;
    public RequestManager imageLoader;

    /**
     * 是否正在播放 youtube
     */
    private boolean isYoutubePlaying;
    private Animation countdownAnimation;
    private int pendingCount;
    private CrystalMessageStructBean crystalMessage;
    MicSeatInfo currentRoomInfo;
    private RoomDialogBuilder dialogBuilder;
    private ChatRoomDetailDialog2 chatRoomHeader;
    private CrystalHelper crystalHelper;
    private RoomBottomPicker bottomPicker;
    private PopupController popupController;
    private TreasureFloatController treasureController;
    private PkHelper pkHelper;
    private LotteryFloatController lotteryController;
    private ImageView avatarView;
    private String pendingRoomId;
    private TurntableView turntableView;

    /**
     * 麦位列表
     */
    private ChatRoomSeatPanel seatPanel;
    private LiveRoomHelper liveView;
    private final int requestCode;
    private RoomMediaPlayer mediaPlayer;
    private RoomMediaQueue mediaQueue;
    private String pendingPassword;
    private List<SoundPool> soundPools;
    private int joinStep;
    private LocalMedia selectedMedia;

    /**
     * 打开幸运果实
     */
    public void showGalriVanGame() {
        GalriVanGameDialog galriVanGameDialog = new GalriVanGameDialog();
        galriVanGameDialog.show(getSupportFragmentManager(), "FruitGameDialog");
    }

    @Override
    public void onSignalLogout() {
        // runOnUiThread runs the action at once when already on the main thread; otherwise it
        // posts it there.
        runOnUiThread(this::handleSignalLogout);
    }

    public ChatRoomPresenterImp getPresenter() {
        return mPresenter;
    }

    @Override
    public void onInviteToSeat(String user_id, int position) {
        // The finishing check happens before posting, and the posted call does not check again.
        if (isFinishing())
            return;
        Analytics.getInstance().logEvent("SC_Room_Receive_Invite_To_Mic", null);
        runOnUiThread(() -> showInviteToSeatPicker(user_id, position));
    }

    @Override
    public void onGiftResult(GiftGiveResult giftGiveResult) {
        if (isFinishing())
            return;
        runOnUiThread(() -> showGiftResult(giftGiveResult));
    }

    @Override
    public void refreshRoomInfo(ChatRoom chatRoom, boolean is_refresh) {
        // Both checks are needed because a destroyed activity can no longer have its views bound.
        if (isFinishing() || isDestroyed()) return;
        //房间信息
        bindRoomHeader(chatRoom);
        ChatRoomManager.getInstance().setChatRoom(chatRoom);
        this.chatRoom = chatRoom;
        // An empty or null active list leaves the previous list on screen.
        if (chatRoom.getActive() != null && chatRoom.getActive().size() > 0) {
            this.updateActiveList(chatRoom.getActive());
        }
        //房间活动
        if (!is_refresh && chatRoom.getActive_info() != null && (chatRoom.getActive_info().getStatus() == 2 || chatRoom.getActive_info().getStatus() == 1)) {
            ChatRoomManager.getInstance().sendMessage(MessageFactory.buildActiveMessage(chatRoom.getActive_info()));
        }
        turntableView.updateRoom(chatRoom, is_refresh);
        //房间PK
        if (chatRoom.getPk_info() != null && !TextUtils.isEmpty(chatRoom.getPk_info().getPk_id()) && chatRoom.getPk_info().getEnd_time() > 0 && chatRoom.getPk_info().getTotal_time() > 0) {
            setPkRunning(true);
        }
        //水晶房间
        if (chatRoom.getIs_crystal_room()) {
            this.getCrystalController().setRoomVisible(true);
        }
        //房间游戏
        getGamesController().dispatchGameStart(0);
        //房间人员信息
        refreshRoomMembers();
        this.resetSeatTransition();
        // The timers start only on the first load, so later refreshes don't start them a second
        // time.
        if (!is_refresh)
            mPresenter.startTimer(1, 5, 5, 3);

        mPresenter.getCurrentActivity(chatRoom.getRoom_id());

        // && binds tighter than ||, so this reads (role 1 and seat_auth 1) or role above 1. For
        // example, role 1 with seat_auth 0 gives false, while role 2 gives true whatever seat_auth
        // is. The timer's case 2 relies on this flag.
        hasSeatAuth = this.currentRoomInfo != null
                && this.currentRoomInfo.getUserInfo() != null
                && (this.currentRoomInfo.getUserInfo().getRole() == 1 && chatRoom.getSeat_auth() == 1 || this.currentRoomInfo.getUserInfo().getRole() > 1);
        ChatRoomManager.getInstance().setFollowingFlag(!this.chatRoom.isFollow() && !ChatRoomManager.getInstance().isCreator());

        //红包
        if (chatRoom.getRedInfo() != null) {
            // An empty red packet id means no packet is live. Any current treasure is cached in
            // the float controller and then cleared from the manager.
            if (chatRoom.getRedInfo().getId().equals("")) {
                if (ChatRoomManager.getInstance().getCurrentTreasureRef() != null) {
                    getTreasureFloatController().cacheTreasure(ChatRoomManager.getInstance().getCurrentTreasureRef());
                    ChatRoomManager.getInstance().setCurrentTreasure(null);
                }
            } else {
                this.showRedPacket(chatRoom.getRoom_id(), chatRoom.getRedInfo());
            }
        }
        //房间抽奖
        if (chatRoom.isLotteryProgress()) {
            this.showLotteryInfo(chatRoom.getLotteryInfo());
        } else {
            if (lotteryController != null) {
                lotteryController.dismissLottery();
            }
        }
        ChatRoomManager.getInstance().setRankValues(chatRoom.getRankValues());
        //魅力值PK
        if (chatRoom.getCharmActiveId() > 0) {
            ChatRoomManager.getInstance().setCharmMode(1);
            CharmCalculationBean charmCalculationBean = new CharmCalculationBean();
            charmCalculationBean.setRoomId(chatRoom.getRoom_id());
            charmCalculationBean.setActiveId(String.valueOf(chatRoom.getCharmActiveId()));
            charmCalculationBean.setTopUserId(chatRoom.getCharmUserRank());
            ChatRoomManager.getInstance().setDorvoRoValue(charmCalculationBean);
            if (seatPanel != null) {
                for (ChatRoomMember memberBean : ChatRoomManager.getInstance().getSeatMemberList()) {
                    memberBean.setTop(charmCalculationBean.getTopUserId().equals(memberBean.getUser_id()));
                }
                seatPanel.notifyDataChanged();
            }
        } else {
            // The seat panel is redrawn only when charm mode actually changes back to 0.
            if (ChatRoomManager.getInstance().getCharmMode() != 0) {
                ChatRoomManager.getInstance().setCharmMode(0);
                if (seatPanel != null) {
                    seatPanel.notifyDataChanged();
                }
            }
        }
        // The meeting hint and the mute tip below are added only on the first load, not on
        // refreshes.
        if (!is_refresh) {
            if (ChatRoomManager.getInstance().isMeetingOn()) {
                ChatRoomManager.getInstance().sendMessage(MessageFactory.buildTextMessage(UserHelper.getString(R.string.chat_room_meeting_up_seat_hint)));
            }
        }
        updateMeetingState(ChatRoomManager.getInstance().isMeetingOn());
        if (!is_refresh && chatRoom.isMute()) {
            ChatRoomManager.getInstance().postMessage(MessageFactory.buildTextMessage(getString(R.string.chat_room_screen_mute_on_system_tip)), (byte) 1);
        }

        // check live room is changed
        if (is_refresh) {
            // With no liveView the current mode counts as 0. When the server mode differs, the old
            // view is released before the seat layout and live view are rebuilt.
            int live_mode = liveView == null ? 0 : liveView.getLiveMode();
            if (chatRoom.getLiveMode() != live_mode) {
                if (liveView != null) {
                    liveView.release(true);
                }
                refreshSeatLayout();
                updateLiveView();
            } else {
                if (liveView != null && chatRoom.getLiveMode() > 0) {
                    List<LiveMemberInfo> liveMemInfo = chatRoom.getLiveMemInfo();
                    // The summed live ids act as a cheap fingerprint of the live seats. For
                    // example, ids 3 and 5 give 8, and updateLiveView only runs when the new total
                    // differs from the total held by liveView.
                    int new_sum = 0;
                    if (liveMemInfo != null) {
                        for (LiveMemberInfo liveMemberInfo : liveMemInfo) {
                            new_sum += liveMemberInfo.getLiveId();
                        }
                    }
                    int last_sum = 0;
                    for (Integer liveId : liveView.getLiveIds()) {
                        last_sum += liveId;
                    }
                    if (new_sum != last_sum) {
                        updateLiveView();
                    }
                }
            }
        }

        // A video with a non-empty id rebuilds the seat layout before showing the player. Without
        // one, a playing video is paused rather than torn down.
        if (chatRoom.getVideoInfo() != null && !TextUtils.isEmpty(chatRoom.getVideoInfo().getId())) {
            refreshSeatLayout();
            showYoutubeVideo(NumberParser.parseInt(chatRoom.getVideoInfo().getStatus()), chatRoom.getVideoInfo());
        } else {
            if (isYoutubePlaying) {
                viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
            }
        }
        // isSwitching is a one-shot flag: the creator gets the video list once, then the flag is
        // cleared for everyone.
        if (ChatRoomManager.getInstance().isSwitching) {
            if (ChatRoomManager.getInstance().isCreator()) {
                showYoutubeList();
            }
            ChatRoomManager.getInstance().isSwitching = false;
        }
        if (seatPanel != null) {
            seatPanel.applySeatTheme(ChatRoomManager.getInstance().getVipLevel());
        }
        // The VIP theme uses the level derived from both vip and vip_time.
        applyVipTheme(LevelBadges.validLevel(chatRoom.vip, chatRoom.vip_time));
    }

    /**
     * The controller is created on first use, and its listener is set only then.
     */
    public TreasureFloatController getTreasureFloatController() {
        if (treasureController == null) {
            treasureController = new TreasureFloatController(this, viewBinding.viewActiveContent.floatTreasure);
            treasureController.setListener(this::onTreasureEvent);
        }
        return treasureController;
    }

    @Override
    public void sendMessage() {
        dismiss();
    }


    @Override
    protected CommonToolbar setToolbar() {
        // Keeps the screen on, resizes the layout for the keyboard and turns on hardware
        // acceleration for the window. Returning null means no toolbar is used.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        return null;
    }

    @Override
    public void showError(int errorType, ResponseThrowable throwable) {
        // For error type 1, 427 keeps the activity open behind a kicked dialog, and 582 with data
        // offers the members-only entry dialog. Every other code finishes the activity, shows a
        // toast and releases the room manager.
        dismiss();
        if (errorType == 1) {
            if (throwable.code == 427) {
                ToastUtils.show(this, throwable.msg);
                showKickedDialog();
            } else if (throwable.code == 582 && throwable.data != null) {
                // 仅会员可进入的房间
                new ChatRoomEnterMemberOnlyDialog(this, this::handleJoinResult).show(roomId, throwable.data);
            } else {
                finish();
                if (throwable.code == 452) {
                    // The ban toast is shown through the application object, after finish() has
                    // already been called, and formats throwable.data as the ban end time.
                    ToastUtils.show(BaseApplication.getContext(), getString(R.string.server_error_code452) + "\n" +
                            StringUtils.format(R.string.account_ban_time, DateUtils.format(throwable.data, "yyyy-MM-dd HH:mm")));
                } else {
                    ToastUtils.show(this, throwable.msg);
                }
                ChatRoomManager.getInstance().release();
            }
        } else if (errorType == 3) {
            ToastUtils.show(this, throwable.msg);
        }
    }

    @Override
    public void showErrorWithStatus(String error) {
        dismiss();
        ToastUtils.show(this, error);
    }

    @Override
    public void showFirstRechargeDialog() {
        FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog(this);
        firstRechargeDialog.show();

    }

    @Override
    public void showSuccess(int successType, String msg) {
        dismiss();
        // Type 2 is a follow: it hides the follow button and marks the cached room as followed.
        // Types 3 and 5 to 8 show a generic toast, and other types show nothing.
        if (successType == 2) {
            viewBinding.viewHead.chatRoomAttention.setVisibility(View.GONE);
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
                ChatRoomManager.getInstance().getChatRoomRef().setIs_follow(1);
            }
        } else if (successType == 3
                || successType == 5
                || successType == 6
                || successType == 7
                || successType == 8) {
            ToastUtils.show(this, R.string.action_success_tips);
        }
    }

    @Override
    public void showUploadYoutubeVideoSuccess(String videoId, String videoUrl) {
        DialogUtils.showConfirmDialog(this, getString(R.string.room_youtube_add_video_go), getString(R.string.room_youtube_add_video_self_room_success),
                getString(R.string.room_youtube_add_video_later), this::onYoutubeAddVideoClick);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isFinishing()) return;
        runOnUiThread(() -> setLoadingState(isLoading));
    }

    @Override
    public void timer(int timerType, Long time) {
        if (timerType == 1) {
            switch (time.intValue()) {
                case 1:
                    if (ChatRoomManager.getInstance().isFollowingChat()) {
                        ChatRoomManager.getInstance().setFollowingFlag(false);
                        ChatRoomManager.getInstance().setRoomState(0);
                    }
                    // This check runs after the following check, so state 4 replaces state 0 when
                    // the user has no family but the room has one.
                    if (TextUtils.isEmpty(UserHelper.getFamilyId()) &&
                            ChatRoomManager.getInstance().getChatRoomRef() != null
                            && !TextUtils.isEmpty(ChatRoomManager.getInstance().getChatRoomRef().getFamily_id())) {
                        ChatRoomManager.getInstance().setRoomState(4);
                    }
                    break;
                case 2:
                    // When seat permission was held but the user is no longer on a seat, the flag
                    // is cleared first, so room state 3 is set only once per loss.
                    if (hasSeatAuth) {
                        // 有上麦权限但已不在麦上
                        if (!ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                            hasSeatAuth = false;
                            ChatRoomManager.getInstance().setRoomState(3);
                        }
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void treasureTimer(int timerType, Long time, String id) {
        // Type 2 expires the current treasure only when the id matches it, so a stale timer for
        // another treasure does nothing. Type 3 only updates the countdown of an already created
        // controller.
        if (timerType == 2) {
            if (ChatRoomManager.getInstance().getCurrentTreasureRef() == null)
                return;
            if (id.equals(ChatRoomManager.getInstance().getCurrentTreasureRef().getRedId())) {
                getTreasureFloatController().setFloatVisible(false);
                getTreasureFloatController().cacheTreasure(ChatRoomManager.getInstance().getCurrentTreasureRef());
                ChatRoomManager.getInstance().setCurrentTreasure(null);
            }
        } else if (timerType == 3) {
            if (treasureController != null) {
                treasureController.updateCountdown(id, time);
            }
        }
    }

    @Override
    public void onRoomNotice(String message, boolean can_close) {
        showRoomNotice(message, can_close);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGuildNotice(GuildNoticeEvent receiveGuildMessage) {
        // All three notice events refresh the badge from the same stored unread count, defaulting
        // to 0.
        updateUnreadCount((UserHelper.getInt("news_system_unread_count", 0)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePostNotice(NoticeRefreshEvent notice) {
        updateUnreadCount(UserHelper.getInt("news_system_unread_count", 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSystemNotice(NoticeSummary receiveComment) {
        updateUnreadCount(UserHelper.getInt("news_system_unread_count", 0));
    }

    @Override
    public void uploadCallbackResult(byte type, String path, boolean isVideo, String id) {
        // The server id is attached only when one is given and the message has content. A local
        // copy is added to the list only for type 0.
        com.lorvofen.liaoba.bean.chatRoom.Message message = MessageFactory.buildUploadMessage(path, isVideo);
        if (!TextUtils.isEmpty(id) && message.getMessage_content() != null) {
            message.getMessage_content().setId(id);
            if (chatAdapter != null) {
                chatAdapter.updateUploadedMessage(id, path, type);
            }
        }
        if (type == 0) {
            ChatRoomManager.getInstance().addLocalMessage(message);
        }
    }

    @Override
    public void showRoomId(String id) {
        viewBinding.viewHead.chatRoomId.setText(StringUtils.format(R.string.chat_room_id, id));
    }

    /**
     * The handler holds the activity through a WeakReference, so queued messages don't keep a
     * closed activity alive. Message codes: 1 send, 2 PK result, 3 broadcast, 4 popup toggle, 5
     * online list, 6 flush, 11 seats, 12 lottery, 13 gift count, 14 welcome.
     */
    public static class ChatRoomHandler extends Handler {

        WeakReference<ChatRoomActivity> activityRef;

        ChatRoomHandler(ChatRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        private void refreshOnlineList() {
            if (getOnlineAdapter(activityRef.get()) == null) {
                return;
            }
            // The adapter receives a copy, so later changes to the manager's online list don't
            // alter the data being diffed.
            List<ChatRoomMember> onlineList = new ArrayList<>(ChatRoomManager.getInstance().getOnlineMembers());
            getOnlineAdapter(activityRef.get()).setDiffNewData(onlineList);
            if (activityRef.get().viewBinding != null) {
                activityRef.get().viewBinding.viewBillboard.chatRoomOnlineRecycler.scrollToPosition(0);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Every message is dropped once the activity is gone or finishing.
            if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) return;
            switch (msg.what) {
                case 1: {
                    if (activityRef.get().chatAdapter == null) return;
                    // A bundle that is missing or holds the wrong type is skipped without error.
                    try {
                        Bundle bundle = msg.getData();
                        ChatRoomMessage message = (ChatRoomMessage) bundle.getSerializable("message");
                        if (message != null) {
                            ChatRoomManager.getInstance().sendMessage(message);
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case 2: {
                    try {
                        Bundle bundle = msg.getData();
                        PkInfoBean pkInfoBean = (PkInfoBean) bundle.getSerializable("pk_info");
                        if (pkInfoBean != null) {
                            activityRef.get().mPresenter.getPkResult(pkInfoBean);
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
                case 3: {
                    if (activityRef.get().mPresenter != null) {
                        activityRef.get().mPresenter.getLastBroadcast();
                    }
                    break;
                }
                case 4: {
                    // This toggles the popup: an open dialog is closed, otherwise it is shown, and
                    // the showing flag is reset either way.
                    if (getPopupController(activityRef.get()) == null) return;
                    if (getPopupController(activityRef.get()).getDialog().isShowing()) {
                        getPopupController(activityRef.get()).getDialog().close();
                    } else {
                        getPopupController(activityRef.get()).show();
                    }
                    setPopupShowing(activityRef.get(), false);
                    break;
                }
                case 5: {
                    if (activityRef.get().viewBinding == null)
                        return;
                    activityRef.get().viewBinding.viewBillboard.chatRoomOnlineRecycler.post(this::refreshOnlineList);
                    // The refreshing flag is cleared as soon as the refresh is posted, before the
                    // posted refresh itself runs.
                    setOnlineRefreshing(activityRef.get(), false);
                    break;
                }
                case 6: {
                    if (activityRef.get().chatAdapter == null) return;
                    activityRef.get().chatAdapter.flushMessages();
                    break;
                }
                // Only indexes inside the current member list are redrawn. The pending map is then
                // cleared so each index is handled once.
                case 11: {
                    if (getSeatIndexMap(activityRef.get()).isEmpty() || getSeatAdapter(activityRef.get()) == null)
                        return;
                    for (Integer index : (Collection<Integer>) getSeatIndexMap(activityRef.get()).values()) {
                        if (index >= 0 && index < getSeatAdapter(activityRef.get()).getMembers().size()) {
                            getSeatAdapter(activityRef.get()).updateSeat(index, 1);
                        }
                    }
                    getSeatIndexMap(activityRef.get()).clear();
                    break;
                }
                case 12:
                    LotteryInfoBean lotteryInfoBean = null;
                    try {
                        Bundle bundle = msg.getData();
                        lotteryInfoBean = (LotteryInfoBean) bundle.getSerializable("lottery_info");
                    } catch (Exception ex) {
                        lotteryInfoBean = null;
                    }
                    if (lotteryInfoBean == null || getLotteryView(activityRef.get()) == null) return;
                    // A lottery dialog in a state above 2 is dismissed before any winners are
                    // shown.
                    if (getLotteryView(activityRef.get()).getDialogState() > 2) {
                        getLotteryView(activityRef.get()).dismissLottery();
                    }
                    // Only type 2 with a non-empty winner list produces output: one gift result
                    // per winner, plus a full-screen effect when an svga path is set.
                    if (lotteryInfoBean.getType() == 2 && lotteryInfoBean.getLuckyList() != null && lotteryInfoBean.getLuckyList().size() > 0) {
                        for (LotteryInfoBean.MemberInfo memberInfo : lotteryInfoBean.getLuckyList()) {
                            GiftGiveResult giftGiveResult = new GiftGiveResult(lotteryInfoBean.getUserName(),
                                    lotteryInfoBean.getUserAvatar(),
                                    memberInfo.getNickname(),
                                    lotteryInfoBean.getRewardGiftNum(),
                                    lotteryInfoBean.getRewardGiftThumb(),
                                    lotteryInfoBean.getRewardGiftSvga()
                            );
                            activityRef.get().onGiftResult(giftGiveResult);
                            if (!TextUtils.isEmpty(lotteryInfoBean.getRewardGiftSvga())) {
                                BigEffect bigEffectBean = new BigEffect();
                                bigEffectBean.setEffectUrl(lotteryInfoBean.getRewardGiftSvga());
                                bigEffectBean.setDynamicSender(ImageUrlUtils.getFullUrl(lotteryInfoBean.getUserAvatar()));
                                bigEffectBean.setDynamicReceiver(ImageUrlUtils.getFullUrl(memberInfo.getAvatar()));
                                activityRef.get().showBigEffect(bigEffectBean);
                            }
                        }
                    }
                    break;
                case 13:
                    refreshGiftCount(activityRef.get());
                    break;
                case 14:
                    ChatRoomManager.getInstance().sendWelcomeMessage();
                    break;
            }
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void acceptInvite(int position) {

    }

    @Override
    public void onMessageReceived(ChatRoomMessage message, boolean isPublic) {
        if (isFinishing()) return;
        runOnUiThread(() -> appendMessage(message));
    }


    public void updateTurntable(int type) {
        turntableView.setTurntablePosition(type);
    }

    @Override
    public void onFoodieEvent(FoodieHandleBean data) {
        runOnUiThread(() -> notifyFoodieFragment(data));
    }


    public boolean isTurntableReady(int type) {
        return turntableView.canTurntable(type);
    }

    @Override
    public void acceptPk(PkInfoBean pkInfoBean, BroadcastBean broadcastBean) {
    }

    /**
     * youtube
     */
    public void showYoutubeList() {
        if (isFinishing() || isDestroyed()) return;
        YoutubeListDialog youtubeListDialog = new YoutubeListDialog();
        youtubeListDialog.show(getSupportFragmentManager(), YoutubeListDialog.class.getSimpleName());
    }
}
