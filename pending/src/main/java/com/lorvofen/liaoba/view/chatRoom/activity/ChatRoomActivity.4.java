package com.lorvofen.liaoba.view.chatRoom.activity;

import number.NumberParser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatRoomPkFloatView;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseBottomDialog;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.room.ui.ChatRoomBillboardAdapter;
import app.chat.holder.ChatRoomMessageListController;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import app.ui.dialog.ConfirmDialog;
import kotlin.Unit;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import effect.EffectViewHelper;
import app.chatroom.crystal.CrystalViewController;
import floating.FloatVoteController;
import floating.PkFloatController;
import game.GameContainer;
import app.handler.HandlerRegistry;
import com.bumptech.glide.Glide;
import app.chatroom.lottery.LotteryFloatController;
import marquee.OnMarqueeItemClickListener;
import picker.MediaPicker;
import permission.PermissionRequest;
import picker.BottomPicker;
import queue.EffectQueue;
import queue.EnterEffectQueue;
import queue.GiftEffectQueue;
import queue.MessageEffectQueue;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.ChatRoomEmojiDialog;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.ChatRoomOperationFragment;
import app.chatroom.dialog.FingerGuessingDialog2;
import chatroom.seat.ChatRoomSeatPanel;
import chatroom.seat.SeatEffectView;
import toast.ToastUtils;
import usercard.UserInfoCardHelper;
import app.util.BluetoothHeadsetManager;
import app.util.DensityUtils;
import app.util.DeviceUtils;
import app.util.DialogUtils;
import app.util.FileUtils2;
import app.util.StringUtils;
import app.util.UserHelper;
import widget.FloatViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.opensource.svgaplayer.SVGAParser;

/**
 * Chat room screen. It is the presenter's view, the room info the manager binds to, the message
 * input and click listener, and the game container, all in one object.
 */
