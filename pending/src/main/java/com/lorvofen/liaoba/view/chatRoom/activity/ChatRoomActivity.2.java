package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.BannedType;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import chatroom.action.ChatRoomEventType;
import app.ui.dialog.ConfirmDialog;
import analytics.Analytics;
import skin.CacheManager;
import app.dorvoro.ui.CharmCalculationDialogs;
import app.chat.holder.ChatRoomMessageListController;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import chatroom.GiftBroadcastManager;
import chatroom.UserRole;
import crystal.CrystalHelper;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.ChatRoomOperationFragment;
import app.chatroom.dialog.TipsDialog;
import kotlin.Unit;
import effect.CrystalCallback;
import effect.CrystalPlayer;
import app.queue.MessageQueue;
import game.GameContainer;
import overlay.HolidayGuideDialog;
import app.format.Router;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import app.chatroom.lottery.LotteryFloatController;
import roomsession.MicSeatInfo;
import operation.SeatOperation;
import permission.PermissionRequest;
import picker.MediaPicker;
import com.lorvofen.liaoba.view.chatRoom.activity.PkAnimator;
import pl.droidsonroids.gif.GifDrawable;
import room.RoomHelper;
import room.RoomNavigator;
import chatroom.seat.ChatRoomSeatPanel;
import share.ShareHelper;
import share.ShareTarget;
import toast.ToastUtils;
import app.util.DensityUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity
        extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp>
        implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {
    private ChatRoom chatRoom;
    private ChatRoom chatRoom2;
    private ChatRoomOnlineNewAdapter onlineAdapter;
    private AnimManager animController;
    ChatRoomMessageListController chatAdapter;
    private YoutubeVideoData youtubeData;
    private PkAnimator pkAnimator;
    private Animation countdownAnimation;
    private int pendingCount;
    private CrystalMessageStructBean crystalMessage;
    MicSeatInfo currentRoomInfo;
    private TipsDialog inviteSeatPicker;
    private CrystalHelper crystalHelper;
    private ShareHelper shareHelper;
    private MessageQueue<CrystalMessageStructBean> crystalQueue;
    private ChatRoomMusicDialog musicDialog;
    private CharmCalculationDialogs charmCalculationDialogs;
    private ConfirmDialog confirmDialog;
    private LotteryFloatController lotteryController;
    private String violationEvidence;
    private ChatRoomSeatPanel seatPanel;
    private LiveRoomHelper liveView;
    private final int REQUEST_CODE;
    private CrystalCallback crystalCallback;
    private CrystalPlayer crystalPlayer;
    private final HashMap<Integer, Integer> seatIndexMap;
    private boolean onlineRefreshPending;
    public final ChatRoomHandler handler;
    private int pictureSelectType;

    /**
     * When the hide-effect preference is on, the method returns before anything else, so even
     * crystalCallback never sees the gift.
     */
    private void showGiftEffect(ChatRoomUser chatRoomUser, GiftGiveResult giftGiveResult) {
        String sender_id = chatRoomUser == null ? "" : chatRoomUser.getId();

        if (UserHelper.getBoolean("chat_room_gift_effect_hide", false)) {
            return;
        }
        // The effective VIP level is filled in before crystalCallback runs, so the callback sees
        // it. With no sender it stays as it was.
        if (chatRoomUser != null) {
            giftGiveResult.senderRealVip = LevelBadges.validLevel(chatRoomUser.getVip(), chatRoomUser.getVip_time());
        }
        if (crystalCallback != null) {
            crystalCallback.show(giftGiveResult);
        }
        // While a game is active, only the callback runs. Seat-level results and the big animation
        // are both suppressed.
        if (getGameController().hasActiveGame()) {
            return;
        }
        boolean isEmpty = giftGiveResult.getEffect_url().isEmpty();
        // A gift with no effect URL, or one that arrives while paused, falls back to per-seat
        // results instead of the queued big animation.
        if (isEmpty || isPaused) {

            // Any accepter id other than "-1" or "-2" targets one seat. If that user is not on a
            // seat, nothing is shown.
            if (!giftGiveResult.getAccepter_id().equals("-1") && !giftGiveResult.getAccepter_id().equals("-2")) {
                int i2 = ChatRoomManager.getInstance().indexOfSeatMember(giftGiveResult.getAccepter_id());
                if (i2 >= 0) {
                    showGiftResult(giftGiveResult, i2);
                    return;
                }
                return;
            }
            // The fan-out copy carries only the gift number and URL. It goes to every seat with
            // status 1 except the sender's; when the sender is null, sender_id is "", so no seat
            // is skipped on that account.
            List<ChatRoomMember> roomMemberList = ChatRoomManager.getInstance().getSeatMemberList();
            for (int i3 = 0; i3 < roomMemberList.size(); i3++) {
                if (roomMemberList.get(i3).getStatus() == 1 && !roomMemberList.get(i3).getUser_id().equals(sender_id)) {
                    showGiftResult(new GiftGiveResult("", "", "", giftGiveResult.getGift_number(), giftGiveResult.getGift_url(), ""), i3);
                }
            }
            return;
        }
        BigEffect bigEffect = new BigEffect();
        bigEffect.setEffectUrl(giftGiveResult.getEffect_url());
        bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(giftGiveResult.getDynamicAvatar1()));
        bigEffect.setDynamicReceiver(ImageUrlUtils.getFullUrl(giftGiveResult.getDynamicAvatar2()));
        bigEffect.setDynamicContent(giftGiveResult.getDynamic_text());
        bigEffect.setDynamicUID(giftGiveResult.getDynamicUID());
        animController.enqueue(bigEffect, true);
    }

    /**
     * A set flag cancels the exit. Otherwise the activity finishes first and the room is left
     * after.
     */
    private void exitRoom(AtomicBoolean atomicBoolean, Object obj) {
        if (atomicBoolean.get()) {
            return;
        }
        finish();
        ChatRoomManager.getInstance().leaveRoom();
    }

    // 0: cannot speak, 1: allowed, 2/3: level too low for text auth 3/4
    private int getSpeakPermission() {
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return 0;
        }
        // Every non-tourist role may speak, whatever the room's text_auth.
        if (ChatRoomManager.getInstance().getRtcSession().getRole() != UserRole.TOURIST) {
            return 1;
        }
        ChatRoom chatRoomRef = ChatRoomManager.getInstance().getChatRoomRef();
        if (chatRoomRef == null) {
            return 0;
        }
        int text_auth = chatRoomRef.getTextAuth();
        if (text_auth == 1) {
            return 1;
        }
        // text_auth 3 needs a level of at least 5 and text_auth 4 needs at least 10. Any other
        // value except 1 blocks tourists outright.
        if (text_auth != 3) {
            if (text_auth != 4) {
                return 0;
            }
            return (!LevelBadges.isAnyLevelAtLeast(10)) ? 3 : 1;
        }
        if (LevelBadges.isAnyLevelAtLeast(5)) {
            return 1;
        }
        else return 2;
    }

    private void sendGiftToSeat(int i2, GiftGiveResult giftGiveResult) {
        // The player is created once, sized by the seat total at that moment. It is not attached
        // while paused.
        if (crystalPlayer == null) {
            crystalPlayer = new CrystalPlayer(this, ChatRoomManager.getInstance().getSeatTotal());
            if (!isPaused) {
                crystalPlayer.attachTo(this, viewBinding.effectOfSeat);
            }
        }
        // The target stays at 0,0 if there is no panel, the index is past the seat count, or a
        // lookup throws. A missing seat view aborts without playing.
        int xposition = 0;
        int yposition = 0;
        try {
            if (seatPanel != null && i2 < seatPanel.getSeatCount()) {
                View seatView = seatPanel.getSeatView(i2);
                if (seatView == null) {
                    return;
                }
                // Example: a seat with left 100 and width 80 gives x = 140. Its y is the content
                // top plus seat top plus half its height plus 10 dp.
                int offset = DensityUtils.dp2px(this, 10.0f);
                xposition = seatView.getLeft() + (seatView.getWidth() / 2);
                yposition = viewBinding.seatContentView.getTop() + seatView.getTop() + (seatView.getHeight() / 2) + offset;
            }
        } catch (NullPointerException ignored) {
        } catch (IndexOutOfBoundsException ignored2) {
        }
        giftGiveResult.setTargetX(xposition);
        giftGiveResult.setTargetY(yposition);
        giftGiveResult.setTargetSeat(i2);
        crystalPlayer.play(giftGiveResult);
    }

    private void handlePkState(Integer num) {
        // State 1 stops the crystal and zeroes the PK end time before applying it. applyPkInfo is
        // called even when pk info is null. State 2 only pauses, and other states are ignored.
        if (num == 1) {
            crystalHelper.stopCrystal();
            ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
            if (chatRoom != null) {
                PkInfoBean pkInfo = chatRoom.getPk_info();
                if (pkInfo != null) {
                    chatRoom.getPk_info().setEnd_time(0L);
                }
                applyPkInfo(pkInfo);
                return;
            }
            return;
        }
        if (num == 2) {
            crystalHelper.pauseCrystal();
        }
    }

    private void setMuteVisible(boolean z) {
        viewBinding.viewHead.chatRoomMute.setVisibility(z ? View.VISIBLE : View.GONE);
        viewBinding.viewBottom.chatRoomBottomMute.setSelected(z);
    }

    private void showHolidayGuide(String str) {
        // The tag lookup keeps a second guide dialog from stacking on an existing one.
        if (getSupportFragmentManager().findFragmentByTag("HolidayGuideDialog") != null) {
            return;
        }
        DialogFragment dialogFragmentNewInstance = HolidayGuideDialog.newInstance(str);
        if (dialogFragmentNewInstance != null) {
            // DialogFragment.show can throw once the activity state is saved. A failure is only
            // logged.
            try {
                dialogFragmentNewInstance.show(getSupportFragmentManager(), "HolidayGuideDialog");
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void handleShareTarget(ShareTarget shareTarget) {
        switch (shareTarget) {
            case FANS:
                startActivityForResult(new Intent(this, ChoseUserActivity.class), 274);
                break;
            case GROUP:
                MyGroupActivity.launchForResult(this, 276, true);
                break;
            case INVITATION:
                Router.openInvitation(this, mPresenter.getDisposable());
                break;
            case FACEBOOK:
            case WHATSAPP:
            case FACEBOOK_MESSAGER:
                // The share helper is built on first use and then reused, so its link reflects the
                // room fields at that time.
                if (shareHelper == null) {
                    String str = H5constant.INSTANCE.getURL_SHARE_FALLBACK_URL_ROOM()
                            + "?room_id=" + chatRoom.getRoom_id()
                            + "&text_room=" + chatRoom.getText_room()
                            + "&room_number=" + chatRoom.getRoom_number()
                            + "&room_avatar=" + chatRoom.getRoom_avatar()
                            + "&room_name=" + chatRoom.getRoom_name()
                            + "&room_hot=" + chatRoom.getOnline_num()
                            + "&language=" + UserHelper.getLocale().getLanguage();
                    shareHelper = new ShareHelper.Builder()
                            .setTitle(getString(R.string.app_name))
                            .setContent(StringUtils.format(com.turtalk.ziya.R.string.share_content, chatRoom.getRoom_number()))
                            .setUrl(str)
                            .setLink(str)
                            .setBanner(chatRoom.getRoom_avatar())
                            .build(this);
                }
                RoomHelper.dismissPanels();
                shareHelper.share(shareTarget);
                break;
            default:
                break;
        }
    }

    private void appendMessage(ChatRoomMessage chatRoomMessage) {
        ChatRoomMessageListController chatRoomMessageListController = this.chatAdapter;
        if (chatRoomMessageListController != null) {
            chatRoomMessageListController.addMessage(chatRoomMessage);
        }
    }

    private void upSeatIfPermitted(int i2, boolean z) {
        // A denied permission does nothing; the seat is not requested.
        if (!z) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // The flag is set even without an engine. onAcceptInviteToMic then calls upSeat directly
        // and never asks for the permission again.
        ChatRoomManager.getInstance().localAudioEnabled = true;
        if (getWorkerThread() != null && getWorkerThread().getRtcEngine() != null) {
            getWorkerThread().getRtcEngine().enableLocalAudio(true);
        }
        mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), i2);
    }

    private static void onBannedTypeClick(BannedTypeSelectAdapter bannedTypeSelectAdapter, BaseQuickAdapter baseQuickAdapter, View view, int i2) {
        bannedTypeSelectAdapter.setSelectedId(((BannedType) bannedTypeSelectAdapter.getData().get(i2)).getId());
        bannedTypeSelectAdapter.notifyDataSetChanged();
    }

    private void onUpSeatPermission(SeatOperation pendingUpSeatAction, boolean z) {
        if (!z) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.permission_apply_hint);
            return;
        }
        // The flag is set before the engine checks. If the worker thread or engine is missing, no
        // seat is requested.
        ChatRoomManager.getInstance().localAudioEnabled = true;
        if (getWorkerThread() == null) {
            return;
        }
        if (getWorkerThread().getRtcEngine() != null) {
            getWorkerThread().getRtcEngine().enableLocalAudio(true);
            if (mPresenter == null) {
                return;
            }
            // SeatOperation holds a 0-based index while upSeat takes the seat number, so index 0
            // requests seat 1.
            mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), pendingUpSeatAction.getSeatIndex() + 1);
        }
    }

    private void onAcceptInviteToMic(int i2, String str) {
        Analytics.getInstance().logEvent("SC_Room_Accept_Invite_To_Mic", null);
        // An invite is ignored when the user already holds a seat.
        if (ChatRoomManager.getInstance().indexOfSeatMember(UserHelper.getUserId()) >= 0) {
            return;
        }
        // i2 is a 1-based seat number, since seat i2 lives at list position i2 - 1. The request
        // goes ahead only when i2 is outside 1..size or that seat has no user.
        if (i2 <= 0 || i2 > ChatRoomManager.getInstance().getSeatMemberList().size() || TextUtils.isEmpty(ChatRoomManager.getInstance().getSeatMemberList().get(i2 - 1).getUser_id())) {
            if (!ChatRoomManager.getInstance().ensureRtcConnected()) {
                return;
            }
            // Once local audio has been enabled, the record-audio permission is not requested
            // again.
            if (ChatRoomManager.getInstance().localAudioEnabled) {
                mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), i2);
                return;
            }
            new PermissionRequest(this, null).request(granted -> upSeatIfPermitted(i2, granted), "android.permission.RECORD_AUDIO");
        }
    }

    private void onBottomButtonClick(View view) {
        startMediaPicker(new MediaPicker.Builder().setShowCamera(false).build());
        pictureSelectType = 2;
    }

    private Unit clearSeatState(Boolean bool) {
        RoomHelper.setSeatState(currentRoomInfo.getState());
        return null;
    }

    private static void onRefuseInviteToMic(String str) {
        Analytics.getInstance().logEvent("SC_Room_Refuse_Invite_To_Mic", null);
    }

    private void submitRoomClosure(BannedTypeSelectAdapter bannedTypeSelectAdapter, View view) {
        String selectedId = bannedTypeSelectAdapter.getSelectedId();
        // Both a reason and evidence are required. The dialog stays open after either toast.
        if (selectedId.isEmpty()) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.super_admin_operation_reason_hint);
        } else if (TextUtils.isEmpty(violationEvidence)) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.evidence_of_violation);
        } else {
            mPresenter.roomClosure(ChatRoomManager.getInstance().getRoomId(), selectedId, violationEvidence);
            confirmDialog.dismiss();
        }
    }

    private void acceptPkInvite(BroadcastBean broadcastBean, String str) {
        if (mPresenter != null && ChatRoomManager.getInstance().isInRoom()) {
            mPresenter.acceptPk(ChatRoomManager.getInstance().getChatRoomRef().getRoom_id(), broadcastBean);
        }
    }

    private void showInviteToSeatPicker(String str, int i2) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            return;
        }
        // The dialog is reused. A new invite that arrives while one is showing is dropped, not
        // queued.
        if (inviteSeatPicker != null) {
            if (inviteSeatPicker.isShowing()) {
                return;
            }
        } else {
            inviteSeatPicker = new TipsDialog(this);
        }
        inviteSeatPicker.showWithCancel(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_invite_to_seat_hint, str), inviteId -> onAcceptInviteToMic(i2, inviteId), inviteId -> onRefuseInviteToMic(inviteId));
    }

    private void onYoutubeAddVideoClick(String str) {
        // The clicked label is matched against the localized string, so the switch happens only
        // for that exact text.
        if (str.equals(getString(com.turtalk.ziya.R.string.room_youtube_add_video_go))) {
            // The switching flag is raised before the new room opens.
            ChatRoomManager.getInstance().switching = true;
            RoomNavigator.enterRoom(this, chatRoom2);
        }
    }

    private void cleanScreen(Boolean bool) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.screenClean(ChatRoomManager.getInstance().getRoomId());
    }

    private void handleKickedOut(int i2) {
        if (i2 == 5) {
            ToastUtils.show(BaseApplication.getContext(), com.turtalk.ziya.R.string.chat_room_operation_kill_out_of_room_by_admin);
        } else {
            ToastUtils.show(BaseApplication.getContext(), com.turtalk.ziya.R.string.chat_room_operation_kill_out_of_room_is_killed);
        }
        finish();
        ChatRoomManager.getInstance().leaveRoom();
    }

    private void stopGiftEffect() {
        if (crystalPlayer != null) {
            crystalPlayer.stop();
        }
    }

    private Unit upSeatIfNeeded() {
        // A negative index means no seat is free. The automatic request is made only when the
        // room's seat_auth is 1, and the method always returns null.
        int iFindFreeSeatIndex = ChatRoomManager.getInstance().findFreeSeatIndex();
        if (iFindFreeSeatIndex < 0) {
            return null;
        }
        if (ChatRoomManager.getInstance().getChatRoomRef() != null && ChatRoomManager.getInstance().getChatRoomRef().getSeat_auth() == 1) {
            chatRoomSeatOperations(new SeatOperation(ChatRoomEventType.UP_SEAT, null, iFindFreeSeatIndex));
            return null;
        }
        return null;
    }

    private void scheduleOnlineRefresh() {
        // This debounces refreshes. While the flag is set, further calls are dropped, so a burst
        // collapses into one message 5 two seconds later.
        if (onlineRefreshPending || handler == null) {
            return;
        }
        // 8 is View.GONE. A hidden online list is not refreshed.
        if (onlineAdapter == null || viewBinding == null || viewBinding.viewBillboard.chatRoomOnlineRecycler.getVisibility() == 8) {
            return;
        }
        onlineRefreshPending = true;
        handler.sendEmptyMessageDelayed(5, 2000L);
    }

    private void handleSignalLogout() {
        ToastUtils.show(BaseApplication.getContext(), com.turtalk.ziya.R.string.chat_room_signal_logout);
        finish();
        ChatRoomManager.getInstance().leaveRoom();
    }

    static Animation getAnimation(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.countdownAnimation;
    }

    private void startTreasureTimer(String str, int i2) {
        if (mPresenter == null || ChatRoomManager.getInstance().getCurrentTreasureRef() == null) {
            return;
        }
        mPresenter.startTimer(2, str, i2, 0, 1);
        getTreasureFloatController().setFloatVisible(true);
        getTreasureFloatController().showRedDialog(ChatRoomManager.getInstance().getCurrentTreasureRef());
    }

    private void onLiveStateChanged(int i2) {
        if (isFinishing()) {
            return;
        }
        // State 0 stops the live view. Other states resume the game and either update a running
        // live view or rebuild it. Both paths refresh the seat layout.
        if (i2 == 0) {
            if (liveView != null) {
                liveView.stopLive();
            }
            refreshSeatLayout();
            return;
        }
        getGameController().resumeGame();
        if (liveView != null && liveView.isLive()) {
            liveView.changeLiveState(i2);
        } else {
            updateLiveView();
        }
        refreshSeatLayout();
    }

    private void updateUnreadDot(int i2) {
        if (viewBinding == null) {
            return;
        }
        // The dot is hidden (GONE, 8) only when this count and all four cached unread counts are
        // zero or less; otherwise it is VISIBLE (0).
        viewBinding.viewBottom.chatRoomUnread.setVisibility((i2 <= 0 && CacheManager.getInstance().getGroupUnreadCount() <= 0 && CacheManager.getInstance().getPrivateUnread() <= 0 && CacheManager.getInstance().getFriendUnreadCount() <= 0 && CacheManager.getInstance().getSystemUnread() <= 0) ? 8 : 0);
    }

    static ChatRoomOnlineNewAdapter getOnlineAdapter(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.onlineAdapter;
    }

    private void hideTreasureFloat() {
        getTreasureFloatController().setFloatVisible(false);
    }

    private void showLotteryResult(LotteryInfoBean lotteryInfoBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        getLotteryFloatController().updateLottery(lotteryInfoBean);
        // Only status 2 schedules the follow-up, message 12 three seconds later, with the bean
        // under "lottery_info".
        if (lotteryInfoBean.getStatus() != 2 || handler == null) {
            return;
        }
        Message message = new Message();
        message.what = 12;
        Bundle bundle = new Bundle();
        bundle.putSerializable("lottery_info", lotteryInfoBean);
        message.setData(bundle);
        handler.sendMessageDelayed(message, 3000L);
    }

    private void clearGiftEffects() {
        // A non-empty queue is only cleared and the running animation keeps playing. The current
        // animation is stopped only when nothing is queued.
        pendingCount = 0;
        if (crystalQueue != null && !crystalQueue.isEmpty()) {
            crystalQueue.clear();
        } else {
            animController.stopCurrent(viewBinding.mEffectContainer);
        }
    }

    static MessageQueue getCrystalQueue(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.crystalQueue;
    }

    private void setOnlineCount(int i2) {
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(i2));
    }

    private void setVoiceModeState(boolean z) {
        if (z) {
            GiftBroadcastManager.getInstance().startAll();
        }
        Fragment fragmentFindFragmentByTag = getSupportFragmentManager().findFragmentByTag(ChatRoomOperationFragment.class.getSimpleName());
        if (fragmentFindFragmentByTag instanceof ChatRoomOperationFragment) {
            ((ChatRoomOperationFragment) fragmentFindFragmentByTag).setMeetingChecked(z);
        }
    }

    static int getEffectCount(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.pendingCount;
    }

    private void startSeatTimer(String str, int i2) {
        // Non-positive values are ignored. The value is passed on as i2 + 1, so 3 becomes 4.
        if (i2 <= 0 || mPresenter == null) {
            return;
        }
        mPresenter.startTimer(3, str, 0, 1, i2 + 1);
    }

    private void removeMessage(String str) {
        ChatRoomMessageListController chatRoomMessageListController = this.chatAdapter;
        if (chatRoomMessageListController != null) {
            chatRoomMessageListController.deleteMessage(str);
        }
    }

    static CrystalMessageStructBean getCrystalMessage(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.crystalMessage;
    }

    private Unit clearEffectOnEnd() {
        // The exit animation plays only when no effects are still pending.
        if (pendingCount <= 0) {
            animController.playIn(viewBinding.mEffectContainer, new EffectEndCallback(this));
            return null;
        }
        return null;
    }

    private void playBigEffect(BigEffect bigEffect) {
        // A big effect arriving while paused or during a game is discarded, not deferred.
        if (isFinishing() || isPaused) {
            return;
        }
        if (getGameController().hasActiveGame()) {
            return;
        }
        animController.enqueue(bigEffect, true);
    }

    static PkAnimator getPkAnimator(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.pkAnimator;
    }

    private void onSeatError(int i2) {
        // Only error -2 hides the input. Every other code is ignored.
        if (i2 != -2) {
            return;
        }
        setInputVisible(false);
    }

    private void showConnectingHint(boolean z) {
        // The HUD is shown only for false. true leaves any current HUD alone.
        if (!z) {
            showHUD(getString(com.turtalk.ziya.R.string.connecting));
        }
    }

    private void loadYoutubeVideo(YoutubeVideoData youtubeVideoData, boolean z) {
        // The data is stored before the player callback, so the callback reads the new video.
        this.youtubeData = youtubeVideoData;
        viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> onYoutubePlayerReady(z, youTubePlayer));
    }

    static LotteryFloatController getLotteryController(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.lotteryController;
    }

    private static void doNothingFlag(boolean z) {
    }

    private void updateEffectProgress(int i2, int i3) {
        if (crystalHelper != null) {
            crystalHelper.updateProgress(i2, i3);
        }
    }

    static ChatRoomSeatPanel getSeatPanel(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.seatPanel;
    }

    private static void doNothingUpdate(boolean z) {
    }

    private void setPartyRedPoint(int i2) {
        if (i2 == 1) {
            viewBinding.viewHead.briroRoRedPoint.setVisibility(View.VISIBLE);
        } else {
            viewBinding.viewHead.briroRoRedPoint.setVisibility(View.GONE);
        }
    }

    private void releaseGifBackground() {
        if (viewBinding != null) {
            if (viewBinding.chatRoomBgImg.getDrawable() instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) viewBinding.chatRoomBgImg.getDrawable();
                // The drawable is detached from the view before it is recycled, so the view never
                // draws a recycled GIF. One already recycled is left alone.
                viewBinding.chatRoomBgImg.setImageDrawable(null);
                if (gifDrawable.isRecycled()) {
                    return;
                }
                gifDrawable.stop();
                gifDrawable.recycle();
            }
        }
    }

    static HashMap getSeatIndexMap(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.seatIndexMap;
    }

    private void resumePendingGame() {
        if (!ChatRoomManager.isJoined) {
            return;
        }
        // Only pending types 1 and 2 resume, and only if that game is open. The pending type is
        // then reset to 0 either way, so a resume happens at most once.
        if ((ChatRoomManager.getInstance().pendingGameType == 1 || ChatRoomManager.getInstance().pendingGameType == 2) && getGameController().isGameOpen(ChatRoomManager.getInstance().pendingGameType)) {
            getGameController().onResume();
        }
        ChatRoomManager.getInstance().pendingGameType = 0;
    }

    private void openRoomActivity(final List list, Object obj, final int i2) {
        // An entry with an empty jump URL does nothing and logs no click event.
        if (!((RoomActivity) list.get(i2)).getJump_url().isEmpty()) {
            WebViewActivity.startShare(this, ((RoomActivity) list.get(i2)).getRealJumpUrl(ChatRoomManager.getInstance().getRoomId()), true);
            Analytics.getInstance().logEvent("SC_Room_Activity_Entrance_Click", null);
        }
    }

}
