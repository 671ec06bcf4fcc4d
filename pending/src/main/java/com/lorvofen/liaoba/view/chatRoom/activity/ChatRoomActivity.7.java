package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.PopupWindow;
import androidx.appcompat.widget.AppCompatTextView;

import chatroom.action.ChatRoomEventType;
import analytics.Analytics;
import app.broadcast2.BroadcastItem;
import app.chat.holder.ChatRoomMessageListController;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import toast.ToastUtils;
import control.RoomController;
import app.chat.ConversationFragment;
import crystal.CountdownDialog;
import crystal.CrystalHelper;
import crystal.CrystalQueue;
import app.chatroom.dialog.BackLastDialog;
import app.chatroom.dialog.ChatRoomConversationDialog;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.CrystalWinningDialog;
import dialog.MoreDialog;
import dialog.RoomMenuDialog;
import foodie.FoodieGameDialog;
import fruit.FruitGameView;
import game.GameContainer;
import app.chatroom.games.GamesControllerCompat;
import app.chatroom.gift.GiftDialog;
import app.handler.HandlerRegistry;
import helper.BottomPicker;
import helper.GameHelper;
import app.chatroom.lottery.LotteryFloatController;
import picker.PickerDialog;
import app.chatroom.pk.PkWinnerDialog;
import queue.CrystalCallback;
import queue.CrystalEffect;
import queue.CrystalPlayer;
import app.queue.MessageQueue;
import room.EmojiPlayItem;
import room.KeyboardUtils;
import roomsession.MicSeatInfo;
import treasure.TreasureFloatController;
import app.util.DensityUtils;
import app.util.GsonUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserHelper;

