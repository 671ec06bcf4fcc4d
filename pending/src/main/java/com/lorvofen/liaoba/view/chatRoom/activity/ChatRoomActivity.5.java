package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.widget.BadgeDrawableSpan;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableView;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import analytics.Analytics;
import app.broadcast2.BroadcastItem;
import builder.DialogBuilder;
import app.format.ConfigData;
import countdown.CountdownInfo;
import crystal.CrystalCallback;
import crystal.CrystalEffect;
import crystal.CrystalPlayer;
import app.ui.dialog.ConfirmDialog;
import room.EmojiPlayItem;
import events.EventDispatcher;
import game.GameContainer;
import app.chatroom.gift.GiftDialog;
import overlay.RoomGuidePopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import java.util.HashMap;
import com.lorvofen.liaoba.view.chatRoom.activity.PkAnimator;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import chatroom.UserRole;
import app.chatroom.dialog.BackLastDialog;
import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.model.ChatRoomStatusEvent;
import roomsession.MicSeatInfo;
import chatroom.seat.ChatRoomSeatPanel;
import share.BottomPicker;
import com.opensource.svgaplayer.SVGADrawable;
import toast.ToastUtils;
import app.util.BitmapUtil;
import app.util.DensityUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;
import app.util.ViewExtensionsKt;
import vote.FloatVoteView;
import vote.VoteDialog;

/**
 * Chat room screen. It binds room data into the header, billboard and bottom bar, and runs the
 * join flow, quote preview, share picker, banned-type dialog and countdown effect. Delayed work
 * goes through the handler by message number.
 */
