package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.net.Uri;
import java.io.IOException;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.CustomTarget;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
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
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import app.click.ThrottledClickListener;
import app.chatroom.crystal.CrystalViewController;
import app.chatroom.dialog.CrystalWinningDialog;
import foodie.FoodieGameDialog;
import app.game.container.GameContainer;
import app.chatroom.games.GamesControllerCompat;
import media.LocalMediaPathResolver;
import queue.BaseQueue;
import app.queue.MessageQueue;
import room.KeyboardUtils;
import room.RoomNavigator;
import roomsession.MicSeatInfo;
import chatroom.seat.ChatRoomSeatPanel;
import app.util.ResourceUtils;
import app.util.UserHelper;
import com.bumptech.glide.RequestManager;
import youtube.YoutubePlayerUiController;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.opensource.svgaplayer.SVGAParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.DialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.api.H5constant;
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
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import chatroom.action.ChatRoomEventType;
import app.ui.dialog.ConfirmDialog;
import analytics.Analytics;
import skin.CacheManager;
import app.dorvoro.ui.CharmCalculationDialogs;
import app.chat.holder.ChatRoomMessageListController;
import chatroom.GiftBroadcastManager;
import chatroom.UserRole;
import crystal.CrystalHelper;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.ChatRoomOperationFragment;
import app.chatroom.dialog.TipsDialog;
import kotlin.Unit;
import overlay.HolidayGuideDialog;
import app.format.Router;
import app.chatroom.lottery.LotteryFloatController;
import permission.PermissionRequest;
import picker.MediaPicker;
import com.lorvofen.liaoba.view.chatRoom.activity.PkAnimator;
import pl.droidsonroids.gif.GifDrawable;
import room.RoomHelper;
import room.RoomStateHelper;
import share.ShareHelper;
import share.ShareTarget;
import toast.ToastUtils;
import app.util.DensityUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import number.NumberParser;
import android.widget.TextView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMqBillboardBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import app.chatroom.dialog.BackLastDialog;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.ChatRoomExitDialog;
import app.chatroom.dialog.GatherDialog;
import app.chatroom.dialog.TakeMicTaskDialog;
import app.chatroom.games.H5GamesDialog;
import queue.EnterDispatcher;
import queue.GiftDispatcher;
import room.EmojiPlayItem;
import chatroom.seat.SeatEffectView;
import treasure.TreasureFloatController;
import app.util.DialogUtils;
import app.util.UserDataCache;
import java.util.Map;
import java.util.Objects;
import android.view.ViewTreeObserver;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter;
import com.lorvofen.liaoba.view.chatRoom.view.pk.ChatRoomPkFloatView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import app.room.ui.ChatRoomBillboardAdapter;
import floating.FloatVoteController;
import floating.PkFloatController;
import app.handler.HandlerRegistry;
import com.bumptech.glide.Glide;
import marquee.OnMarqueeItemClickListener;
import queue.EffectQueue;
import queue.EnterEffectQueue;
import queue.GiftEffectQueue;
import app.chatroom.dialog.ChatRoomEmojiDialog;
import app.chatroom.dialog.FingerGuessingDialog2;
import usercard.UserInfoCardHelper;
import app.util.BluetoothHeadsetManager;
import app.util.DeviceUtils;
import app.util.FileUtils2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.common.widget.BadgeDrawableSpan;
import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import app.broadcast2.BroadcastItem;
import app.format.ConfigData;
import app.chatroom.gift.GiftDialog;
import overlay.RoomGuidePopup;
import app.chatroom.model.ChatRoomStatusEvent;
import share.BottomPicker;
import com.opensource.svgaplayer.SVGADrawable;
import app.util.BitmapUtil;
import app.util.ImageLoader2;
import app.util.ViewExtensionsKt;
import vote.FloatVoteView;
import android.view.ViewGroup;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import crystalmodule.CrystalModule;
import app.chatroom.model.BooleanPair;
import app.chatroom.model.LabeledItem;
import app.chatroom.model.RoomUserEntry;
import app.chatroom.model.ValueFlag;
import queue.CrystalPlayer;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatTextView;
import app.chat.ConversationFragment;
import app.chatroom.dialog.ChatRoomConversationDialog;
import app.chatroom.pk.PkWinnerDialog;
import app.util.GsonUtils;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.PkResult;
import com.lorvofen.liaoba.view.chatRoom.games.elrerex.ElreRexDialogView;
import com.lorvofen.liaoba.view.chatRoom.ludo.LudoChatRoomFloatView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import org.greenrobot.eventbus.EventBus;
import android.media.AudioManager;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog;
import com.stfalcon.chatkit.commons.models.AtUser;
import app.util.PermissionRequester;
import app.util.StarChatCache;
import java.io.File;
import app.chatroom.dialog.ChatRoomBottomToolsDialog;
import app.chatroom3.MentionInputViewModel;
import app.briroro.BriroRoDialog;
import callback.Callback2;
import com.opensource.svgaplayer.SVGACallback;
import android.os.Handler;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomEnterMemberOnlyDialog;
import app.chatroom.dialog.YoutubeListDialog;
import guild.GuildNoticeEvent;
import notice.NoticeSummary;
import event.NoticeRefreshEvent;
import dialogs.FirstRechargeDialog;
import app.util.DateUtils;
import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * The room contract's view for ChatRoomPresenterImp, the ChatRoomInfo listener that init registers
 * with ChatRoomManager.setRoomListener, the message input's submit and mention listener, the
 * single click handler for the header and bottom bar, and the GameContainer whose getGameContainer
 * hands games the view they draw into.
 */
