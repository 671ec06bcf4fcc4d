package com.lorvofen.liaoba.view.chatRoom.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityChatRoomBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomOnlineNewAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.stfalcon.chatkit.messages.MessageInput;
import com.turtalk.ziya.R;
import app.util.StringUtils;
import app.util.UserHelper;
import app.util.PermissionRequester;
import app.util.StarChatCache;
import app.util.DialogUtils;
import app.util.ResourceUtils;
import com.bumptech.glide.Glide;

import app.chat.holder.ChatRoomMessageListController;

import app.ui.dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.RequestManager;

import room.EmojiPlayItem;
import room.KeyboardUtils;
import room.RoomNavigator;
import room.ShareStatistics;

import picker.BottomPicker;

import app.chatroom.dialog.ChatRoomMusicDialog;
import app.chatroom.dialog.ChatRoomEmojiDialog;
import app.chatroom.dialog.ChatRoomExitDialog;
import app.chatroom.dialog.ChatRoomOperationFragment;
import app.chatroom.dialog.FingerGuessingDialog2;
import app.chatroom.dialog.ChatRoomDetailDialog2;
import app.chatroom.dialog.ChatRoomBottomToolsDialog;
import app.chatroom.gift.GiftDialog;
import app.chatroom.crystal.CrystalViewController;
import app.dorvoro.ui.CharmCalculationDialogs;
import app.chatroom3.MentionInputViewModel;
import app.briroro.BriroRoDialog;
import app.chatroom.model.ValueFlag;
import app.broadcast2.BroadcastItem;
import app.queue.MessageQueue;
import app.queue.CrystalCallback;
import app.queue.CrystalEffect;
import app.queue.CrystalPlayer;
import chatroom.ChatRoomManager;
import chatroom.ChatRoomInfo;
import toast.ToastUtils;
import game.GameContainer;
import analytics.Analytics;
import media.LocalMediaPathResolver;
import uievent.UiEventCondition;
import com.opensource.svgaplayer.SVGACallback;

@SuppressLint("NonConstantResourceId")
public class ChatRoomActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomBinding, ChatRoomLogic, ChatRoomPresenterImp> implements ChatRoomContract.View, ChatRoomInfo, MessageInput.InputListener, View.OnClickListener, GameContainer {

    private PopupWindow popupWindow;
    private MentionInputViewModel effectHelper;
    private CharmCalculationDialogs pkHelper;
    private FingerGuessingDialog2 bottomController;
    private ChatRoomDetailDialog2 chatRoomHeader;
    private GiftDialog countrySelector;
    private BottomPicker bottomPicker;
    private ConfirmDialog confirmDialog;
    private ActivityResultLauncher<Intent> dialogBuilder;
    private String pendingRoomId;
    private String pendingPassword;

    boolean crystalSkipped;
    private int currentMode;
    private CrystalViewController crystalPanel;

    ChatRoomMessageListController chatAdapter;
    private ChatRoomOnlineNewAdapter onlineAdapter;
    private ChatRoom chatRoom;
    private ChatRoomMusicDialog mediaHelper;
    public RequestManager imageLoader;