import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.ElreRexDialogView;
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomView;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntablePanel;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {

    private ChatRoom chatRoom;

    private ChatRoom chatRoom2;

    private ChatRoomOnlineNewAdapter onlineAdapter;

    private PopupWindow popupWindow;

    ChatRoomMessageListController chatAdapter;

    private YoutubeVideoData youtubeData;

    private boolean isActive;

    private Animation countdownAnimation;

    private int pendingCount;

    private CrystalMessageStructBean crystalMessage;

    MicSeatInfo currentRoomInfo;

    private RoomController roomController;

    private ChatRoomDetailDialog2 chatRoomHeader;

    private RoomMenuDialog roomMenuDialog;

    PickerDialog dialog2;

    private GiftDialog countrySelector;

    private CrystalHelper crystalHelper;

    private GameHelper gameHelper;

    private BackLastDialog audioHelper;

    private MessageQueue<CrystalMessageStructBean> messageQueue;

    private ChatRoomMusicDialog mediaHelper;

    private BottomPicker bottomPicker;

    private CrystalQueue crystalQueue;

    private CountdownDialog countdownDialog;

    private TreasureFloatController pkHelper;

    private LotteryFloatController emojiHelper;

    private GamesControllerCompat gameManager;

    private TurntablePanel crystalPanel;

    private PickerOptions pickerOptions;

    private MoreDialog morePopup;

    private FruitGameView fruitGameView;

    private LiveRoomView liveView;

    private final int fixedCount;

    private CrystalCallback crystalCallback;

    private CrystalEffect crystalEffect;

    private CrystalPlayer crystalPlayer;

    public final ChatRoomHandler handler;

    private List<SoundPool> soundPools;

    private int currentMode;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back while the game is ready only pauses it. Returning false without calling super keeps
        // the activity's own back handling from running, so the room stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getGameManager().isGameReady()) {
            getGameManager().onPause();
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && viewBinding.chatRoomInputFrame.getVisibility() == View.VISIBLE) {
            setInputVisible(false);
        }
        // While the input frame is visible, back hides it and the event is kept from super, so the
        // keyboard closes instead of the room. The frame itself is hidden 100 ms later, so it
        // still reads as visible here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && viewBinding.chatRoomInputFrame.getVisibility() == View.VISIBLE) {
            setInputVisible(false);
            return false;
        }
        ToastUtils.log("KeyEvent" + event.getAction());
        return super.dispatchKeyEvent(event);
    }

    /**
     * Room callbacks are passed through runOnUiThread so their view work runs on the main thread.
     * When already on it, the work runs at once.
     */
    @Override
    public void onOperationMessage(ChatRoomOperationMessage command) {
        runOnUiThread(() -> handleOperationMessage(command));
    }

    @Override
    public void onUserEntered(ChatRoomUser user) {
        // A finishing activity does not post any more UI work.
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> showUserEnter(user));
    }

    @Override
    public void onPartyRedPointChanged(int count) {
        runOnUiThread(() -> setPartyRedPoint(count));
    }

    public void openCharmRule() {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHARM_CALCULATION(), "");
    }

    @Override
    public void onMicStateChanged(boolean isOpen) {
        runOnUiThread(() -> updateMicState(isOpen));
    }

    @Override
    public void finish() {
        ((ActivityChatRoomBinding) viewBinding).viewYoutube.youtubePlayerView.release();
        HandlerRegistry.obtain().clear();
        ChatRoomManager.getInstance().setSettingUp(true);
        ChatRoomManager.getInstance().clearReferences();
        // The finish broadcast goes out only when speakMode is positive. It is limited to this
        // app's package.
        if (ChatRoomManager.getInstance().speakMode > 0) {
            Intent intent = new Intent("chat_room_finish");
            intent.setPackage(getApplication().getPackageName());
            sendBroadcast(intent);
            ToastUtils.log("send_chat_room_finish");
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.finish();
        // Runs after super.finish() so that queued messages, such as the delayed finger-guessing
        // history, cannot reach views of a finished room.
        handler.removeCallbacksAndMessages(null);
        if (countrySelector != null) countrySelector.unbindListeners();
        // Released without a null check, so crystalPanel must be set before finish runs.
        crystalPanel.release();
        onlineAdapter = null;
        messageQueue = null;
        if (crystalPlayer != null) {
            crystalPlayer.release();
            crystalPlayer = null;
        }
        if (crystalHelper != null) {
            crystalHelper.release();
            crystalHelper = null;
        }
        if (crystalEffect != null) {
            crystalEffect.release();
            crystalEffect = null;
        }
        if (crystalCallback != null) {
            crystalCallback.release();
            crystalCallback = null;
        }
        if (chatRoomHeader != null) {
            chatRoomHeader.release();
            chatRoomHeader = null;
        }

        if (dialog2 != null) {
            dialog2.dismiss();
            dialog2 = null;
        }
        if (bottomPicker != null) {
            bottomPicker.release();
            bottomPicker = null;
        }
        soundPools = null;
        if (countdownDialog != null) {
            countdownDialog.cancel();
            countdownDialog = null;
        }
        crystalQueue = null;
        if (countdownAnimation != null) {
            countdownAnimation.cancel();
        }
        morePopup = null;
        if (this.viewBinding != null) {
            this.viewBinding.svgaCountdown.setCallback(null);
        }
        if (ChatRoomManager.getInstance().getMusicPlayer() != null) {
            ChatRoomManager.getInstance().getMusicPlayer().setCallback(null);
        }

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (fruitGameView != null) {
            fruitGameView.releaseSeats();
        }

        if (liveView != null) {
            liveView.release();
        }
        if (viewBinding != null) {
            viewBinding.svgaCountdown.setCallback(null);
            viewBinding.svgaCountdown.stopAnimation(true);
        }
        if (gameManager != null) {
            gameManager.destroyGame();
        }
        if (audioHelper != null) {
            audioHelper.dismiss();
        }
        if (pkHelper != null) {
            pkHelper.release();
            pkHelper = null;
        }
        if (gameHelper != null) {
            gameHelper.release();
        }

        if (viewBinding != null) {
            viewBinding.viewActiveContent.activitiesBanner.destroy();
        }

        if (emojiHelper != null) {
            emojiHelper.release();
        }

        if (mediaHelper != null) {
            mediaHelper.stopProgressTimer();
        }
        ConversationFragment.Companion.setCacheEnabled(true);
    }

    @Override
    public void onCrystalMessage(CrystalMessageStructBean bean) {
        runOnUiThread(() -> enqueueMessage(bean));
    }

    @Override
    public void onRoomNotice(String notice, boolean show) {
        runOnUiThread(() -> updateRoomStatus(show, notice));
    }

    public void showRoomDialog() {
        if (isFinishing()) {
            return;
        }
        ChatRoomConversationDialog dialog = new ChatRoomConversationDialog();
        dialog.show(getSupportFragmentManager(), ChatRoomConversationDialog.class.getSimpleName());
    }

    @Override
    public void getCrystalResult(CrystalMessageStructBean crystalResult) {
        CrystalWinningDialog dialog = new CrystalWinningDialog(this);
        // A null result shows the lucky tips instead of a winning result.
        if (crystalResult == null) {
            dialog.showLuckyTips();
        } else {
            dialog.showWinning(crystalResult);
        }
        dialog.show();
    }

    @Override
    public void getCurrentActivity(ChatRoomActivityBean currentActivity) {
        // The vote float and its timer start only for a vote with status 1. countdownDialog must
        // exist at that point.
        if (currentActivity == null) return;

        if (currentActivity.getVote() != null && currentActivity.getVote().getStatus() == 1) {
            currentActivity.getVote().getListToSort();
            ChatRoomManager.getInstance().setVoteHistoryValue(currentActivity.getVote());
            showFloatVote(true);
            countdownDialog.getTimer().start();
        }

    }

    @Override
    public void getFingerGuessingHistory(List<ChatRoomMessage> chatRoomMessageList) {
        // Each history message is posted with a growing delay, 300 ms times its index. Four
        // messages run at 0, 300, 600 and 900 ms. An empty list posts nothing. The messages use
        // what = 1 and the "message" bundle key, which the handler reads.
        for (int i = 0; i < chatRoomMessageList.size(); i++) {
            final Message message = new Message();
            message.what = 1;
            final Bundle bundle = new Bundle();
            bundle.putSerializable("message", chatRoomMessageList.get(i));
            message.setData(bundle);
            if (handler != null) {
                handler.sendMessageDelayed(message, 300L * i);
            }
        }
    }

    @Override
    public void getLastBroadcast(BroadcastBean broadcastBean) {
        ChatRoomManager.getInstance().setBroadcastBean(broadcastBean);

        onBroadcastReceive(new BroadcastItem(broadcastBean));
    }

    @Override
    public void getMyRoom(ChatRoom chatRoom2) {
        this.chatRoom2 = chatRoom2;
        // An empty room id shows the no-room toast. The video upload happens only when video data
        // was stored earlier. getRoom_id() must not return null.
        if (chatRoom2 == null || chatRoom2.getRoom_id().isEmpty()) {
            ToastUtils.show(this, R.string.no_room);
        } else {
            if (youtubeData == null) return;
            if (this.chatRoom2 == null) return;
            mPresenter.uploadYoutubeVideo(youtubeData.getVideo_id(), youtubeData.getVideo_url(), this.chatRoom2.getRoom_id());
        }
    }

    @Override
    public void getOnlineNum(int onLineNum) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> setOnlineCount(onLineNum));
    }

    @Override
    public void getPkResult(PkResult pkResult, PkInfoBean pkInfoBean) {
        ToastUtils.log("pk_result", GsonUtils.getGson().toJson(pkResult));
        // Statuses 0 and 1 both end the PK and reset currentMode to 0. Any other status is treated
        // as a progress update.
        switch (pkResult.getStatus()) {
            case 0:
                if (crystalHelper != null
                        && crystalHelper.isShowing()) {
                    crystalHelper.dismiss();
                }
                ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(R.string.pk_flat, pkInfoBean.getUser_nickname(), pkInfoBean.getAttack_nickname())));
                ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
                // The room is marked PK-over only when the result's pk id matches the room's
                // current one, so a result for another PK leaves it running.
                if (chatRoom != null && pkInfoBean.getPk_id().equals(chatRoom.getPk_id())) {
                    ChatRoomManager.getInstance().getChatRoomRef().setPkOver();
                }
                currentMode = 0;
                break;
            case 1:
                String pkWinner = pkResult.getWinner();
                if (crystalHelper != null
                        && crystalHelper.isShowing()) {
                    crystalHelper.dismiss();
                }
                // With an empty winner id no dialog or winner line is shown, but the PK is still
                // closed below. A winner equal to user_id selects the user side; any other id
                // selects the attacking side.
                if (!pkWinner.isEmpty()) {
                    PkWinnerDialog dialog = new PkWinnerDialog(this);
                    dialog.showWinner(pkWinner, pkInfoBean.getUser_id().equals(pkWinner) ? pkInfoBean.getUser_nickname() : pkInfoBean.getAttack_nickname(), pkInfoBean.getUser_id().equals(pkWinner) ? pkInfoBean.getUser_avatar() : pkInfoBean.getAttack_avatar(), pkResult.getPk_gold());
                    ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(R.string.pk_winner_hint, pkInfoBean.getUser_id().equals(pkWinner) ? pkInfoBean.getUser_nickname() : pkInfoBean.getAttack_nickname())));
                }
                ChatRoom chatRoom1 = ChatRoomManager.getInstance().getChatRoomRef();
                if (chatRoom1 != null && pkInfoBean.getPk_id().equals(chatRoom1.getPk_id())) {
                    ChatRoomManager.getInstance().getChatRoomRef().setPkOver();
                }
                currentMode = 0;
                break;
            default:
                handlePkProgress(pkInfoBean);
                break;
        }
    }

    /**
     * The seat info is filled in before enterRoom, which takes it as an argument. The mount is
     * only applied when it has a non-empty svga.
     */
    @Override
    public void getRoomInfo(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        if (!TextUtils.isEmpty(chatRoom.getText_room()))
            currentRoomInfo.setTextRoom(chatRoom.getText_room());

        mPresenter.refreshRoomInfo(chatRoom.getRoom_id(), false);
        currentRoomInfo.setUserType(chatRoom.getUser_type());
        currentRoomInfo.setUserRank(chatRoom.getUser_rank());
        currentRoomInfo.setToken(chatRoom.getToken());
        EnterProp enterProp = LevelBadges.getUsingMount();
        // getSvga() must not return null for an existing mount.
        if (enterProp != null && !enterProp.getSvga().isEmpty()) {
            currentRoomInfo.setPropName(enterProp.getProp_name());
            currentRoomInfo.setSvga(enterProp.getSvga());
        }

        boolean isEnterChatRoom = ChatRoomManager.getInstance().enterRoom(chatRoom, currentRoomInfo);
        ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getRoleView(), this);
        ChatRoomManager.getInstance().setSeatTotal(chatRoom.getSeatNumber());

        initMessageList();
        refreshSeatLayout();
        updateLiveView();

        // The enter hint, room report and analytics event are sent only when entering succeeded
        // and initMessageList left a message list in place.
        if (isEnterChatRoom && chatAdapter != null) {

            mPresenter.getFingerGuessingHistory(currentRoomInfo.getMicSeats());
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(getString(R.string.chat_room_hint_enter_room)));
            if (!chatRoom.getRoom_report().isEmpty()) {
                ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(chatRoom.getRoom_report()));
            }

            Analytics.getInstance().logEvent("SC_Room_Enter", Analytics.getInstance().newParams()

                    .put("is_follow", String.valueOf(chatRoom.getIs_follow()))
                    .put("is_member", chatRoom.getUser_type() > 0 ? "1" : "0")
                    .build());
        }
        // A new music dialog is created on every room-info callback.
        mediaHelper = new ChatRoomMusicDialog(this);
    }

    @Override
    public void getUserPermissionToOperation(String message, int code, ChatRoomEventType eventType) {

    }

    @Override
    public void onGiftReceived(GiftGiveResult gift_give_result, ChatRoomUser user) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> showGiftEffect(user, gift_give_result));
    }

    public void dismissPicker() {
        if (chatRoomHeader != null) {
            chatRoomHeader.dismiss();
        }
    }

    /**
     * Popup width in dp is 106 when there is chat content and 53 more when delete is offered. Both
     * give 159 dp, delete alone gives 53 dp, and neither returns without showing anything.
     */
    public void showCopyPopup(View view, String chatContent, String isShowDeleteTips, ChatRoomUser chatRoomUser) {
        View popView;
        // popup width in dp: copy and reply take 106, delete takes 53
        int widthDp;
        if (!TextUtils.isEmpty(chatContent)) {
            widthDp = 106;
        } else {
            widthDp = 0;
        }
        if (!TextUtils.isEmpty(isShowDeleteTips)) {
            widthDp += 53;
        }
        if (widthDp == 0) {
            return;
        }
        if (popupWindow == null) {
            popView = getLayoutInflater().inflate(R.layout.layout_chat_room_copy_popup_window, null);
            popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setHeight(DensityUtils.dp2px(this, 35F));
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // Setting a background drawable lets outside touches dismiss the popup on older
            // platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        popupWindow.setWidth(DensityUtils.dp2px(widthDp));
        if (popupWindow.getContentView() != null) {
            AppCompatTextView copy = popupWindow.getContentView().findViewById(R.id.copy);
            // The popup is inflated once and reused, so every button's visibility and click
            // listener is reset on each call. This keeps a previous message's actions from leaking
            // into this one.
            AppCompatTextView reply = popupWindow.getContentView().findViewById(R.id.reply);
            if (copy != null) {
                if (TextUtils.isEmpty(chatContent)) {
                    copy.setVisibility(View.GONE);
                    if (reply != null) reply.setVisibility(View.GONE);
                } else {
                    copy.setVisibility(View.VISIBLE);
                    copy.setOnClickListener(view1 -> copyToClipboard(chatContent, view1));
                    if (reply != null) {
                        reply.setVisibility(View.VISIBLE);
                        reply.setOnClickListener(view1 -> showQuotePreview(chatRoomUser, chatContent, view1));
                    }
                }
            }
            View delete = popupWindow.getContentView().findViewById(R.id.delete);
            if (delete != null) {
                if (!TextUtils.isEmpty(isShowDeleteTips)) {
                    delete.setVisibility(View.VISIBLE);
                    delete.setOnClickListener(view12 -> applyRoomPassword(isShowDeleteTips, view12));
                } else {
                    delete.setVisibility(View.GONE);
                }
            }
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (UserHelper.isRtlLocale()) {
            // y puts the popup half its height above the anchor's top edge, using integer
            // division. With a 35 dp popup at 3x density (105 px) and the anchor top at 800 px, y
            // is 800 - 52 = 748. In RTL, x is the anchor's left plus the popup width; otherwise x
            // is minus the width.
            popupWindow.showAtLocation(view, Gravity.TOP, location[0] + popupWindow.getWidth(), location[1] - popupWindow.getHeight() / 2);
        } else {
            popupWindow.showAtLocation(view, Gravity.TOP, -popupWindow.getWidth(), location[1] - popupWindow.getHeight() / 2);
        }
    }

    @Override
    public void onCrystalUpdate(CrystalBean crystalData) {
        // Null crystal data is dropped before anything is posted.
        if (crystalData == null) return;
        runOnUiThread(() -> showCrystalNotice(crystalData));
    }

    @Override
    public void onLotteryResult(LotteryInfoBean lotteryInfoBean) {
        runOnUiThread(() -> showLotteryResult(lotteryInfoBean));

    }

    @Override
    public void isBackpackEmpty(boolean isEmpty) {
        // Only a non-empty backpack produces the tip.
        if (isEmpty) {

            return;
        }
        ChatRoomNotice notice = new ChatRoomNotice();
        notice.setContent(getString(R.string.backpack_is_not_empty_tips));
        notice.setType(-3);
        // The notice travels inside a chat message with no user and empty text, so it goes out
        // through the same sendMessage path as chat.
        ChatRoomMessage chatRoomMessage = new ChatRoomMessage((byte) 1,
                null,
                "");
        chatRoomMessage.setChatRoomNotice(notice);
        ChatRoomManager.getInstance().sendMessage(chatRoomMessage);
    }

    @Override
    public void onBigEffect(BigEffect effect) {
        runOnUiThread(() -> playBigEffect(effect));
    }

    public View getAttentionView() {
        return viewBinding.viewHead.chatRoomAttention;
    }

    public void showNoticeDialog() {
        FoodieGameDialog chatRoomSystemDialog = new FoodieGameDialog();
        chatRoomSystemDialog.show(getSupportFragmentManager(), FoodieGameDialog.class.getSimpleName());
    }

    public void requestSeat(int seat) {
        // The seat number is passed unchanged to the game manager.
        getGameManager().dispatchGameStart(seat);
    }

    @Override
    public void killOutOfRoomSuccess(ChatRoomUser chatRoomUser) {
        ToastUtils.showLong(this, StringUtils.format(R.string.chat_room_operation_kill_out_of_room_success_hint, chatRoomUser.getName()));
        Analytics.getInstance().logEvent("SC_Room_Kill_Out_Room", Analytics.getInstance().newParams()

                .put("user_id", chatRoomUser.getId())
                .build());
    }

    @Override
    public void onTipMessage(String message) {
        runOnUiThread(() -> showTipMessage(message));
    }

    @Override
    public void onRoomRefresh() {
        // Unlike the other callbacks, this one is not posted to the UI thread and runs on the
        // caller's thread.
        refreshSeatLayout();
    }

    @Override
    public void onLiveStateUpdate(int state) {
        runOnUiThread(() -> onLiveStateChanged(state));
    }

    public LudoChatRoomFloatView getFloatGameView() {
        return viewBinding.viewActiveContent.floatGame;
    }

    public void showUserMenu(ChatRoomUser chatRoomUser) {
        // The dialog is built once, and the region and room id it captures at that moment are
        // reused on later calls.
        if (countrySelector == null) {
            countrySelector = new GiftDialog(this, 0, ChatRoomManager.getInstance().getRegion(), ChatRoomManager.getInstance().getRoomId());
        }
        countrySelector.chooseMemberAndShow(chatRoomUser);
    }

    public void setInputVisible(boolean isVisible) {
        if (isVisible) {

            // The window resizes for the keyboard only while a Ludo game is present.
            if ((getGameManager().getLudoGame() != null)) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            viewBinding.chatRoomInputFrame.setVisibility(View.VISIBLE);
            viewBinding.messageInput.requestFocus();
            KeyboardUtils.showKeyboard(getApplicationContext(), viewBinding.messageInput);
            // Focus is requested again after 300 ms, once the frame and keyboard have appeared.
            viewBinding.messageInput.postDelayed(this::focusMessageInput, 300);
        } else {
            KeyboardUtils.hideKeyboard(getApplicationContext(), viewBinding.messageInput);
            // The frame is hidden 100 ms after the keyboard, but listeners are told about the
            // change right away.
            viewBinding.chatRoomInputFrame.postDelayed(this::hideInputFrame, 100);
        }
        onInputVisibilityChanged(isVisible);
    }

    @Override
    public void onSeatOperation(ChatRoomSeatOperationMessage command, String message) {
        runOnUiThread(() -> handleSeatOperation(command, message));
    }

    public void onTurntableClick() {
        if (ChatRoomManager.getInstance().getChatRoomRef() == null) return;
        // A running lottery shows its progress to any role. Otherwise roles below 3 get a toast,
        // and only higher roles can open the setup.
        if (ChatRoomManager.getInstance().getChatRoomRef().isLotteryProgress()) {
            getLotteryFloatController().showLotteryProgress();
            return;
        }
        if (ChatRoomManager.getInstance().getUserRole() < 3) {
            ToastUtils.show(this, R.string.turntable_null);
            return;
        }
        getLotteryFloatController().showLotterySetup();
    }

    @Override
    public void onNotifyText(String message) {
        runOnUiThread(() -> notifyFragmentText(message));
    }

    @Override
    public void onUnreadCount(int count) {
        // Unread counts that arrive before the message list exists are dropped.
        if (chatAdapter != null) {
            chatAdapter.updateUnreadCount(count);
        }
    }

    @Override
    public void onOnlineRefreshRequest(String message) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(this::scheduleOnlineRefresh);
    }

    public void showElreRexDialog() {
        ElreRexDialogView elreRexDialogView = new ElreRexDialogView();
        elreRexDialogView.show(getSupportFragmentManager(), ElreRexDialogView.class.getSimpleName());
    }
}