@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp>
        implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {
   private ChatRoom chatRoom;
    public final ChatRoomHandler handler;
    /**
     * Used as a set: key and value are both the seat index. While an index is present,
     * queueDelayedUpdate schedules nothing more for it.
     */
    private final HashMap<Integer, Integer> seatIndexMap;
    private ChatRoomOnlineNewAdapter onlineAdapter;
    private String roomId;
    private String roomPassword;
    private boolean isLoadingRoom;
    /**
     * pendingPassword holds the quote text built in showQuotePreview and emptied by clearQuote.
     * pendingRoomId is reset to "" each time the banned-type dialog opens.
     */
    private String pendingPassword,pendingRoomId;
    private PopupWindow popupWindow;
    private BottomPicker bottomPicker;
    private GiftDialog giftDialog;
    private VoteDialog voteDialog;
    private BackLastDialog backLastDialog;
    private CrystalEffect crystalEffect;
    private CrystalCallback crystalCallback;
    private CrystalPlayer crystalPlayer;
    private FloatVoteView countdownDialog;
    private PkAnimator dialog;
    private ChatRoomMusicDialog mediaHelper;
    /**
     * pendingCount gates showCountdown: 0 lets a new countdown start, 1 blocks it. Only the SVGA
     * parse error path here puts it back to 0.
     */
    private int currentMode,pendingCount;
    private CrystalMessageStructBean crystalMessage;//水晶球消息
    private DialogBuilder dialogBuilder;
    private Animation countdownAnimation;
    private AnimManager animController;
    private ConfirmDialog confirmDialog;
    private TurntableView turntableView;
    private ImageView avatarView;
    private ChatRoomSeatPanel fruitGameView;
    private final int REQUEST_CODE;
    MicSeatInfo currentRoomInfo;

    /**
     * Any open picker is dismissed first. The share picker is created once, and its target
     * listener is attached only at creation.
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
            // Reuses the live session and room object, so no join request is sent for the room the
            // user is already in.
            currentRoomInfo = ChatRoomManager.getInstance().getRtcSession();
            chatRoom = ChatRoomManager.getInstance().getChatRoomRef();
            bindRoomInfo(ChatRoomManager.getInstance().getChatRoomRef());
            setMuteVisible(ChatRoomManager.getInstance().getRtcSession().isMuted());
            ChatRoomManager.getInstance().enterRoom(chatRoom, currentRoomInfo);
            ChatRoomManager.getInstance().setRoleView(currentRoomInfo.getUserRole(), this);
            setOnSeat(ChatRoomManager.getInstance().isUserOnSeat(UserHelper.getUserId()));
            mPresenter.refreshRoomInfo(currentRoomInfo.getRoomId(),true);
            refreshSeatLayout();
            updateLiveView();
            applyVipTheme(ChatRoomManager.getInstance().getVipLevel());
        } else {
            showHUD(getString(R.string.chat_room_join_loading));
            // Leaves the previous room before the new session is built and the join request is
            // sent.
            ChatRoomManager.getInstance().leaveCurrentRoom();
            currentRoomInfo = new MicSeatInfo.Builder()
                    .roomId(roomId)
                    .channelName(channelName)
                    .password(roomPassword)
                    .build();
            mPresenter.joinRoom(currentRoomInfo.getRoomId(),currentRoomInfo.getPassword());
            startJoinFlow();
            // Status 1 marks a join in progress. handleJoinResult posts status 2 once a non-silent
            // join completes.
            EventDispatcher.getDefault().post(new ChatRoomStatusEvent(1));
        }
        return true;
    }

    /**
     * silent means only refresh room info. Otherwise this is the first entry: guide popup,
     * broadcast, timed messages 13 and 14, and the first-recharge check.
     */
    private void handleJoinResult(boolean silent) {
        dismiss();
        if (silent) {
            // Skipped while a refresh is already running or the activity is paused, so refreshes
            // do not stack.
            if (mPresenter != null && !((ChatRoomPresenterImp) mPresenter).isRefreshingRoomInfo && !isPaused)
                ((ChatRoomPresenterImp) mPresenter).refreshRoomInfo(ChatRoomManager.getInstance().getRoomId(),true);
        } else {
            EventDispatcher.getDefault().post(new ChatRoomStatusEvent(2));
            resetSeatTransition();
            // The guide reads on-screen view positions. A failure there is printed and does not
            // stop the rest of the entry handling.
            try {
                // 首次进房时指向发消息按钮的引导
                if (UserHelper.getBoolean("show_rome_operation_guide", false)) {
                    RoomGuidePopup popup = new RoomGuidePopup(this);
                    popup.setTopOffset((int) viewBinding.seatContentView.getY());
                    // Points at the centre of the send button: its x plus half its width, and the
                    // bottom toolbar's y plus half the button height. For example, x 300 and width
                    // 80 give 340.
                    popup.setGuidePosition(
                            viewBinding.viewBottom.chatRoomBottomSendMsg.getX() + viewBinding.viewBottom.chatRoomBottomSendMsg.getWidth() / 2f,
                            viewBinding.viewBottom.rlToolBottom.getY() + viewBinding.viewBottom.chatRoomBottomSendMsg.getHeight() / 2f);
                    popup.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With a meeting on, no broadcast is shown. A cached broadcast is shown at once;
            // otherwise message 3 is posted.
            if (!ChatRoomManager.getInstance().isMeetingOn()){
                if (ChatRoomManager.getInstance().getBroadcastBean() == null) {
                    // Delay is 1000 to just under 4000 ms. Math.random() of 0.5 gives 0.5 × 3000 +
                    // 1000 = 2500 ms.
                    if (handler != null) handler.sendEmptyMessageDelayed(3, (long)((Math.random() * (double)3000) + (double)1000));
                } else {
                    onBroadcastReceive(new BroadcastItem(ChatRoomManager.getInstance().getBroadcastBean()));
                }
            }
            if (handler != null) handler.sendEmptyMessageDelayed(13, 3000);
            // Message 14 is scheduled only for tourists, 3 s after entry.
            if (ChatRoomManager.getInstance().getUserRole() == UserRole.TOURIST.getLevel()) {
                if (handler != null) handler.sendEmptyMessageDelayed(14, 3000);
            }
            if (mPresenter != null)
                ((ChatRoomPresenterImp) mPresenter).checkIsFirstRechargeAndShowDialog();
        }
    }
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
     * pendingRoomId is cleared before the dialog opens. The confirm button is registered through
     * setConfirmResNoDismissButton and hands the chosen type in the adapter to submitRoomClosure.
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
     * Full header binding with level, certification, level and honour badges and the follow
     * button. bindRoomInfo is the lighter version used when re-entering the current room.
     */
    private void bindRoomHeader(ChatRoom chatRoom) {
        ViewExtensionsKt.loadRoundedCorners(Glide.with(this), chatRoom.getRoom_avatar()).into(viewBinding.viewHead.chatRoomAvatar);
        viewBinding.viewHead.chatRoomTitle.setText(chatRoom.getRoom_name());
        viewBinding.viewHead.chatRoomLv.setText(StringUtils.format(R.string.chat_room_level, chatRoom.getRoom_level()));
        viewBinding.viewHead.chatRoomId.setText(StringUtils.format(R.string.chat_room_id, chatRoom.getRoom_number()));
        // Each badge is a single space replaced by a drawable span over that one character, sized
        // 21 dp square. A plain space separates the badges.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(" ");
        Drawable badge_drawable = ResourceUtils.getDrawable(chatRoom.getChatRoomLevelDrawable());
        badge_drawable.setBounds(0, 0, DensityUtils.dp2px(21.0F), DensityUtils.dp2px(21.0F));
        spanStr.setSpan(new BadgeDrawableSpan(badge_drawable), 0, 1, 1);
        spanStr.append(" ");
        // The certification badge is added only when cert info exists and isCertification() is
        // true.
        if (chatRoom.getRoomCertInfo() != null && chatRoom.getRoomCertInfo().isCertification()) {
            SpannableStringBuilder authenticationSpannableStringBuilder = new SpannableStringBuilder(" ");
            Drawable authenticationDrawable = ResourceUtils.getDrawable(chatRoom.getRoomCertInfo().getCertImgRes());
            authenticationDrawable.setBounds(0, 0, DensityUtils.dp2px(21.0F), DensityUtils.dp2px(21.0F));
            authenticationSpannableStringBuilder.setSpan(new BadgeDrawableSpan(authenticationDrawable), 0, 1, 1);
            spanStr.append(authenticationSpannableStringBuilder).append(" ");
        }
        spanStr.append( LevelBadges.buildLevelSpan(chatRoom.getCostMoney(), chatRoom.getRoom_id()));
        SpannableStringBuilder sspellStr = LevelBadges.buildHonourSpan(chatRoom.getRoom_honour());
        viewBinding.viewHead.roomMedals.setText(spanStr.append(sspellStr));
        // The follow button shows only if the room is not followed and a session exists. The user
        // must also be neither in the CREATOR role nor the room's creator id.
        if (chatRoom.getIs_follow() != 1 && ChatRoomManager.getInstance().getRtcSession() != null
                && ChatRoomManager.getInstance().getRtcSession().getUserRole() != UserRole.CREATOR
                && !chatRoom.getCreater().equals(UserHelper.getUserId()))
            viewBinding.viewHead.chatRoomAttention.setVisibility(View.VISIBLE);
        else {
            viewBinding.viewHead.chatRoomAttention.setVisibility(View.GONE);
        }
        viewBinding.viewHead.chatRoomAttention.setOnClickListener(view -> onAttentionClick(chatRoom ,view));
        showToastOnUi(chatRoom.getCost_money());
        updateRoomStatus(chatRoom);
        viewBinding.viewHead.chatRoomAvatar.setOnClickListener(view -> onAvatarClick(view));
        viewBinding.viewHead.rlTitle.setOnClickListener(view -> onTitleClick(view));
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(chatRoom.getOnline_num()));
        // An empty background keeps the current one. getBackground() is dereferenced, so it must
        // be non-null.
        if (!chatRoom.getBackground().isEmpty()) {
            loadBackground(chatRoom.getBackground(),false);
        }
        updateNewsBadge(UserHelper.getInt("news_system_unread_count",0));
    }

    /**
     * Index 0 also activates the game controller. Indexes other than 0 and 1 do nothing.
     */
    private void onPanelChanged(int index) {
        switch (index) {
            case 1:
                if (fruitGameView != null) fruitGameView.notifyDataChanged();
                break;
            case 0:
                if (fruitGameView != null) fruitGameView.notifyDataChanged();
                getGameController().setActive(true);
                break;
        }
    }

    private void clearQuote(View v) {
        pendingPassword = "";
        viewBinding.viewQuoteContent.viewQuote.setVisibility(View.GONE);
    }

    /**
     * Rows match by user id. Contents compare only the avatar, so a member whose other fields
     * change is not rebound.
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
        onlineAdapter.setOnItemClickListener((adapter, view, i) -> onOnlineItemClick(adapter,view,i));
        // Marks the room as loading before message 5 starts the first online-list load.
        isLoadingRoom = true;
        handler.sendEmptyMessage(5);
    }
    /**
     * One message 11 per new index, fired after 1000 ms. Repeated calls for a queued index return
     * at once.
     */
    private void queueDelayedUpdate(final int index) {
        if (seatIndexMap.containsKey(index)) return;
        seatIndexMap.put(index, index);
        handler.sendEmptyMessageDelayed(11, 1000);
    }

    private void refreshBillboard() {
        if (viewBinding == null) return;
        setInputVisible(true);
    }

    /**
     * Created lazily. An existing float vote with its popup open is dismissed first, then shown or
     * hidden per b.
     */
    private void showFloatVote(boolean b) {
        if (countdownDialog == null) countdownDialog = new FloatVoteView(this,viewBinding.viewActiveContent.floatVote);
        else if (countdownDialog.getPopup().isShowing()) countdownDialog.getPopup().dismissPopup();
        if (b) countdownDialog.show();
        else countdownDialog.hide();
    }

    private void bindRoomInfo(ChatRoom chatRoom) {
        // Avatar uses a 150 px thumbnail with 7 dp rounded corners.
        RequestOptions roundedOptions = ImageLoader2.roundedCorners( DensityUtils.dp2px(this,7.0F));
        Glide.with(this)
                .load(ImageUrlUtils.thumbUrl(chatRoom.getRoom_avatar(), 150))
                .apply(roundedOptions)
                .into(viewBinding.viewHead.chatRoomAvatar);
        viewBinding.viewHead.chatRoomTitle.setText(chatRoom.getRoom_name());
        viewBinding.viewHead.chatRoomLv.setText(StringUtils.format(R.string.chat_room_level, chatRoom.getRoom_level()));
        viewBinding.viewHead.chatRoomId.setText(StringUtils.format(R.string.chat_room_id, chatRoom.getRoom_number()));
        viewBinding.viewBillboard.chatRoomOnlineTv.setText(String.valueOf(chatRoom.getOnline_num()));
        LevelBadges.setMealAndMonthIcons(viewBinding.viewHead.roomMedals,chatRoom.getCostMoney(),chatRoom.getRoom_id());
        showToastOnUi(chatRoom.getCost_money());
        updateRoomStatus(chatRoom);
    }
    private void updateGameMode(int mode) {
        fruitGameView.updateSeat(mode, 2);
    }

    /**
     * Quote text is "name\ncontent", or just content when sender is null. For example, sender Ann
     * and content hi give "Ann\nhi". Empty text hides the quote bar.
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
        // Runs 100 ms later; refreshBillboard re-checks viewBinding, since the view may be gone by
        // then.
        if (viewBinding != null) viewBinding.chatRoomInputFrame.postDelayed(() -> refreshBillboard(), 100);
    }
    /**
     * All of these route to onClick(View).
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
     * The music dialog opens only for a user on a seat. A grant while off seat does nothing; a
     * denial shows a hint.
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

    private void applyRoomPassword(String input, View view) {
        ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildTextMessage(input));
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    @Override
    public void onPkStart(int userid, String str) {
        // Callers may be on any thread, so the timer starts on the UI thread.
        runOnUiThread(() -> startPkTimer(str, userid));
    }

    /**
     * Runs only when no countdown is pending. The gift effect is stopped first so the countdown
     * plays alone.
     */
    public void showCountdown(final CountdownInfo group, final int liveCount,final String countdownName,final boolean showEffectHint) {
        if (mPresenter == null) return;
        if (pendingCount  == 0) {
            pendingCount = 1;
            runOnUiThread(() -> stopGiftEffect());
            countdownAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_countdown);
            // Asset is the group prefix plus "countdown.svga". The callback re-checks the
            // activity, since it can arrive after the activity has finished.
            getSvgaParser().decodeFromAssets(group.getAssetPrefix() + "countdown.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (isFinishing() || isDestroyed() || viewBinding == null) return;
                    viewBinding.imageCountdown.setVisibility(View.VISIBLE);
                    // Drawable is looked up by name, prefix plus count: prefix "x_" and count 3
                    // look up "x_3". A missing name gives id 0.
                    BitmapUtil.Companion.setImageFromResource(ChatRoomActivity.this, viewBinding.imageCountdown, getResources().getIdentifier(group.getAssetPrefix()+ liveCount, "drawable", getPackageName()));
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // The sender avatar is injected only for a network URL. Otherwise the default
                    // image in the animation stays.
                    if (!TextUtils.isEmpty(countdownName) && URLUtil.isNetworkUrl(countdownName)) {
                        dynamicEntity.setDynamicImage(ImageUrlUtils.getFullUrl(countdownName), "sender_avatar");
                    }
                    if (showEffectHint) viewBinding.frameCrystalSkip.setVisibility(View.VISIBLE);
                    viewBinding.svgaCountdown.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                    // Plays once and clears the last frame when it stops.
                    viewBinding.svgaCountdown.setLoops(1);
                    viewBinding.svgaCountdown.setClearsAfterStop(true);
                    viewBinding.imageCountdown.startAnimation(countdownAnimation);
                    viewBinding.svgaCountdown.startAnimation();
                    if (mPresenter != null)
                        ((ChatRoomPresenterImp) mPresenter).crystalModuleCountDown(group,liveCount);
                }

                @Override
                public void onError() {
                    // Reopens the gate and hands over to the crystal queue, creating the queue
                    // first if none exists.
                    pendingCount = 0;
                    if (getCrystalQueue() == null) ensureCrystalQueue();
                    getCrystalQueue().start();
                }
            });
        }
    }
}
