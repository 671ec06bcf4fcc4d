package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.chatRoom.games.galrivan.GalriVanGameDialog;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableView;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.OptionsPicker;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import audio.AudioController;
import builder.DialogBuilder;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import app.click.ThrottledClickListener;
import crystal.CrystalDialog;
import app.chatroom.crystal.CrystalViewController;
import app.chatroom.dialog.CrystalWinningDialog;
import dialog.RoomEmojiDialog;
import dialog.RoomMemberDialog;
import dialog.RoomMenuDialog;
import dialog.RoomMusicDialog;
import dialog.RoomSettingDialog;
import dialog.RoomShareDialog;
import dialog.RoomTaskDialog;
import effect.EffectPlayer;
import foodie.FoodieGameDialog;
import game.GameContainer;
import app.chatroom.games.GamesControllerCompat;
import media.LocalMediaPathResolver;
import message.ChatAdapter;
import panel.RoomPanel;
import pk.PkPanel;
import queue.BaseQueue;
import queue.CrystalCallbackQueue;
import queue.CrystalEffectQueue;
import queue.CrystalPlayerQueue;
import app.queue.MessageQueue;
import room.KeyboardUtils;
import room.RoomNavigator;
import roomsession.MicSeatInfo;
import chatroom.seat.ChatRoomSeatPanel;
import task.TaskManager;
import tools.ToolsManager;
import tools.ToolsPanel;
import app.util.ResourceUtils;
import app.util.UserHelper;
import com.bumptech.glide.RequestManager;
import widget.CommonDialog;
import youtube.YoutubePlayerUiController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.opensource.svgaplayer.SVGAParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {

    private ChatRoom chatRoom;
    private ChatRoom lastChatRoom;
    private ChatRoomOnlineNewAdapter onlineAdapter;
    private PopupWindow popupWindow;
    private SVGAParser svgaEntity;
    private boolean hasEntered;
    private String roomId;
    private String roomPassword;
    private AnimManager animController;
    ChatAdapter chatAdapter;
    public RequestManager imageRequestManager;
    private YoutubeVideoData youtubeVideoData;
    private boolean youtubeReady;
    private YoutubePlayerUiController youtubePlayerUi;
    private Animation animation;
    private int pendingCount;
    private CrystalMessageStructBean currentCrystalMessage;
    MicSeatInfo currentRoomInfo;
    private TaskManager taskManager;
    private DialogBuilder dialogBuilder;
    private long lastClickTime;
    private RoomMenuDialog menuDialog;
    private RoomTaskDialog taskDialog;
    private RoomMemberDialog memberDialog;
    CommonDialog joinPasswordDialog;
    private RoomPanel roomPanel;
    private CrystalDialog crystalDialog;
    private ToolsManager toolsManager;
    private RoomEmojiDialog emojiDialog;
    private MessageQueue<CrystalMessageStructBean> crystalQueue;
    private RoomMusicDialog musicDialog;
    private ToolsPanel toolsPanel;
    private RoomShareDialog shareDialog;
    private CrystalViewController crystalController;
    private CrystalWinningDialog crystalWinningDialog;
    private EffectPlayer effectPlayer;
    private AudioController audioController;
    private CommonDialog tipsDialog;
    private PkPanel pkPanel;
    private ImageView floatImage;
    private GamesControllerCompat gameController;
    private String pendingText;
    private TurntableView turntableView;
    private OptionsPicker optionsPicker;
    private RoomSettingDialog settingDialog;
    private ChatRoomSeatPanel seatPanel;
    private LiveRoomHelper liveView;
    private final int REQUEST_CODE;
    private CrystalCallbackQueue crystalCallback;
    private CrystalEffectQueue crystalEffect;
    private CrystalPlayerQueue crystalPlayer;
    private final HashMap<Integer, Integer> seatIndexMap;
    private boolean isLoadingRoom;
    private boolean isRoomReady;
    public final ChatRoomHandler handler;
    private boolean isResumed;
    private String pendingPassword;
    private boolean messageListInitialized;
    boolean isClosing;
    private List<SoundPool> soundPools;
    private int playCount;
    private boolean isMinimized;
    private int currentPage;
    private LocalMedia selectedMedia;
    private ImageView previewImage;
    private CommonDialog uploadDialog;
    private boolean vipThemeApplied;

    public ChatRoomActivity() {
        REQUEST_CODE = 0;
        crystalCallback = null;
        crystalEffect = null;
        crystalPlayer = null;
        seatIndexMap = new HashMap<>();
        isLoadingRoom = false;
        isRoomReady = false;
        handler = new ChatRoomHandler(this);
        isResumed = false;
        pendingPassword = "";
        messageListInitialized = false;
        isClosing = false;
        soundPools = new ArrayList<>();
        playCount = 0;
        isMinimized = false;
        currentPage = 1;
        selectedMedia = null;
        previewImage = null;
        uploadDialog = null;
        vipThemeApplied = false;
    }

    private void initTurntable() {
        turntableView = new TurntableView(this);
    }

    /**
     * Does nothing until the binding exists.
     */
    private void setBillboardText(String text) {
        if (viewBinding != null) {
            viewBinding.viewBillboard.chatRoomBillboardTv.setText(text);
        }
    }

    /**
     * A null argument throws when unboxed. A decline finishes the screen first and then leaves the
     * room. Accepting reuses the password saved by the join dialog.
     */
    private void onJoinRoomChoice(Boolean confirmed) {
        if (confirmed) {
            showHUD(getString(R.string.chat_room_join_loading));
            if (mPresenter != null) {
                mPresenter.toMember(roomId, roomPassword, 1);
            }
        } else {
            finish();
            ChatRoomManager.getInstance().exitRoom();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. setFlags replaces any
     * flags already on the intent.
     */
    public static void start(Context context, String roomId, String channelName, String password) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("CHAT_ROOM_ID", roomId);
        intent.putExtra("CHANNEL_NAME", channelName);
        intent.putExtra("CHAT_ROOM_PASSWORD", password);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initCrystalQueue() {
        crystalQueue = new MessageQueue<>();
        crystalQueue.setAutoNext(true);
        crystalQueue.setOnMessageListener(this::playCrystalMessage);
    }

    /**
     * Messages are dropped, not queued, while a game is active. The queue is created on first use.
     */
    private void enqueueCrystalMessage(CrystalMessageStructBean msg) {
        if (getGameController().hasActiveGame()) return;
        if (crystalQueue == null) {
            initCrystalQueue();
        }
        crystalQueue.enqueue(msg);
        // 队列空闲时立即开始播放
        if (pendingCount == 0) {
            crystalQueue.next();
        }
    }

    /**
     * The dialog is dismissed even when no path resolves and nothing is uploaded.
     */
    private void sendSelectedImage(View v) {
        String path = LocalMediaPathResolver.getPath(selectedMedia);
        if (!TextUtils.isEmpty(path)) {
            mPresenter.uploadImage(path, true, "");
        }
        uploadDialog.dismiss();
    }

    private void bindInputClickListeners() {
        findViewById(R.id.chat_room_input_pic).setOnClickListener(this::onPicClick);
        findViewById(R.id.chat_room_input_flash_pic).setOnClickListener(this::onFlashPicClick);
        // Only the dice button is throttled, to one send per 1000 ms. The other input buttons
        // react to every tap.
        findViewById(R.id.chat_room_input_dice)
                .setOnClickListener(new ThrottledClickListener(1000, this::sendDice));
        findViewById(R.id.chat_room_input_gather).setOnClickListener(this::onGatherClick);
    }

    private void showCrystalNotice(CrystalBean crystalBean) {
        getCrystalController().setCrystal(true, crystalBean);
    }

    /**
     * The input frame is made visible before the soft input check, and the keyboard is opened only
     * when it is not already shown.
     */
    private void focusMessageInput() {
        if (viewBinding != null) {
            viewBinding.messageInput.getInputEditText().requestFocus();
            if (viewBinding.chatRoomInputFrame.getVisibility() == View.GONE) {
                viewBinding.chatRoomInputFrame.setVisibility(View.VISIBLE);
            }
            boolean visible = viewBinding.chatRoomInputFrame.isSoftInputShown();
            if (!visible) {
                KeyboardUtils.showKeyboard(getApplicationContext(),
                        viewBinding.messageInput.getInputEditText());
            }
        }
    }

    // VIP 8 及以上使用专属皮肤，只应用一次
    private void applyVipTheme(int vipLevel) {
        ActivityChatRoomBinding binding = viewBinding;
        if (null == binding) {
            return;
        }
        if (vipThemeApplied) {
            return;
        }
        if (vipLevel < 8) {
            binding.viewBottom.chatRoomBottomGift.loadAsset("svga_source/chat_room_gift_svga.svga");
            return;
        }
        binding.viewHead.chatRoomAvatarFrame.setVisibility(View.VISIBLE);
        // Level 8 gets the plain VIP assets; every level above 8, not just 9, gets the vip9 set.
        if (vipLevel != 8) {
            binding.viewHead.topTask.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_party_moment_vip9));
            binding.viewHead.chatRoomAttention.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_like_vip9));
            binding.viewHead.topMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_close_vip9));
            binding.viewHead.chatRoomTitle.setTextColor(ResourceUtils.getColor(R.color.color_ffe100));
            binding.viewHead.chatRoomId.setTextColor(ResourceUtils.getColor(R.color.color_ffe100));
            binding.viewBillboard.chatRoomOnlineTv.setTextColor(ResourceUtils.getColor(R.color.color_ffe100));
            binding.viewBillboard.chatRoomOnlineIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_online_vip9));
            binding.viewBottom.chatRoomBottomMoreTools.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_more_tools_vip9));
            binding.viewBottom.chatRoomBottomMute.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_bottom_icon_mute_vip9));
            binding.viewBottom.chatRoomBottomSendMsg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_news_vip9));
            binding.viewBottom.chatRoomBottomEm.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_em_vip9));
            binding.viewBottom.chatRoomUnread.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_unread_vip9));
            binding.viewBottom.chatRoomBottomGame.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_game_vip9));
            binding.viewBottom.chatRoomBottomGift.loadAsset("svga_source/chat_room_gift_svga_vip_9.svga");
        } else {
            binding.viewHead.topTask.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_party_moment_vip));
            binding.viewHead.chatRoomAttention.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_like_vip));
            binding.viewHead.topMore.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_close_vip));
            binding.viewHead.chatRoomTitle.setTextColor(ResourceUtils.getColor(R.color.color_ffd561));
            binding.viewHead.chatRoomId.setTextColor(ResourceUtils.getColor(R.color.color_ffd561));
            binding.viewBillboard.chatRoomOnlineTv.setTextColor(ResourceUtils.getColor(R.color.color_ffd561));
            binding.viewBillboard.chatRoomOnlineIv.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_online_vip));
            binding.viewBottom.chatRoomBottomMoreTools.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_more_tools_vip));
            binding.viewBottom.chatRoomBottomMute.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_bottom_icon_mute_vip));
            binding.viewBottom.chatRoomBottomSendMsg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_news_vip));
            binding.viewBottom.chatRoomBottomEm.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_em_vip));
            binding.viewBottom.chatRoomUnread.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_unread_vip));
            binding.viewBottom.chatRoomBottomGame.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_game_vip));
            binding.viewBottom.chatRoomBottomGift.loadAsset("svga_source/chat_room_gift_svga_vip_8.svga");
        }
        // Set only after a full VIP skin has been applied, so each VIP skin is applied at most
        // once per activity.
        vipThemeApplied = true;
    }

    /**
     * The helper is created and attached once. Later calls reset it and then reapply the presenter
     * and live data.
     */
    private void updateLiveView() {
        if (ChatRoomManager.getInstance().isLiveMode()) {
            if (liveView == null) {
                liveView = new LiveRoomHelper(this);
                liveView.attachTo(viewBinding.liveContentView);
            } else {
                liveView.reset();
            }
            liveView.setPresenter(mPresenter);
            liveView.setLiveMode(ChatRoomManager.getInstance().getChatRoomRef().getLiveMode());
            liveView.setLiveMemInfo(ChatRoomManager.getInstance().getChatRoomRef().getLiveMemInfo());
        } else {
            if (liveView != null) {
                liveView.reset();
            }
        }
    }

    private void updateCrystalProgress(CrystalMessageStructBean msg) {
        getCrystalController().updateCrystal(
                msg.getCrystalLevelEnum(),
                getCrystalRate(msg),
                msg.getCrystal_current_count(),
                msg.getCrystal_total_count());
    }

    private void hideInputFrame() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.chatRoomInputFrame.setVisibility(View.GONE);
    }

    /**
     * Releases the callback and effect queues. The player queue is cleared in refreshSeatLayout.
     */
    private void releaseCrystalQueues() {
        BaseQueue callbackQueue = crystalCallback;
        if (callbackQueue != null) {
            callbackQueue.release();
        }
        BaseQueue effectQueue = crystalEffect;
        if (effectQueue != null) {
            effectQueue.release();
        }
    }

    /**
     * Guarded so the adapter and input listeners are bound only once. The flag is set before the
     * binding work.
     */
    private void initMessageList() {
        if (messageListInitialized) {
            return;
        }
        messageListInitialized = true;
        chatAdapter = new ChatAdapter(this);
        chatAdapter.attachTo(viewBinding.viewActiveContent.messagesListContainer, 1);
        viewBinding.messageInput.setInputListener(this);
        viewBinding.messageInputDismiss.setOnClickListener(this::onInputDismissClick);
    }

    private void openLevelDetail(String source) {
        Intent intent = new Intent(this, ChatRoomLevelDetailActivity.class);
        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
        startActivity(intent);
    }

    private void hideKeyboard(AppCompatEditText editText) {
        KeyboardUtils.hideKeyboard(this, editText);
    }

    /**
     * The first time a video arrives, its info is stored and the seats are refreshed so the video
     * area becomes visible.
     */
    private void playYoutubeVideo(YoutubeVideoData videoData, boolean isAuto) {
        if (!ChatRoomManager.getInstance().hasVideoInfo()) {
            ChatRoomManager.getInstance().setVideoInfo(videoData);
            refreshSeatLayout();
        }
        // Until the player reports ready, this branch sets up the view. Playback then starts from
        // the ready callback below, not here. Once ready, later calls load the video directly.
        if (!youtubeReady) {
            getLifecycle().addObserver(viewBinding.viewYoutube.youtubePlayerView);
            AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    ChatRoomActivity activity = ChatRoomActivity.this;
                    ChatRoomActivity.setYoutubePlayerUi(activity,
                            new YoutubePlayerUiController(activity.viewBinding.viewYoutube.youtubePlayerView, youTubePlayer));
                    ChatRoomActivity.this.viewBinding.viewYoutube.youtubePlayerView
                            .setCustomPlayerUi(ChatRoomActivity.getYoutubePlayerUi(ChatRoomActivity.this).getPlayerUiView());
                    ChatRoomActivity.onYoutubePlayerInitialized(ChatRoomActivity.this);
                }
            };
            IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(0).build();
            viewBinding.viewYoutube.youtubePlayerView.initialize(listener, playerOptions);
            viewBinding.viewYoutube.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    // Marked ready before starting, so a call that arrives after this takes the
                    // direct load path.
                    ChatRoomActivity.setYoutubePlayerReady(ChatRoomActivity.this, true);
                    ChatRoomActivity.startYoutubeVideo(ChatRoomActivity.this, videoData, isAuto);
                }
            });
        } else {
            loadYoutubeVideo(videoData, isAuto);
            refreshYoutubeState();
        }
    }

    /**
     * Does nothing when no foodie dialog is showing under its class-name tag.
     */
    private void notifyFoodieFragment(FoodieHandleBean bean) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FoodieGameDialog.class.getSimpleName());
        if (fragment instanceof FoodieGameDialog) {
            ((FoodieGameDialog) fragment).handleMessage(bean);
        }
    }

    /**
     * The password is checked after trimming, so input of only spaces counts as empty. In that
     * case the dialog stays open.
     */
    private void onJoinInputConfirm(AppCompatEditText etPassword, AtomicBoolean isConfirm, View v) {
        String editable = etPassword.getEditableText().toString().trim();
        // 超管可以不填密码直接加入
        if (!UserHelper.isSuperAdmin() && editable.isEmpty()) {
            return;
        }
        // The join request is sent only when both the presenter and the seat info exist. Only then
        // is the confirmed flag set and the password kept for later requests.
        if (mPresenter != null && currentRoomInfo != null) {
            isConfirm.set(true);
            roomPassword = editable;
            mPresenter.joinRoom(currentRoomInfo.getRoomId(), editable);
        }
        // The dialog is dismissed and the loading HUD shown even when no request was sent.
        joinPasswordDialog.dismiss();
        if (isConfirm.get()) {
            // The keyboard is hidden after a 200 ms delay, and only when a request was sent.
            etPassword.postDelayed(() -> {
                hideKeyboard(etPassword);
            }, 200);
        }
        showHUD(getString(R.string.chat_room_join_loading));
    }

    /**
     * Rebuilds the seat area from the room manager's current state and may run many times. It does
     * nothing once the activity is finishing or destroyed, or before the binding exists.
     */
    private void refreshSeatLayout() {
        if (isFinishing() || isDestroyed() || viewBinding == null) {
            return;
        }
        // Existing seats are released and the player queue is cleared before the panel is
        // refilled.
        if (seatPanel != null) {
            seatPanel.releaseSeats();
        }
        BaseQueue playerQueue = crystalPlayer;
        if (playerQueue != null) {
            playerQueue.clear();
        }
        // The panel and its click listeners are created once and reused on later refreshes.
        if (seatPanel == null) {
            seatPanel = new ChatRoomSeatPanel(this);
            seatPanel.attach(viewBinding.seatContentView,
                    viewBinding.viewBillboard.seatContentViewLive);
            seatPanel.setItemClickListener(ChatRoomActivity::onSeatClick);
            seatPanel.setItemChildClickListener(this::onSeatChildClick);
        }
        seatPanel.unregisterBus();
        boolean hasGame = getGameController().isKeepGame();
        boolean isLive = ChatRoomManager.getInstance().isLiveMode();
        boolean hasVideo = ChatRoomManager.getInstance().hasVideoInfo();
        // 视频、游戏、直播三种内容互斥显示，视频优先
        if (hasVideo) {
            viewBinding.liveContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.VISIBLE);
            viewBinding.gameContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.postDelayed(ChatRoomActivity::afterYoutubeShown, 500);
        } else if (hasGame) {
            viewBinding.liveContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.GONE);
            viewBinding.gameContentView.setVisibility(View.VISIBLE);
            // Pending and running effects are dropped so none play over the game content.
            animController.clearQueue();
            animController.stopCurrent(viewBinding.mEffectContainer);
            viewBinding.gameContentView.postDelayed(ChatRoomActivity::afterGameShown, 500);
        } else if (isLive) {
            viewBinding.liveContentView.setVisibility(View.VISIBLE);
            viewBinding.gameContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.GONE);
            // Only called when the user is not already in the live session.
            if (!ChatRoomManager.getInstance().isUserInLive()) {
                LiveRoomHelper.updateLiveState(1);
            }
        } else {
            viewBinding.liveContentView.setVisibility(View.GONE);
            viewBinding.gameContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.GONE);
        }
        // Any of video, game or live puts the seats in live layout, which hides the online list.
        // The online list is refreshed only when it is shown.
        seatPanel.setLiveMode(hasVideo ||
                hasGame ||
                isLive);
        if (seatPanel.isLiveMode()) {
            viewBinding.viewBillboard.chatRoomOnlineRecycler.setVisibility(View.GONE);
        } else {
            viewBinding.viewBillboard.chatRoomOnlineRecycler.setVisibility(View.VISIBLE);
            refreshOnlineList();
        }
        seatPanel.setMembers(ChatRoomManager.getInstance().getSeatMemberList(),
                ChatRoomManager.getInstance().getSeatStyleType(),
                ChatRoomManager.getInstance().getSeatBackgroundUrl());
        seatPanel.applySeatTheme(ChatRoomManager.getInstance().getVipLevel());
    }

    private void notifyFruitGame(GalriVanGameInfo info) {
        // The tag must match the one used when this dialog is shown, or updates are silently
        // skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FruitGameDialog");
        if (fragment instanceof GalriVanGameDialog) {
            ((GalriVanGameDialog) fragment).updateGameInfo(info);
        }
    }

    /**
     * The click is recorded before navigating.
     */
    private void shareRoom(AtomicBoolean isClicked, View v) {
        isClicked.set(true);
        RoomNavigator.enterRoom(this,
                ChatRoomManager.getInstance().liveSource,
                "",
                "",
                false,
                ChatRoomManager.getInstance().unusedCount,
                ChatRoomManager.getInstance().gameIndex);
    }

    /**
     * Returns false when there is no room or no RTC session. A null id never matches.
     */
    private boolean isCurrentRoom(String roomId) {
        if (ChatRoomManager.getInstance().getChatRoomRef() == null) {
            return false;
        }
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return false;
        }
        return ChatRoomManager.getInstance().getRoomId().equals(roomId);
    }
}
