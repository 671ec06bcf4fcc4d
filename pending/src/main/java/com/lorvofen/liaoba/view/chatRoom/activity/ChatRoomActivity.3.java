package com.lorvofen.liaoba.view.chatRoom.activity;

import number.NumberParser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import analytics.Analytics;

import skin.CacheManager;

import app.chat.holder.ChatRoomMessageListController;

import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import chatroom.UserRole;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import crystal.CrystalNoticeController;
import app.chatroom.crystal.CrystalViewController;

import app.chatroom.dialog.BackLastDialog;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.ChatRoomExitDialog;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.GatherDialog;
import app.chatroom.dialog.TakeMicTaskDialog;

import effect.RoomEffectController;

import event.EventCenter;

import game.GameContainer;

import app.chatroom.games.H5GamesDialog;

import roomsession.MicSeatInfo;

import com.lorvofen.liaoba.view.chatRoom.activity.PkAnimator;

import pl.droidsonroids.gif.GifDrawable;

import queue.EnterDispatcher;
import queue.GiftDispatcher;
import app.queue.MessageQueue;

import room.EmojiPlayItem;

import app.format.Router;

import chatroom.seat.ChatRoomSeatPanel;
import chatroom.seat.SeatEffectView;

import toast.ToastUtils;

import treasure.TreasureFloatController;

import util.AccountUtils;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.UserDataCache;
import app.util.UserHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.opensource.svgaplayer.SVGAParser;

/**
 * 聊天室
 */