@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {

    /**
     * The room last bound from the server (getRoomInfo or refreshRoomInfo) or taken from the
     * manager on re-entry; PK score updates and the share link read it, not the manager's copy.
     */
    private ChatRoom chatRoom;
    private ChatRoom lastChatRoom;
    private ChatRoomOnlineNewAdapter onlineAdapter;
    private PopupWindow popupWindow;
    private SVGAParser svgaEntity;
    private boolean hasEntered;
    /**
     * Room id from the CHAT_ROOM_ID extra; an empty one closes the screen at once in
     * loadRoomFromIntent.
     */
    private String roomId;
    /**
     * Password from the CHAT_ROOM_PASSWORD extra, replaced by whatever the user types into the
     * password dialog once a join is confirmed.
     */
    private String roomPassword;
    private AnimManager animController;
    public RequestManager imageRequestManager;
    private YoutubeVideoData youtubeVideoData;
    /**
     * Set by the second ready listener that playYoutubeVideo adds to the player.
     */
    private boolean youtubeReady;
    /**
     * Guards the one-time player setup in playYoutubeVideo; once set, later videos load straight
     * into the existing player.
     */
    private boolean youtubeInitStarted;
    private YoutubePlayerUiController youtubePlayerUi;
    /** The room screen's floats, broadcast banners and invites. */
    private Animation animation;
    /**
     * Step of the crystal countdown now on screen: 0 none, 1 digits counting, 2 the final effect.
     * Any non-zero value keeps enqueueCrystalMessage from starting the next one, makes
     * showGiftResult drop seat effects and keeps clearEffectOnEnd from starting anything.
     */
    private int pendingCount;
    private CrystalMessageStructBean currentCrystalMessage;
    /**
     * Session info for the room being shown: built from the Intent extras for a new join, or the
     * manager's RTC session on re-entry; getRoomInfo then fills in user type, rank, token and
     * mount.
     */
    MicSeatInfo currentRoomInfo;
    /**
     * Time of the last text message sent, for onSubmit's one-second spacing.
     */
    private long lastClickTime;
    /**
     * Crystal countdown messages waiting to play, made on first use by initCrystalQueue and set to
     * null in finish.
     */
    private MessageQueue<CrystalMessageStructBean> crystalQueue;
    private CrystalViewController crystalController;
    private CrystalWinningDialog crystalWinningDialog;
    private ImageView floatImage;
    private GamesControllerCompat gameController;
    private String pendingText;
    private TurntableView turntableView;
    private com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelWinController wheelWinController;
    private ChatRoomSeatPanel seatPanel;
    private LiveRoomHelper liveView;
    private final int REQUEST_CODE;
    /**
     * Seat indexes waiting for a batched redraw, used as a set (key equals value):
     * queueDelayedUpdate adds to it and handler message 11 draws and empties it.
     */
    private final HashMap<Integer, Integer> seatIndexMap;
    private boolean isLoadingRoom;
    private boolean isRoomReady;
    /**
     * Posts delayed work back to this screen; ChatRoomHandler lists what each message code does.
     */
    public final ChatRoomHandler handler;
    private boolean isResumed;
    /**
     * The quoted reply text for the next message (sender name, a line break, the content).
     * showQuotePreview fills it, clearQuote and a sent message empty it.
     */
    private String pendingPassword;
    /**
     * Makes initMessageList run once, since both init and getRoomInfo call it.
     */
    private boolean messageListInitialized;
    boolean isClosing;
    private List<SoundPool> soundPools;
    private int playCount;
    private boolean isMinimized;
    private int currentPage;
    private LocalMedia selectedMedia;
    private ImageView previewImage;
    /**
     * Set once a VIP 8 or higher look has been applied, so later calls to applyVipTheme leave the
     * drawables alone.
     */
    private boolean vipThemeApplied;

    /**
     * Field defaults. The handler is made here, so it is bound to the looper of the thread
     * constructing the activity, which is the main thread when the system creates it.
     */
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

    /**
     * Makes the turntable view and the wheel-win handler used for the room's wheel. The registry
     * holds one type-three handler: any already found is unregistered before this screen's
     * controller is registered, and onDestroy unregisters it again.
     */
    private void initTurntable() {
        turntableView = new TurntableView(this);
        wheelWinController = new com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelWinController(this);
        // one room screen at a time: the one opened last hears the room's wheel
        game.TypeThreeHandler shown = app.handler.HandlerRegistry.obtain().findTypeThreeHandler();
        if (shown != null) app.handler.HandlerRegistry.obtain().unregister(shown);
        app.handler.HandlerRegistry.obtain().register(wheelWinController);
    }

    private void setBillboardText(String text) {
        if (viewBinding != null) {
            viewBinding.viewBillboard.chatRoomBillboardTv.setText(text);
        }
    }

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
        crystalQueue.setOnMessageListener(this::handleCrystalMessage);
    }

    public void enqueueCrystalMessage(CrystalMessageStructBean msg) {
        if (getGameManager().hasActiveGame()) return;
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
     * Send button of the flash-photo preview. The selected media's file path is uploaded with the
     * flash flag true (normal pictures from joinStep 1 upload with false). The dialog closes even
     * when the path is empty, and then nothing is sent.
     */
    private void sendSelectedImage(View v) {
        String path = LocalMediaPathResolver.getPath(selectedMedia);
        if (!TextUtils.isEmpty(path)) {
            mPresenter.uploadImage(path, true, "");
        }
        uploadDialog.dismiss();
    }

    /**
     * Wires the input panel's extra buttons: picture, flash picture, dice and gather. The dice
     * button is wrapped in ThrottledClickListener with 1000 as its interval. onEvent calls this.
     */
    private void bindInputClickListeners() {
        findViewById(R.id.chat_room_input_pic).setOnClickListener(this::onPicClick);
        findViewById(R.id.chat_room_input_flash_pic).setOnClickListener(this::onFlashPicClick);
        findViewById(R.id.chat_room_input_dice)
                .setOnClickListener(new ThrottledClickListener(1000, this::onDiceClick));
        findViewById(R.id.chat_room_input_gather).setOnClickListener(this::onGatherClick);
    }

    private void showCrystalNotice(CrystalBean crystalBean) {
        getCrystalController().setCrystal(true, crystalBean);
    }

    /**
     * Second step of setInputVisible(true), run 300 ms later: the edit text is focused again, the
     * frame is made VISIBLE if something hid it, and the keyboard is requested only when the frame
     * reports the soft input is not already shown.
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
        // Below level 8 only the default gift animation is loaded and vipThemeApplied stays false,
        // so a later call with a higher level can still apply the VIP look.
        if (vipLevel < 8) {
            binding.viewBottom.chatRoomBottomGift.loadAsset("svga_source/chat_room_gift_svga.svga");
            return;
        }
        binding.viewHead.chatRoomAvatarFrame.setVisibility(View.VISIBLE);
        // Level 8 takes the _vip drawables and the ffd561 colour; any level above 8 takes the
        // _vip9 set and ffe100. For example, level 12 gets the vip9 look.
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
        // Set only after a VIP look was applied. refreshRoomInfo calls this method on every
        // snapshot, and this flag stops the drawables from being set again.
        vipThemeApplied = true;
    }

    /**
     * In live mode the LiveRoomHelper is made and attached to the live area on first use, or reset
     * when it exists, and is then given the presenter, the room's live mode and its live member
     * info. Outside live mode an existing helper is only reset and stays attached.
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

    /**
     * Pushes the crystal level, the in-level percentage from calculateCrystalPercent and the raw
     * current and total counts to the crystal float, which getCrystalController makes on first
     * use.
     */
    public void updateCrystalProgress(CrystalMessageStructBean msg) {
        getCrystalController().updateCrystal(
                msg.getCrystalLevelEnum(),
                calculateCrystalPercent(msg),
                msg.getCrystal_current_count(),
                msg.getCrystal_total_count());
    }

    /**
     * Runs 100 ms after setInputVisible(false) has hidden the keyboard; returns quietly if the
     * binding is gone by then.
     */
    private void hideInputFrame() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.chatRoomInputFrame.setVisibility(View.GONE);
    }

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
     * Builds the message list once and attaches it to the main container in mode 1, then hooks the
     * input's submit listener and the dismiss area that closes the input.
     */
    private void initMessageList() {
        if (messageListInitialized) {
            return;
        }
        messageListInitialized = true;
        chatAdapter = new ChatRoomMessageListController(this);
        chatAdapter.attachToParent(viewBinding.viewActiveContent.messagesListContainer, 1);
        viewBinding.messageInput.setInputListener(this);
        viewBinding.messageInputDismiss.setOnClickListener(this::onInputCloseClick);
    }

    /**
     * Opens the room level page for the current room; onFlashPermission offers it when the
     * flash-photo permission is denied.
     */
    private void openLevelDetail(String source) {
        Intent intent = new Intent(this, ChatRoomLevelDetailActivity.class);
        intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
        startActivity(intent);
    }

    private void hideKeyboard(AppCompatEditText editText) {
        KeyboardUtils.hideKeyboard(this, editText);
    }

    private void playYoutubeVideo(YoutubeVideoData videoData, boolean isAuto) {
        // The room's first video is stored in the manager and the seats rebuilt; refreshSeatLayout
        // then shows the video area, which takes priority over game and live.
        if (!ChatRoomManager.getInstance().hasVideoInfo()) {
            ChatRoomManager.getInstance().setVideoInfo(videoData);
            refreshSeatLayout();
        }
        // The first call sets up the view. Its playback then starts from the ready callback
        // below, not here. Later calls load the video directly, or once the player is ready.
        if (!youtubeInitStarted) {
            youtubeInitStarted = true;
            getLifecycle().addObserver(viewBinding.viewYoutube.youtubePlayerView);
            // First ready listener: wraps the ready player in the custom UI controller, installs
            // that controller's view as the player UI, and has updateWebViewFloat set the
            // role-based buttons.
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
            // controls(0) turns off the player's own controls, since the custom UI installed on
            // ready takes their place.
            IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(0).build();
            viewBinding.viewYoutube.youtubePlayerView.initialize(listener, playerOptions);
            // Second ready listener: marks the player ready and loads the video given to this
            // first call, with isAuto as the cue flag.
            viewBinding.viewYoutube.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    ChatRoomActivity.setYoutubePlayerReady(ChatRoomActivity.this, true);
                    ChatRoomActivity.this.loadYoutubeVideo(videoData, isAuto);
                }
            });
        } else {
            loadYoutubeVideo(videoData, isAuto);
            refreshYoutubeState();
        }
    }

    /**
     * Forwards a game message to FoodieGameDialog when one is attached under its class simple
     * name, the tag showNoticeDialog uses; with none attached the message is dropped.
     */
    private void notifyFoodieFragment(FoodieHandleBean bean) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FoodieGameDialog.class.getSimpleName());
        if (fragment instanceof FoodieGameDialog) {
            ((FoodieGameDialog) fragment).handleGameMessage(bean);
        }
    }

    /**
     * Confirm button of the password dialog. An empty entry is ignored and the dialog stays open,
     * unless the user is a super admin. The joining HUD shows even when no request could be sent.
     */
    private void onJoinInputConfirm(AppCompatEditText etPassword, AtomicBoolean isConfirm, View v) {
        String editable = etPassword.getEditableText().toString().trim();
        // 超管可以不填密码直接加入
        if (!UserHelper.isSuperAdmin() && editable.isEmpty()) {
            return;
        }
        if (mPresenter != null && currentRoomInfo != null) {
            // The flag must be set before dialog2.dismiss(): the dismiss listener runs exitRoom,
            // which closes the screen and leaves the room unless this flag is true.
            isConfirm.set(true);
            roomPassword = editable;
            mPresenter.joinRoom(currentRoomInfo.getRoomId(), editable);
        }
        dialog2.dismiss();
        if (isConfirm.get()) {
            // The keyboard is hidden 200 ms later, after the dialog has gone.
            etPassword.postDelayed(() -> {
                hideKeyboard(etPassword);
            }, 200);
        }
        showHUD(getString(R.string.chat_room_join_loading));
    }

    /**
     * Rebuilds the seat area for the room's current content. Old seat views are released and
     * queued seat gift animations cleared first, then members, style and background are set again.
     * Nothing happens once the activity is finishing, destroyed or unbound.
     */
    private void refreshSeatLayout() {
        if (isFinishing() || isDestroyed() || viewBinding == null) {
            return;
        }
        if (seatPanel != null) {
            seatPanel.releaseSeats();
        }
        BaseQueue playerQueue = crystalPlayer;
        if (playerQueue != null) {
            playerQueue.clear();
        }
        // The panel is made once and reused; registerBus runs on every rebuild.
        if (seatPanel == null) {
            seatPanel = new ChatRoomSeatPanel(this);
            seatPanel.attach(viewBinding.seatContentView,
                    viewBinding.viewBillboard.seatContentViewLive);
            seatPanel.setItemClickListener(ChatRoomActivity::onSeatClick);
            seatPanel.setItemChildClickListener(this::onSeatChildClick);
        }
        seatPanel.registerBus();
        boolean hasGame = getGameManager().isKeepGame();
        boolean isLive = ChatRoomManager.getInstance().isLiveMode();
        boolean hasVideo = ChatRoomManager.getInstance().hasVideoInfo();
        // 视频、游戏、直播三种内容互斥显示，视频优先
        if (hasVideo) {
            // Video, game and live share the space above the seats, and only one area shows,
            // picked in that order.
            viewBinding.liveContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.VISIBLE);
            viewBinding.gameContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.postDelayed(ChatRoomActivity::afterYoutubeShown, 500);
        } else if (hasGame) {
            viewBinding.liveContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.GONE);
            viewBinding.gameContentView.setVisibility(View.VISIBLE);
            // A kept game empties the big-effect queue and stops the current effect, so nothing
            // plays over the game.
            animController.clearQueue();
            animController.stopCurrent(viewBinding.mEffectContainer);
            viewBinding.gameContentView.postDelayed(ChatRoomActivity::afterGameShown, 500);
        } else if (isLive) {
            viewBinding.liveContentView.setVisibility(View.VISIBLE);
            viewBinding.gameContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.GONE);
            // When the user is not yet in the live, the helper's live state is set to 1.
            if (!ChatRoomManager.getInstance().isUserInLive()) {
                LiveRoomHelper.updateLiveState(1);
            }
        } else {
            viewBinding.liveContentView.setVisibility(View.GONE);
            viewBinding.gameContentView.setVisibility(View.GONE);
            viewBinding.viewYoutube.mYoutubeRoot.setVisibility(View.GONE);
        }
        // Any of video, game or live puts the seats into live mode and hides the online strip.
        // Otherwise the strip shows first and a refresh is then scheduled, which works only
        // because scheduleOnlineRefresh skips a hidden strip.
        seatPanel.setLiveMode(hasVideo ||
                hasGame ||
                isLive);
        if (seatPanel.isLiveMode()) {
            viewBinding.viewBillboard.chatRoomOnlineRecycler.setVisibility(View.GONE);
        } else {
            viewBinding.viewBillboard.chatRoomOnlineRecycler.setVisibility(View.VISIBLE);
            scheduleOnlineRefresh();
        }
        // Members, seat style and seat background all come from the manager; the seat theme
        // follows the manager's VIP level.
        seatPanel.setMembers(ChatRoomManager.getInstance().getSeatMemberList(),
                ChatRoomManager.getInstance().getSeatStyleType(),
                ChatRoomManager.getInstance().getSeatBackgroundUrl());
        seatPanel.applySeatTheme(ChatRoomManager.getInstance().getVipLevel());
    }

    /**
     * Forwards a round update to GalriVanGameDialog when it is attached under the tag
     * FruitGameDialog, which showGalriVanGame uses; with no such dialog the update is dropped.
     */
    private void notifyFruitGame(GalriVanGameInfo info) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FruitGameDialog");
        if (fragment instanceof GalriVanGameDialog) {
            // a pushed round change: type 1 a round opened, 2 its result
            ((GalriVanGameDialog) fragment).onGameStateChanged(info);
        }
    }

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
     * True only when the manager holds a room and an RTC session and its room id equals the given
     * one; loadRoomFromIntent then rebinds that room instead of joining again.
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

    /**
     * The user's own room, kept by getMyRoom for the video upload flow.
     */
    private ChatRoom myRoom;
    /**
     * Message list controller; null before initMessageList and after onDestroy, so each use checks
     * it.
     */
    ChatRoomMessageListController chatAdapter;
    /**
     * The video last loaded or cued; the float's buttons and progress reports send its id.
     */
    private YoutubeVideoData youtubeData;
    private PkAnimator pkAnimator;
    /**
     * Animation of the crystal countdown digit, loaded in showCountdown and restarted by each tick
     * in crystalModuleCountDown.
     */
    private Animation countdownAnimation;
    /**
     * The crystal message whose countdown is on screen; the SVGA's onFinished reads its room and
     * crystal id, and resetCrystalCountdown clears it.
     */
    private CrystalMessageStructBean crystalMessage;
    private TipsDialog inviteSeatPicker;
    /**
     * Made together with the PK float in showPkFloat; handlePkState and getPkResult use it.
     */
    private CrystalHelper crystalHelper;
    private ShareHelper shareHelper;
    private ChatRoomMusicDialog musicDialog;
    private CharmCalculationDialogs charmCalculationDialogs;
    private ConfirmDialog confirmDialog;
    private LotteryFloatController lotteryController;
    /**
     * Address of the uploaded evidence picture for a room ban, set in the upload's success
     * callback and required by submitRoomClosure.
     */
    private String violationEvidence;
    /**
     * Seat gift animation player, made by the first seat gift and released in finish; onPause and
     * onResume pause and reattach it.
     */
    private CrystalPlayer crystalPlayer;
    /**
     * True while an online refresh (handler message 5) is waiting; see scheduleOnlineRefresh.
     */
    private boolean onlineRefreshPending;

    /**
     * A gift given in this room. Nothing plays when the user turned gift effects off. The sender's
     * valid VIP level is stored on the result, and the key-gift banner shows it before the game
     * check, so during a game the banner still appears while seat and full-screen effects do not.
     */
    private void showGiftEffect(ChatRoomUser chatRoomUser, GiftGiveResult giftGiveResult) {
        String sender_id = chatRoomUser == null ? "" : chatRoomUser.getId();

        if (UserHelper.getBoolean("chat_room_gift_effect_hide", false)) {
            return;
        }
        if (chatRoomUser != null) {
            giftGiveResult.senderRealVip = LevelBadges.validLevel(chatRoomUser.getVip(), chatRoomUser.getVip_time());
        }
        if (crystalCallback != null) {
            crystalCallback.show(giftGiveResult);
        }
        if (getGameManager().hasActiveGame()) {
            return;
        }
        boolean isEmpty = giftGiveResult.getEffect_url().isEmpty();
        // Without an effect URL (or while paused) the gift animates on seats instead of full
        // screen. For any accepter id other than -1 and -2, the gift flies to that accepter's
        // seat, and nothing plays when the accepter holds no seat.
        if (isEmpty || isPaused) {

            if (!giftGiveResult.getAccepter_id().equals("-1") && !giftGiveResult.getAccepter_id().equals("-2")) {
                int seatIndex = ChatRoomManager.getInstance().indexOfSeatMember(giftGiveResult.getAccepter_id());
                if (seatIndex >= 0) {
                    showGiftResult(giftGiveResult, seatIndex);
                    return;
                }
                return;
            }
            // For accepter -1 or -2 a copy carrying only the gift's number and picture flies to
            // every occupied seat (status 1) except the sender's.
            List<ChatRoomMember> roomMemberList = ChatRoomManager.getInstance().getSeatMemberList();
            for (int seatIndex = 0; seatIndex < roomMemberList.size(); seatIndex++) {
                if (roomMemberList.get(seatIndex).getStatus() == 1 && !roomMemberList.get(seatIndex).getUser_id().equals(sender_id)) {
                    showGiftResult(new GiftGiveResult("", "", "", giftGiveResult.getGift_number(), giftGiveResult.getGift_url(), ""), seatIndex);
                }
            }
            return;
        }
        // With an effect URL a BigEffect is built with the sender and receiver avatars as full
        // URLs, the text and the uid, and queued in AnimManager.
        BigEffect bigEffect = new BigEffect();
        bigEffect.setEffectUrl(giftGiveResult.getEffect_url());
        bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(giftGiveResult.getDynamicAvatar1()));
        bigEffect.setDynamicReceiver(ImageUrlUtils.getFullUrl(giftGiveResult.getDynamicAvatar2()));
        bigEffect.setDynamicContent(giftGiveResult.getDynamic_text());
        bigEffect.setDynamicUID(giftGiveResult.getDynamicUID());
        animController.enqueue(bigEffect, true);
    }

    /**
     * Dismiss listener of the password dialog. When the user did not confirm (flag still false)
     * the screen closes and the room is left; after a confirm or a return to the last room it does
     * nothing.
     */
    private void exitRoom(AtomicBoolean atomicBoolean, Object obj) {
        if (atomicBoolean.get()) {
            return;
        }
        finish();
        ChatRoomManager.getInstance().exitRoom();
    }

    // 0: cannot speak, 1: allowed, 2/3: level too low for text auth 3/4
    private int getSpeakPermission() {
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return 0;
        }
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

    /**
     * Plays a gift flying to one seat. The player is made on first use for the room's seat total
     * and attached to the seat effect layer unless paused; onResume attaches it again.
     */
    private void sendGiftToSeat(int seatIndex, GiftGiveResult giftGiveResult) {
        if (crystalPlayer == null) {
            crystalPlayer = new CrystalPlayer(this, ChatRoomManager.getInstance().getSeatTotal());
            if (!isPaused) {
                crystalPlayer.attach(this, viewBinding.effectOfSeat);
            }
        }
        int xposition = 0;
        int yposition = 0;
        try {
            if (seatPanel != null && seatIndex < seatPanel.getSeatCount()) {
                View seatView = seatPanel.getSeatView(seatIndex);
                // A seat index without a view stops here. With no panel, or an index past the
                // panel's seats, the gift plays at (0, 0); a lookup that throws also plays with
                // the coordinates reached so far.
                if (seatView == null) {
                    return;
                }
                // The target is the seat's centre, pushed 10 dp down: x is left plus half the
                // width; y adds the container's top, the seat's top and half its height. A 60 px
                // seat at left 120 and top 40, in a container at 300, with 10 dp as 30 px, gives
                // (150, 400).
                int offset = DensityUtils.dp2px(this, 10.0f);
                xposition = seatView.getLeft() + (seatView.getWidth() / 2);
                yposition = viewBinding.seatContentView.getTop() + seatView.getTop() + (seatView.getHeight() / 2) + offset;
            }
        } catch (NullPointerException ignored) {
        } catch (IndexOutOfBoundsException ignored2) {
        }
        giftGiveResult.setTargetX(xposition);
        giftGiveResult.setTargetY(yposition);
        giftGiveResult.setTargetSeat(seatIndex);
        crystalPlayer.play(giftGiveResult);
    }

    /**
     * State callback of the PK float. State 1 stops the crystal helper, sets the room's PK end
     * time to 0, hands the info to applyPkInfo and starts polling the result with a fresh retry
     * count. State 2 only pauses the helper; other states do nothing.
     */
    private void handlePkState(Integer pkState) {
        if (pkState == 1) {
            // crystalHelper exists here, since showPkFloat makes it together with the float whose
            // listener calls this method.
            crystalHelper.stopCrystal();
            ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
            if (chatRoom != null) {
                PkInfoBean pkInfo = chatRoom.getPk_info();
                if (pkInfo != null) {
                    chatRoom.getPk_info().setEnd_time(0L);
                }
                applyPkInfo(pkInfo);
                // the countdown ended: the result is asked for
                pkRetryCount = 0;
                postPkInfoDelayed(pkInfo);
                return;
            }
            return;
        }
        if (pkState == 2) {
            crystalHelper.pauseCrystal();
        }
    }

    /**
     * The header mute mark and the bottom mute button's selected state are set together from one
     * value.
     */
    private void setMuteVisible(boolean muted) {
        viewBinding.viewHead.chatRoomMute.setVisibility(muted ? View.VISIBLE : View.GONE);
        viewBinding.viewBottom.chatRoomBottomMute.setSelected(muted);
    }

    /**
     * Opened from the text LiveData of the mention view model. The tag check stops a second guide
     * while one is attached, and an exception from show is printed rather than thrown.
     */
    private void showHolidayGuide(String activityUrl) {
        if (getSupportFragmentManager().findFragmentByTag("HolidayGuideDialog") != null) {
            return;
        }
        DialogFragment guideDialog = HolidayGuideDialog.newInstance(activityUrl);
        if (guideDialog != null) {
            try {
                guideDialog.show(getSupportFragmentManager(), "HolidayGuideDialog");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fans open the user chooser (result 274) and groups the group picker (result 276);
     * onActivityResult sends the share messages for those. Invitation goes to the router. The
     * three social targets close open panels and share through one ShareHelper.
     */
    private void handleShareTarget(ShareTarget shareTarget) {
        switch (shareTarget) {
            case FANS:
                startActivityForResult(new Intent(this, ChoseUserActivity.class), 274);
                break;
            case GROUP:
                MyGroupActivity.startForResult(this, 276, true);
                break;
            case INVITATION:
                Router.openInvitation(this, mPresenter.getDisposable());
                break;
            case FACEBOOK:
            case WHATSAPP:
            case FACEBOOK_MESSAGER:
                if (shareHelper == null) {
                    String shareUrl = H5constant.INSTANCE.getURL_SHARE_FALLBACK_URL_ROOM()
                            + "?room_id=" + chatRoom.getRoom_id()
                            + "&text_room=" + chatRoom.getText_room()
                            + "&room_number=" + chatRoom.getRoom_number()
                            + "&room_avatar=" + chatRoom.getRoom_avatar()
                            + "&room_name=" + chatRoom.getRoom_name()
                            + "&room_hot=" + chatRoom.getOnline_num()
                            + "&language=" + UserHelper.getLocale().getLanguage();
                    // The helper is built once from the room's fields at that time and reused, so
                    // later shares keep that first URL and text.
                    shareHelper = new ShareHelper.Builder()
                            .setTitle(getString(R.string.app_name))
                            .setContent(StringUtils.format(com.turtalk.ziya.R.string.share_content, chatRoom.getRoom_number()))
                            .setUrl(shareUrl)
                            .setLink(shareUrl)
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

    /**
     * Adds one message when the list exists; before initMessageList or after onDestroy the message
     * is dropped.
     */
    private void appendMessage(ChatRoomMessage chatRoomMessage) {
        ChatRoomMessageListController chatRoomMessageListController = this.chatAdapter;
        if (chatRoomMessageListController != null) {
            chatRoomMessageListController.addMessage(chatRoomMessage);
        }
    }

    /**
     * RECORD_AUDIO result for an accepted invite. On grant the manager's local audio flag is set
     * and the engine's local audio turned on before the seat is asked for, so later seat requests
     * skip the permission step.
     */
    private void upSeatIfPermitted(int seatNumber, boolean granted) {
        if (!granted) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        ChatRoomManager.getInstance().localAudioEnabled = true;
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().getRtcEngine() != null) {
            ChatRoomManager.getInstance().getRtcEngine().enableLocalAudio(true);
        }
        mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), seatNumber);
    }

    /**
     * Single choice in the ban reason list: the tapped item's id becomes the selection and the
     * whole list redraws so the previous mark clears.
     */
    private static void onBannedTypeClick(BannedTypeSelectAdapter bannedTypeSelectAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        bannedTypeSelectAdapter.setSelectedId(bannedTypeSelectAdapter.getData().get(position).getId());
        bannedTypeSelectAdapter.notifyDataSetChanged();
    }

    /**
     * RECORD_AUDIO result for UP_SEAT. Seats in RoomUserEntry are 0-based, so count + 1 goes to
     * the server. The seat is asked for only when the RTC engine and the presenter exist; the
     * local audio flag is set in any case after a grant.
     */
    private void onUpSeatPermission(RoomUserEntry pendingUpSeatAction, boolean granted) {
        if (!granted) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.permission_apply_hint);
            return;
        }
        ChatRoomManager.getInstance().localAudioEnabled = true;
        if (ChatRoomManager.getInstance() == null) {
            return;
        }
        if (ChatRoomManager.getInstance().getRtcEngine() != null) {
            ChatRoomManager.getInstance().getRtcEngine().enableLocalAudio(true);
            if (mPresenter == null) {
                return;
            }
            mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), pendingUpSeatAction.getCount() + 1);
        }
    }

    /**
     * Accept of an invite dialog. A user who already holds a seat is ignored. The RTC link must be
     * up; with local audio already on, the seat is asked for at once, otherwise only after
     * RECORD_AUDIO is granted.
     */
    private void onAcceptInviteToMic(int seatNumber, String str) {
        Analytics.getInstance().logEvent("SC_Room_Accept_Invite_To_Mic", null);
        if (ChatRoomManager.getInstance().indexOfSeatMember(UserHelper.getUserId()) >= 0) {
            return;
        }
        // seatNumber is 1-based, since that seat lives at list position seatNumber - 1. The request
        // goes ahead only when seatNumber is outside 1..size or that seat has no user.
        if (seatNumber <= 0 || seatNumber > ChatRoomManager.getInstance().getSeatMemberList().size() || TextUtils.isEmpty(ChatRoomManager.getInstance().getSeatMemberList().get(seatNumber - 1).getUser_id())) {
            if (!ChatRoomManager.getInstance().ensureRtcConnected()) {
                return;
            }
            if (ChatRoomManager.getInstance().localAudioEnabled) {
                mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), seatNumber);
                return;
            }
            new PermissionRequest(this, null).request(granted -> upSeatIfPermitted(seatNumber, granted), "android.permission.RECORD_AUDIO");
        }
    }

    /**
     * Tap on the picture slot of the ban dialog: the gallery opens without camera, and joinStep 2
     * makes onPictureSelectorImagesResult treat the pick as ban evidence.
     */
    private void onBottomButtonClick(View view) {
        openGallery(new MediaPicker.Builder().setShowCamera(false).build());
        joinStep = 2;
    }

    private Unit clearSeatState(Boolean bool) {
        RoomStateHelper.clearRoomState(currentRoomInfo.getRoomId());
        return null;
    }

    private static void onRefuseInviteToMic(String str) {
        Analytics.getInstance().logEvent("SC_Room_Refuse_Invite_To_Mic", null);
    }

    /**
     * Confirm of the ban dialog. A reason must be selected and the evidence picture must have
     * finished uploading, since violationEvidence is set only by the upload's success callback.
     * The dialog closes only once the closure request is sent.
     */
    private void submitRoomClosure(BannedTypeSelectAdapter bannedTypeSelectAdapter, View view) {
        String selectedId = bannedTypeSelectAdapter.getSelectedId();
        if (selectedId.isEmpty()) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.super_admin_operation_reason_hint);
        } else if (TextUtils.isEmpty(violationEvidence)) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.evidence_of_violation);
        } else {
            mPresenter.roomClosure(ChatRoomManager.getInstance().getRoomId(), selectedId, violationEvidence);
            confirmDialog.dismiss();
        }
    }

    /**
     * Sends the accept only while the manager reports the user in a room; the room id comes from
     * the manager's room.
     */
    private void acceptPkInvite(BroadcastBean broadcastBean, String str) {
        if (mPresenter != null && ChatRoomManager.getInstance().isInRoom()) {
            mPresenter.acceptPk(ChatRoomManager.getInstance().getChatRoomRef().getRoom_id(), broadcastBean);
        }
    }

    /**
     * Invite prompt. A user already on a seat gets nothing, and a second invite while the dialog
     * shows is dropped. One dialog is kept and reused; accepting goes to onAcceptInviteToMic with
     * the 1-based seat, refusing is only logged.
     */
    private void showInviteToSeatPicker(String str, int seatNumber) {
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            return;
        }
        if (inviteSeatPicker != null) {
            if (inviteSeatPicker.isShowing()) {
                return;
            }
        } else {
            inviteSeatPicker = new TipsDialog(this);
        }
        inviteSeatPicker.showWithCancel(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_invite_to_seat_hint, str), inviteId -> onAcceptInviteToMic(seatNumber, inviteId), inviteId -> onRefuseInviteToMic(inviteId));
    }

    /**
     * Button of the upload-success dialog. Only the go label, compared by text, flags the manager
     * as switching and enters the user's own room; refreshRoomInfo there opens the video list for
     * a creator and clears the flag.
     */
    private void onYoutubeAddVideoClick(String label) {
        if (label.equals(getString(com.turtalk.ziya.R.string.room_youtube_add_video_go))) {
            ChatRoomManager.getInstance().isSwitching = true;
            RoomNavigator.enterRoom(this, myRoom.getRoom_id());
        }
    }

    /**
     * Confirm of the clear-screen dialog: the request names the manager's current room.
     */
    private void cleanScreen(Boolean bool) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.screenClean(ChatRoomManager.getInstance().getRoomId());
    }

    /**
     * Kick type 5 shows the admin-kick text and any other type the general one; both close the
     * screen and leave the room. The toast uses the application context since the activity
     * finishes right after.
     */
    private void handleKickedOut(int kickType) {
        if (kickType == 5) {
            ToastUtils.show(BaseApplication.getContext(), com.turtalk.ziya.R.string.chat_room_operation_kill_out_of_room_by_admin);
        } else {
            ToastUtils.show(BaseApplication.getContext(), com.turtalk.ziya.R.string.chat_room_operation_kill_out_of_room_is_killed);
        }
        finish();
        ChatRoomManager.getInstance().exitRoom();
    }

    /**
     * Clears queued seat gift animations; showCountdown calls it when a crystal countdown starts.
     */
    private void stopGiftEffect() {
        if (crystalPlayer != null) {
            crystalPlayer.clear();
        }
    }

    private Unit upSeatIfNeeded() {
        int freeSeatIndex = ChatRoomManager.getInstance().findFreeSeatIndex();
        if (freeSeatIndex < 0) {
            return null;
        }
        if (ChatRoomManager.getInstance().getChatRoomRef() != null && ChatRoomManager.getInstance().getChatRoomRef().getSeat_auth() == 1) {
            chatRoomSeatOperations(new RoomUserEntry(ChatRoomEventType.UP_SEAT, null, freeSeatIndex));
            return null;
        }
        return null;
    }

    /**
     * Merges online-list refreshes: while one is pending, further calls do nothing. Handler
     * message 5 clears the pending flag when it runs, and releaseTimers in onPause removes the
     * message and clears the flag; so at most one refresh runs per two-second wait.
     */
    private void scheduleOnlineRefresh() {
        if (onlineRefreshPending || handler == null) {
            return;
        }
        // A hidden online list is not refreshed.
        if (onlineAdapter == null || viewBinding == null || viewBinding.viewBillboard.chatRoomOnlineRecycler.getVisibility() == View.GONE) {
            return;
        }
        onlineRefreshPending = true;
        // Message 5 arrives after 2000 ms; the handler then posts refreshOnlineList onto the
        // recycler.
        handler.sendEmptyMessageDelayed(5, 2000L);
    }

    /**
     * The signalling link logged this user out: a toast, then the screen closes and the room is
     * left.
     */
    private void handleSignalLogout() {
        ToastUtils.show(BaseApplication.getContext(), com.turtalk.ziya.R.string.chat_room_signal_logout);
        finish();
        ChatRoomManager.getInstance().exitRoom();
    }

    static Animation getAnimation(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.countdownAnimation;
    }

    /**
     * Starts the type 2 treasure timer with the given length and id, then shows the float and the
     * red packet dialog. Nothing happens without a presenter or a current treasure. Called off the
     * main thread, it posts itself once with runOnUiThread and returns.
     */
    @Override
    public void startTreasureTimer(int i2, String str) {
        // a treasure from the room's socket: its float and dialog are shown on the UI thread
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            runOnUiThread(() -> startTreasureTimer(i2, str));
            return;
        }
        if (mPresenter == null || ChatRoomManager.getInstance().getCurrentTreasureRef() == null) {
            return;
        }
        mPresenter.startTimer(2, str, i2, 0, 1);
        getTreasureFloatController().setFloatVisible(true);
        getTreasureFloatController().showRedDialog(ChatRoomManager.getInstance().getCurrentTreasureRef());
    }

    /**
     * Live state 0 stops the helper's live and rebuilds the seats. Any other state resumes the
     * game manager, then passes the state to a helper that is live, or refreshes the helper's data
     * when it is not, and rebuilds the seats.
     */
    private void onLiveStateChanged(int liveState) {
        if (isFinishing()) {
            return;
        }
        if (liveState == 0) {
            if (liveView != null) {
                liveView.stopLive();
            }
            refreshSeatLayout();
            return;
        }
        getGameManager().resumeGame();
        if (liveView != null && liveView.isLive()) {
            liveView.changeLiveState(liveState);
        } else {
            updateLiveView();
        }
        refreshSeatLayout();
    }

    /**
     * Called with the system unread count stored under news_system_unread_count (bindRoomHeader
     * and the notice events) or with the count from onUnreadChanged.
     */
    private void updateUnreadDot(int unreadCount) {
        if (viewBinding == null) {
            return;
        }
        // The dot is hidden (GONE) only when this count and all four cached unread counts are
        // zero or less; otherwise it is VISIBLE.
        viewBinding.viewBottom.chatRoomUnread.setVisibility((unreadCount <= 0 && CacheManager.getInstance().getGroupUnreadCount() <= 0 && CacheManager.getInstance().getUnreadCount() <= 0 && CacheManager.getInstance().getFriendUnreadCount() <= 0 && CacheManager.getInstance().getGuildUnreadCount() <= 0) ? View.GONE : View.VISIBLE);
    }

    static ChatRoomOnlineNewAdapter getOnlineAdapter(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.onlineAdapter;
    }

    private void hideTreasureFloat() {
        getTreasureFloatController().setFloatVisible(false);
    }

    /**
     * Updates the lottery float. For status 2 it also schedules handler message 12 after 3000 ms
     * with the info in its bundle; the handler then closes a lottery dialog in a state past 2 and
     * plays the winners' gift effects.
     */
    private void showLotteryResult(LotteryInfoBean lotteryInfoBean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        getLotteryFloatController().updateLottery(lotteryInfoBean);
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

    private void setOnlineCount(int onlineCount) {
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(onlineCount));
    }

    /**
     * Turning meeting mode on starts all gift broadcasts; either way, an open operation fragment's
     * meeting switch is set to match. Turning it off starts or stops nothing here.
     */
    private void setVoiceModeState(boolean meetingOn) {
        if (meetingOn) {
            GiftBroadcastManager.getInstance().startAll();
        }
        Fragment operationFragment = getSupportFragmentManager().findFragmentByTag(ChatRoomOperationFragment.class.getSimpleName());
        if (operationFragment instanceof ChatRoomOperationFragment) {
            ((ChatRoomOperationFragment) operationFragment).setMeetingChecked(meetingOn);
        }
    }

    static int getEffectCount(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.pendingCount;
    }

    private void startSeatTimer(String str, int i2) {
        if (i2 <= 0 || mPresenter == null) {
            return;
        }
        mPresenter.startTimer(3, str, 0, 1, i2 + 1);
    }

    private void removeMessage(String messageId) {
        ChatRoomMessageListController chatRoomMessageListController = this.chatAdapter;
        if (chatRoomMessageListController != null) {
            chatRoomMessageListController.deleteMessage(messageId);
        }
    }

    static CrystalMessageStructBean getCrystalMessage(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.crystalMessage;
    }

    /**
     * AnimManager's end callback, set in init. Only with no crystal countdown step on screen
     * (pendingCount 0 or less) does playIn run on the effect container with an EffectEndCallback.
     * Returns null for the Unit return type.
     */
    private Unit clearEffectOnEnd() {
        if (pendingCount <= 0) {
            animController.playIn(viewBinding.mEffectContainer, new EffectEndCallback(this));
            return null;
        }
        return null;
    }

    /**
     * Queues a background effect unless finishing or paused or a game is active; unlike
     * showBigEffect it does not read the user's hide-gift-effects setting.
     */
    private void playBigEffect(BigEffect bigEffect) {
        if (isFinishing() || isPaused) {
            return;
        }
        if (getGameManager().hasActiveGame()) {
            return;
        }
        animController.enqueue(bigEffect, true);
    }

    static PkAnimator getPkAnimator(ChatRoomActivity chatRoomActivity) {
        return chatRoomActivity.pkAnimator;
    }

    private void onSeatError(int errorCode) {
        if (errorCode != -2) {
            return;
        }
        setInputVisible(false);
    }

    /**
     * Only a lost connection shows the connecting HUD; a restored one does not dismiss it here.
     */
    private void showConnectingHint(boolean connected) {
        if (!connected) {
            showHUD(getString(com.turtalk.ziya.R.string.connecting));
        }
    }

    /**
     * Stores the video, marks playback on and defers the load until the player is ready. The load
     * reads youtubeData only then, so when two calls come before readiness, both callbacks load
     * the newer video.
     */
    private void loadYoutubeVideo(YoutubeVideoData youtubeVideoData, boolean cue) {
        this.youtubeData = youtubeVideoData;
        isYoutubePlaying = true;
        viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(youTubePlayer -> loadYoutubeVideo(cue, youTubePlayer));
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

    /**
     * Only 1 shows the red point; 0 or any other value hides it.
     */
    private void setPartyRedPoint(int i2) {
        if (i2 == 1) {
            viewBinding.viewHead.briroRoRedPoint.setVisibility(View.VISIBLE);
        } else {
            viewBinding.viewHead.briroRoRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a GIF background off the image view before stopping and recycling it, so the view
     * never draws a recycled drawable; a GIF already recycled is only detached. onDestroy and
     * BackgroundGifTarget call it.
     */
    private void releaseGifBackground() {
        if (viewBinding != null) {
            if (viewBinding.chatRoomBgImg.getDrawable() instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) viewBinding.chatRoomBgImg.getDrawable();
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
        if ((ChatRoomManager.getInstance().pendingGameType == 1 || ChatRoomManager.getInstance().pendingGameType == 2) && getGameManager().isGameOpen(ChatRoomManager.getInstance().pendingGameType)) {
            getGameManager().onResume();
        }
        ChatRoomManager.getInstance().pendingGameType = 0;
    }

    /**
     * Banner tap. The list holds only the activities with a show URL, in banner order, so position
     * indexes it directly. Items with a jump URL open getRealJumpUrl for this room in the web view
     * and are logged; others do nothing.
     */
    private void openRoomActivity(final List list, Object data, final int position) {
        if (!((RoomActivity) list.get(position)).getJump_url().isEmpty()) {
            WebViewActivity.startShare(this, ((RoomActivity) list.get(position)).getRealJumpUrl(ChatRoomManager.getInstance().getRoomId()), true);
            Analytics.getInstance().logEvent("SC_Room_Activity_Entrance_Click", null);
        }
    }



    /**
     * 房间信息
     */
    /**
     * 在线用户列表
     */
    private SVGAParser svgaHelper;
    private boolean isActive;
    private boolean soundEnabled;
    private PkAnimator dialog;
    private int currentPosition;
    /**
     * Room detail dialog, kept once made; dismissPicker and finish close it.
     */
    private ChatRoomDetailDialog2 chatRoomHeader;
    /**
     * Music dialog; getRoomInfo replaces it with a fresh one on each join answer.
     */
    private ChatRoomMusicDialog mediaHelper;
    private BackLastDialog audioHelper;
    /**
     * Crystal float controller from getCrystalController; null until the first crystal update, so
     * finish checks it.
     */
    private CrystalViewController crystalPanel;
    private CrystalHelper crystalNotice;
    private TreasureFloatController treasureController;
    private com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog pickerDialog;
    private ChatRoomExitDialog exitDialog;
    /**
     * Key-gift banner dispatcher; showGiftEffect shows each gift on it before the game and effect
     * checks.
     */
    private GiftDispatcher crystalCallback;
    /**
     * Entry banner dispatcher fed by showUserEnter, spaced by the 1000 ms interval set in
     * initDispatchers.
     */
    private EnterDispatcher crystalEffect;
    /**
     * 是否已安排在线人员刷新
     */
    private boolean hasSeatAuth;
    private int refreshCount;
    /**
     * Checked before full-screen and seat effects play; setPaused sets it.
     */
    private boolean isPaused;

    /**
     * 更新PK分数
     */
    private void onPkScoreChanged(PKChannelBean bean) {
        // Only positive scores count. The score goes to whichever side's id matches, the room's
        // own PK user or the attacker, and both scores are then redrawn even when neither id
        // matched. It reads the activity's chatRoom, not the manager's.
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
        getTreasureFloatController().setFloatVisible(true);
        if (mPresenter != null) {
            mPresenter.startTimer(2, info.getId(), chatRoom.getRedInfo().getContinueTime(), 0, 1);
        }
        if (ChatRoomManager.getInstance().getCurrentTreasureRef() == null
                && (ChatRoomManager.getInstance().getTreasureMapSafe() == null || ChatRoomManager.getInstance().getTreasureMapSafe().isEmpty())) {
            TreasureBean treasure = new TreasureBean();
            treasure.setTotalGold(info.getTotalGold());
            treasure.setTotalReceive(info.getTotal());
            treasure.setNumber(info.getNumber());
            treasure.setReceive(info.isGet());
            if (info.isGet() == 2) {
                treasure.setBeforehandReceiveTime(LevelBadges.getServerTime());
                treasure.setCountdownStatus(2);
                treasure.setLocalGold(info.getGold());
            } else {
                treasure.setGold(info.getGold());
            }
            treasure.setRedId(info.getId() == null ? "" : info.getId());
            treasure.setType(info.getType());
            treasure.setRoomId(roomId);
            treasure.setCreator(info.getCreator());
            treasure.setSenderName(info.getSendName());
            treasure.setSenderAvatar(info.getSendAvatar());
            treasure.setTarget(info.getTarget());
            ChatRoomManager.getInstance().setCurrentTreasure(treasure);
            if (this.mPresenter != null && info.isGet() == 2) {
                getTreasureFloatController().setRealTime(treasure.getLevel());
                this.mPresenter.startTimer(3, ChatRoomManager.getInstance().getCurrentTreasureRef().getRedId(), 0, 1, treasure.getLevel() + 1);
                getTreasureFloatController().showRedDialog(treasure);
            }
        } else {
            if (ChatRoomManager.getInstance().getCurrentTreasureRef() != null
                    && ChatRoomManager.getInstance().getCurrentTreasureRef().getRedId().equals(info.getId())) {
                long beforehandReceiveTime = ChatRoomManager.getInstance().getCurrentTreasureRef().getBeforehandReceiveTime();
                if (beforehandReceiveTime > 0L) {
                    // Time elapsed since the treasure was first marked, in the units of
                    // LevelBadges.getServerTime(), narrowed to int. For example, a level of 60
                    // started 20 earlier leaves 40, and the timer is then given 41.
                    int elapsed = (int) (LevelBadges.getServerTime() - beforehandReceiveTime);
                    int remaining = ChatRoomManager.getInstance().getCurrentTreasureRef().getLevel() - elapsed;
                    getTreasureFloatController().setRealTime(remaining);
                    if (remaining > 0) {
                        if (this.mPresenter != null) {
                            getTreasureFloatController().setRealTime(remaining);
                            this.mPresenter.startTimer(3, ChatRoomManager.getInstance().getCurrentTreasureRef().getRedId(), 0, 1, remaining + 1);
                        }
                    } else {
                        getTreasureFloatController().setRealTime(0);
                        getTreasureFloatController().updateCountdown(ChatRoomManager.getInstance().getCurrentTreasureRef().getRedId(), 0L);
                    }
                }
            }
            if (ChatRoomManager.getInstance().getTreasureMapSafe() != null) {
                for (Map.Entry<String, TreasureBean> entry : ChatRoomManager.getInstance().getTreasureMapSafe().entrySet()) {
                    TreasureBean value = entry.getValue();
                    long beforehandReceiveTime = value.getBeforehandReceiveTime();
                    if (beforehandReceiveTime > 0L) {
                        int elapsed = (int) (LevelBadges.getServerTime() - beforehandReceiveTime);
                        int remaining = value.getLevel() - elapsed;
                        value.setRealTime(remaining);
                        if (remaining > 0) {
                            if (this.mPresenter != null) {
                                getTreasureFloatController().setRealTime(remaining);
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

    static CrystalHelper getCrystalNotice(ChatRoomActivity activity) {
        return activity.crystalNotice;
    }

    /**
     * 初始化关键礼物回调和进房特效回调
     */
    private void initDispatchers() {
        // Both dispatchers are made once and attached to their layouts on every call; the entry
        // dispatcher gets an interval of 1000 ms.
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
        // Billboard marquee tap. Type 1, the TOP item showBillboard builds, opens the ranking
        // page; type 2, the cost item, opens this room's ranking list and is logged. Other types
        // do nothing.
        int type = messageBean.getType();
        if (type == 1) {
            Router.openRanking(this, 3, 0);
        } else if (type == 2) {
            ChatRoomRankingListActivity.start(this, ChatRoomManager.getInstance().getRoomId());
            Analytics.getInstance().logEvent("SC_Room_Ranking_List_Click", null);
        }
    }

    private void restartOnlineRefresh() {
        refreshCount = 0;
        scheduleOnlineRefresh();
    }

    /**
     * 暂停或恢复GIF背景
     */
    private void setBackgroundPaused(boolean paused) {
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
        // Users with wealth level 4 or higher skip the room's text authority. Below that, any
        // authority other than 1 blocks sending with a tip: 2 names level 5, 3 names level 10, and
        // any other value keeps the general tip.
        if (!ChatRoomManager.getInstance().isTextChatOpen()) {
            ToastUtils.show(this, com.turtalk.ziya.R.string.chat_room_screen_text_mute_tip);
            return false;
        }
        if (UserHelper.getWealthLevel() < 4) {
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

    /**
     * Follow button: the room captured when the header was drawn and type 1 go to the presenter.
     */
    private void onFollowRoomClick(ChatRoom chatRoom, View view) {
        Analytics.getInstance().logEvent("SC_Room_Room_Follow_Click", null);
        mPresenter.roomAttention(chatRoom.getRoom_id(), 1);
    }


    /**
     * 按角色刷新视频悬浮窗的控制按钮
     */
    private void updateWebViewFloat() {
        // Creator and admins get the previous and next buttons, closing, seeking and the play and
        // seek callbacks that report to the server; everyone else gets only the list button, which
        // opens the video list. Nothing changes without a video or a float, and exceptions are
        // printed rather than thrown.
        try {
            if (!ChatRoomManager.getInstance().hasVideoInfo() || dialog == null) {
                return;
            }

            boolean isManagerOrOwner = ChatRoomManager.getInstance().isCreator() || ChatRoomManager.getInstance().isAdmin();

            if (isManagerOrOwner) {
                dialog.getPrevView().setVisibility(View.VISIBLE);
                dialog.getNextView().setVisibility(View.VISIBLE);
                dialog.getListView().setVisibility(View.GONE);

                // 直播视频不可拖动进度
                if (youtubeData != null && Objects.equals(youtubeData.getLive(), "1")) {
                    // A live stream is marked by getLive equal to "1"; any other value allows
                    // seeking.
                    dialog.setSeekEnabled(false);
                } else {
                    dialog.setSeekEnabled(true);
                }
                dialog.setCloseEnabled(true);
                dialog.getPrevView().setOnClickListener(this::onLeftButtonClick);
                dialog.getNextView().setOnClickListener(this::onRightButtonClick);
                dialog.setOnPlayStateListener(this::handleYoutubeProgress);
                dialog.setOnSeekListener(this::handleSeekProgress);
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
        // Moves the list between the container beside the seats (fromSeat true, mode 2) and the
        // main one (mode 1). A container that already has children is left alone, so repeated
        // calls never attach twice. onInputVisibilityChanged calls it with the input's visibility.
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
        if (opMsg.getTarget_id().equals(UserHelper.getUserId())) {
            MicSeatInfo roomInfoBean = currentRoomInfo;
            if (roomInfoBean != null) {
                roomInfoBean.setUserType(opMsg.getRole_type());
                ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getRole(), this);
                updateWebViewFloat();
            }
        }
        if (opMsg.getRole_type() == UserRole.ADMIN.getLevel()) {
            // 提示某人被设置为管理员
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_admin_control_message_hint_1, opMsg.getTarget_name())));
        } else if (opMsg.getRole_type() == UserRole.MEMBER.getLevel()) {
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(com.turtalk.ziya.R.string.chat_room_operation_member_control_message_hint_1, opMsg.getTarget_name())));
        } else if (opMsg.getRole_type() == UserRole.TOURIST.getLevel()) {
            if (ChatRoomManager.getInstance().getUserRole() < 3) {
                return;
            }
            if (UserHelper.hasEmptyField(opMsg.getSender_name(), opMsg.getSender_no(), opMsg.getTarget_name())) {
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
     * 普通用户收起键盘时收起输入面板
     */
    private void onKeyboardChanged(boolean visible) {
        // Only a keyboard that closes for a user who is neither creator nor admin hides the input
        // panel.
        if (!visible && !ChatRoomManager.getInstance().isCreator() && !ChatRoomManager.getInstance().isAdmin()) {
            // The input frame's keyboard listener, set in init, calls this with true when the
            // keyboard shows.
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
        // Builds a ChatRoomUser from the online member, with sex parsed from text, and hands it to
        // the role view; without a role view the tap does nothing.
        if (onlineAdapter == null) {
            return;
        }
        ChatRoomOnlineMember item = onlineAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView()
                    .onUserClick(new ChatRoomUser.Builder().setUser_id(item.getUser_id()).setName(item.getNickname())
                    .setAvatar(item.getAvatar()).setVip(item.getVip()).setVip_time(item.getVip_time())
                    .setSex(NumberParser.parseInt(item.getSex())).setUser_type(item.getUser_type()).build());
        }
    }

    private void showSeatBackground(String url) {
        if (isFinishing()) {
            return;
        }
        if (seatPanel != null) {
            seatPanel.showBackground(url);
        }
    }

    static void setPaused(ChatRoomActivity activity, boolean paused) {
        activity.isPaused = paused;
    }

    /**
     * 有空麦位且有人在麦上时，每天自动邀请一次上麦
     */
    private void autoInviteTakeMic() {
        // One pass over the seats finds the first empty seat (status 0, no user) and the first
        // seated user's name, stopping once both are known. The invite needs both, a room with
        // seat_auth 1 and a user who holds no seat.
        if (ChatRoomManager.getInstance().getChatRoomRef() == null) {
            return;
        }
        if (ChatRoomManager.getInstance().getChatRoomRef().getSeat_auth() != 1) {
            return;
        }
        if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
            return;
        }
        String seatedName = "";
        int emptySeat = -1;
        for (int i = 0; i < ChatRoomManager.getInstance().getSeatMemberList().size(); i++) {
            ChatRoomMember member = ChatRoomManager.getInstance().getSeatMemberList().get(i);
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
            if (UserDataCache.getInstance().getBoolean("auto_invite_take_mic", false)) {
                return;
            }
            // The flag is stored for 86400 seconds and set before the dialog shows, so a dismissed
            // invite also counts for the day.
            UserDataCache.getInstance().logPutBoolean("auto_invite_take_mic", true, 86400);
            new TakeMicTaskDialog(this).showWithCallback(this::onAutoInviteConfirm);
        }
    }

    /**
     * 处理水晶倒计时消息
     */
    private void handleCrystalMessage(CrystalMessageStructBean bean) {
        // Listener of crystalQueue. A zero countdown time skips the message and advances only when
        // the queue reports idle. Otherwise the message becomes current and its countdown starts;
        // the last argument is true for a crystal of another room, which shows the skip frame. An
        // open crystal dialog closes first.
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
        if (seatPanel != null) {
            seatPanel.updateMode(mode);
        }
    }

    static void requestAutoInvite(ChatRoomActivity activity) {
        activity.autoInviteTakeMic();
    }

    /**
     * 计算当前水晶等级内的进度百分比
     */
    private int calculateCrystalPercent(CrystalMessageStructBean bean) {
        // Percentage within the current level: the start is the room's threshold for the bean's
        // level (0 for any other level), then (current - start) * 100 / (total - start). For
        // example start 100, current 150 and total 300 give 25. Without the room's level data it
        // is 0.
        if (ChatRoomManager.getInstance().getChatRoomRef() != null && ChatRoomManager.getInstance().getChatRoomRef().getCrystal_level() != null) {
            long levelStart;
            switch (bean.getCrystalLevelEnum()) {
                case BLUE:
                    levelStart = NumberParser.parseLong(ChatRoomManager.getInstance().getChatRoomRef().getCrystal_level().getCrystal_level_1());
                    break;
                case PURPLE:
                    levelStart = NumberParser.parseLong(ChatRoomManager.getInstance().getChatRoomRef().getCrystal_level().getCrystal_level_2());
                    break;
                case RED:
                    levelStart = NumberParser.parseLong(ChatRoomManager.getInstance().getChatRoomRef().getCrystal_level().getCrystal_level_3());
                    break;
                case GOLD:
                    levelStart = NumberParser.parseLong(ChatRoomManager.getInstance().getChatRoomRef().getCrystal_level().getCrystal_level_4());
                    break;
                default:
                    levelStart = 0L;
                    break;
            }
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
        // When the manager's isAutoPlay is false the user is sent to PerfectUserDetailsActivity
        // instead, as onSubmit does; otherwise the role view rolls. The button itself is throttled
        // in bindInputClickListeners.
        if (!ChatRoomManager.getInstance().isAutoPlay) {
            startActivity(new Intent(this, PerfectUserDetailsActivity.class));
            return;
        }
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().rollDice();
        }
        Analytics.getInstance().logEvent("SC_Room_Dice_Click", null);
    }

    /**
     * Seat positions in the message are 1-based, hence -1 for the view. The cast expects
     * SeatEffectView; any failure, a bad cast or a missing panel included, is printed and skipped.
     */
    private void applySeatOperation(ChatRoomSeatOperationMessage message, String extra) {
        try {
            SeatEffectView seatView = (SeatEffectView) seatPanel.getSeatView(message.getSeat_position() - 1);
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
        // One detail dialog is kept and shown again; each show is logged as an avatar click.
        if (chatRoomHeader == null) {
            chatRoomHeader = new ChatRoomDetailDialog2(this);
        }
        chatRoomHeader.show();
        Analytics.getInstance().logEvent("SC_Room_Room_Avatar_Click", null);
    }

    /** Asks the server for the room's latest state (a refresh the user asked for). */
    private void refreshRoomInfo() {
        if (mPresenter != null) {
            mPresenter.refreshRoomInfo(ChatRoomManager.getInstance().getRoomId(), true);
        }
    }

    /** The top bar shows the room as it now is. */
    private void refreshTopBar() {
        if (chatRoom != null) {
            bindRoomHeader(chatRoom);
        }
    }

    static void invokeRefreshRoomInfo(ChatRoomActivity activity) {
        activity.refreshRoomInfo();
    }

    /**
     * 处理进房前待执行的操作
     */
    private void handlePendingAction() {
        EventBus.getDefault().register(this);
        int action = ChatRoomManager.getInstance().pendingAction;
        ChatRoomManager manager = ChatRoomManager.getInstance();
        int selectedIndex = -1;
        manager.pendingAction = -1;
        if (action == 200) {
            openGameCenter();
            return;
        }
        switch (action) {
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
                if (!ChatRoomManager.getInstance().isCreator()) {
                    return;
                }
                if (getGameManager().isGameRunning()) {
                    return;
                }
                if (ChatRoomManager.getInstance().hasVideoInfo()) {
                    ToastUtil.toastShortMessage(getString(com.turtalk.ziya.R.string.room_youtube_close_other_mode));
                    return;
                }
                getGameManager().dispatchGameStart(action);
                return;
            case 5:
                if (!ChatRoomManager.getInstance().isCreator()) {
                    return;
                }
                if (ChatRoomManager.getInstance().getRoleView() != null) {
                    ChatRoomManager.getInstance().getRoleView().openMemberList();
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
                if (getGameManager().isGameRunning()) {
                    return;
                }
                if (ChatRoomManager.getInstance().hasVideoInfo()) {
                    ToastUtil.toastShortMessage(getString(com.turtalk.ziya.R.string.room_youtube_close_other_mode));
                    return;
                }
                getGameManager().dispatchGameStart(8);
                return;
            case 15:
                onTurntableClick();
                return;
            default:
                return;
        }
        // 全屏游戏直接打开，其余游戏以列表弹窗展示
        List<H5GamesBean> games = CacheManager.getInstance().getHotGames();
        if (games != null && !games.isEmpty()) {
            ArrayList<H5GamesBean> list = new ArrayList<>();
            for (H5GamesBean bean : games) {
                if (bean.isFullScreen()) {
                    if (bean.getH5Type() == ChatRoomManager.getInstance().pendingH5Type) {
                        WebViewActivity.startWithTitle(this, UserHelper.appendParam(bean.getUrl(), "room_id=" + ChatRoomManager.getInstance().getRoomId()), "");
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
            H5GamesDialog.create(list, selectedIndex).show(getSupportFragmentManager(), H5GamesDialog.class.getSimpleName());
        }
    }

    private void onGatherClick(View view) {
        setInputVisible(false);
        new GatherDialog().show(getSupportFragmentManager(), GatherDialog.class.getSimpleName());
    }

    /**
     * Preference key of the user's hide-gift-effects switch; showGiftEffect reads the same key as
     * a literal.
     */
    private static final String CHAT_ROOM_GIFT_EFFECT_HIDE = "chat_room_gift_effect_hide";

    private SVGAParser svgaPlayer;
    private String channelName;
    private FingerGuessingDialog2 bottomController;
    /**
     * Password dialog from showPasswordDialog; onJoinInputConfirm dismisses it and finish drops
     * it.
     */
    ConfirmDialog dialog2;
    private PkFloatController pkFloatController;
    private BottomPicker bottomPicker;
    private ChatRoomEmojiDialog emojiPopup;
    private FloatVoteController floatVoteController;
    private UserInfoCardHelper userInfoCardHelper;
    private LotteryFloatController lotteryFloatController;
    private ImageView avatarView;
    private GiftEffectQueue giftEffectQueue;
    private EnterEffectQueue enterEffectQueue;
    private boolean initialized;
    /**
     * PK result polls sent since the last reset; postPkInfoDelayed stops at 5.
     */
    private int pkRetryCount;
    private boolean adminToolRefreshPending;
    /**
     * 1 for a normal picture pick, 3 for a flash photo; pickMedia copies it into joinStep.
     */
    private int pickMode;
    private ImageView uploadImageView;
    /**
     * Flash-photo preview dialog, built once together with uploadImageView.
     */
    private ConfirmDialog uploadDialog;

    @Override
    public void refreshSeatLayoutIfRunning() {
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

    private void setMusicEntryVisible(boolean visible) {
        if (visible) {
            if (viewBinding != null) {
                viewBinding.viewActiveContent.chatRoomMusicIv.setVisibility(View.VISIBLE);
            }
            if (viewBinding != null) {
                viewBinding.viewBottom.chatRoomBottomEm.setVisibility(View.VISIBLE);
            }
        } else {
            BasePickerDialog musicDialog = mediaHelper;
            if (musicDialog != null && musicDialog.isShowing()) {
                mediaHelper.dismiss();
            }
            if (viewBinding != null) {
                viewBinding.viewActiveContent.chatRoomMusicIv.setVisibility(View.GONE);
            }
            if (viewBinding != null) {
                viewBinding.viewBottom.chatRoomBottomEm.setVisibility(View.GONE);
            }
            BasePickerDialog emojiDialog = this.emojiPopup;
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

    private void notifyRoleFragments(boolean onSeat) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ChatRoomOperationFragment.class.getSimpleName());
        if (fragment instanceof ChatRoomOperationFragment) {
            ((ChatRoomOperationFragment) fragment).refreshMicState();
        }
        if (HandlerRegistry.getTypeOneHandler() != null) {
            HandlerRegistry.getTypeOneHandler().onRoleChanged(onSeat);
        }
    }

    /**
     * Flash-photo step (joinStep 3). The media is remembered, the preview dialog built once, the
     * picture loaded into it and the dialog shown. Its send button does not dismiss by itself;
     * sendSelectedImage uploads and closes it.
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
            uploadDialog.setConfirmResNoDismissButton(R.string.send, v -> sendSelectedImage(v));
        }

        Glide.with(this)
                .load(FileUtils2.mediaPathHelper(selectedMedia.getRealPath()))
                .into(uploadImageView);

        uploadDialog.show();
    }

    /**
     * One-time setup guarded by initialized. onInitView calls it, and onActivityResult for request
     * 1 calls it again once the microphone permission is granted; the guard makes that a no-op
     * when it already ran.
     */
    private void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        animController = new AnimManager(this, () -> clearEffectOnEnd());
        // The room is read from the Intent before the manager gets this screen as its listener;
        // the message and online lists are built only when a room id was given.
        boolean loaded = loadRoomFromIntent();
        ChatRoomManager.getInstance().setRoomListener(this);
        if (loaded) {
            initMessageList();
            initOnlineList();
        }
        initTurntable();
        initDispatchers();
        viewBinding.chatRoomInputFrame.setOnkbdStateListener(state -> onKeyboardChanged(state == KeyboardFrameLayout.KEYBOARD_STATE_SHOW));
        // The background height is measured once per process: 0 means not yet known, the first
        // layout stores it and the listener removes itself.
        if (DensityUtils.chatRoomBgHeight == 0) {
            // remember the background height once it has been laid out
            viewBinding.chatRoomBgImg.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (ChatRoomActivity.this.viewBinding != null) {
                        DensityUtils.chatRoomBgHeight = ChatRoomActivity.this.viewBinding.chatRoomBgImg.getHeight();
                        ChatRoomActivity.this.viewBinding.chatRoomBgImg
                                .getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }
        // From API 34 the three Bluetooth permissions are asked on every init; on 31 to 33 only
        // while a Bluetooth headset is connected. A denial only shows the permission hint.
        if (DeviceUtils.isSdkAtLeast(34)) {
            new PermissionRequest(this, null)
                    .request(granted -> onBluetoothPermissionResult(granted), "android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        } else if (DeviceUtils.isSdkAtLeast(31) && BluetoothHeadsetManager.Companion.getInstance().isBluetoothConnected()) {
            new PermissionRequest(this, null)
                    .request(granted -> onLegacyBluetoothPermissionResult(granted), "android.permission.BLUETOOTH_SCAN",
                            "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        }
        // Takes the seat the room was opened for when the manager holds one (0-based, -1 none).
        joinRoomById(ChatRoomManager.getInstance().defaultSeat);
    }

    static void refreshBillboardOf(ChatRoomActivity activity) {
        activity.refreshBillboard();
    }

    private void onInputCloseClick(View view) {
        setInputVisible(false);
    }

    /**
     * Speaking ring for one seat: the level goes to the seat view's spread animation. Errors such
     * as a bad cast, a missing panel or an index out of range are ignored.
     */
    private void setSeatEffect(int seat, int level) {
        try {
            SeatEffectView seatView = (SeatEffectView) seatPanel.getSeatView(seat);
            if (seatView != null) {
                seatView.updateSpreadAnimation(level);
            }
        } catch (Exception e) {
            // best effort only
        }
    }

    /**
     * Wraps the crystal float on first use; finish dismisses its dialog only when it was made.
     */
    private CrystalViewController getCrystalController() {
        if (crystalPanel == null) {
            crystalPanel = new CrystalViewController(this, viewBinding.viewActiveContent.floatCrystal);
        }
        return crystalPanel;
    }

    /**
     * Seat taps go to the role view's onMicClick with the member and its 0-based position; with no
     * role view the tap is ignored.
     */
    private static void notifyMemberClick(ChatRoomMember member, int position) {
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().onMicClick(member, position);
        }
    }

    private void handleFloatState(int state) {
        if (!isFinishing() && !isDestroyed()) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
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

    private void onMemberItemClick(View view, ChatRoomMember member, int position) {
        if (ChatRoomManager.getInstance().getRoomType() == 0) {
            if (ChatRoomManager.getInstance().getRoleView() != null) {
                ChatRoomManager.getInstance().getRoleView().onMicClick(member, position);
            }
            return;
        }
        if (view.getId() == R.id.ll_info && !member.getUser_id().isEmpty()) {
            getUserInfoCardHelper().show(member);
        }
    }

    private static void seekToCurrentTime(YoutubeVideoData data, YouTubePlayer player) {
        player.seekTo(data.getCurrent_time());
    }

    private LotteryFloatController getLotteryFloatController() {
        if (lotteryFloatController == null) {
            lotteryFloatController = new LotteryFloatController(this, viewBinding.viewActiveContent.floatLottery);
        }
        return lotteryFloatController;
    }

    private static void onLiveViewClosed() {
        if (!ChatRoomManager.getInstance().isUserInLive()) {
            LiveRoomHelper.updateLiveState(-1);
        }
    }

    /**
     * Runs when the player is ready, using the video stored at that moment. Cue prepares the video
     * at its current time without playing; otherwise a live stream (getLive "1") loads from 0 and
     * any other from its stored time. No video id, no load.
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
     * RECORD_AUDIO result for autoUpSeat. On grant local audio is turned on and the 1-based seat
     * asked for; a denial, or a grant with no presenter, shows the permission hint.
     */
    private void onMicPermissionResult(int position, boolean granted) {
        if (granted && mPresenter != null) {
            ChatRoomManager.getInstance().localAudioEnabled = true;
            ChatRoomManager.getInstance().getRtcEngine().enableLocalAudio(true);
            mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), position);
        } else {
            ToastUtils.show(this, R.string.permission_apply_hint);
        }
    }

    /**
     * pickMode and joinStep become 3 for a flash photo and 1 otherwise, and
     * onPictureSelectorImagesResult branches on joinStep. The gallery opens with mime type 1 for
     * flash photos and 2 for normal pictures, uncropped and compressed.
     */
    private void pickMedia(boolean camera, boolean altMode) {
        pickMode = altMode ? 3 : 1;
        joinStep = pickMode;
        if (camera) {
            openCamera();
        } else {
            openGallery(new MediaPicker.Builder().setMimeType(altMode ? 1 : 2).setCrop(false).setCompress(true).build());
        }
    }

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
        showRoomDetailDialog();
    }

    /**
     * Polls the PK result through handler message 2, whose bundle carries the info. At most five
     * polls follow each reset of pkRetryCount; handlePkProgress calls this again while the result
     * is still open, so the chain stops after five or when getPkResult reports status 0 or 1.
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

    private void exitYoutubeMode(String text) {
        mPresenter.operateYoutubeVideo(3, youtubeData.getId(), 0);
    }

    private void bindActivityList(String roomState, boolean shown) {
        ChatRoomMessageListController controller = chatAdapter;
        if (controller != null) {
            controller.bindRoomActivity(roomState, shown);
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
     * The online list screen opens only once an RTC session exists.
     */
    private void openOnlineList() {
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        startActivity(new Intent(this, RoomOnlineActivity.class));
    }

    /**
     * One SVGAParser on the application context serves all countdown animations.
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
     * Play-state callback of the video float for managers. When finished is true and position + 1
     * reaches the duration, operation 1 is sent, as the next button does; stopped earlier sends 5
     * with the position. Otherwise 2 with the position. At 119 of a 120 s video, 119 + 1 >= 120
     * gives 1.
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

    private void openOnlineListForInvite(int seatPosition) {
        if (ChatRoomManager.getInstance().getRtcSession() == null) {
            return;
        }
        Intent intent = new Intent(this, RoomOnlineActivity.class);
        intent.putExtra("invite_seat_position", seatPosition);
        startActivity(intent);
    }

    private void onMusicPlayerStatus(int status, int code) {
        BasePickerDialog musicDialog = mediaHelper;
        if (musicDialog != null && musicDialog.isShowing()) {
            mediaHelper.onPlayerStatus(status);
        }

        if (code == 701) {
            ToastUtils.show(this, R.string.action_failure_tips);
        }
    }

    /**
     * A manager's seek sends operation 4 with the new position for the current video.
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
     * Password prompt after a 423 join error. The shared flag tells the dismiss listener whether
     * the user confirmed or went back; any other dismissal (cancel, outside tap) closes the screen
     * and leaves the room. The return button appears only when liveSource names a room other than
     * this one.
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
        if (!TextUtils.isEmpty(ChatRoomManager.getInstance().liveSource) && !Objects.equals(ChatRoomManager.getInstance().liveSource, ChatRoomManager.getInstance().getRoomId())) {
            dialog2.setConfirmCenterResNoDismissButton(R.string.room_return_to_the_last_room, v -> returnToLastRoom(flag, v));
        }
        dialog2.setOnDismissListener(o -> exitRoom(flag, o));
        dialog2.show();
    }

    /**
     * Only activities with a show URL appear, and shownItems keeps them in the same order so the
     * banner's click position indexes it. With none the banner is left as it was. It loops every
     * 4000 ms and follows this activity's lifecycle.
     */
    private void showActivitiesBanner(List<RoomActivity> list) {
        List<String> showUrls = new ArrayList<>();
        List<RoomActivity> shownItems = new ArrayList<>();
        for (RoomActivity item : list) {
            if (!item.getShow_url().isEmpty()) {
                showUrls.add(item.getShow_url());
                shownItems.add(item);
            }
        }

        if (showUrls.size() == 0) {
            return;
        }

        viewBinding.viewActiveContent.activitiesBanner.setVisibility(View.VISIBLE);
        viewBinding.viewActiveContent.activitiesBanner.setLoopTime(4000L);
        viewBinding.viewActiveContent.activitiesBanner.addBannerLifecycleObserver(this);
        viewBinding.viewActiveContent.activitiesBanner.setAdapter(new BannerImageAdapter<String>(showUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // A bind after the activity is finishing or destroyed loads nothing, since Glide
                // would be given a finished context.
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
        viewBinding.viewActiveContent.activitiesBanner
                .setOnBannerListener((data, position) -> openRoomActivity(shownItems, data, position));
        viewBinding.viewActiveContent.activitiesBanner.start();
    }

    /**
     * Skipped while a game keeps its own background unless forced. A URL ending in .gif (any case)
     * is downloaded as a file for BackgroundGifTarget; anything else, or an empty URL for the
     * default picture, loads with a 500 ms cross-fade. Caches are skipped, and a 10 s timeout or
     * error falls back to the default background.
     */
    @Override
    public void loadRoomBackground(boolean force, String url) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (getGameManager().isKeepGame() && !force) {
            return;
        }
        if (viewBinding != null) {
            RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.timeoutOf(10000))
                    .placeholder(R.drawable.bg_chat_room01).error(R.drawable.bg_chat_room01);
            if (TextUtils.isEmpty(url) || !url.toLowerCase().endsWith(".gif")) {
                Glide.with(this)
                        .load(TextUtils.isEmpty(url) ? Integer.valueOf(R.drawable.bg_chat_room01) : (Object) url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(viewBinding.chatRoomBgImg);
                return;
            }
            Glide.with(this)
                    .asFile()
                    .load(url)
                    .into(new BackgroundGifTarget(this));
        }
    }

    private void openMyRoom(String text) {
        if (myRoom == null) {
            mPresenter.getMyRoom();
        } else {
            getMyRoom(myRoom);
        }
    }

    /**
     * The PK float is inflated from floatPk on first use, together with the crystal helper that
     * handlePkState and getPkResult use; later calls only show or hide it. Nothing happens while
     * finishing or destroyed.
     */
    private void showPkFloat(boolean show) {
        if (!isFinishing() && !isDestroyed()) {
            if (pkFloatController == null) {
                (pkFloatController = new PkFloatController(this,
                        (ChatRoomPkFloatView) viewBinding.viewActiveContent.floatPk
                        .inflate())).setOnStateChangeListener(state -> handlePkState(state));
                crystalHelper = new CrystalHelper(viewBinding.getRoot());
            }
            pkFloatController.show(show);
        }
    }

    /**
     * Rooms ranked 1 to 50 this hour and in the user's region group get a marquee that flips every
     * 3000 ms between TOP and the rank, then the cost text; rank 7 shows TOP7. Other rooms get the
     * plain billboard text.
     */
    private void showBillboard(ChatRoom room) {
        if (viewBinding == null) {
            return;
        }

        if (room.getHourRank() <= 50 && room.getHourRank() > 0 && UserHelper.isSameRegionGroup(room.getRegion())) {
            viewBinding.viewBillboard.chatRoomBillboardTv.setVisibility(View.GONE);
            viewBinding.viewBillboard.chatRoomBillboardMq.setVisibility(View.VISIBLE);
            viewBinding.viewBillboard.chatRoomBillboardMq.setAnimateFirstView(false);
            viewBinding.viewBillboard.chatRoomBillboardMq.setFlipInterval(3000);
            viewBinding.viewBillboard.chatRoomBillboardMq.setAnimations(R.anim.country_chat_room_rank_in, R.anim.country_chat_room_rank_out);
            List<ChatRoomMqBillboardBean> list = new ArrayList<>();
            list.add(new ChatRoomMqBillboardBean(1, "TOP" + room.getHourRank()));
            list.add(new ChatRoomMqBillboardBean(2, room.getCost_money()));
            MarqueeAdapter<TextView, ChatRoomMqBillboardBean> adapter = new ChatRoomBillboardAdapter(this);
            adapter.setData(list);
            viewBinding.viewBillboard.chatRoomBillboardMq.setMarqueeFactory(adapter);
            viewBinding.viewBillboard.chatRoomBillboardMq
                    .setOnItemClickListener((OnMarqueeItemClickListener<TextView, ChatRoomMqBillboardBean>) this::onBillboardClick);
            viewBinding.viewBillboard.chatRoomBillboardMq.startFlipping();
        } else {
            if (viewBinding != null) {
                viewBinding.viewBillboard.chatRoomBillboardTv.setVisibility(View.VISIBLE);
                viewBinding.viewBillboard.chatRoomBillboardMq.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Entry point for a big effect: dropped while finishing or paused, when the user hid gift
     * effects, or during a game.
     */
    @Override
    public void showBigEffect(BigEffect content) {
        if (isFinishing() || isPaused) {
            return;
        }
        boolean isCustomConfig = UserHelper.getBoolean(CHAT_ROOM_GIFT_EFFECT_HIDE, false);
        if (isCustomConfig) {
            return;
        }
        boolean isGaming = getGameManager().hasActiveGame();
        if (isGaming) {
            return;
        }
        animController.enqueue(content, true);
    }

    private void onAddVideoClick(View view) {
        if (youtubeData == null) {
            return;
        }
        DialogUtils.showConfirmDialog(this,
                getString(R.string.room_youtube_add_video_self_room),
                this::openMyRoom);
    }

    private String pendingRoomId;
    private GiftDialog giftDialog;
    private BackLastDialog backLastDialog;
    private FloatVoteView countdownDialog;
    private int currentMode;

    /**
     * Closes the room detail dialog first, then shows one reused share sheet whose choice goes to
     * handleShareTarget.
     */
    private void showShareDialog(){
        dismissPicker();
        Analytics.getInstance().logEvent("SC_Room_Bottom_Share_Click", null);
        if (bottomPicker==null) {
            bottomPicker = new BottomPicker(this);
            bottomPicker.setOnShareTargetSelected(s -> handleShareTarget(s));
        }
        bottomPicker.show();
    }
    //从Intent加载房间信息，判断是否需要重新进入房间
    private boolean loadRoomFromIntent() {
        roomId = getIntent().getStringExtra("CHAT_ROOM_ID");
        String channelName  = getIntent().getStringExtra("CHANNEL_NAME");
        roomPassword = getIntent().getStringExtra("CHAT_ROOM_PASSWORD");
        if (TextUtils.isEmpty(roomId)) {//房间id为空，直接关闭页面
            finish();
            return false;
        }
        if (isCurrentRoom(roomId)) {//如果是当前房间，直接进入房间并绑定房间信息
            // Re-entry sends no join: the known room is rebound, the mute mark restored from the
            // session, the manager re-entered with the same room and session, the role view and
            // seat bar set, and a refresh requested before the seats, live area and VIP look are
            // drawn.
            currentRoomInfo = ChatRoomManager.getInstance().getRtcSession();
            chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
            bindRoomInfo(ChatRoomManager.getInstance().getChatRoomRef());
            setMuteVisible(ChatRoomManager.getInstance().getRtcSession().isMuted());
            ChatRoomManager.getInstance().enterRoom(chatRoom, currentRoomInfo);
            ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getRole(), this);
            setOnSeat(ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId()));
            mPresenter.refreshRoomInfo(currentRoomInfo.getRoomId(),true);
            refreshSeatLayout();
            updateLiveView();
            applyVipTheme(ChatRoomManager.getInstance().getVipLevel());
        } else {
            showHUD(getString(R.string.chat_room_join_loading));
            // Leaves the previous room, if the user is in one, before the new session is built and
            // the join request is sent.
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) ChatRoomManager.getInstance().exitRoom();
            // A new join builds the session from the Intent extras; getRoomInfo completes it when
            // the server answers, and status event 1 goes out on the EventBus.
            currentRoomInfo = new MicSeatInfo.Builder()
                    .roomId(roomId)
                    .channelName(channelName)
                    .password(roomPassword)
                    .build();
            mPresenter.joinRoom(currentRoomInfo.getRoomId(),currentRoomInfo.getPassword());
            startJoinFlow();
            EventBus.getDefault().post(new ChatRoomStatusEvent(1));
        }
        return true;
    }

    /**
     * Join outcome, from onJoinStateChanged and the members-only dialog. true only refreshes the
     * room, unless a refresh is running or the screen is paused. false runs the first-entry work:
     * status event 2, a seat rebuild, the optional guide and the follow-up steps below.
     */
    private void handleJoinResult(boolean silent) {
        dismiss();
        if (silent) {
            if (mPresenter != null && !mPresenter.isRefreshingRoomInfo && !isPaused)
                mPresenter.refreshRoomInfo(ChatRoomManager.getInstance().getRoomId(),true);
        } else {
            EventBus.getDefault().post(new ChatRoomStatusEvent(2));
            resetSeatTransition();
            try {
                // 首次进房时指向发消息按钮的引导
                if (UserHelper.getBoolean("show_rome_operation_guide", false)) {
                    RoomGuidePopup popup = new RoomGuidePopup(this);
                    popup.setTopOffset((int) viewBinding.seatContentView.getY());
                    popup.setGuidePosition(
                            viewBinding.viewBottom.chatRoomBottomSendMsg.getX() + viewBinding.viewBottom.chatRoomBottomSendMsg.getWidth() / 2f,
                            viewBinding.viewBottom.rlToolBottom.getY() + viewBinding.viewBottom.chatRoomBottomSendMsg.getHeight() / 2f);
                    popup.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside meeting mode the stored broadcast shows at once, or message 3 fetches one
            // after 1 to 4 s (1000 plus up to 3000 ms). Message 13 reloads the backpack after 3 s,
            // message 14 sends a tourist's welcome after 3 s, then the first-recharge check runs.
            if (!ChatRoomManager.getInstance().isMeetingOn()){
                if (ChatRoomManager.getInstance().getBroadcastBean() == null) {
                    if (handler != null) handler.sendEmptyMessageDelayed(3, (long)((Math.random() * (double)3000) + (double)1000));
                } else {
                    onBroadcastReceive(new BroadcastItem(ChatRoomManager.getInstance().getBroadcastBean()));
                }
            }
            if (handler != null) handler.sendEmptyMessageDelayed(13, 3000);
            if (ChatRoomManager.getInstance().getUserRole() == UserRole.TOURIST.getLevel()) {
                if (handler != null) handler.sendEmptyMessageDelayed(14, 3000);
            }
            if (mPresenter != null)
                mPresenter.checkIsFirstRechargeAndShowDialog();
        }
    }
    /**
     * Copies the message text as plain text and closes the popup.
     */
    private void copyToClipboard(String text, View view) {
        ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }
    /**
     * Ban dialog: the reason list from config, an evidence picture slot and a confirm that does
     * not dismiss by itself. pendingRoomId is cleared here and later holds the picked picture's
     * local path.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void showBannedTypeDialog() {
        pendingRoomId ="";
        View contentView = View.inflate(this, R.layout.dialog_super_admin_confirm_edit2, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        avatarView = contentView.findViewById(R.id.select_img);
        final BannedTypeSelectAdapter adapter = new BannedTypeSelectAdapter(true);
        adapter.setList(ConfigData.getBannedTypes());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter2, view, i) -> onBannedTypeClick(adapter,adapter2, view, i));
        avatarView.setOnClickListener(view -> onBottomButtonClick(view));
        confirmDialog = new ConfirmDialog.Builder()
                .setContentView(contentView)
                .setCancelVisible(true)
                .build(this);
        confirmDialog.setBaseViewBackgroundResource(R.drawable.bg_chat_room_dialog_center);
        confirmDialog.setConfirmResNoDismissButton(R.string.sure,
                view -> submitRoomClosure(adapter, view));
        confirmDialog.show();
    }
    /**
     * Redraws the header from a snapshot: avatar, name, level and number, then one badge line
     * built of single-space placeholders carrying BadgeDrawableSpan (a 21 dp level drawable, the
     * certification drawable when certified), followed by the spend badges and honour medals.
     */
    private void bindRoomHeader(ChatRoom chatRoom) {
        ViewExtensionsKt.loadRoundedCorners(Glide.with(this), chatRoom.getRoom_avatar()).into(viewBinding.viewHead.chatRoomAvatar);
        viewBinding.viewHead.chatRoomTitle.setText(chatRoom.getRoom_name());
        viewBinding.viewHead.chatRoomLv.setText(StringUtils.format(R.string.chat_room_level, chatRoom.getRoom_level()));
        viewBinding.viewHead.chatRoomId.setText(StringUtils.format(R.string.chat_room_id, chatRoom.getRoom_number()));
        SpannableStringBuilder spanStr = new SpannableStringBuilder(" ");
        Drawable badge_drawable = chatRoom.getChatRoomLevelDrawable();
        badge_drawable.setBounds(0, 0, DensityUtils.dp2px(21.0F), DensityUtils.dp2px(21.0F));
        spanStr.setSpan(new BadgeDrawableSpan(badge_drawable), 0, 1, 1);
        spanStr.append(" ");
        if (chatRoom.getRoomCertInfo() != null && chatRoom.getRoomCertInfo().isCertification()) {
            SpannableStringBuilder authenticationSpannableStringBuilder = new SpannableStringBuilder(" ");
            Drawable authenticationDrawable = ResourceUtils.getDrawable(chatRoom.getRoomCertInfo().getCertImgRes());
            authenticationDrawable.setBounds(0, 0, DensityUtils.dp2px(21.0F), DensityUtils.dp2px(21.0F));
            authenticationSpannableStringBuilder.setSpan(new BadgeDrawableSpan(authenticationDrawable), 0, 1, 1);
            spanStr.append(authenticationSpannableStringBuilder).append(" ");
        }
        spanStr.append( LevelBadges.buildRoomBadgeSpans(chatRoom.getCostMoney(), chatRoom.getRoom_id()));
        SpannableStringBuilder sspellStr = LevelBadges.buildRoomMedalSpans(viewBinding.viewHead.roomMedals, chatRoom.getRoom_honour());
        viewBinding.viewHead.roomMedals.setText(spanStr.append(sspellStr));
        // The follow button shows only when the user does not follow, has a session whose role is
        // not creator, and did not create the room.
        if (chatRoom.getIs_follow() != 1 && ChatRoomManager.getInstance().getRtcSession() != null
                && ChatRoomManager.getInstance().getRtcSession().getRole() != UserRole.CREATOR
                && !chatRoom.getCreater().equals(UserHelper.getUserId()))
            viewBinding.viewHead.chatRoomAttention.setVisibility(View.VISIBLE);
        else {
            viewBinding.viewHead.chatRoomAttention.setVisibility(View.GONE);
        }
        viewBinding.viewHead.chatRoomAttention.setOnClickListener(view -> onFollowRoomClick(chatRoom ,view));
        setBillboardText(chatRoom.getCost_money());
        showBillboard(chatRoom);
        viewBinding.viewHead.chatRoomAvatar.setOnClickListener(view -> onRoomAvatarClick(view));
        viewBinding.viewHead.rlTitle.setOnClickListener(view -> onRoomNameClick(view));
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(chatRoom.getOnline_num()));
        // An empty background keeps the current one; a non-empty one loads unless a game keeps its
        // own.
        if (!chatRoom.getBackground().isEmpty()) {
            loadRoomBackground(false, chatRoom.getBackground());
        }
        updateUnreadDot(UserHelper.getInt("news_system_unread_count",0));
    }

    /**
     * Panel 1 redraws the seats; panel 0 also resumes the game manager. Other values do nothing.
     */
    private void onPanelChanged(int index) {
        switch (index) {
            case 1:
                if (seatPanel != null) seatPanel.notifyDataChanged();
                break;
            case 0:
                if (seatPanel != null) seatPanel.notifyDataChanged();
                getGameManager().resumeGame();
                break;
        }
    }

    /**
     * Closing the quote bar drops the pending quote, so the next message goes without it.
     */
    private void clearQuote(View v) {
        pendingPassword = "";
        viewBinding.viewQuoteContent.viewQuote.setVisibility(View.GONE);
    }

    /**
     * Horizontal avatar strip with an async diff: rows are the same user by id, and only an avatar
     * change redraws a row. The first refresh goes out at once as message 5, without
     * scheduleOnlineRefresh's two-second wait.
     */
    private void initOnlineList() {
        onlineAdapter = new ChatRoomOnlineNewAdapter(this);
        onlineAdapter.setDiffConfig(new BrvahAsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<ChatRoomOnlineMember>() {
            @Override
            public boolean areContentsTheSame(ChatRoomOnlineMember oldItem, ChatRoomOnlineMember newItem) {
                return TextUtils.equals(oldItem.getAvatar(), newItem.getAvatar());
            }

            @Override
            public boolean areItemsTheSame(ChatRoomOnlineMember oldItem, ChatRoomOnlineMember newItem) {
                return TextUtils.equals(oldItem.getUser_id(), newItem.getUser_id());
            }
        }).build());
        viewBinding.viewBillboard.chatRoomOnlineRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.viewBillboard.chatRoomOnlineRecycler.setAdapter(onlineAdapter);
        onlineAdapter.setOnItemClickListener((adapter, view, i) -> onOnlineMemberClick(adapter,view,i));
        isLoadingRoom = true;
        handler.sendEmptyMessage(5);
    }
    /**
     * Marks one seat for the batched redraw. An index already waiting is ignored; each new index
     * posts another message 11 after 1000 ms, the first of which draws every waiting index and
     * clears the set, so later ones find it empty.
     */
    private void queueDelayedUpdate(final int index) {
        if (seatIndexMap.containsKey(index)) return;
        seatIndexMap.put(index, index);
        handler.sendEmptyMessageDelayed(11, 1000);
    }

    /**
     * Reopens the message input; showQuotePreview posts this 100 ms after choosing a quote.
     */
    private void refreshBillboard() {
        if (viewBinding == null) return;
        setInputVisible(true);
    }

    /**
     * Builds the vote float on first use; on later calls an open popup is closed first. The
     * controller is made once around that view, and show picks showing or hiding it.
     */
    private void showFloatVote(boolean show) {
        if (countdownDialog == null) countdownDialog = new FloatVoteView(this,viewBinding.viewActiveContent.floatVote);
        else if (countdownDialog.getPopup().isShowing()) countdownDialog.getPopup().dismissPopup();
        if (floatVoteController == null) floatVoteController = new FloatVoteController(countdownDialog);
        if (show) countdownDialog.show();
        else countdownDialog.hide();
    }

    /**
     * Lighter header bind for re-entry: a thumbnail of size 150 with 7 dp corners, name, level,
     * number, online count, badges and billboard. bindRoomHeader redraws all of it when the
     * requested refresh arrives.
     */
    private void bindRoomInfo(ChatRoom chatRoom) {
        RequestOptions roundedOptions = ImageLoader2.roundedCorners( DensityUtils.dp2px(this,7.0F));
        Glide.with(this)
                .load(ImageUrlUtils.thumbUrl(chatRoom.getRoom_avatar(), 150))
                .apply(roundedOptions)
                .into(viewBinding.viewHead.chatRoomAvatar);
        viewBinding.viewHead.chatRoomTitle.setText(chatRoom.getRoom_name());
        viewBinding.viewHead.chatRoomLv.setText(StringUtils.format(R.string.chat_room_level, chatRoom.getRoom_level()));
        viewBinding.viewHead.chatRoomId.setText(StringUtils.format(R.string.chat_room_id, chatRoom.getRoom_number()));
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(chatRoom.getOnline_num()));
        LevelBadges.setRoomBadges(viewBinding.viewHead.roomMedals,chatRoom.getCostMoney(),chatRoom.getRoom_id());
        setBillboardText(chatRoom.getCost_money());
        showBillboard(chatRoom);
    }
    private void updateGameMode(int mode) {
        seatPanel.updateSeat(mode, 2);
    }

    /**
     * Reply action of the copy popup. The quote is the sender's name, a line break and the
     * content, for example "SENDER\nhello"; a null sender leaves only the content. A non-empty
     * quote shows in the quote bar, and the input reopens 100 ms later.
     */
    private void showQuotePreview(ChatRoomUser sender, String content, View view) {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        pendingPassword = "";
        if (sender != null) pendingPassword += sender.getName() + "\n";
        pendingPassword += content;
        if (!TextUtils.isEmpty(pendingPassword) && viewBinding != null) {
            viewBinding.viewQuoteContent.viewQuote.setVisibility(View.VISIBLE);
            viewBinding.viewQuoteContent.tvQuote.setText(pendingPassword);
            viewBinding.viewQuoteContent.viewQuoteClose.setOnClickListener(view1 -> clearQuote(view1));
        } else if (viewBinding != null) viewBinding.viewQuoteContent.viewQuote.setVisibility(View.GONE);
        if (viewBinding != null) viewBinding.chatRoomInputFrame.postDelayed(() -> refreshBillboard(), 100);
    }
    /**
     * Routes the header, bottom bar, billboard, effect skip frames and floats to onClick; the gift
     * button is also given the lifecycle.
     */
    private void bindClickListeners() {
        viewBinding.viewHead.topMore.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomBottomSendMsg.setOnClickListener(this);
        viewBinding.viewBillboard.chatRoomBillboardTv.setOnClickListener(this);
        viewBinding.chatRoomInputFrame.setOnClickListener(this);
        viewBinding.viewBillboard.llOnline.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomBottomGift.bindLifecycle(getLifecycle());
        viewBinding.viewBottom.chatRoomBottomGift.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomBottomGame.setOnClickListener(this);
        viewBinding.viewActiveContent.chatRoomMusicIv.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomBottomMoreTools.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomBottomMute.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomBottomEm.setOnClickListener(this);
        viewBinding.viewBottom.chatRoomUnread.setOnClickListener(this);
        viewBinding.frameSvgaSkip.setOnClickListener(this);
        viewBinding.frameEffectHint.setOnClickListener(this);
        viewBinding.frameCrystalSkip.setOnClickListener(this);
        viewBinding.viewActiveContent.floatGame.setOnClickListener(this);
        viewBinding.viewHead.topTask.setOnClickListener(this);
        viewBinding.viewActiveContent.floatLottery.setOnClickListener(this);
    }

    /**
     * Storage permission result for the music button: only a user on a seat gets the music dialog,
     * made on first use; a denial shows the hint.
     */
    private void onPermissionResult(Boolean granted) {
        if (granted) {
            if (ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId())) {
                if (mediaHelper == null) mediaHelper = new ChatRoomMusicDialog(this);
                mediaHelper.show();
            }
        } else
            ToastUtils.show(this, R.string.permission_apply_hint);
    }

    /**
     * Delete action of the copy popup: the text passed as isShowDeleteTips is sent over the socket
     * as a raw text message, then the popup closes.
     */
    private void applyRoomPassword(String input, View view) {
        ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildTextMessage(input));
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    /**
     * Shows the PK float on the UI thread; startPkTimer does only that with its arguments.
     */
    public void onPkStart(int userid, String str) {
        runOnUiThread(() -> startPkTimer(str, userid));
    }

    /**
     * Starts a crystal countdown only when none runs, and marks step 1 at once so an overlapping
     * call is dropped. Seat gift animations are cleared and the level's countdown SVGA decoded; a
     * decode error resets the step and starts the queue again.
     */
    public void showCountdown(final CrystalModule group, final int liveCount,final String countdownName,final boolean showEffectHint) {
        if (mPresenter == null) return;
        if (pendingCount  == 0) {
            pendingCount = 1;
            runOnUiThread(() -> stopGiftEffect());
            countdownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_countdown);
            getSvgaPlayer().decodeFromAssets(group.getIconPrefix() + "countdown.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (isFinishing() || isDestroyed() || viewBinding == null) return;
                    viewBinding.imageCountdown.setVisibility(View.VISIBLE);
                    // The digit is a drawable found by name: the level's icon prefix plus the
                    // count, e.g. prefix p_ and count 3 look up p_3.
                    BitmapUtil.Companion.setImageFromResource(ChatRoomActivity.this, viewBinding.imageCountdown, getResources().getIdentifier(group.getIconPrefix()+ liveCount, "drawable", getPackageName()));
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    if (!TextUtils.isEmpty(countdownName) && URLUtil.isNetworkUrl(countdownName)) {
                        dynamicEntity.setDynamicImage(ImageUrlUtils.getFullUrl(countdownName), "sender_avatar");
                    }
                    // showEffectHint is true for a crystal of another room, and the skip frame
                    // lets the user stop it.
                    if (showEffectHint) viewBinding.frameCrystalSkip.setVisibility(View.VISIBLE);
                    viewBinding.svgaCountdown.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                    viewBinding.svgaCountdown.setLoops(1);
                    viewBinding.svgaCountdown.setClearsAfterStop(true);
                    viewBinding.imageCountdown.startAnimation(countdownAnimation);
                    viewBinding.svgaCountdown.startAnimation();
                    // After the digit and SVGA start, the presenter is told the level and count;
                    // crystalModuleCountDown takes the countdown from there.
                    if (mPresenter != null)
                        mPresenter.crystalModuleCountDown(group,liveCount);
                }

                @Override
                public void onError() {
                    pendingCount = 0;
                    if (getCrystalQueue(ChatRoomActivity.this) == null) initCrystalQueue();
                    getCrystalQueue(ChatRoomActivity.this).start();
                }
            });
        }
    }

    @Override
    public void onSeatAssigned(int count) {
        if (isFinishing()) return;
        runOnUiThread(this::refreshSeatLayout);
    }


    @Override
    public void onUnreadChanged(int count) {
        runOnUiThread(() -> updateUnreadDot(count));
    }

    private FingerGuessingDialog2 fingerGuessingDialog;
    private CharmCalculationDialogs charmDialogs;
    private GamesControllerCompat gameManager;
    //转盘
    //游戏
    private AnimManager animManager;

    /**
     * Negative modes and a missing seat panel are ignored.
     */
    @Override
    public void onLocalModeChanged(int mode) {
        if (isFinishing()) return;
        if (mode >= 0 && seatPanel != null) {
            runOnUiThread(() -> updateGameMode(mode));
        }
    }

    @Override
    public ViewGroup getGameContainer() {
        return viewBinding.gameContentView;
    }

    public void onGameStarted() {
        if (isFinishing()) return;
        runOnUiThread(() -> showGameStart());
    }

    /**
     * Releases the game and rebuilds the seats so the game area hides; unlike onGameStarted it
     * runs while finishing too.
     */
    public void onGameEnded(int mode) {
        runOnUiThread(() -> hideGameView());
    }

    /**
     * 倒计时 - 更新弹窗中的剩余秒数
     * @param second 剩余秒数
     */
    public void onCountdownTick(int second) {
        // Writes the seconds into the vote float's dialog only while that dialog shows.
        if (countdownDialog != null) {
            if(countdownDialog.getDialog() != null && countdownDialog.getDialog().isShowing()){
                countdownDialog.getDialog().setText(String.valueOf(second));
            }
        }
    }

    /**
     * Seat updates are merged and drawn together one second later by queueDelayedUpdate.
     */
    @Override
    public void onMemberUpdated(int index) {
        if (isFinishing() || seatPanel == null) return;
        runOnUiThread(() -> queueDelayedUpdate(index));
    }

    /**
     * youtube 回调
     * @param action 1播放视频、2暂停视频（未暂停时播放）、3关闭视频、4更新视频数据、5继续播放
     * @param data 视频数据
     */
    @Override
    public void onCharmCalculation(int action, YoutubeVideoData data) {
        // Any exception from the player calls is printed rather than thrown.
        if(viewBinding == null || isFinishing() || isDestroyed()){
            return;
        }
        try {
            if(action == 1){
                playYoutubeVideo(data,false);
            }else if(action == 2){
                // Action 2 pauses the player when isActive is set and otherwise cues the video
                // without playing.
                if(isActive){
                    viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
                }else {
                    playYoutubeVideo(data,true);
                }
            }else if(action == 3){
                // Closing pauses the player, clears the manager's video and rebuilds the seats,
                // which hides the video area.
                viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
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


    /**
     * The count is the kick type handleKickedOut reads, 5 for an admin kick.
     */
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
    public void onGameStateChanged(int mode, int code, GameBase data){
        if (isFinishing() || isDestroyed()) return;
        getGameManager().onGameStatusInfoChange(mode,code,data);
    }

    public void onVoiceModeChanged(boolean value) {
        runOnUiThread(() -> setVoiceModeState(value));
    }

    @Override
    public void onVolumeChanged(int seat, int state) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> setSeatEffect(seat, state));
    }

    public void onRoomText(String text, boolean flag) {
        runOnUiThread(() -> showRoomText(text, flag));
    }

    public void postTextMessage(String text) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> handleTextMessage(text));
    }


    /**
     * Seat gift effects are skipped in live or video mode, while finishing and while a crystal
     * countdown step runs; the seat animation itself runs on the UI thread.
     */
    public void showGiftResult(final GiftGiveResult gift, int seat) {
        if (ChatRoomManager.getInstance().isLiveMode()
                || ChatRoomManager.getInstance().hasVideoInfo()
                || isFinishing()|| pendingCount > 0) {
            return;
        }
        runOnUiThread(() -> sendGiftToSeat(seat, gift));
    }

        @Override
        public void onGameMember(int seat, boolean leave, Player player, String ext) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            getGameManager().onGameMemInfoChange(seat, leave, player, ext);
        }

        /**
         * 游戏管理器
         *
         */
        public GamesControllerCompat getGameManager() {
            // Made on first use; hasActiveGame and isKeepGame checks throughout go through here,
            // so it exists from the first such check.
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
        public void onJoinFailed() {
            runOnUiThread(() -> resetRoomState());
        }

        /**
         * 背景的特效
         *
         * @param effect
         */
        public void onBigEffect(final BigEffect effect) {
            runOnUiThread(() -> playBigEffect(effect));
        }

        /**
         * Accept of the daily invite: takes the first seat whose status is 0 and sends its 1-based
         * number; with local audio off the request waits for RECORD_AUDIO. With no status-0 seat
         * the user is told.
         */
        public void autoUpSeat() {
            List<ChatRoomMember> seatList = ChatRoomManager.getInstance().getSeatMemberList();
            ChatRoomMember firstEmpty = null;
            int targetIndex = -1;
            for (int i = 0; i < seatList.size(); i++) {
                if (seatList.get(i).getStatus() == 0) {
                    firstEmpty = seatList.get(i);
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex > -1 && firstEmpty != null) {
                int seatNo = targetIndex + 1;
                if (ChatRoomManager.getInstance().localAudioEnabled) {
                    mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), seatNo);
                } else {
                    new PermissionRequest(this, null).request(granted -> onMicPermissionResult(seatNo, granted),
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
        public void onSeatStatusChanged(int seatCount) {
            runOnUiThread(() -> refreshSeatStatus(seatCount));
        }

        /**
         * PK内容收到回来的时候
         *
         * @param bean
         */
        @Override
        public void onPkUpdated(PkOperationMessage bean) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> handlePkOperation());
        }


        /**
         * Adds one mention (user id to name) to the input and opens it.
         */
        public void insertMessageEntry(String replyTo, String authorName) {
            if (viewBinding != null) {
                Map<String, String> replyMap = new HashMap<>();
                replyMap.put(replyTo, authorName);
                viewBinding.messageInput.addAtUsers(replyMap);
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
        public void onJoinStateChanged(boolean success) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> handleJoinResult(success));
        }


        @Override
        public void onDorvoRoChanged(int type) {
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
        public void onRoomLockChanged(boolean state) {
            if (isFinishing()) {
                return;
            }
            runOnUiThread(() -> refreshLock(state));
        }

        @Override
        public void onPkChannel(PKChannelBean bean) {
            runOnUiThread(() -> onPkScoreChanged(bean));
        }

        public void onPkDisabled() {
            runOnUiThread(() -> disablePkMode());
        }

        @Override
        public void onCrystalProgress(CrystalMessageStructBean bean) {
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
            // Seat voice switch; users without a seat are ignored. Turning one's own voice off
            // sets the recording volume to 0, mutes the local stream only when that call returns a
            // negative value, and stops the music. The server gets the 1-based seat number.
            int seatIndex = ChatRoomManager.getInstance().indexOfSeatMember(uid);
            if (seatIndex < 0) return;
            if (!status && uid.equals(UserHelper.getUserId())) {
                if (ChatRoomManager.getInstance().getRtcEngine().adjustRecordingSignalVolume(0) < 0) {
                    ChatRoomManager.getInstance().getRtcEngine().muteLocalAudioStream(true);
                }
                ChatRoomManager.getInstance().stopMusic();
            }
            mPresenter.changeSeatVoiceStatus(ChatRoomManager.getInstance().getRoomId(), seatIndex + 1, status, uid);
        }

        /**
         * Opens the gift panel preselected on the user; this giftDialog is a separate instance
         * from the one showUserMenu keeps.
         */
        public void showUserCardDialog(final ChatRoomUser user) {
            if (giftDialog == null) {
                 giftDialog = new GiftDialog(this, 0, ChatRoomManager.getInstance().getRegion(), ChatRoomManager.getInstance().getRoomId());
            }
            giftDialog.chooseMemberAndShow(user);
        }

        /**
         * EventBus exit request: first flags the manager with setSettingUp(true) and closes the
         * screen without exitRoom; second closes the screen and leaves the room.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomExit(BooleanPair event) {
            if (event.getFirst()) {
                ChatRoomManager.getInstance().setSettingUp(true);
                finish();
            }
            if (event.getSecond()) {
                finish();
                ChatRoomManager.getInstance().exitRoom();
            }
        }

        /**
         * Only password events are handled; the label is the new password.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomInfoSet(LabeledItem event) {
            if (event.getTarget() == ChatRoomEventType.PASSWORD) {
                mPresenter.setRoomPassword(ChatRoomManager.getInstance().getRoomId(), event.getLabel());
            }
        }

        /**
         * Value 0 mutes or unmutes room audio and needs a session: before the room is joined,
         * enabling mutes every remote stream on the engine; after joining the manager mutes or
         * unmutes all seats. Value 1 stores the hide-gift-messages preference and toasts the new
         * state.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomMute(ValueFlag event) {
            switch (event.getValue()) {
                case 0: {//禁麦
                    if (ChatRoomManager.getInstance().getRtcSession() == null) return;
                    ChatRoomManager.getInstance().getRtcSession().setMuted(event.isEnabled());
                    if (!ChatRoomManager.isJoined) {//未加入房间
                        if (event.isEnabled()) {
                            ChatRoomManager.getInstance().getRtcEngine().muteAllRemoteAudioStreams(true);
                        }
                    } else {//已加入房间
                        ChatRoomManager.getInstance().muteAllSeats(event.isEnabled());
                    }
                    setMuteVisible(event.isEnabled());
                    // While muting, each occupied seat whose seat voice and voice status are both
                    // 0 gets its speaking ring set to level 0.
                    if (event.isEnabled()) {
                        for (int i = 0; i < ChatRoomManager.getInstance().getSeatMemberList().size(); i++) {
                            ChatRoomMember member = ChatRoomManager.getInstance().getSeatMemberList().get(i);
                            if (!TextUtils.isEmpty(member.getUser_id()) && member.getSeat_voice_status() == 0 && member.getVoice_status() == 0) {
                                onVolumeChanged(i, 0);
                            }
                        }
                    }
                    //直播模式
                    if (ChatRoomManager.getInstance().isLiveMode() && liveView != null) {
                        liveView.setVoiceMuted(event.isEnabled());
                    }
                    break;
                }
                case 1: {//礼物消息
                    if (ChatRoomManager.getInstance().getRtcSession() == null) return;
                    UserHelper.putBoolean("chat_room_gift_message_hide", event.isEnabled());
                    if (event.isEnabled()) {
                        ToastUtils.show(this, R.string.gifts_message_off);
                    } else {
                        ToastUtils.show(this, R.string.gifts_message_on);
                    }
                    break;
                }
                // Value 2 with the flag off empties AnimManager's queue; with it on nothing
                // changes here.
                case 2: {//礼物动画
                    if (!event.isEnabled()) {
                        animController.clearQueue();
                    }
                    break;
                }
            }
        }

        /**
         * Seat and room actions posted on the EventBus or called directly. Seat counts in
         * RoomUserEntry are 0-based and go to the server as count + 1.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void chatRoomSeatOperations(final RoomUserEntry message) {
            switch (message.getTarget()) {
                case THEME:
                    ChatRoomThemesActivity.start(this);
                    break;
                case UP_SEAT://自己上麦
                    // With local audio on, the RTC link must be up, and the backpack is reloaded
                    // when marked dirty before the seat is asked for; without it, the request
                    // waits for RECORD_AUDIO in onUpSeatPermission.
                    if (ChatRoomManager.getInstance().localAudioEnabled) {
                        if (!ChatRoomManager.getInstance().ensureRtcConnected()) {
                            ToastUtils.show(this, R.string.reconnecting);
                            break;
                        }
                        refreshBackpackIfNeeded();
                        if (mPresenter != null) {
                            mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), message.getCount() + 1);
                        }
                    } else {
                        new PermissionRequest(this, null).request(granted -> onUpSeatPermission(message, granted), "android.permission.RECORD_AUDIO");
                    }
                    break;
                case INVITE_TO_UP_SEAT: //邀请用户上麦
                    if (TextUtils.isEmpty(message.getUserId())) {
                        promptUpSeat(message.getCount());
                        break;
                    }
                    if (message.getUserId().equals(UserHelper.getUserId())
                            || ChatRoomManager.getInstance().isUserOnSeat(message.getUserId())) {
                        return;
                    }
                    if (mPresenter != null) {
                        // A negative count means any seat: the manager's first empty one is used,
                        // and with none left the seats-full toast shows.
                        if (message.getCount() < 0) {
                            message.setCount(ChatRoomManager.getInstance().findEmptySeat());
                        }
                        if (message.getCount() < 0) {
                            ToastUtils.show(this, R.string.chat_room_seat_had_filled);
                            break;
                        }
                        // The count is the 0-based seat index, so 1 is added for the server.
                        mPresenter.inviteToSeat(ChatRoomManager.getInstance().getRoomId(), message.getUserId(), message.getCount() + 1);
                    }
                    break;
                case OPEN_MIC://开启语音
                    setSeatVoiceStatus(message.getUser().getId(), true);
                    break;
                case CLOSE_MIC://关闭语音
                    setSeatVoiceStatus(message.getUser().getId(), false);
                    break;
                case OPEN_SEAT://开启座位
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
                    // Taking oneself down asks for confirmation first; for anyone else the seat is
                    // looked up by user id and a user without a seat is skipped.
                    if (UserHelper.getUserId().equals(message.getUser().getId())) {
                        LiveRoomHelper.showDownSeatDialog(this, granted -> onKickConfirmed(granted));
                        break;
                    }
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
                    // The kicked user's remote audio is also muted locally at once, using the id
                    // parsed as an int uid.
                    ChatRoomManager.getInstance().getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(message.getUser().getId()), true);
                    break;
                case PHOTO_FLASH: //闪照
                    pickMedia(false, true);
                    break;
                case PHOTO_GRAPH: //拍照
                    pickPicture(true);
                    break;
                case PHOTO_TAKE://拍摄
                    pickPicture(false);
                    break;
                case DICE://骰子
                    // Sends a dice message with the room's dice count and the user's seat index,
                    // negative when the user holds no seat.
                    ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.dice(ChatRoomManager.getInstance().getChatRoomRef().getDiceCount(), ChatRoomManager.getInstance().indexOfSeatMember(UserHelper.getUserId())));
                    break;
                case FINGER_GUESSING://猜拳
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
                    mPresenter.roomPutToFirst(currentRoomInfo.getRoomId());
                    break;
                case SUPER_ROOM_LOCK: //锁房
                    mPresenter.roomSuperLock(ChatRoomManager.getInstance().getRoomId(), message.getRemark());
                    break;
                case TURNTABLE: // 转盘
                    turntableView.show();
                    break;
                case PK: //PK
                {
                    startActivityForResult(new Intent(this, ChatRoomPKSquareActivity.class), 0);
                    break;
                }
                case PK_ACCEPT: //接收PK
                {
                    // A busy room refuses; a user without a seat goes to the PK square instead; a
                    // seated user confirms with the gift name and acceptPkInvite sends it.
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
                    getTreasureFloatController().showDialog();
                    break;
                }
                case SHARE: //分享
                    showShareDialog();
                    break;
                case SCREEN_CLEAN: //清除公屏消息
                    DialogUtils.showConfirmDialog(true, true, getString(R.string.chat_room_message_clear_hint)
                            , getSupportFragmentManager(),granted -> cleanScreen(granted));
                    break;
                default:
                    break;
            }
        }

        /**
         * Countdown tick from the presenter. A positive time swaps the digit image and restarts
         * its animation. Zero or less hides the digits and plays the level's final SVGA, moving to
         * step 2 when decoded or back to 0 on error; the SVGA's onFinished set in onEvent then
         * fetches the result.
         */
        @Override
        public void crystalModuleCountDown(CrystalModule module, int time) {
            if(time>0){
                BitmapUtil.Companion.setImageFromResource(this, viewBinding.imageCountdown, getResources().getIdentifier(module.getIconPrefix()+time, "drawable", getPackageName()));
                countdownAnimation.reset();
                viewBinding.imageCountdown.startAnimation(countdownAnimation);
            }else{
                countdownAnimation.cancel();
                viewBinding.imageCountdown.setVisibility(View.GONE);
                viewBinding.svgaCountdown.stopAnimation();
                 getSvgaPlayer().decodeFromAssets(module.getSvgaUrl(), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (isFinishing() || isDestroyed() || viewBinding == null) return;
                        setCountdownState(ChatRoomActivity.this, 2);
                        viewBinding.svgaCountdown.setImageDrawable(new SVGADrawable(svgaVideoEntity));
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
        public void onDeviceStateChanged(int uid, int state) {
            runOnUiThread(() -> startEffect(uid, state));
        }


        @Override
        public void onGalriVanGame(final GalriVanGameInfo bean) {
            runOnUiThread(() -> notifyFruitGame(bean));
        }

        /**
         * Reloads the backpack only when the manager marks it dirty; the flag is cleared before
         * the request and stays set when there is no presenter.
         */
        public void refreshBackpackIfNeeded() {
            if (!ChatRoomManager.getInstance().isBackpackDirty()) {
                return;
            }
            if (mPresenter != null) {
                ChatRoomManager.getInstance().setBackpackDirty(false);
                mPresenter.getBackpackInfo();
            }
        }

        /**
         * A user whose role value is 1 opens the running calculation's room dialog; anyone else
         * may create one only as creator, admin or super admin.
         */
        public void toggleCalculation() {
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


















    private GiftDialog countrySelector;


    private GamesControllerCompat gameHelper;


    private MessageQueue<CrystalMessageStructBean> messageQueue;





    private TreasureFloatController pkHelper;

    private LotteryFloatController emojiHelper;



    private PickerOptions pickerOptions;











    /**
     * Back while a game is ready pauses the game and returns false without calling super, so
     * onBackPressed does not run. The frame hides only 100 ms after setInputVisible(false), so the
     * down and up events of one press can both still see it VISIBLE and close the input.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getGameManager().isGameReady()) {
            getGameManager().onPause();
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && viewBinding.chatRoomInputFrame.getVisibility() == View.VISIBLE) {
            setInputVisible(false);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && viewBinding.chatRoomInputFrame.getVisibility() == View.VISIBLE) {
            setInputVisible(false);
            return false;
        }
        ToastUtils.log("KeyEvent" + event.getAction());
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onOperation(ChatRoomOperationMessage command) {
        runOnUiThread(() -> handleOperationMessage(command));
    }

    @Override
    public void onUserEnter(ChatRoomUser user) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> showUserEnter(user));
    }

    public void onPartyRedPointChanged(int count) {
        runOnUiThread(() -> setPartyRedPoint(count));
    }

    public void openCharmRule() {
        WebViewActivity.startWithTitle(this, H5constant.INSTANCE.getURL_RULE_CHARM_CALCULATION(), "");
    }

    /** Sets the room's charm calculation mode (0 is off) and redraws the seats when it changes. */
    public void updateCharmState(int mode) {
        if (ChatRoomManager.getInstance().getCharmMode() != mode) {
            ChatRoomManager.getInstance().setCharmMode(mode);
            if (seatPanel != null) {
                seatPanel.notifyDataChanged();
            }
        }
    }

    @Override
    public void onRoleChanged(boolean isOpen) {
        runOnUiThread(() -> updateMicState(isOpen));
    }

    /**
     * Tears down the room screen. When speakMode is above 0, a broadcast chat_room_finish limited
     * to this package goes out first. Handler work is removed right after super.finish, and
     * handleMessage also checks isFinishing, so queued messages do nothing on a finishing screen.
     */
    @Override
    public void finish() {
        viewBinding.viewYoutube.youtubePlayerView.release();
        HandlerRegistry.obtain().clear();
        ChatRoomManager.getInstance().setSettingUp(true);
        ChatRoomManager.getInstance().clearReferences();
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
        handler.removeCallbacksAndMessages(null);
        if (countrySelector != null) countrySelector.unbindListeners();
        // a room that never showed its crystal has no crystal panel
        if (crystalPanel != null) crystalPanel.dismissDialog();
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
            chatRoomHeader.dismiss();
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
            floatVoteController = null;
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
            ChatRoomManager.getInstance().getMusicPlayer().setProgressListener(null);
        }

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        if (seatPanel != null) {
            seatPanel.releaseSeats();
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
            gameHelper.releaseGame();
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
        ConversationFragment.Companion.setReloadFlag(true);
    }

    @Override
    public void onCrystalEvent(CrystalMessageStructBean bean) {
        runOnUiThread(() -> enqueueCrystalMessage(bean));
    }

    /**
     * Conversation list from the unread button; a new dialog each time.
     */
    public void showRoomDialog() {
        if (isFinishing()) {
            return;
        }
        ChatRoomConversationDialog dialog = new ChatRoomConversationDialog();
        dialog.show(getSupportFragmentManager(), ChatRoomConversationDialog.class.getSimpleName());
    }

    /**
     * A null result shows the lucky tips, otherwise the winning details; a new dialog each time.
     */
    @Override
    public void getCrystalResult(CrystalMessageStructBean crystalResult) {
        CrystalWinningDialog dialog = new CrystalWinningDialog(this);
        if (crystalResult == null) {
            dialog.showLuckyTips();
        } else {
            dialog.showWinning(crystalResult);
        }
        dialog.show();
    }

    /**
     * Only a vote with status 1 is shown: its list sorted, stored in the manager, the float vote
     * shown and its timer started. showFloatVote runs first because it makes countdownDialog,
     * which getTimer needs.
     */
    @Override
    public void getCurrentActivity(ChatRoomActivityBean currentActivity) {
        if (currentActivity == null) return;

        if (currentActivity.getVote() != null && currentActivity.getVote().getStatus() == 1) {
            currentActivity.getVote().getListToSort();
            ChatRoomManager.getInstance().setVoteHistoryValue(currentActivity.getVote());
            showFloatVote(true);
            countdownDialog.getTimer().start();
        }

    }

    /**
     * Replays history through handler message 1, 300 ms apart (0, 300, 600 ms …) so the messages
     * enter the list in order; each is sent through the manager as it fires.
     */
    @Override
    public void getFingerGuessingHistory(List<ChatRoomMessage> chatRoomMessageList) {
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

    /**
     * Own-room lookup result: kept for later; a missing or empty room toasts, otherwise the
     * current video is uploaded to that room.
     */
    @Override
    public void getMyRoom(ChatRoom chatRoom2) {
        this.myRoom = chatRoom2;
        if (chatRoom2 == null || chatRoom2.getRoom_id().isEmpty()) {
            ToastUtils.show(this, R.string.no_room);
        } else {
            if (youtubeData == null) return;
            if (this.myRoom == null) return;
            mPresenter.uploadYoutubeVideo(youtubeData.getVideo_id(), youtubeData.getVideo_url(), this.myRoom.getRoom_id());
        }
    }

    @Override
    public void onLiveCountChanged(int onLineNum) {
        if (isFinishing()) {
            return;
        }
        runOnUiThread(() -> setOnlineCount(onLineNum));
    }

    /**
     * Status 0 and 1 end the PK: the helper closes, a chat line posts (the pk_flat line with both
     * names for 0, the winner's name for 1), and the room's PK is marked over when its id matches.
     * Any other status is still open and polls again through handlePkProgress.
     */
    @Override
    public void getPkResult(PkResult pkResult, PkInfoBean pkInfoBean) {
        ToastUtils.log("pk_result", GsonUtils.getGson().toJson(pkResult));
        switch (pkResult.getStatus()) {
            case 0:
                if (crystalHelper != null
                        && crystalHelper.isShowing()) {
                    crystalHelper.dismiss();
                }
                ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(StringUtils.format(R.string.pk_flat, pkInfoBean.getUser_nickname(), pkInfoBean.getAttack_nickname())));
                ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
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
                if (!pkWinner.isEmpty()) {
                    PkWinnerDialog dialog = new PkWinnerDialog(this);
                    // The winner's name and avatar are picked by comparing the winner id with the
                    // room side's user id; any other id counts as the attacker.
                    dialog.showWinner(pkWinner, pkInfoBean.getUser_id().equals(pkWinner) ? pkInfoBean.getUser_nickname() : pkInfoBean.getAttack_nickname(), pkInfoBean.getUser_id().equals(pkWinner) ? pkInfoBean.getUser_avatar() : pkInfoBean.getAttack_avatar(), String.valueOf(pkResult.getPk_gold()));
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
     * Join answer. The session is completed with text room, user type, rank and token, and a
     * mount's name and SVGA when the user rides one with an SVGA; the manager then enters the room
     * with it and the role view, seat total, list, seats and live area follow.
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
        if (enterProp != null && !enterProp.getSvga().isEmpty()) {
            currentRoomInfo.setPropName(enterProp.getProp_name());
            currentRoomInfo.setSvga(enterProp.getSvga());
        }

        boolean isEnterChatRoom = ChatRoomManager.getInstance().enterRoom(chatRoom, currentRoomInfo);
        ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getRole(), this);
        ChatRoomManager.getInstance().setSeatTotal(chatRoom.getSeatNumber());

        initMessageList();
        refreshSeatLayout();
        updateLiveView();

        // History, entry lines and the entry analytics go out only when enterRoom returned true
        // and the list exists.
        if (isEnterChatRoom && chatAdapter != null) {

            mPresenter.getFingerGuessingHistory(currentRoomInfo.getSpeakers());
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(getString(R.string.chat_room_hint_enter_room)));
            if (!chatRoom.getRoom_report().isEmpty()) {
                ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(chatRoom.getRoom_report()));
            }

            Analytics.getInstance().logEvent("SC_Room_Enter", Analytics.getInstance().newParams()

                    .put("is_follow", String.valueOf(chatRoom.getIs_follow()))
                    .put("is_member", chatRoom.getUser_type() > 0 ? "1" : "0")
                    .build());
        }
        // A fresh music dialog replaces any earlier one on each join answer.
        mediaHelper = new ChatRoomMusicDialog(this);
    }

    public void getUserPermissionToOperation(String message, int code, ChatRoomEventType eventType) {

    }

    @Override
    public void onGiftGiven(GiftGiveResult gift_give_result, ChatRoomUser user) {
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
     * Long-press menu on a message. Width is 106 dp when there is text (copy and reply), plus 53
     * dp when delete is offered; text and delete give 159 dp. With neither the popup is not shown.
     * One popup is made and reused.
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
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        popupWindow.setWidth(DensityUtils.dp2px(widthDp));
        if (popupWindow.getContentView() != null) {
            AppCompatTextView copy = popupWindow.getContentView().findViewById(R.id.copy);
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
        // The y offset places the 35 dp popup's middle on the view's top edge; RTL and LTR layouts
        // use different x offsets.
        if (UserHelper.isRtlLocale()) {
            popupWindow.showAtLocation(view, Gravity.TOP, location[0] + popupWindow.getWidth(), location[1] - popupWindow.getHeight() / 2);
        } else {
            popupWindow.showAtLocation(view, Gravity.TOP, -popupWindow.getWidth(), location[1] - popupWindow.getHeight() / 2);
        }
    }

    @Override
    public void onCrystalCountdown(CrystalBean crystalData) {
        if (crystalData == null) return;
        runOnUiThread(() -> showCrystalNotice(crystalData));
    }

    @Override
    public void onLotteryChanged(LotteryInfoBean lotteryInfoBean) {
        runOnUiThread(() -> showLotteryResult(lotteryInfoBean));

    }

    /**
     * A non-empty backpack posts a local notice of type -3 into the room's messages; an empty one
     * posts nothing.
     */
    @Override
    public void isBackpackEmpty(boolean isEmpty) {
        if (isEmpty) {

            return;
        }
        ChatRoomNotice notice = new ChatRoomNotice();
        notice.setContent(getString(R.string.backpack_is_not_empty_tips));
        notice.setType(-3);
        ChatRoomMessage chatRoomMessage = new ChatRoomMessage((byte) 1,
                null,
                "");
        chatRoomMessage.setChatRoomNotice(notice);
        ChatRoomManager.getInstance().sendMessage(chatRoomMessage);
    }

    public View getAttentionView() {
        return viewBinding.viewHead.chatRoomAttention;
    }

    public void showNoticeDialog() {
        FoodieGameDialog chatRoomSystemDialog = new FoodieGameDialog();
        chatRoomSystemDialog.show(getSupportFragmentManager(), FoodieGameDialog.class.getSimpleName());
    }

    /**
     * Starts a game by type through the game manager; the float game button passes 0.
     */
    public void requestSeat(int seat) {
        getGameManager().dispatchGameStart(seat);
    }

    @Override
    public void killOutOfRoomSuccess(ChatRoomUser chatRoomUser) {
        ToastUtils.showLong(this, StringUtils.format(R.string.chat_room_operation_kill_out_of_room_success_hint, chatRoomUser.getName()));
        Analytics.getInstance().logEvent("SC_Room_Kill_Out_Room", Analytics.getInstance().newParams()

                .put("user_id", chatRoomUser.getId())
                .build());
    }

    public void onTipMessage(String message) {
        runOnUiThread(() -> showTipMessage(message));
    }

    @Override
    public void onOnlineChanged() {
        // a member's entry comes on the socket's thread: the seats are redrawn on the UI thread
        runOnUiThread(this::refreshSeatLayout);
    }

    @Override
    public void onLiveModeChanged(int state) {
        runOnUiThread(() -> onLiveStateChanged(state));
    }

    public LudoChatRoomFloatView getFloatGameView() {
        return viewBinding.viewActiveContent.floatGame;
    }

    public void showUserMenu(ChatRoomUser chatRoomUser) {
        if (countrySelector == null) {
            countrySelector = new GiftDialog(this, 0, ChatRoomManager.getInstance().getRegion(), ChatRoomManager.getInstance().getRoomId());
        }
        countrySelector.chooseMemberAndShow(chatRoomUser);
    }

    /**
     * Opening: with a ludo game running the window switches to adjust-resize, then the frame
     * shows, the input is focused, the keyboard requested, and focusMessageInput runs again 300 ms
     * later. Closing hides the keyboard at once and the frame 100 ms later. Either way the message
     * list moves through onInputVisibilityChanged.
     */
    public void setInputVisible(boolean isVisible) {
        if (isVisible) {

            if ((getGameManager().getLudoGame() != null)) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            viewBinding.chatRoomInputFrame.setVisibility(View.VISIBLE);
            viewBinding.messageInput.requestFocus();
            KeyboardUtils.showKeyboard(getApplicationContext(), viewBinding.messageInput);
            viewBinding.messageInput.postDelayed(this::focusMessageInput, 300);
        } else {
            KeyboardUtils.hideKeyboard(getApplicationContext(), viewBinding.messageInput);
            viewBinding.chatRoomInputFrame.postDelayed(this::hideInputFrame, 100);
        }
        onInputVisibilityChanged(isVisible);
    }

    @Override
    public void onSeatOperation(ChatRoomSeatOperationMessage command, String message) {
        runOnUiThread(() -> applySeatOperation(command, message));
    }

    /**
     * A running lottery opens its dialog. Otherwise only a role value of 3 or more may start one
     * (the loading dialog); lower roles get a toast.
     */
    public void onTurntableClick() {
        if (ChatRoomManager.getInstance().getChatRoomRef() == null) return;
        if (ChatRoomManager.getInstance().getChatRoomRef().isLotteryProgress()) {
            getLotteryFloatController().showLotteryDialog();
            return;
        }
        if (ChatRoomManager.getInstance().getUserRole() < 3) {
            ToastUtils.show(this, R.string.turntable_null);
            return;
        }
        getLotteryFloatController().showLoadingDialog();
    }

    public void onNotifyText(String message) {
        runOnUiThread(() -> notifyFragmentText(message));
    }

    @Override
    public void onUnreadCountChanged(int count) {
        if (chatAdapter != null) {
            chatAdapter.updateUnreadCount(count);
        }
    }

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


    /**
     * Mention view model, attached in onInitView; onSubmit removes sent mentions through it and
     * its text LiveData opens the holiday guide.
     */
    private MentionInputViewModel effectHelper;
    /**
     * Launcher for the mention picker, registered in onCreate and used by onAtListener.
     */
    private ActivityResultLauncher<Intent> dialogBuilder;

    /**
     * Set by the crystal skip button; the SVGA's onFinished reads it in step 1 to reset the
     * countdown and clears it.
     */
    boolean crystalSkipped;

    public RequestManager imageLoader;

    /**
     * What the next picture pick is for: 1 chat pictures, 2 ban evidence, 3 flash photo.
     */
    private int joinStep;
    private ChatRoomExitDialog morePopup;
    private BriroRoDialog pickerView;

    /**
     * Results: 273 sets the country on the gift panel, 274 shares the room to picked friends, 275
     * marks messages read, 276 shares to groups, 0 leaves for the room returned by the PK square.
     * Request 1 with any other result code runs init once the microphone permission is granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                case 273:
                    String msgId = data.getStringExtra("content");
                    String country = data.getStringExtra("country");
                    if (countrySelector != null) {
                        countrySelector.setCountry(country, msgId);
                    }
                    break;
                case 274:
                    if (data == null) return;
                    // Shares are capped at 30 a day for each kind: a stored count of 30 refuses at
                    // once, and a pick that would pass 30 is refused whole. With 25 already
                    // shared, 6 picked make 31 and nothing is sent.
                    int save_data_num = StarChatCache.getInstance().getIntIfValid("chat_room_share_friends", 0);
                    if (save_data_num >= 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 30));
                        return;
                    }

                    // Seconds left in the day, counting days from midnight UTC shifted by eight
                    // hours; the stored count expires then. If the shifted time is 80000 s into
                    // its day, 6400 s remain.
                    long timeMillis = System.currentTimeMillis() / 1000 + 8 * 60 * 60;
                    int secondsAGo = (int) (86400 - timeMillis % 86400);
                    ArrayList<String> shareList = data.getStringArrayListExtra("uids");
                    if (shareList == null || shareList.size() == 0 || ChatRoomManager.getInstance().getChatRoomRef() == null)
                        return;
                    save_data_num = save_data_num + shareList.size();
                    ToastUtils.log("save_time1=", save_data_num + "");
                    if (save_data_num > 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 30));
                        return;
                    }
                    if (mPresenter != null) {
                        showHUD(ResourceUtils.getString(this, R.string.loading));
                        mPresenter.sendShareMessage(shareList, ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getTextRoom(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_number(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_avatar(), 0);
                    }
                    ToastUtils.log("save_time=", save_data_num + "");
                    Analytics.getInstance().logEvent("SC_Room_Share_Friends", null);
                    ToastUtils.show(this, R.string.share_success);
                    StarChatCache.getInstance().putIntExpire("chat_room_share_friends", save_data_num, secondsAGo);
                    break;
                case 275:
                    if (chatAdapter != null) {
                        chatAdapter.markReadPending();
                    }
                    break;
                case 276://分享群组给房间
                    if (data == null) return;
                    int share_data_num = StarChatCache.getInstance().getIntIfValid("chat_room_share_groups", 0);
                    if (share_data_num >= 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily_group, 30));
                        return;
                    }

                    ArrayList result = data.getParcelableArrayListExtra("group_list_selected");
                    if (result == null || result.isEmpty()) return;
                    share_data_num = share_data_num + result.size();
                    if (share_data_num > 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily_group, 30));
                        return;
                    }
                    if (mPresenter != null) {
                        mPresenter.sendShareMessageToGroup(result, ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getTextRoom(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_number(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_avatar(), 0);
                    }
                    ToastUtils.show(this, R.string.share_success);
                    long share_timeMillis = System.currentTimeMillis() / 1000 + 8 * 60 * 60;
                    int share_secondsAGo = (int) (86400 - share_timeMillis % 86400);
                    StarChatCache.getInstance().putIntExpire("chat_room_share_groups", share_data_num, share_secondsAGo);
                    break;
                case 0://下线重连,进入新房间
                    String id = data.getStringExtra("roomId");
                    String password = data.getStringExtra("password");
                    String textRoom = data.getStringExtra("textRoom");
                    // This room is finished and left before entering the returned room with its
                    // text room and password.
                    finish();
                    ChatRoomManager.getInstance().exitRoom();
                    RoomNavigator.enterRoom(this, id, textRoom, password);
                    break;

            }


        }else if (requestCode == 1){
            if (checkSelfPermissions()){
                init();
            }
        }
    }

    /**
     * An @ typed in the input: the keyboard closes and the online list opens with show type 1
     * through the launcher from onCreate, whose result adds the picked users as mentions.
     */
    @Override
    public void onAtListener() {
        KeyboardUtils.hideKeyboard(getApplicationContext(), viewBinding.messageInput);
        if (dialogBuilder != null) {
            Intent intent = new Intent(this, RoomOnlineActivity.class);
            intent.putExtra("show_type", 1);
            dialogBuilder.launch(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if (viewBinding.chatRoomInputFrame.getVisibility() == View.VISIBLE) {
            setInputVisible(false);
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBroadcastReceive(BroadcastItem item) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.chat_room_input_frame:
                // A tap on the input frame outside the input tells the frame the keyboard is gone
                // before hiding it.
                viewBinding.chatRoomInputFrame.setmHasKeybord(false);
                setInputVisible(false);
                break;
            case R.id.chat_room_billboard_tv:
                ChatRoomRankingListActivity.start(this, ChatRoomManager.getInstance().getRoomId());
                Analytics.getInstance().logEvent("SC_Room_Ranking_List_Click", null);
                break;
            case R.id.chat_room_music_iv:
                Analytics.getInstance().logEvent("SC_Room_Music_Play_Window_Click", null);
                // The music window needs storage permission; onPermissionResult opens it for a
                // seated user.
                PermissionRequester.requestStoragePermission(this, isGranted -> onPermissionResult(isGranted));
                break;
            case R.id.chat_room_bottom_em:
                if (emojiPopup == null) {
                    emojiPopup = new ChatRoomEmojiDialog(this);
                }
                emojiPopup.show();
                break;
            case R.id.chat_room_bottom_game:
                ChatRoomBottomToolsDialog dialog2 = ChatRoomBottomToolsDialog.newInstance(2);
                dialog2.show(getSupportFragmentManager(), "ChatRoomBottom_Game");
                break;
            case R.id.chat_room_bottom_more_tools:
                ChatRoomBottomToolsDialog dialog = ChatRoomBottomToolsDialog.newInstance(1);
                dialog.show(getSupportFragmentManager(), "ChatRoomBottom_Tool");
                Analytics.getInstance().logEvent("SC_Room_Bottom_More_Click", null);
                break;
            case R.id.chat_room_bottom_mute:
                if (ChatRoomManager.getInstance().getRtcSession() != null) {
                    new ChatRoomOperationFragment().show(getSupportFragmentManager(), ChatRoomOperationFragment.class.getSimpleName());
                }
                break;

            case R.id.chat_room_bottom_send_msg:// 弹输入框
                setInputVisible(true);
                Analytics.getInstance().logEvent("SC_Room_Bottom_Send_Msg_Click", null);
                break;
            case R.id.chat_room_bottom_gift:
                showUserMenu(null);
                Analytics.getInstance().logEvent("SC_Room_Bottom_Gift_Click", null);
                break;
            case R.id.top_task:
                if (pickerView == null) {
                    pickerView = new BriroRoDialog(this);
                }
                pickerView.show();
                break;
            case R.id.top_more:
                if (morePopup == null) {
                    morePopup = new ChatRoomExitDialog(this);
                }
                morePopup.show();
                break;
            case R.id.float_lottery:
                onTurntableClick();
                break;
            case R.id.float_game:
                requestSeat(0);
                break;
            case R.id.ll_online:
                openOnlineList();
                Analytics.getInstance().logEvent("SC_Room_Online_Member_Num_Click", null);
                break;
            case R.id.frame_svga_skip:
                // Skip stops the effect now showing; clearQueue is not called, so queued effects
                // still follow.
                viewBinding.frameSvgaSkip.setVisibility(View.GONE);
                viewBinding.frameEffectHint.setVisibility(View.GONE);
                animController.stopCurrent(viewBinding.mEffectContainer);
                break;
            case R.id.chat_room_unread:
                showRoomDialog();
                break;

            case R.id.frame_effect_hint:
                // The effect hint also stops the current effect and passes value 2 with true to
                // chatRoomMute.
                viewBinding.frameSvgaSkip.setVisibility(View.GONE);
                viewBinding.frameEffectHint.setVisibility(View.GONE);
                animController.stopCurrent(viewBinding.mEffectContainer);
                chatRoomMute(new ValueFlag(2, true));
                break;
            case R.id.frame_crystal_skip:
                // Crystal skip: digits and SVGA stop and the presenter's countdown is cancelled;
                // the flag tells onFinished to reset the countdown.
                crystalSkipped = true;
                if (countdownAnimation != null) countdownAnimation.cancel();
                if (viewBinding != null)
                    viewBinding.imageCountdown.setVisibility(View.GONE);
                if (viewBinding != null)
                    viewBinding.svgaCountdown.stopAnimation(true);
                if (mPresenter != null) mPresenter.cancelCountDown();
                break;

            default:
                break;
        }
    }

    /**
     * registerForActivityResult has to be called before the activity is started, so the mention
     * launcher is made here. Picked members become mentions only when each has an id and a
     * nickname; one missing field drops the whole pick.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBuilder = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() != RESULT_OK){
                    return;
                }
                Intent intent = o.getData();
                if (intent ==null){
                    return;
                }
                List<ChatRoomOnlineMember> chatRooms = intent.getParcelableArrayListExtra("select_member");

                if (chatRooms != null && !chatRooms.isEmpty()) {
                    Map<String, String> users = new HashMap<>();
                    for (ChatRoomOnlineMember room : chatRooms) {
                        if (UserHelper.hasEmptyField(room.getUser_id(), room.getNickname())) return;
                        users.put(room.getUser_id(), room.getNickname());
                    }
                    if (viewBinding!=null){
                        viewBinding.messageInput.addAtUsers(users);
                    }

                    setInputVisible(true);
                }
            }
        });

        // With a UI event controller, gather messages and game invites are blocked while the
        // manager reports busy.
        if (uiEventController != null) {
            uiEventController.setDialog(new Callback2() {
                @Override
                public boolean blocksGatherMessage() {
                    return ChatRoomManager.getInstance().isBusy();
                }

                @Override
                public boolean blocksGameInvite() {
                    return ChatRoomManager.getInstance().isBusy();
                }
            });
        }
    }


    /**
     * Releases the GIF background, the list controller and the video player, unregisters the wheel
     * handler and, if still registered, the EventBus.
     */
    @Override
    protected void onDestroy() {
        releaseGifBackground();
        if (chatAdapter != null)
            chatAdapter.release();
        viewBinding.viewYoutube.youtubePlayerView.release();
        chatAdapter = null;
        imageLoader = null;
        if (wheelWinController != null) app.handler.HandlerRegistry.obtain().unregister(wheelWinController);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        // Volume keys adjust the voice-call stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        viewBinding.svgaCountdown.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if (isFinishing()) return;

                // The countdown SVGA's end drives the crystal steps by pendingCount. Step 1 only
                // hides a visible skip frame, resetting the countdown when the user skipped.
                switch (getEffectCount(ChatRoomActivity.this)) {
                    case 1:
                        if (viewBinding != null && viewBinding.frameCrystalSkip.getVisibility() == View.VISIBLE) {
                            viewBinding.frameCrystalSkip.setVisibility(View.GONE);
                            if (crystalSkipped) {
                                resetCrystalCountdown(ChatRoomActivity.this);
                                crystalSkipped = false;
                            }
                        }
                        break;
                    // Step 2 with the skip frame visible resets at once. Otherwise a crystal of
                    // this room fetches its result, from the manager's cache by crystal id or else
                    // the presenter, and the countdown resets so the queue plays the next one.
                    case 2:
                        if (viewBinding != null && viewBinding.frameCrystalSkip.getVisibility() == View.VISIBLE) {
                            viewBinding.frameCrystalSkip.setVisibility(View.GONE);
                            resetCrystalCountdown(ChatRoomActivity.this);
                            crystalSkipped = false;
                        } else {
                            if (getCrystalMessage(ChatRoomActivity.this) == null) {
                                resetCrystalCountdown(ChatRoomActivity.this);
                                return;
                            }
                            if (getCrystalMessage(ChatRoomActivity.this).getRoom_id().equals(ChatRoomManager.getInstance().getRoomId())) {
                                String crystalId = getCrystalMessage(ChatRoomActivity.this).getCrystalId();
                                Map<String, CrystalMessageStructBean> beanMap = ChatRoomManager.getInstance().getCrystalBeans();
                                if (beanMap.containsKey(crystalId)) {
                                    getCrystalResult(beanMap.get(crystalId));
                                } else if (mPresenter != null) mPresenter.getCrystalResult(crystalId);
                            }
                            resetCrystalCountdown(ChatRoomActivity.this);
                        }
                        break;
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        bindInputClickListeners();
    }


    /**
     * Flash-photo permission result: a denial offers the level detail page, a grant opens the
     * flash-photo picker.
     */
    public void onFlashPermission(boolean isGranted) {
        dismiss();
        if (!isGranted) {
            DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.chat_room_operation_flash_photo_hint_1), true, text -> openLevelDetail(text));
        } else {
            pickMedia(false, true);
        }
    }


    /**
     * Click routing and EventBus registration happen before init, which may start the join; the
     * image loader is also set first, then the holiday view model is attached.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        bindClickListeners();
        ((BaseApplication) getApplication()).getAppComponent().getRtcEngine();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageLoader = Glide.with(this);
        init();
        effectHelper = new ViewModelProvider(this).get(MentionInputViewModel.class);
        effectHelper.attachToView(viewBinding.mHolidayEffect);
        effectHelper.getTextLiveData().observe(this, s -> showHolidayGuide(s));
    }

    @Override
    public void onNetWorkStateChange(boolean isConnected) {
        runOnUiThread(() -> showConnectingHint(isConnected));
    }

    /**
     * Drops a pending online refresh, pauses seat gift animations and the crystal queue, stops the
     * banner and pauses a GIF background; onResume undoes each.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseTimers();
        if (crystalPlayer != null) crystalPlayer.pause();
        if (crystalQueue != null) crystalQueue.setPaused(true);//队列暂停
        viewBinding.viewActiveContent.activitiesBanner.stop();
        setBackgroundPaused(true);
    }

    /**
     * joinStep decides what the pick is: 1 uploads every picture as a chat picture, 2 takes the
     * first as ban evidence, 3 opens the flash-photo preview for the first.
     */
    @Override
    public void onPictureSelectorImagesResult(final List<LocalMedia> result) {
        switch (joinStep) {
            case 1:
                for (LocalMedia media : result) {
                    if (mPresenter != null) {
                        mPresenter.uploadImage(LocalMediaPathResolver.getPath(media), false, "");
                    }
                }
                break;
            case 2:
                if (result.size() > 0) {
                    pendingRoomId = LocalMediaPathResolver.getPath(result.get(0));
                    // Only while the ban dialog still shows: the picture is previewed in the slot
                    // and uploaded, and its address becomes violationEvidence on success; a closed
                    // dialog discards the pick.
                    if (!TextUtils.isEmpty(pendingRoomId) && avatarView != null && confirmDialog != null && confirmDialog.isShowing()) {
                        Glide.with(this).load(new File(pendingRoomId)).into(avatarView);
                        // the evidence the closure sends is the picture's uploaded address
                        BaseApplication.getInstance().getImageUploader().upload(pendingRoomId, new upload.ImageUploader.UploadCallback() {
                            @Override
                            public void onSuccess(String url, String key) {
                                violationEvidence = url;
                            }

                            @Override
                            public void onFailure(String error) {
                                runOnUiThread(() -> ToastUtils.show(ChatRoomActivity.this, error));
                            }
                        });
                    }
                }
                break;
            case 3:
                if (result.size() > 0) {
                    showUploadDialog(result.get(0));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Undoes onPause: online refresh scheduled again, seat gift animations reattached, the crystal
     * queue resumed, the banner restarted if visible and the GIF background started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resumeRoomState();
        if (crystalPlayer != null)
            crystalPlayer.resume(this, viewBinding.effectOfSeat);
        if (crystalQueue != null) crystalQueue.setPaused(false);

        if (viewBinding.viewActiveContent.activitiesBanner.getVisibility() == View.VISIBLE) {
            viewBinding.viewActiveContent.activitiesBanner.start();
        }
        setBackgroundPaused(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewBinding != null) {
            viewBinding.viewBillboard.chatRoomBillboardMq.startFlipping();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewBinding != null) {
            viewBinding.viewBillboard.chatRoomBillboardMq.stopFlipping();
        }
    }

    /**
     * Send from the input. Checks run in order: the isAutoPlay gate, the RTC link, the text
     * permission. Returns true only when the text was sent, which lets the input clear; a second
     * send 800 ms after the first returns false and keeps its text.
     */
    @Override
    public boolean onSubmit(final CharSequence input, final List<AtUser> users) {
        if (!ChatRoomManager.getInstance().isAutoPlay) {
            startActivity(new Intent(this, PerfectUserDetailsActivity.class));
            return false;
        }
        if (!ChatRoomManager.getInstance().ensureRtcConnected()) {
            ToastUtils.show(this, R.string.reconnecting);
            return false;
        }
        if (!checkCanSendText()) return false;

        refreshBackpackIfNeeded();
        // at most one message per second
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            final String name = input.toString();
            // The raw message carries the mentions and the pending quote; the mentions are then
            // removed from the view model and the quote bar closes.
            ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildTextMessage(name, users, pendingPassword));
            effectHelper.removeMentions(name, users);

            if (!TextUtils.isEmpty(pendingPassword)) {
                pendingPassword = "";
                viewBinding.viewQuoteContent.viewQuote.setVisibility(View.GONE);
            }
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    @Override
    public void onUserUpSeat(int pos) {
        Analytics.getInstance().logEvent("SC_Room_Up_Mic_Success", null);
        Analytics.getInstance().logEvent("Click_Mic", null);

    }




    /**
     * 是否正在播放 youtube
     */
    private boolean isYoutubePlaying;

    /**
     * 麦位列表
     */

    /**
     * 打开幸运果实
     */
    public void showGalriVanGame() {
        GalriVanGameDialog galriVanGameDialog = new GalriVanGameDialog();
        galriVanGameDialog.show(getSupportFragmentManager(), "FruitGameDialog");
    }

    public void onSignalLogout() {
        runOnUiThread(this::handleSignalLogout);
    }

    public ChatRoomPresenterImp getPresenter() {
        return mPresenter;
    }

    @Override
    public void onRemoteAction(String user_id, int position) {
        if (isFinishing())
            return;
        Analytics.getInstance().logEvent("SC_Room_Receive_Invite_To_Mic", null);
        runOnUiThread(() -> showInviteToSeatPicker(user_id, position));
    }

    @Override
    public void onGiftResult(GiftGiveResult giftGiveResult) {
        if (isFinishing())
            return;
        runOnUiThread(() -> showGiftResult(giftGiveResult, ChatRoomManager.getInstance().indexOfSeatMember(giftGiveResult.getAccepter_id())));
    }

    @Override
    public void refreshRoomInfo(ChatRoom chatRoom, boolean is_refresh) {
        // Applies a room snapshot on the first load (is_refresh false) and on later refreshes.
        // Only the first load posts the activity line, the meeting and mute hints and starts timer
        // type 1; only a refresh compares the live setup.
        if (isFinishing() || isDestroyed()) return;
        //房间信息
        bindRoomHeader(chatRoom);
        ChatRoomManager.getInstance().setChatRoom(chatRoom);
        this.chatRoom = chatRoom;
        if (chatRoom.getActive() != null && chatRoom.getActive().size() > 0) {
            this.showActivitiesBanner(chatRoom.getActive());
        }
        //房间活动
        if (!is_refresh && chatRoom.getActive_info() != null && (chatRoom.getActive_info().getStatus() == 2 || chatRoom.getActive_info().getStatus() == 1)) {
            ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.buildActiveMessage(chatRoom.getActive_info()));
        }
        turntableView.updateRoom(chatRoom, is_refresh);
        //房间PK
        if (chatRoom.getPk_info() != null && !TextUtils.isEmpty(chatRoom.getPk_info().getPk_id()) && chatRoom.getPk_info().getEnd_time() > 0 && chatRoom.getPk_info().getTotal_time() > 0) {
            // A PK counts as running with an id, a positive end time and a positive total time;
            // otherwise the float is left as it is.
            setPkRunning(true);
        }
        //水晶房间
        if (chatRoom.getIs_crystal_room()) {
            // A crystal room shows the crystal float, made here on first use.
            this.getCrystalController().setRoomVisible(true);
        }
        //房间游戏
        getGameManager().dispatchGameStart(0);
        //房间人员信息
        refreshRoomMembers();
        this.resetSeatTransition();
        // The timer's type 1 ticks come back through timer(): tick 0 the daily invite, 1 the
        // follow and family states, 2 the seat check.
        if (!is_refresh)
            mPresenter.startTimer(1, 5, 5, 3);

        mPresenter.getCurrentActivity(chatRoom.getRoom_id());

        // Level 1 roles may take a seat only when the room's seat_auth is 1; any higher level may
        // always.
        hasSeatAuth = this.currentRoomInfo != null
                && this.currentRoomInfo.getRole() != null
                && (this.currentRoomInfo.getRole().getLevel() == 1 && chatRoom.getSeat_auth() == 1 || this.currentRoomInfo.getRole().getLevel() > 1);
        ChatRoomManager.getInstance().setFollowingFlag(!this.chatRoom.isFollow() && !ChatRoomManager.getInstance().isCreator());

        //红包
        if (chatRoom.getRedInfo() != null) {
            // An empty red id means no live packet: the manager's current one is cached in the
            // float and cleared. Otherwise the packet becomes current and its countdown starts.
            if (chatRoom.getRedInfo().getRedId().equals("")) {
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
            if (lotteryFloatController != null) {
                lotteryFloatController.dismissLottery();
            }
        }
        ChatRoomManager.getInstance().setRankValues(chatRoom.getRankValues());
        //魅力值PK
        if (chatRoom.getCharmActiveId() > 0) {
            // A charm activity id above 0 turns charm mode on and marks the seat of the top user;
            // with none, charm mode turns off if it was on, and the seats redraw.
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
            if (ChatRoomManager.getInstance().getCharmMode() != 0) {
                ChatRoomManager.getInstance().setCharmMode(0);
                if (seatPanel != null) {
                    seatPanel.notifyDataChanged();
                }
            }
        }
        if (!is_refresh) {
            if (ChatRoomManager.getInstance().isMeetingOn()) {
                ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(UserHelper.getString(R.string.chat_room_meeting_up_seat_hint)));
            }
        }
        updateMeetingState(ChatRoomManager.getInstance().isMeetingOn());
        if (!is_refresh && chatRoom.isMute()) {
            ChatRoomManager.getInstance().postMessage(EmojiPlayItem.createMessage(getString(R.string.chat_room_screen_mute_on_system_tip)), (byte) 1);
        }

        // check live room is changed
        if (is_refresh) {
            // On refresh the live area is rebuilt when the live mode changed. With the same mode
            // the live members are compared by the sum of their live ids: ids 3 and 5 sum to 8,
            // and a change to 3 and 6 (9) refreshes the helper.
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

        // A video with an id rebuilds the seats and applies the video's status as an
        // onCharmCalculation action; without one a playing video is paused.
        if (chatRoom.getVideoInfo() != null && !TextUtils.isEmpty(chatRoom.getVideoInfo().getId())) {
            refreshSeatLayout();
            onCharmCalculation(NumberParser.parseInt(chatRoom.getVideoInfo().getStatus()), chatRoom.getVideoInfo());
        } else {
            if (isYoutubePlaying) {
                viewBinding.viewYoutube.youtubePlayerView.getYouTubePlayerWhenReady(YouTubePlayer::pause);
            }
        }
        // isSwitching is set by onYoutubeAddVideoClick before entering the user's own room; there
        // a creator gets the video list, and the flag clears either way.
        if (ChatRoomManager.getInstance().isSwitching) {
            if (ChatRoomManager.getInstance().isCreator()) {
                showYoutubeList();
            }
            ChatRoomManager.getInstance().isSwitching = false;
        }
        if (seatPanel != null) {
            seatPanel.applySeatTheme(ChatRoomManager.getInstance().getVipLevel());
        }
        // The VIP look uses the room's own VIP level checked against its expiry, while the seat
        // theme uses the manager's level.
        applyVipTheme(LevelBadges.validLevel(chatRoom.vip, chatRoom.vip_time));
    }

    /**
     * Made on first use; its listener starts a type 3 countdown for a treasure opened from the
     * float.
     */
    public TreasureFloatController getTreasureFloatController() {
        if (treasureController == null) {
            treasureController = new TreasureFloatController(this, viewBinding.viewActiveContent.floatTreasure);
            treasureController.setListener(this::onTreasureEvent);
        }
        return treasureController;
    }

    public void sendMessage() {
        dismiss();
    }


    /**
     * Window setup hook: keeps the screen on, resizes for the keyboard and requests hardware
     * acceleration; null means no toolbar.
     */
    @Override
    protected CommonToolbar setToolbar() {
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
        // For error type 1, 427 keeps the activity open behind a kicked dialog, 582 with data
        // offers the members-only entry dialog and 423 (a wrong or missing password) asks for the
        // password. Every other code finishes the activity, shows a toast and releases the room manager.
        dismiss();
        // Error type 3 only shows its message; any other type apart from 1 only dismisses the HUD.
        if (errorType == 1) {
            if (throwable.code == 427) {
                ToastUtils.show(this, throwable.msg);
                showKickedDialog();
            } else if (throwable.code == 582 && throwable.data != null) {
                // 仅会员可进入的房间
                new ChatRoomEnterMemberOnlyDialog(this, this::handleJoinResult).show(roomId, throwable.data);
            } else if (throwable.code == 423) {
                // a locked room: its password is asked for, and joined with again
                ToastUtils.show(this, throwable.msg);
                showPasswordDialog();
            } else {
                finish();
                if (throwable.code == 452) {
                    ToastUtils.show(BaseApplication.getContext(), getString(R.string.server_error_code452) + "\n" +
                            StringUtils.format(R.string.account_ban_time, DateUtils.format(throwable.data, "yyyy-MM-dd HH:mm")));
                } else {
                    ToastUtils.show(this, throwable.msg);
                }
                ChatRoomManager.getInstance().exitRoom();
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

    /**
     * Type 2 hides the follow button and marks the room followed; types 3 and 5 to 8 show the
     * success toast; other types only dismiss the HUD.
     */
    @Override
    public void showSuccess(int successType, String msg) {
        dismiss();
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

    public void onLoadingChanged(boolean isLoading) {
        if (isFinishing()) return;
        runOnUiThread(() -> setLoadingState(isLoading));
    }

    /**
     * Ticks of timer type 1. Tick 1 clears the following flag and sets room state 0 when the flag
     * was set, and sets state 4 when the user has no family but the room has one. Tick 2 checks
     * the seat authority set by refreshRoomInfo.
     */
    @Override
    public void timer(int timerType, Long time) {
        if (timerType == 1) {
            switch (time.intValue()) {
                case 0:
                    // the first tick, once the seats are in: the daily invite to take a free seat,
                    // unless the room screen was left meanwhile
                    if (!isFinishing()) requestAutoInvite(this);
                    break;
                case 1:
                    if (ChatRoomManager.getInstance().isFollowingChat()) {
                        ChatRoomManager.getInstance().setFollowingFlag(false);
                        ChatRoomManager.getInstance().setRoomState(0);
                    }
                    if (TextUtils.isEmpty(UserHelper.getFamilyId()) &&
                            ChatRoomManager.getInstance().getChatRoomRef() != null
                            && !TextUtils.isEmpty(ChatRoomManager.getInstance().getChatRoomRef().getFamily_id())) {
                        ChatRoomManager.getInstance().setRoomState(4);
                    }
                    break;
                case 2:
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

    /**
     * Type 2 ends the current treasure only when the id matches: the float hides, the treasure is
     * cached and cleared. Type 3 updates the countdown shown for that id.
     */
    @Override
    public void treasureTimer(int timerType, Long time, String id) {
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

    public void onRoomNotice(String message, boolean can_close) {
        showRoomNotice(message, can_close);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGuildNotice(GuildNoticeEvent receiveGuildMessage) {
        updateUnreadDot((UserHelper.getInt("news_system_unread_count", 0)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePostNotice(NoticeRefreshEvent notice) {
        updateUnreadDot(UserHelper.getInt("news_system_unread_count", 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSystemNotice(NoticeSummary receiveComment) {
        updateUnreadDot(UserHelper.getInt("news_system_unread_count", 0));
    }

    /**
     * With an id, the id is stamped on the content and the list's pending entry updated with the
     * final path; only type 0 posts the message to the room.
     */
    @Override
    public void uploadCallbackResult(byte type, String path, boolean isVideo, String id) {
        com.lorvofen.liaoba.bean.chatRoom.Message message = EmojiPlayItem.buildUploadMessage(path, isVideo);
        if (!TextUtils.isEmpty(id) && message.getMessage_content() != null) {
            message.getMessage_content().setId(id);
            if (chatAdapter != null) {
                chatAdapter.updateUploadedMessage(id, path, type);
            }
        }
        if (type == 0) {
            ChatRoomManager.getInstance().postMessage(message.getMessage_content(), (byte) 0);
        }
    }

    public void showRoomId(String id) {
        viewBinding.viewHead.chatRoomId.setText(StringUtils.format(R.string.chat_room_id, id));
    }

    @Override
    public GameInfoBase getTurntableRef() {
        return turntableView == null ? null : turntableView.getGameInfo();
    }

    /**
     * fromUser is passed as force, so a user's change replaces the background even while a game
     * keeps its own.
     */
    @Override
    public void onBackgroundChanged(String backgroundUrl, boolean fromUser) {
        runOnUiThread(() -> loadRoomBackground(fromUser, backgroundUrl));
    }

    @Override
    public void onSeatBackgroundChanged(String backgroundUrl) {
        runOnUiThread(() -> {
            if (seatPanel != null) seatPanel.showBackground(backgroundUrl);
        });
    }

    /** The seat's charm changed: its info is rebound (payload 2). */
    @Override
    public void onCharmUpdated(int seatIndex) {
        runOnUiThread(() -> {
            if (seatPanel != null) seatPanel.updateSeat(seatIndex, 2);
        });
    }

    /** The seat gained or lost the top-charm mark: its info is rebound (payload 2). */
    @Override
    public void onTopSeatChanged(int position) {
        onCharmUpdated(position);
    }

    /** The user's seat shows whether an H5 activity runs there: every seat's info is rebound. */
    @Override
    public void onSeatInfoChanged(String userId, boolean hasActivity) {
        runOnUiThread(() -> {
            if (seatPanel != null) seatPanel.notifyDataChanged();
        });
    }

    @Override
    public void onMeetingToggled(boolean isMeetingOpen) {
        onVoiceModeChanged(isMeetingOpen);
    }

    /**
     * The public screen was muted or opened. The manager has already set the room's flag and posted
     * the system tip, which the message list shows; the screen itself has nothing else to redraw.
     */
    @Override
    public void onMuteChanged(boolean isEnabled) {
    }

    @Override
    public void onVoiceStatusChanged(boolean muted) {
        runOnUiThread(() -> setMuteVisible(muted));
    }

    /** A vote changed: the float vote (made on the first vote) is refreshed from the room's vote; a started one (type 1) counts down anew. */
    @Override
    public void onVoteTypeChanged(int type) {
        runOnUiThread(() -> {
            if (floatVoteController == null) showFloatVote(false);
            if (type == 1) floatVoteController.stop();
            floatVoteController.refresh();
        });
    }

    @Override
    public void onMyVoteNumberChanged(int number) {
        onVoteTypeChanged(0);
    }

    @Override
    public void onOnlineCleared() {
        // the manager emptied the room's messages (the owner cleaned the screen): so does the list
        runOnUiThread(this::clearMessageList);
    }

    @Override
    public void onUserRemoved(String uid) {
        runOnUiThread(this::scheduleOnlineRefresh);
    }

    /** A message was recalled: it leaves the message list. */
    @Override
    public void onStringEvent(String messageId) {
        runOnUiThread(() -> removeMessage(messageId));
    }

    @Override
    public void onTreasureRefresh() {
        runOnUiThread(() -> getTreasureFloatController().showRedDialog(ChatRoomManager.getInstance().getCurrentTreasureRef()));
    }

    /** A gift sent in another room: its effect plays like a big effect here. */
    @Override
    public void showGiftEffect(BigEffect effect) {
        runOnUiThread(() -> showBigEffect(effect));
    }


    // ---- helpers the room callbacks above call ----

    private CharmCalculationDialogs getCharmDialogs() {
        if (charmCalculationDialogs == null) {
            charmCalculationDialogs = new CharmCalculationDialogs(this);
        }
        return charmCalculationDialogs;
    }

    private void onPicClick(View view) {
        pickPicture(false);
    }

    /** A flash photo: one picture in the alternative mode (pickMode 3). */
    private void onFlashPicClick(View view) {
        pickMedia(false, true);
    }

    static YoutubePlayerUiController getYoutubePlayerUi(ChatRoomActivity activity) {
        return activity.youtubePlayerUi;
    }

    static void setYoutubePlayerUi(ChatRoomActivity activity, YoutubePlayerUiController controller) {
        activity.youtubePlayerUi = controller;
    }

    /** The player's own controls are in place: the float's buttons follow the user's role. */
    static void onYoutubePlayerInitialized(ChatRoomActivity activity) {
        activity.updateWebViewFloat();
    }

    static void setYoutubePlayerReady(ChatRoomActivity activity, boolean ready) {
        activity.youtubeReady = ready;
    }

    /** The video area shows the video's state: the float's buttons are set again for the current video. */
    private void refreshYoutubeState() {
        updateWebViewFloat();
    }

    /** A tap on a seat goes to the user's role handler, which opens the seat's menu. */
    private static void onSeatClick(ChatRoomMember member, int position) {
        notifyMemberClick(member, position);
    }

    private void onSeatChildClick(View view, ChatRoomMember member, int position) {
        notifyMemberClick(member, position);
    }

    /** Nothing more runs once the video area is shown: the player loads when it reports ready. */
    private static void afterYoutubeShown() {
    }

    /** Nothing more runs once the game area is shown: the game draws itself into it. */
    private static void afterGameShown() {
    }

    /** Shows the PK float while the PK runs (its end time is set) and hides it otherwise. */
    private void applyPkInfo(PkInfoBean pkInfo) {
        boolean running = pkInfo != null && pkInfo.getEnd_time() > 0;
        showPkFloat(running);
        if (running && pkFloatController != null) {
            pkFloatController.getView().updatePkViews();
        }
    }

    private void updatePkScore(int userScore, int attackScore) {
        if (pkFloatController != null) {
            pkFloatController.getView().updateScores(userScore, attackScore);
            pkFloatController.updatePanelScore(userScore, attackScore);
        }
    }

    /** The room's text authority (1: everyone, 2: level 5 and above, 3: level 10 and above). */
    private int getRoomAuthLevel() {
        ChatRoom room = ChatRoomManager.getInstance().getChatRoomRef();
        return room == null ? 1 : room.getTextAuth();
    }

    /** The previous video of the room's list. */
    private void onLeftButtonClick(View view) {
        if (youtubeData != null) mPresenter.operateYoutubeVideo(6, youtubeData.getId(), 0);
    }

    /** The next video of the room's list. */
    private void onRightButtonClick(View view) {
        if (youtubeData != null) mPresenter.operateYoutubeVideo(1, youtubeData.getId(), 0);
    }

    private void onYoutubeClick(View view) {
        new YoutubeListDialog().show(getSupportFragmentManager(), YoutubeListDialog.class.getSimpleName());
    }

    /** The invite to take a free seat was accepted. */
    private Unit onAutoInviteConfirm() {
        autoUpSeat();
        return null;
    }

    /** The game list of the room's tools. */
    private void openGameCenter() {
        ChatRoomBottomToolsDialog.newInstance(2).show(getSupportFragmentManager(), "ChatRoomBottom_Game");
    }

    /** The PK square, where the creator picks a room to PK with. */
    public void openPkSetting() {
        if (!ChatRoomManager.getInstance().isCreator()) {
            return;
        }
        startActivityForResult(new Intent(this, ChatRoomPKSquareActivity.class), 0);
    }

    /** Without the Bluetooth permissions a headset can't carry the room's audio: the user is told. */
    private void onBluetoothPermissionResult(Boolean granted) {
        if (!granted) {
            ToastUtils.show(this, R.string.permission_apply_hint);
        }
    }

    private void onLegacyBluetoothPermissionResult(Boolean granted) {
        onBluetoothPermissionResult(granted);
    }

    /** Takes the seat the room was opened for (index 0-based) once the user may speak; -1 takes none. */
    private void joinRoomById(int seat) {
        if (seat < 0 || mPresenter == null) {
            return;
        }
        ChatRoomManager.getInstance().defaultSeat = -1;
        mPresenter.upSeat(ChatRoomManager.getInstance().getRoomId(), seat + 1);
    }

    /** Leaves this room for the one the user came from (liveSource). */
    private void returnToLastRoom(AtomicBoolean flag, View view) {
        flag.set(true);
        String lastRoom = ChatRoomManager.getInstance().liveSource;
        finish();
        ChatRoomManager.getInstance().exitRoom();
        RoomNavigator.enterRoom(this, lastRoom);
    }

    /** The bottom bar and the input follow whether the user holds a seat. */
    private void setOnSeat(boolean onSeat) {
        if (viewBinding == null) return;
        viewBinding.viewBottom.chatRoomBottomMute.setVisibility(onSeat ? View.VISIBLE : View.GONE);
    }

    /** The join request is out: the screen waits for the room, showing the join HUD. */
    private void startJoinFlow() {
        isLoadingRoom = true;
    }

    /** The seat layout is rebuilt for the room as it is now, after joining or a refresh. */
    private void resetSeatTransition() {
        refreshSeatLayout();
    }

    private void startPkTimer(String pkId, int userId) {
        showPkFloat(true);
    }

    private void showGameStart() {
        refreshSeatLayout();
    }

    private void hideGameView() {
        getGameManager().releaseGame();
        refreshSeatLayout();
    }

    /** Loads data's video into the ready player at the stored time. */
    private void loadYoutubeData(YoutubeVideoData data, YouTubePlayer player) {
        youtubeData = data;
        loadYoutubeVideo(false, player);
    }

    /** A room text line goes into the message list; flag marks it as a system line. */
    private void showRoomText(String text, boolean flag) {
        appendMessage(EmojiPlayItem.createMessage(text));
    }

    private void handleTextMessage(String text) {
        appendMessage(EmojiPlayItem.createMessage(text));
    }

    /** Joining failed: the screen leaves the room. */
    private void resetRoomState() {
        dismiss();
        ToastUtils.show(this, R.string.chat_room_join_failed);
        finish();
        ChatRoomManager.getInstance().exitRoom();
    }

    private void refreshSeatStatus(int seatCount) {
        if (seatPanel != null) seatPanel.notifyDataChanged();
    }

    /** A PK started: the float shows it and its panel opens with the countdown. */
    private void handlePkOperation() {
        ChatRoom room = ChatRoomManager.getInstance().getChatRoomRef();
        applyPkInfo(room == null ? null : room.getPk_info());
        if (pkFloatController != null && room != null && room.getPk_info() != null) pkFloatController.showPanel(true);
    }

    private void refreshLock(boolean locked) {
        if (seatPanel != null) seatPanel.notifyDataChanged();
    }

    private void disablePkMode() {
        showPkFloat(false);
    }

    /** The PK is still being settled: its result is asked for again later. */
    private void handlePkProgress(PkInfoBean pkInfo) {
        applyPkInfo(pkInfo);
        postPkInfoDelayed(pkInfo);
    }

    /** An empty seat (index 0-based) was offered: the user is asked to take it. */
    private void promptUpSeat(int seat) {
        showInviteToSeatPicker("", seat + 1);
    }

    /** The user confirmed leaving their seat. */
    private Unit onKickConfirmed(Boolean confirmed) {
        if (confirmed && mPresenter != null) {
            mPresenter.killOutOfSeat(ChatRoomManager.getInstance().getRoomId(),
                    ChatRoomManager.getInstance().indexOfSeatMember(UserHelper.getUserId()) + 1, UserHelper.getUserId());
        }
        return null;
    }

    /** A room operation (settings, roles, mutes) changed the room: it is refreshed from the server; the member given a role takes it and its tools. */
    private void handleOperationMessage(ChatRoomOperationMessage message) {
        if (UserHelper.getUserId().equals(message.getTarget_id()) && currentRoomInfo != null) {
            currentRoomInfo.setUserType(message.getRole_type());
            ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getRole(), this);
        }
        if (mPresenter != null) {
            mPresenter.refreshRoomInfo(ChatRoomManager.getInstance().getRoomId(), true);
        }
    }

    /** A user entered: the enter banner shows them and the online list is refreshed. */
    private void showUserEnter(ChatRoomUser user) {
        if (crystalEffect != null) {
            crystalEffect.show(user);
        }
        scheduleOnlineRefresh();
    }

    /** The user went up (true) or down (false): the bottom bar shows the mic only on a seat. */
    private void updateMicState(boolean onSeat) {
        setOnSeat(onSeat);
        setMuteVisible(onSeat && ChatRoomManager.getInstance().isRtcMuted());
    }

    private void showTipMessage(String message) {
        ToastUtils.show(this, message);
    }

    /** The message list moves beside the seats while the input is open, back below otherwise. */
    private void onInputVisibilityChanged(boolean visible) {
        attachMessageList(visible);
    }

    private void notifyFragmentText(String text) {
        appendMessage(EmojiPlayItem.createMessage(text));
    }

    /** The microphone permission the room needs is granted. */
    private boolean checkSelfPermissions() {
        return ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    /** The online refresh waits while the screen is away (a pending refresh is dropped). */
    private void releaseTimers() {
        handler.removeMessages(5);
        onlineRefreshPending = false;
    }

    /** Back on screen: the online list is refreshed again. */
    private void resumeRoomState() {
        scheduleOnlineRefresh();
    }

    private void setPkRunning(boolean running) {
        showPkFloat(running);
    }

    private void refreshRoomMembers() {
        scheduleOnlineRefresh();
        if (seatPanel != null) seatPanel.notifyDataChanged();
    }

    private void updateMeetingState(boolean meetingOn) {
        setVoiceModeState(meetingOn);
    }

    /** Treasure redId was opened: its countdown runs from realTime seconds. */
    private void onTreasureEvent(String redId, int realTime) {
        getTreasureFloatController().setRealTime(realTime);
        if (mPresenter != null) {
            mPresenter.startTimer(3, redId, 0, 1, realTime + 1);
        }
    }

    /** The user was kicked out of this room before: the screen closes. */
    private void showKickedDialog() {
        dismiss();
        finish();
        ChatRoomManager.getInstance().exitRoom();
    }

    private void setLoadingState(boolean loading) {
        if (loading) {
            showHUD(getString(R.string.chat_room_join_loading));
        } else {
            dismiss();
        }
    }

    /** The room notice as a system line in the message list. */
    private void showRoomNotice(String message, boolean canClose) {
        if (!TextUtils.isEmpty(message)) {
            appendMessage(EmojiPlayItem.createMessage(message));
        }
    }

    /** The device's audio state changed (status, state): the mute mark follows the engine. */
    private void startEffect(int status, int state) {
        setMuteVisible(ChatRoomManager.getInstance().isRtcMuted());
    }


    /** Ends the effect area's exit animation: nothing more plays after it. */
    static class EffectEndCallback implements AnimManager.AnimQueueCallback {
        private final WeakReference<ChatRoomActivity> activityRef;

        EffectEndCallback(ChatRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPlay(BigEffect effect) {
        }

        /**
         * A failed effect stops whatever the effect container shows; the weak reference lets a
         * finished activity go, in which case nothing runs.
         */
        @Override
        public void onFailed() {
            ChatRoomActivity activity = activityRef.get();
            if (activity != null && activity.viewBinding != null) {
                activity.animController.stopCurrent(activity.viewBinding.mEffectContainer);
            }
        }
    }

    /** Shows a downloaded GIF file as the room background (a still image when it is no GIF). */
    static class BackgroundGifTarget extends CustomTarget<File> {
        private final WeakReference<ChatRoomActivity> activityRef;

        BackgroundGifTarget(ChatRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
            ChatRoomActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing() || activity.viewBinding == null) return;
            // The previous GIF is stopped and recycled before the new one is set.
            activity.releaseGifBackground();
            try {
                activity.viewBinding.chatRoomBgImg.setImageDrawable(new GifDrawable(resource));
            } catch (IOException e) {
                // GifDrawable throws IOException for a file it cannot decode as a GIF; the file is
                // then shown as a plain image URI.
                activity.viewBinding.chatRoomBgImg.setImageURI(Uri.fromFile(resource));
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }


    /** The room's live red packet: the manager tracks it and its countdown starts. */
    private void showRedPacket(String roomId, TreasureBean treasure) {
        // The red packet becomes the manager's current treasure and its continue time the timer
        // length.
        ChatRoomManager.getInstance().setCurrentTreasure(treasure);
        startTreasureTimer(treasure.getContinueTime(), treasure.getRedId());
    }

    /** The room's running lottery shows in the lottery float. */
    private void showLotteryInfo(LotteryInfoBean lotteryInfo) {
        if (lotteryInfo != null) {
            getLotteryFloatController().updateLottery(lotteryInfo);
        }
    }

    /** The crystal countdown's step: 1 counting, 2 the final effect, 0 done (pendingCount). */
    static void setCountdownState(ChatRoomActivity activity, int state) {
        activity.pendingCount = state;
    }

    /** The crystal countdown is over: its message is dropped and the queue plays the next one. */
    static void resetCrystalCountdown(ChatRoomActivity activity) {
        activity.pendingCount = 0;
        activity.crystalMessage = null;
        if (activity.crystalQueue != null) {
            // next() plays the following queued countdown; enqueueCrystalMessage relies on this
            // hand-off when it could not start one itself.
            activity.crystalQueue.next();
        }
    }

    /**
     * Delayed work for the room screen by message code: 1 history message, 2 PK result poll, 3
     * last broadcast fetch, 4 vote popup toggle, 5 online strip refresh, 6 list flush, 11 batched
     * seat redraw, 12 lottery winners, 13 backpack reload, 14 welcome message. The weak reference
     * lets a finished activity be collected while messages wait.
     */
    public static class ChatRoomHandler extends Handler {

        WeakReference<ChatRoomActivity> activityRef;

        ChatRoomHandler(ChatRoomActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /** The vote float, whose popup message 4 toggles. */
        private static FloatVoteView getPopupController(ChatRoomActivity activity) {
            return activity.countdownDialog;
        }

        private static void setPopupShowing(ChatRoomActivity activity, boolean pending) {
            activity.adminToolRefreshPending = pending;
        }

        private static void setOnlineRefreshing(ChatRoomActivity activity, boolean pending) {
            activity.onlineRefreshPending = pending;
        }

        private static ChatRoomSeatPanel getSeatAdapter(ChatRoomActivity activity) {
            return activity.seatPanel;
        }

        private static LotteryFloatController getLotteryView(ChatRoomActivity activity) {
            return activity.lotteryFloatController;
        }

        /** The gift panel's counts come from the backpack: it is loaded again. */
        private static void refreshGiftCount(ChatRoomActivity activity) {
            if (activity.mPresenter != null) {
                activity.mPresenter.getBackpackInfo();
            }
        }

        /**
         * Copies the manager's online members so the adapter's async diff works on its own list,
         * then scrolls back to the first avatar.
         */
        private void refreshOnlineList() {
            if (getOnlineAdapter(activityRef.get()) == null) {
                return;
            }
            List<ChatRoomOnlineMember> onlineList = new ArrayList<>(ChatRoomManager.getInstance().getOnlineMembers());
            getOnlineAdapter(activityRef.get()).setDiffNewData(onlineList);
            if (activityRef.get().viewBinding != null) {
                activityRef.get().viewBinding.viewBillboard.chatRoomOnlineRecycler.scrollToPosition(0);
            }
        }

        /**
         * Every message is dropped once the activity is gone or finishing.
         */
        @Override
        public void handleMessage(Message msg) {
            if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) return;
            switch (msg.what) {
                case 1: {
                    // History replay needs the list; without it the message is dropped.
                    if (activityRef.get().chatAdapter == null) return;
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
                // Toggles the vote popup, closing it when showing and showing it otherwise, then
                // clears the pending flag so another request can post.
                case 4: {
                    if (getPopupController(activityRef.get()) == null) return;
                    if (getPopupController(activityRef.get()).getDialog().isShowing()) {
                        getPopupController(activityRef.get()).getDialog().close();
                    } else {
                        getPopupController(activityRef.get()).show();
                    }
                    setPopupShowing(activityRef.get(), false);
                    break;
                }
                // The refresh is posted onto the recycler; the pending flag clears so the next
                // scheduleOnlineRefresh can post again.
                case 5: {
                    if (activityRef.get().viewBinding == null)
                        return;
                    activityRef.get().viewBinding.viewBillboard.chatRoomOnlineRecycler.post(this::refreshOnlineList);
                    setOnlineRefreshing(activityRef.get(), false);
                    break;
                }
                case 6: {
                    if (activityRef.get().chatAdapter == null) return;
                    activityRef.get().chatAdapter.flushMessages();
                    break;
                }
                // Redraws each waiting seat index within the member range with payload 1, then
                // empties the set.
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
                    // A lottery dialog in a state above 2 closes first.
                    if (getLotteryView(activityRef.get()).getDialogState() > 2) {
                        getLotteryView(activityRef.get()).dismissLottery();
                    }
                    // For type 2 with winners, each winner gets a seat gift from the drawer with
                    // the reward number and thumbnail, and a big effect with both avatars when the
                    // reward has an SVGA.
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

    public void acceptInvite(int position) {

    }

    @Override
    public void onMessageAdded(ChatRoomMessage message, boolean isPublic) {
        if (isFinishing()) return;
        runOnUiThread(() -> appendMessage(message));
    }


    /**
     * turntableView is made in init, so these calls need init to have run.
     */
    public void updateTurntable(int type) {
        turntableView.setTurntablePosition(type);
    }

    @Override
    public void onFoodieGame(FoodieHandleBean data) {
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