@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {
    private static final String CHAT_ROOM_GIFT_EFFECT_HIDE = "chat_room_gift_effect_hide";

    private ChatRoom chatRoom;
    private ChatRoom chatRoom2;
    private SVGAParser svgaPlayer;
    private String roomId;
    private String channelName;
    private AnimManager animController;
    ChatRoomMessageListController chatAdapter;
    private YoutubeVideoData youtubeData;
    private FloatViewHelper floatViewHelper;
    private Animation countdownAnimation;
    private int pendingCount;
    private ChatRoomDetailDialog2 chatRoomHeader;
    private FingerGuessingDialog2 bottomController;
    ConfirmDialog dialog2;
    private PkFloatController pkFloatController;
    private ChatRoomMusicDialog mediaHelper;
    private BottomPicker bottomPicker;
    private ChatRoomEmojiDialog emojiPopup;
    private CrystalViewController crystalPanel;
    private FloatVoteController floatVoteController;
    private EffectViewHelper effectViewHelper;
    private UserInfoCardHelper userInfoCardHelper;
    private LotteryFloatController lotteryFloatController;
    private ImageView avatarView;
    private ChatRoomSeatPanel seatPanel;
    private GiftEffectQueue giftEffectQueue;
    private EnterEffectQueue enterEffectQueue;
    private MessageEffectQueue messageEffectQueue;
    public final ChatRoomHandler handler;
    private boolean initialized;
    private int pkRetryCount;
    private boolean adminToolRefreshPending;
    private int pickMode;
    private LocalMedia selectedMedia;
    private ImageView uploadImageView;
    private ConfirmDialog uploadDialog;

    /**
     * Skips the seat refresh once the activity is finishing, so late callbacks do not touch views
     * that are being torn down.
     */
    private void refreshSeatLayoutIfRunning() {
        if (isFinishing()) {
            return;
        }
        refreshSeatLayout();
    }

    static void refreshTopBarOf(ChatRoomActivity activity) {
        activity.refreshTopBar();
    }

    private void onRoleDismissClick(View view) {
        setInputVisible(false);
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().dismissPrimary();
        }
    }

    /**
     * Hiding the music entry also dismisses the music and emoji dialogs if they are open, so
     * neither stays on screen without its entry point.
     */
    private void setMusicEntryVisible(boolean visible) {
        if (visible) {
            ViewBinding viewBinding = this.viewBinding;
            if (viewBinding != null) {
                ((ActivityChatRoomBinding) viewBinding).viewActiveContent.chatRoomMusicIv.setVisibility(View.VISIBLE);
            }
            ViewBinding viewBinding1 = this.viewBinding;
            if (viewBinding1 != null) {
                ((ActivityChatRoomBinding) viewBinding1).viewBottom.chatRoomBottomEm.setVisibility(View.VISIBLE);
            }
        } else {
            BaseBottomDialog musicDialog = mediaHelper;
            if (musicDialog != null && musicDialog.isShowing()) {
                mediaHelper.dismiss();
            }
            ViewBinding viewBinding = this.viewBinding;
            if (viewBinding != null) {
                ((ActivityChatRoomBinding) viewBinding).viewActiveContent.chatRoomMusicIv.setVisibility(View.GONE);
            }
            ViewBinding viewBinding1 = this.viewBinding;
            if (viewBinding1 != null) {
                ((ActivityChatRoomBinding) viewBinding1).viewBottom.chatRoomBottomEm.setVisibility(View.GONE);
            }
            BaseBottomDialog emojiDialog = this.emojiPopup;
            if (emojiDialog != null && emojiDialog.isShowing()) {
                this.emojiPopup.dismiss();
            }
        }
    }

    static void playYoutubeVideoOf(ChatRoomActivity activity, YoutubeVideoData data, boolean cue) {
        activity.playYoutubeVideo(data, cue);
    }

    private UserInfoCardHelper getUserInfoCardHelper() {
        if (userInfoCardHelper == null) {
            userInfoCardHelper = new UserInfoCardHelper(this);
        }
        return userInfoCardHelper;
    }

    private void onRoleHideClick(View view) {
        setInputVisible(false);
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().dismissSecondary();
        }
    }

    private void notifyRoleFragments(boolean z) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChatRoomOperationFragment.class.getSimpleName());
        if (fragment instanceof ChatRoomOperationFragment) {
            ((ChatRoomOperationFragment) fragment).refreshMicState();
        }
        if (HandlerRegistry.getTypeOneHandler() != null) {
            HandlerRegistry.getTypeOneHandler().onRoleChanged(z);
        }
    }

    /**
     * A null media is ignored. The dialog and its image view are built once and reused. The image
     * is reloaded on every call, and selectedMedia holds the choice for the send button.
     */
    private void showUploadDialog(LocalMedia media) {
        if (media == null) {
            return;
        }
        selectedMedia = media;
        if (uploadDialog == null || uploadImageView == null) {
            View view = View.inflate(this, R.layout.dialog_flash_photo_select, null);
            uploadImageView = view.findViewById(com.turtalk.ziya.R.id.image);
            uploadDialog = new ConfirmDialog.Builder()
                    .setContentView(view)
                    .setCancelVisible(true)
                    .build(this);
            // The send button does not dismiss the dialog by itself; sendSelectedImage decides
            // when it closes.
            uploadDialog.setConfirmResNoDismissButton(R.string.send, v -> sendSelectedImage(v));
        }

        Glide.with(this)
                .load(FileUtils2.Companion.toUri(selectedMedia.getRealPath()))
                .into(uploadImageView);

        uploadDialog.show();
    }

    /**
     * The initialized flag makes repeated calls a no-op, so views, listeners and the join run once
     * per activity instance.
     */
    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        animController = new AnimManager(this, () -> clearEffectOnEnd());
        // The room is bound to the manager even when loading from the intent fails. Only the
        // message and online lists depend on a successful load.
        boolean loaded = loadRoomFromIntent();
        ChatRoomManager.getInstance().bindRoomView(this);
        if (loaded) {
            initMessageList();
            initOnlineList();
        }
        initTurntable();
        ((ActivityChatRoomBinding) viewBinding).chatRoomInputFrame.setOnkbdStateListener(state -> onKeyboardStateChanged(state));
        // The height is kept in a static field, so only the first room opened in the process
        // measures it. The listener removes itself after the first layout pass that finds a
        // binding.
        if (DensityUtils.chatRoomBgHeight == 0) {
            // remember the background height once it has been laid out
            ((ActivityChatRoomBinding) viewBinding).chatRoomBgImg.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (ChatRoomActivity.this.viewBinding != null) {
                        DensityUtils.chatRoomBgHeight = ((ActivityChatRoomBinding) ChatRoomActivity.this.viewBinding).chatRoomBgImg.getHeight();
                        ((ActivityChatRoomBinding) ChatRoomActivity.this.viewBinding).chatRoomBgImg
                                .getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
        // From SDK 34 the Bluetooth permissions are always requested. On SDK 31 to 33 they are
        // requested only while a headset is connected, and below 31 never.
        if (DeviceUtils.isSdkAtLeast(34)) {
            new PermissionRequest(this, null)
                    .request(granted -> onBluetoothPermissionResult(granted), "android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        } else if (DeviceUtils.isSdkAtLeast(31) && BluetoothHeadsetManager.Companion.getInstance().isConnected()) {
            new PermissionRequest(this, null)
                    .request(granted -> onLegacyBluetoothPermissionResult(granted), "android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        }
        // The join is the last step, after the message list, listeners and permission requests are
        // in place.
        joinRoomById(ChatRoomManager.getInstance().defaultSeat);
    }

    static void refreshBillboardOf(ChatRoomActivity activity) {
        activity.refreshBillboard();
    }

    private void onInputCloseClick(View view) {
        setInputVisible(false);
    }

    private void setSeatEffect(int i, int i2) {
        try {
            // A failed cast or a null seatPanel lands in the catch below, and the seat is left
            // unchanged.
            SeatEffectView seatView = (SeatEffectView) seatPanel.getSeatView(i);
            if (seatView != null) {
                seatView.updateSpreadAnimation(i2);
            }
        } catch (Exception e) {
            // best effort only
        }
    }

    private CrystalViewController getCrystalController() {
        if (crystalPanel == null) {
            crystalPanel = new CrystalViewController(this, ((ActivityChatRoomBinding) viewBinding).viewActiveContent.floatCrystal);
        }
        return crystalPanel;
    }

    private static void notifyMemberClick(ChatRoomMember member, int i) {
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().onMemberSelected(member, i);
        }
    }

    /**
     * Ignored once the activity is finishing or destroyed. State 1 hides and resets the vote
     * float, state 2 stops and refreshes it, and state 3 schedules message 4. Any other value does
     * nothing.
     */
    private void handleFloatState(int state) {
        if (!isFinishing() && !isDestroyed()) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
                        // While a refresh is pending, further state-3 events are dropped, so at
                        // most one message 4 is queued at a time.
                        if (adminToolRefreshPending) {
                            return;
                        }
                        adminToolRefreshPending = true;
                        handler.sendEmptyMessageDelayed(4, 1500L);
                    }
                } else {
                    FloatVoteController controller = this.floatVoteController;
                    if (controller != null) {
                        controller.stop();
                        this.floatVoteController.refresh();
                    }
                }
            } else {
                showFloatVote(false);
                this.floatVoteController.getVoteView().reset();
            }
        }
    }

    private void onMemberItemClick(View view, ChatRoomMember member, int i) {
        // In room type 0 every member click goes to the role view. In other rooms only a click on
        // ll_info for a member with a non-empty user id opens the info card.
        if (ChatRoomManager.getInstance().getRoomType() == 0) {
            if (ChatRoomManager.getInstance().getRoleView() != null) {
                ChatRoomManager.getInstance().getRoleView().onMemberSelected(member, i);
            }
            return;
        }
        if (view.getId() == R.id.ll_info && !member.getUser_id().isEmpty()) {
            getUserInfoCardHelper().show(member);
        }
    }

    /**
     * Jumps the player to the stored position of the shared video.
     */
    private static void seekToCurrentTime(YoutubeVideoData data, YouTubePlayer player) {
        player.seekTo(data.getCurrent_time());
    }

    private LotteryFloatController getLotteryFloatController() {
        if (lotteryFloatController == null) {
            lotteryFloatController = new LotteryFloatController(this, ((ActivityChatRoomBinding) viewBinding).viewActiveContent.floatLottery);
        }
        return lotteryFloatController;
    }

    /**
     * The live state is reset to -1 only when the user is not currently in a live session.
     */
    private static void onLiveViewClosed() {
        if (!ChatRoomManager.getInstance().isUserInLive()) {
            LiveRoomHelper.updateLiveState(-1);
        }
    }

    /**
     * Nothing happens without data or a video id. A cue call uses cueVideo at the stored time.
     * Live videos ("1") load from 0, and others load at the stored current time.
     */
    private void loadYoutubeVideo(boolean cue, YouTubePlayer player) {
        if (youtubeData == null || TextUtils.isEmpty(youtubeData.getVideo_id())) {
            return;
        }

        if (cue) {
            player.cueVideo(youtubeData.getVideo_id(), youtubeData.getCurrent_time());
        } else {
            if (Objects.equals(youtubeData.getLive(), "1")) {
                player.loadVideo(youtubeData.getVideo_id(), 0.0F);
            } else {
                player.loadVideo(youtubeData.getVideo_id(), youtubeData.getCurrent_time());
            }
        }
    }

    private void pickPicture(boolean camera) {
        pickMedia(camera, false);
    }

    private static void onLiveViewDismissed() {
        if (!ChatRoomManager.getInstance().isUserInLive()) {
            LiveRoomHelper.updateLiveState(-1);
        }
    }

    /**
     * On a grant the mic flag is set and local audio enabled before the seat request goes out.
     */
    private void onMicPermissionResult(int position, boolean granted) {
        if (granted && mPresenter != null) {
            ChatRoomManager.getInstance().micOpened = true;
            ChatRoomManager.getInstance().getRtcManager().getRtcEngine().enableLocalAudio(true);
            mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), position);
        } else {
            ToastUtils.show(this, R.string.permission_apply_hint);
        }
    }

    /**
     * pickMode is set before either branch, so it is already in place for whichever result comes
     * back from the camera or the picker.
     */
    private void pickMedia(boolean camera, boolean altMode) {
        pickMode = altMode ? 3 : 1;
        if (camera) {
            takePhoto();
        } else {
            selectMedia(new MediaPicker.Builder().setMimeType(altMode ? 1 : 2).setCrop(false).setCompress(true).build());
        }
    }

    /**
     * Every user message is queued for the enter effect. Seat emoji views are refreshed only when
     * the message is entirely emoji.
     */
    private void onUserMessage(ChatRoomUser user) {
        EffectQueue queue = enterEffectQueue;
        if (queue != null) {
            queue.enqueueUser(user);
        }
        if (!user.isAllEmoji()) {
            return;
        }
        for (int i = 0; i < seatPanel.getSeatCount(); i++) {
            SeatEffectView seatView = (SeatEffectView) seatPanel.getSeatView(i);
            if (seatView != null) {
                seatView.playShakeEmoji();
            }
        }
    }

    private void onRoomDetailClick(View view) {
        showRoomDetail();
    }

    /**
     * Each posted message increments pkRetryCount. Once it reaches 5, later beans are dropped
     * unless the count is lowered.
     */
    private void postPkInfoDelayed(PkInfoBean bean) {
        if (pkRetryCount < 5 && handler != null) {
            Message message = new Message();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putSerializable("pk_info", bean);
            message.setData(bundle);
            // spread the updates over a random delay of one to six seconds
            handler.sendMessageDelayed(message, (long) (Math.random() * 5000.0 + 1000.0));
            pkRetryCount++;
        }
    }

    private void enqueueGiftEffect(GiftGiveResult result) {
        GiftEffectQueue queue = giftEffectQueue;
        if (queue != null) {
            queue.enqueueGift(result);
        }
    }

    /**
     * The confirm text is not used. Operation 3 is sent with position 0.
     */
    private void exitYoutubeMode(String text) {
        mPresenter.operateYoutubeVideo(3, youtubeData.getId(), 0);
    }

    private void bindActivityList(String roomState, boolean c) {
        ChatRoomMessageListController controller = chatAdapter;
        if (controller != null) {
            controller.bindRoomActivity(roomState, c);
        }
    }

    private void onExitYoutubeModeClick(View view) {
        if (youtubeData != null) {
            DialogUtils.showConfirmDialog(this,
                    getString(R.string.room_youtube_exit_room_mode),
                    this::exitYoutubeMode);
        }
    }

    /**
     * Opening the online list needs an RTC session; without one the call does nothing.
     */
    private void openOnlineList() {
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        startActivity(new Intent(this, RoomOnlineActivity.class));
    }

    /**
     * Built with the application instance rather than this activity, so the player holds no
     * reference to the activity.
     */
    private SVGAParser getSvgaPlayer() {
        if (svgaPlayer == null) {
            svgaPlayer = new SVGAParser(BaseApplication.getInstance());
        }
        return svgaPlayer;
    }

    private void clearMessageList() {
        ChatRoomMessageListController controller = chatAdapter;
        if (controller != null) {
            controller.clearMessages();
        }
    }

    /**
     * Returns null as the Unit result for the callback. Example: when finished with a duration of
     * 120 s and state 119, 119 + 1 >= 120 sends operation 1. With state 100 it sends operation 5
     * at 100. An unfinished update sends operation 2 with the position.
     */
    private Unit handleYoutubeProgress(Boolean finished, Integer state) {
        if (youtubeData == null) {
            return null;
        }
        if (finished) {
            if (state.intValue() + 1 >= NumberParser.parseLong(youtubeData.getDuration())) {
                mPresenter.operateYoutubeVideo(1, youtubeData.getId(), 0);
            } else {
                mPresenter.operateYoutubeVideo(5, youtubeData.getId(), state);
            }
        } else {
            mPresenter.operateYoutubeVideo(2, youtubeData.getId(), state);
        }
        return null;
    }

    /**
     * Same as openOnlineList, but it passes the seat position so the list can invite a member to
     * that seat.
     */
    private void openOnlineListForInvite(int i) {
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        Intent intent = new Intent(this, RoomOnlineActivity.class);
        intent.putExtra("invite_seat_position", i);
        startActivity(intent);
    }

    /**
     * Code 701 shows a failure toast whether or not the music dialog is open.
     */
    private void onMusicPlayerStatus(int status, int code) {
        BaseBottomDialog musicDialog = mediaHelper;
        if (musicDialog != null && musicDialog.isShowing()) {
            mediaHelper.onPlayerStatus(status);
        }

        if (code == 701) {
            ToastUtils.show(this, R.string.action_failure_tips);
        }
    }

    /**
     * Reports a user seek as operation 4 with the new position. It is ignored when no video is
     * set.
     */
    private Unit handleSeekProgress(Integer progress) {
        YoutubeVideoData data = youtubeData;
        if (data == null) {
            return null;
        }
        mPresenter.operateYoutubeVideo(4, data.getId(), progress);
        return null;
    }

    /**
     * A new dialog is built on each call. The flag is shared by the confirm, return and dismiss
     * handlers, so the dismiss handler can tell how the dialog was closed.
     */
    private void showPasswordDialog() {
        AtomicBoolean flag = new AtomicBoolean(false);

        View contentView = View.inflate(this, R.layout.dialog_enter_chat_room_pwd, null);
        AppCompatEditText etPwd = contentView.findViewById(R.id.input_edit);

        dialog2 = new ConfirmDialog.Builder()
                .setContentView(contentView)
                .setCancelVisible(true)
                .build(this);
        dialog2.setConfirmResNoDismissButton(R.string.sure, v -> onJoinInputConfirm(etPwd, flag, v));
        // The return button appears only when liveSource is set and differs from the current room
        // id.
        if (!TextUtils.isEmpty(ChatRoomManager.getInstance().liveSource) && !Objects.equals(ChatRoomManager.getInstance().liveSource, ChatRoomManager.getInstance().getRoomId())) {
            dialog2.setConfirmCenterResNoDismissButton(R.string.room_return_to_the_last_room, v -> returnToLastRoom(flag, v));
        }
        dialog2.setOnDismissListener(o -> exitRoom(flag, o));
        dialog2.show();
    }

    /**
     * Entries with an empty show_url are skipped. If none are left, the banner is not shown or
     * started.
     */
    private void showActivitiesBanner(List<RoomActivity> list) {
        List<String> showUrls = new ArrayList<>();
        for (RoomActivity item : list) {
            if (!item.getShow_url().isEmpty()) {
                showUrls.add(item.getShow_url());
            }
        }

        if (showUrls.size() == 0) {
            return;
        }

        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.setVisibility(View.VISIBLE);
        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.setLoopTime(4000L);
        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.addBannerLifecycleObserver(this);
        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.setAdapter(new BannerImageAdapter<String>(showUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Skips image loading for pages bound after the activity starts finishing.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(holder.itemView)
                        .load(data)
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into(holder.imageView);
            }
        });
        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner
                .setOnBannerListener((data, position) -> openRoomActivity(list, data, position));
        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.start();
    }

    /**
     * While a game is kept, only a forced call replaces the background. An empty url falls back to
     * the default drawable.
     */
    private void loadRoomBackground(boolean force, String url) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (getGameController().isKeepGame() && !force) {
            return;
        }
        if (viewBinding != null) {
            RequestOptions options = (RequestOptions) ((RequestOptions) new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).apply(RequestOptions.timeoutOf(10000))
                    .placeholder(R.drawable.bg_chat_room01).error(R.drawable.bg_chat_room01);
            // The check ignores case, so "BG.GIF" also takes the GIF path below.
            if (TextUtils.isEmpty(url) || !url.toLowerCase().endsWith(".gif")) {
                Glide.with(this)
                        .load(TextUtils.isEmpty(url) ? Integer.valueOf(R.drawable.bg_chat_room01) : (Object) url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(((ActivityChatRoomBinding) viewBinding).chatRoomBgImg);
                return;
            }
            Glide.with(this)
                    .asFile()
                    .load(url)
                    .into(new BackgroundGifTarget(this));
        }
    }

    /**
     * Reuses the cached room when there is one and fetches it from the presenter otherwise.
     */
    private void openMyRoom(String text) {
        if (chatRoom2 == null) {
            mPresenter.getMyRoom();
        } else {
            getMyRoom(chatRoom2);
        }
    }

    /**
     * The controller and float view are created on the first call only; later calls just toggle
     * visibility.
     */
    private void showPkFloat(boolean show) {
        if (!isFinishing() && !isDestroyed()) {
            if (pkFloatController == null) {
                (pkFloatController = new PkFloatController(this,
                        (ChatRoomPkFloatView) ((ActivityChatRoomBinding) viewBinding).viewActiveContent.floatPk
                        .inflate())).setOnStateChangeListener(state -> handlePkState(state));
            }
            pkFloatController.show(show);
        }
    }

    private void showBillboard(ChatRoom room) {
        if (viewBinding == null) {
            return;
        }

        // Hour ranks 1 to 50 in the same region group show the flipping marquee. For example, rank
        // 7 shows "TOP7" and then the cost. Rank 0 or 51 shows the static text.
        if (room.getHourRank() <= 50 && room.getHourRank() > 0 && UserHelper.isSameRegionGroup(room.getRegion())) {
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardTv.setVisibility(View.GONE);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.setVisibility(View.VISIBLE);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.setAnimateFirstView(false);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.setFlipInterval(3000);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.setAnimations(R.anim.country_chat_room_rank_in, R.anim.country_chat_room_rank_out);
            List<ChatRoomMqBillboardBean> list = new ArrayList<>();
            list.add(new ChatRoomMqBillboardBean(1, "TOP" + room.getHourRank()));
            list.add(new ChatRoomMqBillboardBean(2, room.getCost_money()));
            MarqueeAdapter<TextView, ChatRoomMqBillboardBean> adapter = new ChatRoomBillboardAdapter(this);
            adapter.setData(list);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.setMarqueeFactory(adapter);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq
                    .setOnItemClickListener((OnMarqueeItemClickListener<TextView, ChatRoomMqBillboardBean>) this::onBillboardItemClick);
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.startFlipping();
        } else {
            if (viewBinding != null) {
                ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardTv.setVisibility(View.VISIBLE);
                ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Big effects are dropped, not deferred, while the activity is paused or finishing, when the
     * user has turned off gift effects, or while a game is active.
     */
    private void showBigEffect(BigEffect content) {
        if (isFinishing() || isPaused) {
            return;
        }
        boolean isCustomConfig = UserHelper.getBoolean(CHAT_ROOM_GIFT_EFFECT_HIDE, false);
        if (isCustomConfig) {
            return;
        }
        boolean isGaming = getGameController().hasActiveGame();
        if (isGaming) {
            return;
        }
        animController.enqueue(content, true);
    }

    /**
     * This only asks for confirmation while a video is being shown.
     */
    private void onAddVideoClick(View view) {
        if (youtubeData == null) {
            return;
        }
        DialogUtils.showConfirmDialog(this,
                getString(R.string.room_youtube_add_video_self_room),
                this::openMyRoom);
    }
}