@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {

    /**
     * 房间信息
     */
    private ChatRoom chatRoom;
    /**
     * 在线用户列表
     */
    private ChatRoomOnlineNewAdapter onlineAdapter;
    private SVGAParser svgaHelper;
    private boolean isActive;
    ChatRoomMessageListController chatAdapter;
    private YoutubeVideoData youtubeData;
    private boolean soundEnabled;
    private PkAnimator dialog;
    private int currentPosition;
    private CrystalMessageStructBean crystalMessage;
    MicSeatInfo currentRoomInfo;
    private ChatRoomDetailDialog2 chatRoomHeader;
    private ChatRoomMusicDialog mediaHelper;
    private MessageQueue<CrystalMessageStructBean> crystalQueue;
    private BackLastDialog audioHelper;
    private CrystalViewController crystalPanel;
    private CrystalNoticeController crystalNotice;
    private TreasureFloatController treasureController;
    private RoomEffectController roomEffect;
    private com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController turntable;
    private com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog pickerDialog;
    private ChatRoomExitDialog exitDialog;
    private ChatRoomSeatPanel fruitGameView;
    private final int REQUEST_CODE;
    private GiftDispatcher crystalCallback;
    private EnterDispatcher crystalEffect;
    /**
     * 是否已安排在线人员刷新
     */
    private boolean hasSeatAuth;
    public final ChatRoomHandler handler;
    private boolean isLoadingRoom;
    private int refreshCount;
    private boolean isPaused;

    /**
     * 更新PK分数
     */
    private void onPkScoreChanged(PKChannelBean bean) {
        // Score updates of 0 or below are ignored. The score goes to the owner side or the
        // attacker side by user id. For any other user only the display is redrawn with the stored
        // scores.
        if (bean.getScore() > 0) {
            ChatRoom room = chatRoom;
            if (room != null && room.getPk_info() != null) {
                if (bean.getUserId().equals(chatRoom.getPk_info().getUser_id())) {
                    chatRoom.getPk_info().setUser_score(bean.getScore());
                    chatRoom.getPk_info().setUser_score_number(bean.getNumber());
                } else if (bean.getUserId().equals(chatRoom.getPk_info().getAttack_id())) {
                    chatRoom.getPk_info().setAttack_score(bean.getScore());
                    chatRoom.getPk_info().setAttack_score_number(bean.getNumber());
                }
                updatePkScore(chatRoom.getPk_info().getUser_score(), chatRoom.getPk_info().getAttack_score());
            }
        }
    }

    /**
     * 处理宝箱信息并恢复倒计时
     */
    private void handleTreasureInfo(String roomId, TreasureInfoBean info) {
        getTreasureController().setShowing(true);
        if (mPresenter != null) {
            // Expects chatRoom and its red info to be set, since both are dereferenced without a
            // check.
            mPresenter.startTimer(2, info.getId(), chatRoom.getRedInfo().getTime(), 0, 1);
        }
        // A treasure is built from the server info only when none is tracked, meaning no current
        // treasure and a null or empty map. Otherwise the countdowns already held by
        // ChatRoomManager are resumed.
        if (ChatRoomManager.getInstance().getCurrentTreasure() == null
                && (ChatRoomManager.getInstance().getTreasureMap() == null || ChatRoomManager.getInstance().getTreasureMap().isEmpty())) {
            TreasureBean treasure = new TreasureBean();
            treasure.setTotalGold(info.getTotalGold());
            treasure.setTotalReceive(info.getTotal());
            treasure.setNumber(info.getNumber());
            treasure.setReceive(info.isGet());
            // When isGet is 2, the receive time is stamped with the current server time and the
            // gold is kept as local gold. The countdown below then starts at the full level.
            if (info.isGet() == 2) {
                treasure.setBeforehandReceiveTime(AccountUtils.getServerTime());
                treasure.setCountdownStatus(2);
                treasure.setLocalGold(info.getGold());
            } else {
                treasure.setGold(info.getGold());
            }
            // A null id becomes "" so that later getRedId().equals(...) calls on the current
            // treasure cannot fail on null.
            treasure.setRedId(info.getId() == null ? "" : info.getId());
            treasure.setType(info.getType());
            treasure.setRoomId(roomId);
            treasure.setCreator(info.getCreator());
            treasure.setSenderName(info.getSendName());
            treasure.setSenderAvatar(info.getSendAvatar());
            treasure.setTarget(info.getTarget());
            ChatRoomManager.getInstance().setCurrentTreasure(treasure);
            if (this.mPresenter != null && info.isGet() == 2) {
                getTreasureController().setCountdown(treasure.getLevel());
                this.mPresenter.startTimer(3, ChatRoomManager.getInstance().getCurrentTreasure().getRedId(), 0, 1, treasure.getLevel() + 1);
                getTreasureController().showTreasure(treasure);
            }
        } else {
            // Only the current treasure whose id matches the incoming info is resumed. Without a
            // stored receive time nothing is restarted.
            if (ChatRoomManager.getInstance().getCurrentTreasure() != null
                    && ChatRoomManager.getInstance().getCurrentTreasure().getRedId().equals(info.getId())) {
                long beforehandReceiveTime = ChatRoomManager.getInstance().getCurrentTreasure().getBeforehandReceiveTime();
                if (beforehandReceiveTime > 0L) {
                    // Time elapsed since the treasure was first marked, in the units of
                    // AccountUtils.getServerTime(), narrowed to int. For example, a level of 60
                    // started 20 earlier leaves 40, and the timer is then given 41.
                    int elapsed = (int) (AccountUtils.getServerTime() - beforehandReceiveTime);
                    int remaining = ChatRoomManager.getInstance().getCurrentTreasure().getLevel() - elapsed;
                    getTreasureController().setCountdown(remaining);
                    if (remaining > 0) {
                        if (this.mPresenter != null) {
                            getTreasureController().setCountdown(remaining);
                            this.mPresenter.startTimer(3, ChatRoomManager.getInstance().getCurrentTreasure().getRedId(), 0, 1, remaining + 1);
                        }
                    } else {
                        getTreasureController().setCountdown(0);
                        getTreasureController().onCountdownFinish(ChatRoomManager.getInstance().getCurrentTreasure().getRedId(), 0L);
                    }
                }
            }
            if (ChatRoomManager.getInstance().getTreasureMap() != null) {
                for (Map.Entry<String, TreasureBean> entry : ChatRoomManager.getInstance().getTreasureMap().entrySet()) {
                    TreasureBean value = entry.getValue();
                    long beforehandReceiveTime = value.getBeforehandReceiveTime();
                    if (beforehandReceiveTime > 0L) {
                        int elapsed = (int) (AccountUtils.getServerTime() - beforehandReceiveTime);
                        int remaining = value.getLevel() - elapsed;
                        value.setRealTime(remaining);
                        if (remaining > 0) {
                            if (this.mPresenter != null) {
                                getTreasureController().setCountdown(remaining);
                                this.mPresenter.startTimer(3, value.getRedId(), 0, 1, remaining + 1);
                            }
                        } else {
                            value.setCountdownStatus(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * These static helpers let other classes read or set private state of this activity.
     */
    static CrystalNoticeController getCrystalNotice(ChatRoomActivity activity) {
        return activity.crystalNotice;
    }

    /**
     * 初始化关键礼物回调和进房特效回调
     */
    private void initDispatchers() {
        // The dispatchers are created once and attached again on every call, so they follow the
        // current layouts. Enter effects are spaced 1000 ms apart.
        if (crystalCallback == null) {
            crystalCallback = new GiftDispatcher(this, 5);
        }
        crystalCallback.attach(this, viewBinding.viewActiveContent.giftDispatcherLayout);
        // 初始化进房特效
        if (crystalEffect == null) {
            crystalEffect = new EnterDispatcher(this, 5);
            crystalEffect.setInterval(1000L);
        }
        crystalEffect.attach(this, viewBinding.viewActiveContent.enterDispatcherLayout);
    }

    /**
     * 点击广播栏
     *
     * @param view        目标视图
     * @param messageBean 消息数据
     * @param position    所在索引
     */
    private void onBillboardClick(TextView view, ChatRoomMqBillboardBean messageBean, int position) {
        // Billboard types other than 1 and 2 do nothing.
        int type = messageBean.getType();
        if (type == 1) {
            Router.openRanking(this, 3, 0);
        } else if (type == 2) {
            ChatRoomRankingListActivity.start(this, ChatRoomManager.getInstance().getRoomId());
            Analytics.getInstance().logEvent("SC_Room_Ranking_List_Click", null);
        }
    }

    private void restartOnlineRefresh() {
        // Resetting the counter before refreshing starts the periodic refresh count over.
        refreshCount = 0;
        refreshOnlineMembers(true);
    }

    /**
     * 暂停或恢复GIF背景
     */
    private void setBackgroundPaused(boolean paused) {
        // Only GIF backgrounds are paused or resumed, and other drawables are left alone.
        if (viewBinding != null && viewBinding.chatRoomBgImg.getDrawable() instanceof GifDrawable) {
            if (paused) {
                ((GifDrawable) viewBinding.chatRoomBgImg.getDrawable()).pause();
            } else {
                ((GifDrawable) viewBinding.chatRoomBgImg.getDrawable()).start();
            }
        }
    }

    static void setCurrentPosition(ChatRoomActivity activity, int position) {
        activity.currentPosition = position;
    }

    /**
     * 检查是否允许发送文字消息
     */
    private boolean checkCanSendText() {
        // The room-wide text switch is checked before the user's level, so a closed chat always
        // shows the mute tip.
        if (!ChatRoomManager.getInstance().isTextChatOpen()) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.chat_room_screen_text_mute_tip);
            return false;
        }
        // Users below level 4 pass only when the room auth level is 1. Levels 2 and 3 show the tip
        // with "5" and "10", and any other level shows the generic tip.
        if (AccountUtils.getUserLevel() < 4) {
            String tip = UserHelper.getString(com.turtalk.ziya.R.string.chat_roomHInt_auth_text);
            int authLevel = getRoomAuthLevel();
            if (authLevel != 1) {
                if (authLevel == 2) {
                    tip = StringUtils.format(com.turtalk.ziya.R.string.auth_level, "5");
                } else if (authLevel == 3) {
                    tip = StringUtils.format(com.turtalk.ziya.R.string.auth_level, "10");
                }
                DialogUtils.showTipDialog(this, tip, true);
                return false;
            }
        }
        return true;
    }

    private void onFollowRoomClick(ChatRoom chatRoom, View view) {
        Analytics.getInstance().logEvent("SC_Room_Room_Follow_Click", null);
        mPresenter.roomAttention(chatRoom.getRoom_id(), 1);
    }

    /**
     * 开启定时更新在线人员计时器
     */
    private void scheduleOnlineRefresh() {
        // The flag keeps a second delayed refresh from being queued while one is pending. Message
        // 5 fires after 2000 ms. Nothing is scheduled while the online list is GONE.
        if (!hasSeatAuth && handler != null && onlineAdapter != null && viewBinding != null && viewBinding.viewBillboard.chatRoomOnlineRecycler.getVisibility() != View.GONE) {
            hasSeatAuth = true;
            handler.sendEmptyMessageDelayed(5, 2000L);
        }
    }

    /**
     * 按角色刷新视频悬浮窗的控制按钮
     */
    private void updateWebViewFloat() {
        try {
            // Nothing changes without video info or an open float. Any failure while updating it
            // is only logged.
            if (!ChatRoomManager.getInstance().hasVideoInfo() || dialog == null) {
                return;
            }

            boolean isManagerOrOwner = ChatRoomManager.getInstance().isCreator() || ChatRoomManager.getInstance().isAdmin();

            // Creators and admins get previous and next controls, closing and seek listeners.
            // Everyone else gets only the list button, with seeking and closing disabled.
            if (isManagerOrOwner) {
                dialog.getPrevView().setVisibility(View.VISIBLE);
                dialog.getNextView().setVisibility(View.VISIBLE);
                dialog.getListView().setVisibility(View.GONE);

                // 直播视频不可拖动进度
                if (youtubeData != null && Objects.equals(youtubeData.getLive(), "1")) {
                    dialog.setSeekEnabled(false);
                } else {
                    dialog.setSeekEnabled(true);
                }
                dialog.setCloseEnabled(true);
                dialog.getPrevView().setOnClickListener(this::onLeftButtonClick);
                dialog.getNextView().setOnClickListener(this::onRightButtonClick);
                dialog.setOnPlayStateListener(this::onPlayStateChanged);
                dialog.setOnSeekListener(this::onSeekChanged);
            } else {
                dialog.getPrevView().setVisibility(View.GONE);
                dialog.getNextView().setVisibility(View.GONE);
                dialog.getListView().setVisibility(View.VISIBLE);
                dialog.setSeekEnabled(false);
                dialog.setCloseEnabled(false);
                dialog.getListView().setOnClickListener(this::onYoutubeClick);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void setDialog(ChatRoomActivity activity, PkAnimator animator) {
        activity.dialog = animator;
    }

    /**
     * 挂载消息列表
     *
     * @param fromSeat 是否为座位消息
     */
    private void attachMessageList(boolean fromSeat) {
        if (chatAdapter == null) {
            return;
        }
        if (fromSeat) {
            // 检查是否已包含
            if (viewBinding.messagesListContainer2.getChildCount() > 0) {
                return;
            }
            chatAdapter.attachToParent(viewBinding.messagesListContainer2, 2);
        } else {// 检查是否已包含
            if (viewBinding.viewActiveContent.messagesListContainer.getChildCount() > 0) {
                return;
            }
            chatAdapter.attachToParent(viewBinding.viewActiveContent.messagesListContainer, 1);
        }
    }

    private void onRoomAvatarClick(View view) {
        showRoomDetailDialog();
    }

    /**
     * 处理角色切换
     */
    private void handleRoleChange(ChatRoomOperationMessage opMsg) {
        // Only a change aimed at the current user updates the local role, the role view and the
        // video float controls. The notice below is sent for any target.
        if (opMsg.getTarget_id().equals(UserHelper.getUserId())) {
            MicSeatInfo roomInfoBean = currentRoomInfo;
            if (roomInfoBean != null) {
                roomInfoBean.setRoleType(opMsg.getRole_type());
                ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getRoleType(), this);
                updateWebViewFloat();
            }
        }
        if (opMsg.getRole_type() == UserRole.ADMIN.getLevel()) {
            // 提示某人被设置为管理员
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_admin_control_message_hint_1, opMsg.getTarget_name())));
        } else if (opMsg.getRole_type() == UserRole.MEMBER.getLevel()) {
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_member_control_message_hint_1, opMsg.getTarget_name())));
        } else if (opMsg.getRole_type() == UserRole.TOURIST.getLevel()) {
            // The notice that an admin removed someone's rights is sent only at role level 3 or
            // above, and not when UserHelper.shouldHide says to hide it.
            if (ChatRoomManager.getInstance().getRoleLevel() < 3) {
                return;
            }
            if (UserHelper.shouldHide(opMsg.getSender_name(), opMsg.getSender_no(), opMsg.getTarget_name())) {
                return;
            }
            // 提示管理员取消了某人的权利
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_auth_member_cancel, opMsg.getSender_name(), opMsg.getSender_no(), opMsg.getTarget_name())));
        }
    }

    /**
     * 打开音乐对话框
     */
    private void showToolsMusic() {
        // The music dialog needs both the entry switch and a non-empty URL. Once created, it is
        // reused.
        if (!ChatRoomManager.getInstance().musicEntryEnabled) {
            return;
        }
        if (TextUtils.isEmpty(ChatRoomManager.getInstance().musicUrl)) {
            return;
        }
        if (mediaHelper == null) {
            mediaHelper = new ChatRoomMusicDialog(this);
        }
        mediaHelper.show();
    }

    static void setSoundEnabled(ChatRoomActivity activity, boolean enabled) {
        activity.soundEnabled = enabled;
    }

    private void onRoomNameClick(View view) {
        showRoomDetailDialog();
    }

    /**
     * 普通用户弹出键盘时收起输入面板
     */
    private void onKeyboardChanged(boolean visible) {
        // Only a keyboard that opens for a user who is neither creator nor admin hides the input
        // panel.
        if (visible && !ChatRoomManager.getInstance().isCreator() && !ChatRoomManager.getInstance().isAdmin()) {
            setInputVisible(false);
        }
    }

    static void setHasSeatAuth(ChatRoomActivity activity, boolean scheduled) {
        activity.hasSeatAuth = scheduled;
    }

    /**
     * 点击在线用户，显示用户卡片
     */
    private void onOnlineMemberClick(BaseQuickAdapter adapter, View view, int position) {
        if (onlineAdapter == null) {
            return;
        }
        ChatRoomOnlineMember item = (ChatRoomOnlineMember) onlineAdapter.getItem(position);
        // A position with no item is ignored.
        if (item == null) {
            return;
        }
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView()
                    .showUserCard(new ChatRoomUser.Builder().setUser_id(item.getUser_id()).setName(item.getNickname())
                    .setAvatar(item.getAvatar()).setVip(item.getVip()).setVip_time(item.getVip_time())
                    .setSex(NumberParser.parseInt(item.getSex())).setUser_type(item.getUser_type()).build());
        }
    }

    private void showSeatBackground(String url) {
        // Background updates that arrive after the activity has started finishing are dropped.
        if (isFinishing()) {
            return;
        }
        if (fruitGameView != null) {
            fruitGameView.showBackground(url);
        }
    }

    static void setPaused(ChatRoomActivity activity, boolean paused) {
        activity.isPaused = paused;
    }

    /**
     * 有空麦位且有人在麦上时，每天自动邀请一次上麦
     */
    private void autoInviteTakeMic() {
        if (ChatRoomManager.getInstance().getRoomDetail() == null) {
            return;
        }
        // The automatic invite applies only to rooms whose seat_auth is 1, and only to users who
        // are not already on a mic.
        if (ChatRoomManager.getInstance().getRoomDetail().getSeat_auth() != 1) {
            return;
        }
        if (ChatRoomManager.getInstance().isOnMic(UserHelper.getUserId())) {
            return;
        }
        String seatedName = "";
        int emptySeat = -1;
        // Finds the first free seat (status 0, no user) and the first occupied seat (status 1,
        // with a user), and stops as soon as both are found.
        for (int i = 0; i < ChatRoomManager.getInstance().getSeatList().size(); i++) {
            ChatRoomMember member = (ChatRoomMember) ChatRoomManager.getInstance().getSeatList().get(i);
            if (emptySeat == -1 && member.getStatus() == 0 && TextUtils.isEmpty(member.getUser_id())) {
                emptySeat = i;
            }
            if (TextUtils.isEmpty(seatedName) && member.getStatus() == 1 && !TextUtils.isEmpty(member.getUser_id())) {
                seatedName = member.getName();
            }
            if (!TextUtils.isEmpty(seatedName) && emptySeat != -1) {
                break;
            }
        }
        if (emptySeat != -1 && !TextUtils.isEmpty(seatedName)) {
            // The cache flag is stored with an 86400 expiry, so the invite appears at most once in
            // that period. It is written before the dialog shows, so dismissing the dialog does
            // not bring the invite back.
            if (UserDataCache.getInstance().getBoolean("auto_invite_take_mic", false)) {
                return;
            }
            UserDataCache.getInstance().putBoolean("auto_invite_take_mic", true, 86400);
            new TakeMicTaskDialog(this).showInvite(this::onAutoInviteConfirm);
        }
    }

    /**
     * 处理水晶倒计时消息
     */
    private void handleCrystalMessage(CrystalMessageStructBean bean) {
        // A countdown of 0 moves the queue on, but only if nothing is currently displayed. Any
        // other value replaces the stored message, and the last argument is true when the message
        // comes from another room.
        if (bean.getCount_down_time() == 0) {
            if (crystalQueue.isIdle()) {
                crystalQueue.next();
            }
        } else {
            crystalMessage = bean;
            showCountdown(bean.getCrystalLevelEnum(), bean.getCount_down_time(), bean.getUser_avatar(), !bean.getRoom_id().equals(ChatRoomManager.getInstance().getRoomId()));
            if (crystalPanel != null) {
                crystalPanel.dismissDialog();
            }
        }
    }

    private void updateSeatMode(int mode) {
        if (fruitGameView != null) {
            fruitGameView.updateMode(mode);
        }
    }

    static void requestAutoInvite(ChatRoomActivity activity) {
        activity.autoInviteTakeMic();
    }

    /**
     * 计算当前水晶等级内的进度百分比
     */
    private int calculateCrystalPercent(CrystalMessageStructBean bean) {
        if (ChatRoomManager.getInstance().getRoomDetail() != null && ChatRoomManager.getInstance().getRoomDetail().getCrystal_level() != null) {
            long levelStart;
            switch (bean.getCrystalLevelEnum()) {
                case BLUE:
                    levelStart = ChatRoomManager.getInstance().getRoomDetail().getCrystal_level().getCrystal_level_1();
                    break;
                case PURPLE:
                    levelStart = ChatRoomManager.getInstance().getRoomDetail().getCrystal_level().getCrystal_level_2();
                    break;
                case RED:
                    levelStart = ChatRoomManager.getInstance().getRoomDetail().getCrystal_level().getCrystal_level_3();
                    break;
                case GOLD:
                    levelStart = ChatRoomManager.getInstance().getRoomDetail().getCrystal_level().getCrystal_level_4();
                    break;
                default:
                    levelStart = 0L;
                    break;
            }
            // Percent of progress within the current level, measured from that level's start. For
            // example, a start of 1000, a current count of 1250 and a total of 2000 give 250 * 100
            // / 1000 = 25. The int cast truncates, so 99.9 shows as 99. Levels other than the four
            // listed start at 0.
            double percent = (bean.getCrystal_current_count() - levelStart) * 100.0
                    / (bean.getCrystal_total_count() - levelStart);
            // 有进度但不足1%时按1%显示
            if (percent > 0.0 && percent < 1.0) {
                return 1;
            }
            return (int) percent;
        }
        return 0;
    }

    /**
     * 掷骰子
     */
    private void onDiceClick() {
        // 先关闭输入法
        setInputVisible(false);
        // If isAutoPlay is off, the tap opens the user details screen instead of rolling, and
        // nothing is tracked.
        if (!ChatRoomManager.getInstance().isAutoPlay) {
            startActivity(new Intent(this, PerfectUserDetailsActivity.class));
            return;
        }
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().startDice();
        }
        Analytics.getInstance().logEvent("SC_Room_Dice_Click", null);
    }

    private void applySeatOperation(ChatRoomSeatOperationMessage message, String extra) {
        try {
            // Seat positions in the message are 1-based and view indexes are 0-based, so position
            // 3 maps to index 2. A missing panel or a wrong view type ends in the catch below.
            SeatEffectView seatView = (SeatEffectView) fruitGameView.getSeatView(message.getSeat_position() - 1);
            if (seatView == null) {
                return;
            }
            seatView.playEmoji(message, extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示房间详情
     */
    private void showRoomDetailDialog() {
        if (chatRoomHeader == null) {
            chatRoomHeader = new ChatRoomDetailDialog2(this);
        }
        chatRoomHeader.show();
        Analytics.getInstance().logEvent("SC_Room_Room_Avatar_Click", null);
    }

    static void invokeRefreshRoomInfo(ChatRoomActivity activity) {
        activity.refreshRoomInfo();
    }

    /**
     * 处理进房前待执行的操作
     */
    private void handlePendingAction() {
        EventCenter.getDefault().register(this);
        int action = ChatRoomManager.getInstance().pendingAction;
        ChatRoomManager manager = ChatRoomManager.getInstance();
        int selectedIndex = -1;
        // The pending action is cleared before it is dispatched, so it runs at most once, even
        // when a branch returns early.
        manager.pendingAction = -1;
        if (action == 200) {
            openGameCenter();
            return;
        }
        switch (action) {
            // 201 selects H5 type 1 and then falls through to the game list below. 0 shows the
            // list with whatever type is already pending.
            case 201:
                ChatRoomManager.getInstance().pendingH5Type = 1;
                break;
            case 0:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 12:
            case 13:
            case 14:
            case 16:
                // Play modes open only for the creator, only while no mode is running, and only
                // when no video is playing.
                if (!ChatRoomManager.getInstance().isCreator()) {
                    return;
                }
                if (getPlayModeController().isRunning()) {
                    return;
                }
                if (ChatRoomManager.getInstance().hasVideoInfo()) {
                    ToastUtil.toastShortMessage(getString(com.turtalk.ziya.R.string.room_youtube_close_other_mode));
                    return;
                }
                openPlayMode(action);
                return;
            case 5:
                if (!ChatRoomManager.getInstance().isCreator()) {
                    return;
                }
                if (ChatRoomManager.getInstance().getRoleView() != null) {
                    ChatRoomManager.getInstance().getRoleView().openManagePanel();
                }
                return;
            case 6:
                openPkSetting();
                return;
            case 8:
            case 9:
                if (!ChatRoomManager.getInstance().isCreator()) {
                    return;
                }
                if (getPlayModeController().isRunning()) {
                    return;
                }
                if (ChatRoomManager.getInstance().hasVideoInfo()) {
                    ToastUtil.toastShortMessage(getString(com.turtalk.ziya.R.string.room_youtube_close_other_mode));
                    return;
                }
                // Actions 8 and 9 both open play mode 8.
                openPlayMode(8);
                return;
            case 15:
                openTurntable();
                return;
            default:
                return;
        }
        // 全屏游戏直接打开，其余游戏以列表弹窗展示
        List<H5GamesBean> games = CacheManager.getInstance().h5Games;
        if (games != null && !games.isEmpty()) {
            ArrayList<H5GamesBean> list = new ArrayList<>();
            for (H5GamesBean bean : games) {
                if (bean.isFullScreen()) {
                    if (bean.getH5Type() == ChatRoomManager.getInstance().pendingH5Type) {
                        WebViewActivity.start(this, UserHelper.appendParam(bean.getUrl(), "room_id=" + ChatRoomManager.getInstance().getRoomId()), "");
                        return;
                    }
                    continue;
                }
                if (bean.getGameId() != 0) {
                    continue;
                }
                list.add(bean);
                if (bean.getH5Type() == ChatRoomManager.getInstance().pendingH5Type) {
                    selectedIndex = list.size() - 1;
                }
            }
            H5GamesDialog.newInstance(list, selectedIndex).show(getSupportFragmentManager(), H5GamesDialog.class.getSimpleName());
        }
    }

    private void onGatherClick(View view) {
        setInputVisible(false);
        new GatherDialog().show(getSupportFragmentManager(), GatherDialog.class.getSimpleName());
    }
}