    private int pendingCount;
    private Animation countdownAnimation;
    private MessageQueue<CrystalMessageStructBean> crystalQueue;
    private CrystalCallback crystalCallback;
    private CrystalEffect crystalEffect;
    private CrystalPlayer crystalPlayer;
    private CrystalMessageStructBean crystalMessage;
    private long lastClickTime;
    private AnimManager animController;
    private boolean isActive;
    private int joinStep;
    private ChatRoomEmojiDialog emojiPopup;
    private ChatRoomExitDialog morePopup;
    private PickerDialog pickerView;
    private ImageView avatarView;
    private final int REQUEST_CODE;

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
                    // Number of friends shared to today. The key expires at midnight, so a missing
                    // or expired entry reads as 0.
                    int save_data_num = StarChatCache.getInstance().getIntIfValid("chat_room_share_friends", 0);
                    // Already at the cap of 30, so nothing more can be shared today.
                    if (save_data_num >= 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 30));
                        return;
                    }

                    // The daily share limit resets at midnight UTC+8: the offset moves the epoch
                    // seconds into that zone, and the remainder of 86400 is the seconds since that
                    // midnight.
                    long timeMillis = System.currentTimeMillis() / 1000 + 8 * 60 * 60;
                    // Seconds left until the next UTC+8 midnight, used as the counter's lifetime.
                    // For example, at 23:00 in that zone the remainder is 82800 and this gives
                    // 3600.
                    int secondsAGo = (int) (86400 - timeMillis % 86400);
                    ArrayList<String> shareList = data.getStringArrayListExtra("uids");
                    // An empty selection, or having no current room, ends the flow without
                    // touching the counter.
                    if (shareList == null || shareList.size() == 0 || ChatRoomManager.getInstance().getChatRoomRef() == null)
                        return;
                    // The limit counts recipients, not share actions. For example, 28 already
                    // shared plus 3 selected gives 31, which is over 30, so none of the three are
                    // sent.
                    save_data_num = save_data_num + shareList.size();
                    ToastUtils.log("save_time1=", save_data_num + "");
                    if (save_data_num > 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily, 30));
                        return;
                    }
                    if (mPresenter != null) {
                        showHUD(ResourceUtils.getString(this, R.string.loading));
                        ((ChatRoomPresenterImp) mPresenter).sendShareMessage(shareList, ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getTextRoom(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_number(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_avatar(), 0);
                    }
                    ToastUtils.log("save_time=", save_data_num + "");
                    ShareStatistics.record();
                    ToastUtils.show(this, R.string.share_success);
                    // The new total is stored after the send is requested, with an expiry at the
                    // coming midnight so the count starts over each day.
                    StarChatCache.getInstance().putIntExpire("chat_room_share_friends", save_data_num, secondsAGo);
                    break;
                case 275:
                    if (chatAdapter != null) {
                        chatAdapter.markReadPending();
                    }
                    break;
                case 276://分享群组给房间
                    if (data == null) return;
                    // Group shares use their own key and their own cap of 30, separate from friend
                    // shares.
                    int share_data_num = StarChatCache.getInstance().getIntIfValid("chat_room_share_groups", 0);
                    if (share_data_num >= 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily_group, 30));
                        return;
                    }

                    ArrayList result = data.getParcelableArrayListExtra("group_list_selected");
                    if (result == null || result.isEmpty()) return;
                    // Each selected group counts as one share toward the daily cap.
                    share_data_num = share_data_num + result.size();
                    if (share_data_num > 30) {
                        ToastUtils.show(this, StringUtils.format(R.string.times_limit_daily_group, 30));
                        return;
                    }
                    if (mPresenter != null) {
                        ((ChatRoomPresenterImp) mPresenter).sendShareMessageToGroup(result, ChatRoomManager.getInstance().getRoomId(), ChatRoomManager.getInstance().getTextRoom(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_number(), ChatRoomManager.getInstance().getChatRoomRef().getRoom_avatar(), 0);
                    }
                    ToastUtils.show(this, R.string.share_success);
                    // Same midnight-UTC+8 expiry as the friend counter.
                    long share_timeMillis = System.currentTimeMillis() / 1000 + 8 * 60 * 60;
                    int share_secondsAGo = (int) (86400 - share_timeMillis % 86400);
                    StarChatCache.getInstance().putIntExpire("chat_room_share_groups", share_data_num, share_secondsAGo);
                    break;
                case 0://下线重连,进入新房间
                    // The extras give the room to switch to. This screen is finished and the
                    // current room left before the new room is entered.
                    String id = data.getStringExtra("roomId");
                    String password = data.getStringExtra("password");
                    String textRoom = data.getStringExtra("textRoom");
                    finish();
                    ChatRoomManager.getInstance().leaveRoom();
                    RoomNavigator.enterRoom(this, id, textRoom, password);
                    break;

            }


        }else if (requestCode == 1){
            if (checkSelfPermissions()){
                init();
            }
        }
    }

    @Override
    public void onAtListener() {
        // The keyboard is hidden before the member picker opens. Members picked there come back
        // through the launcher registered in onCreate.
        KeyboardUtils.hideKeyboard(getApplicationContext(), ((ActivityChatRoomBinding) viewBinding).messageInput);
        if (dialogBuilder != null) {
            Intent intent = new Intent(this, RoomOnlineActivity.class);
            intent.putExtra("show_type", 1);
            dialogBuilder.launch(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back hides an open input frame and then still goes on to the default back handling, so
        // one press does both.
        if (((ActivityChatRoomBinding) viewBinding).chatRoomInputFrame.getVisibility() == View.VISIBLE) {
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
            // The keyboard flag is cleared before the frame is hidden, so the frame does not still
            // treat the keyboard as shown.
            case R.id.chat_room_input_frame:
                ((ActivityChatRoomBinding) viewBinding).chatRoomInputFrame.setmHasKeybord(false);
                setInputVisible(false);
                break;
            case R.id.chat_room_billboard_tv:
                ChatRoomRankingListActivity.start(this, ChatRoomManager.getInstance().getRoomId());
                Analytics.getInstance().logEvent("SC_Room_Ranking_List_Click", null);
                break;
            case R.id.chat_room_music_iv:
                Analytics.getInstance().logEvent("SC_Room_Music_Play_Window_Click", null);
                PermissionRequester.request(this, isGranted -> onPermissionResult(isGranted));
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
            // The operation sheet opens only while an RTC session exists. Otherwise the tap does
            // nothing.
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
                showOnlineMembers();
                Analytics.getInstance().logEvent("SC_Room_Online_Member_Num_Click", null);
                break;
            // Skipping hides both the skip button and the hint, and clears any running effect.
            case R.id.frame_svga_skip:
                ((ActivityChatRoomBinding) viewBinding).frameSvgaSkip.setVisibility(View.GONE);
                ((ActivityChatRoomBinding) viewBinding).frameEffectHint.setVisibility(View.GONE);
                animController.clear(((ActivityChatRoomBinding) viewBinding).mEffectContainer);
                break;
            case R.id.chat_room_unread:
                showRoomDialog();
                break;

            // Same as skipping, but it also mutes further effects through chatRoomMute.
            case R.id.frame_effect_hint:
                ((ActivityChatRoomBinding) viewBinding).frameSvgaSkip.setVisibility(View.GONE);
                ((ActivityChatRoomBinding) viewBinding).frameEffectHint.setVisibility(View.GONE);
                animController.clear(((ActivityChatRoomBinding) viewBinding).mEffectContainer);
                chatRoomMute(new ValueFlag(2, true));
                break;
            case R.id.frame_crystal_skip:
                // Read when the countdown animation finishes: with one effect, the crystal
                // countdown is reset only if this flag is set.
                crystalSkipped = true;
                if (countdownAnimation != null) countdownAnimation.cancel();
                if (viewBinding != null)
                    ((ActivityChatRoomBinding) viewBinding).imageCountdown.setVisibility(View.GONE);
                if (viewBinding != null)
                    ((ActivityChatRoomBinding) viewBinding).svgaCountdown.stopAnimation(true);
                if (mPresenter != null) ((ChatRoomPresenterImp) mPresenter).cancelCountDown();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result launchers must be registered while the activity is being created. Registering
        // after it has started throws.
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
                    // Keyed by user id, so a member picked twice is mentioned once.
                    Map<String, String> users = new HashMap<>();
                    for (ChatRoomOnlineMember room : chatRooms) {
                        // If any picked member lacks an id or nickname, the whole selection is
                        // dropped and nothing is inserted.
                        if (UserHelper.hasEmpty(new String[]{room.getUser_id(), room.getNickname()})) return;
                        users.put(room.getUser_id(), room.getNickname());
                    }
                    if (viewBinding!=null){
                        ((ActivityChatRoomBinding) viewBinding).messageInput.e(users);
                    }

                    // The input is shown only when at least one member was inserted.
                    setInputVisible(true);
                }
            }
        });

        if (uiEventController != null) {
            // UI events are both intercepted and consumed only while the room controller reports
            // it is busy.
            uiEventController.setEventCondition(new UiEventCondition() {
                @Override
                public boolean shouldIntercept() {
                    return getRoomController().isBusy();
                }

                @Override
                public boolean shouldConsume() {
                    return getRoomController().isBusy();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Resources are released before the adapter and loader references are cleared.
        releaseGifBackground();
        if (chatAdapter != null)
            chatAdapter.release();
        ((ActivityChatRoomBinding) viewBinding).viewYoutube.youtubePlayerView.release();
        chatAdapter = null;
        imageLoader = null;
        // Guarded because the activity may never have been registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        // Volume keys on this screen adjust the voice-call stream.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        ((ActivityChatRoomBinding) viewBinding).svgaCountdown.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                if (isFinishing()) return;

                // Which countdown step is ending decides the follow-up. Counts other than 1 and 2
                // do nothing.
                switch (getEffectCount(ChatRoomActivity.this)) {
                    case 1:
                        if (viewBinding != null && ((ActivityChatRoomBinding) viewBinding).frameCrystalSkip.getVisibility() == View.VISIBLE) {
                            ((ActivityChatRoomBinding) viewBinding).frameCrystalSkip.setVisibility(View.GONE);
                            // With one effect, the countdown is reset only after a user skip, and
                            // the flag is cleared so it is not reused.
                            if (crystalSkipped) {
                                resetCrystalCountdown(ChatRoomActivity.this);
                                crystalSkipped = false;
                            }
                        }
                        break;
                    case 2:
                        // With two effects, a visible skip button means the countdown ends without
                        // fetching a result.
                        if (viewBinding != null && ((ActivityChatRoomBinding) viewBinding).frameCrystalSkip.getVisibility() == View.VISIBLE) {
                            ((ActivityChatRoomBinding) viewBinding).frameCrystalSkip.setVisibility(View.GONE);
                            resetCrystalCountdown(ChatRoomActivity.this);
                            crystalSkipped = false;
                        } else {
                            // With no pending crystal message there is no result to fetch, so only
                            // the reset runs.
                            if (getCrystalMessage(ChatRoomActivity.this) == null) {
                                resetCrystalCountdown(ChatRoomActivity.this);
                                return;
                            }
                            // Results are shown only for crystals of the room currently open.
                            // Messages from other rooms are just reset.
                            if (getCrystalMessage(ChatRoomActivity.this).getRoom_id().equals(ChatRoomManager.getInstance().getRoomId())) {
                                String crystalId = getCrystalMessage(ChatRoomActivity.this).getCrystalId();
                                Map<String, CrystalMessageStructBean> beanMap = ChatRoomManager.getInstance().getCrystalBeanMap();
                                // A result already cached by the manager is shown directly.
                                // Otherwise the presenter requests it.
                                if (beanMap.containsKey(crystalId)) {
                                    getCrystalResult(beanMap.get(crystalId));
                                } else if (mPresenter != null) ((ChatRoomPresenterImp) mPresenter).getCrystalResult(crystalId);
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


    @Override
    public void onFlashPermission(boolean isGranted) {
        dismiss();
        if (!isGranted) {
            DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.chat_room_operation_flash_photo_hint_1), true, text -> openLevelDetail(text));
        } else {
            selectPicture(false, true);
        }
    }


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        bindClickListeners();
        ((BaseApplication) getApplication()).prepareChatRoom();
        // Guarded because registering the same subscriber twice with EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        imageLoader = Glide.with(this);
        init();
        // Taken from ViewModelProvider, so it is scoped to this activity and kept across
        // configuration changes.
        effectHelper = new ViewModelProvider(this).get(MentionInputViewModel.class);
        effectHelper.attachEffectView(((ActivityChatRoomBinding) viewBinding).mHolidayEffect);
        effectHelper.getTextLiveData().observe(this, s -> showHolidayGuide(s));
    }

    @Override
    public void onNetWorkStateChange(boolean isConnected) {
        // The network callback may arrive off the main thread, and the hint touches views.
        runOnUiThread(() -> showConnectingHint(isConnected));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Timers, the crystal player, the crystal queue and the banner are paused here and
        // restarted in onResume.
        releaseTimers();
        if (crystalPlayer != null) crystalPlayer.pause();
        // Queued crystal messages stay queued while paused and are played once the queue runs
        // again.
        if (crystalQueue != null) crystalQueue.setPaused(true);//队列暂停
        ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.stop();
        updatePausedState(true);
    }

    @Override
    public void onPictureSelectorImagesResult(final List<LocalMedia> result) {
        // joinStep decides what the picked media is for. Step 1 uploads every image, step 2
        // previews the first one in the confirm dialog, and step 3 uploads only the first.
        switch (joinStep) {
            case 1:
                for (LocalMedia media : result) {
                    if (mPresenter != null) {
                        ((ChatRoomPresenterImp) mPresenter).uploadImage(LocalMediaPathResolver.getPath(media), false, "");
                    }
                }
                break;
            case 2:
                if (result.size() > 0) {
                    // pendingRoomId holds the picked file's path here.
                    pendingRoomId = LocalMediaPathResolver.getPath(result.get(0));
                    // The preview is drawn only while the confirm dialog and its image view exist
                    // and are showing.
                    if (!TextUtils.isEmpty(pendingRoomId) && avatarView != null && confirmDialog != null && confirmDialog.isShowing()) {
                        Glide.with(this).load(new File(pendingRoomId)).into(avatarView);
                    }
                }
                break;
            case 3:
                if (result.size() > 0) {
                    uploadSelectedMedia(result.get(0));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeRoomState();
        if (crystalPlayer != null)
            crystalPlayer.resume(this, ((ActivityChatRoomBinding) viewBinding).effectOfSeat);
        if (crystalQueue != null) crystalQueue.setPaused(false);

        // The banner is restarted only if it is visible.
        if (((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.getVisibility() == View.VISIBLE) {
            ((ActivityChatRoomBinding) viewBinding).viewActiveContent.activitiesBanner.start();
        }
        updatePausedState(false);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The billboard flips only between onStart and onStop.
        if (viewBinding != null) {
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.startFlipping();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (viewBinding != null) {
            ((ActivityChatRoomBinding) viewBinding).viewBillboard.chatRoomBillboardMq.stopFlipping();
        }
    }

    @Override
    public boolean onSubmit(final CharSequence input, final List<AtUser> users) {
        // Each failed check returns false and sends nothing.
        if (!ChatRoomManager.getInstance().isAutoPlay) {
            startActivity(new Intent(this, PerfectUserDetailsActivity.class));
            return false;
        }
        if (!ChatRoomManager.getInstance().ensureRtcConnected()) {
            ToastUtils.show(this, R.string.reconnecting);
            return false;
        }
        if (!checkCanSend()) return false;

        refreshBackpack();
        // at most one message per second
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            final String name = input.toString();
            ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildTextMessage(name, users, pendingPassword));
            effectHelper.onMessageSent(name, users);

            // pendingPassword goes out with one message only. It is then cleared and the quote
            // view hidden.
            if (!TextUtils.isEmpty(pendingPassword)) {
                pendingPassword = "";
                ((ActivityChatRoomBinding) viewBinding).viewQuoteContent.viewQuote.setVisibility(View.GONE);
            }
            // lastClickTime starts at 0, so the first submit always passes. After a send at t=0, a
            // submit at 800 ms is dropped, while one at 1001 ms is sent.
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


}
