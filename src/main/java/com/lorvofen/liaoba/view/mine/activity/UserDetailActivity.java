/*
 * Shows a user's profile page, either one's own or another user's: a header with avatar, album
 * banner, medals, headwear and animated effects, three tabbed fragments, a bottom action bar and
 * an overflow menu of social and admin actions. The presenter loads data and reports back through
 * the view callbacks getUserData, onBackPacket, actionSuccess, uploadSuccess and
 * showErrorWithStatus. The activity stores the loaded User in `user`, and most click and menu
 * handlers read it from there. Admin warning, ban and reset flows run in a fixed order: dialog,
 * gallery pick tagged by mediaRequestType, presenter getMediaInfo, the getMediaInfo callback,
 * submit, upload, uploadSuccess, then the final presenter call. Headwear big effects are posted
 * with a delay through a weakly referencing Handler and played through AnimManager, and the
 * floating-screen SVGA comes back when an effect fails or the page resumes.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.MenuItem;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.NameplateLoadData;
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.databinding.ActivityUserDetailsBinding;
import com.lorvofen.liaoba.databinding.ItemTabLayoutSecondBinding;
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic;
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.BannedTypeSelectAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.fragment.UserPostListFragment;
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager;
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity;
import com.lorvofen.liaoba.view.main.wedget.CustomMedalView;
import com.turtalk.ziya.R;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import analytics.Analytics;
import skin.CacheManager;
import callback.ResultCallback;
import chatroom.ChatRoomInfo;
import chatroom.ChatRoomManager;
import app.format.ConfigData;
import app.format.Router;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.MenuPickerDialog;
import kotlin.Unit;
import events.RemarkEvent;
import app.transfer.UserDetailFragment;
import app.transfer.UserDetailsPageFragment;
import room.KeyboardUtils;
import room.RoomNavigator;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import dialog.ActionDialog;
import observer.UserDeleteObserver;
import picker.MediaPicker;
import com.opensource.svgaplayer.SVGADrawable;
import permission.SVipPrivilegeManager;
import toast.ToastUtils;
import app.util.DateUtils;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ImageLoader2;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The generic arguments bind the view binding, logic model and presenter. The implemented
 * interfaces let the presenter call back into this page, route bottom-bar and header clicks
 * through onClick, track the selected tab for headwear scheduling, and receive lifecycle events so
 * a deferred finish can happen on resume.
 */
public class UserDetailActivity extends ModelVBPictureSelectorActivity<ActivityUserDetailsBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp> implements UserDetailsPageContract.View, View.OnClickListener, TabLayout.OnTabSelectedListener, LifecycleEventObserver {

    /**
     * One-shot gate for onMenuAction: the first handled action sets it to false, so later action
     * callbacks are ignored until showOperationMenu sets it back to true.
     */
    public boolean canHandleAction;
    /**
     * Local record of whether this page has blocked the target. addToBlackList and blockUser set
     * it at once, without waiting for the server. The menu reads it together with the server flag
     * user.isBlack().
     */
    public boolean inBlacklist;
    /**
     * Routes ActionDialog selections into onMenuAction, which applies the canHandleAction gate.
     */
    ResultCallback<ActionDialog.Action> actionCallback = this::onMenuAction;
    /**
     * Filled from the "target_id" extra in init. init finishes the activity when that extra is
     * missing or empty, so later code treats this as a non-empty id.
     */
    private String targetUserId = "";
    /**
     * Stays null until the presenter delivers getUserData, which is why click handlers, menus and
     * banners check it before use.
     */
    User user;
    /**
     * Collapsible height of the header, measured once after the first layout in onEvent.
     * offsetListener divides by it to turn the scroll offset into a toolbar fade.
     */
    private int headerOffset = 0;
    private boolean isSelf = false;
    /**
     * Kept as fields so media-pick results can check whether their dialog is still showing and the
     * submit handlers can dismiss it before uploading.
     */
    private ConfirmDialog warningDialog, resetAvatarDialog;
    private ImageView evidenceImageView, resetAvatarImage;
    private EditText reasonEditText;
    /**
     * Evidence picked for a warning or ban. showBanDialog clears it, and both submitWarning and
     * submitBan refuse to continue while it is null.
     */
    private MediaBean selectedMedia;
    private AnimManager effectAnimator;
    private int lastTabIndex = 0;
    /**
     * Tab position that scheduleHeadwearShow reads. The headwear big effect is only scheduled
     * while tab 0, the user-info page, is selected.
     */
    private int currentTabIndex = 0;
    /**
     * Only ever set to true, so at most one headwear effect is scheduled per activity instance.
     * While it is true, onBackPacket does not start the floating screen itself.
     */
    private boolean svgaScheduled = false;
    /**
     * The headwear item marked as used, taken from onBackPacket. It becomes the payload of the
     * delayed effect message.
     */
    private BackPacket selectedPacket;
    private boolean isAnimating = false;
    private Animation slideInAnimation, slideOutAnimation;
    /**
     * Local path of the image picked in the reset dialog. showResetDialog sets it to "", and
     * submitResetAvatar requires it to be non-empty.
     */
    private String avatarPath;
    /**
     * URL of the floating-screen SVGA taken from onBackPacket. While it is empty, playFloatingSvga
     * does nothing.
     */
    private String svgaUrl;
    private Disposable loadDisposable;
    /**
     * Tells the presenter which flow a gallery pick belongs to: 1 for the reset-avatar dialog, 2
     * for ban or warning evidence. The same number comes back as the type in getMediaInfo.
     */
    private int mediaRequestType = 0;
    /**
     * Set when the shown user is deleted while this page is not resumed. onStateChanged finishes
     * the activity on the next ON_RESUME.
     */
    private boolean finishOnResume = false;
    /**
     * Maps the AppBar scroll offset to toolbar opacity. With headerOffset 600 and verticalOffset
     * -300, percentage is 1 - 300/600 = 0.5, so the status bar alpha becomes 127 and the title
     * alpha 0.5. An offset of 0 gives fully transparent, and -600 gives fully opaque.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> {
        int totalScrollRange = this.headerOffset;
        float percentage = 1 - ((float) (totalScrollRange + verticalOffset) / totalScrollRange);
        // Before headerOffset is measured it is 0. The division then gives NaN when the offset is
        // 0, or a percentage of +Infinity when the offset is negative. Both fail this check, so
        // nothing is changed until a real range exists.
        if (percentage <= 1) {
            viewBinding.toolbar.getStatusBar().getBackground().setAlpha((int) (255 * percentage));
            viewBinding.toolbar.getToolbarTitle().setAlpha(percentage);
        }
    };
    private TabLayoutMediator tabLayoutMediator;
    /**
     * Posts the delayed headwear effect. It holds the activity only weakly, and onDestroy removes
     * its pending message with what 1.
     */
    private final EffectMessageHandler messageHandler = new EffectMessageHandler(this);
    /**
     * Makes the one-time floating-screen setup (height, loops, clear flags) in playFloatingSvga
     * run only on the first call.
     */
    private boolean svgaPrepared = false;
    /**
     * Receives each decoded floating-screen animation and starts it. Decode errors are dropped
     * silently. onDestroy sets this field to null.
     */
    private SVGAParser.ParseCompletion svgaCallback = new SVGAParser.ParseCompletion() {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // The decode finishes asynchronously, so the binding may already be gone.
            if (viewBinding == null) return;
            viewBinding.floatingScreenSvga.setImageDrawable(new SVGADrawable(videoItem));
            viewBinding.floatingScreenSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    };

    /**
     * An action can be handled right away, and the target is treated as not blocked until a
     * blacklist action changes that.
     */
    public UserDetailActivity() {
        canHandleAction = true;
        inBlacklist = false;
    }

    /**
     * Turns a backpack item with an SVGA into a queued big effect. If the item has bind info with
     * both avatars, the left avatar becomes the sender and the right the receiver. Otherwise only
     * the profile user's avatar, when loaded, is used as sender. Items without an SVGA are
     * ignored.
     */
    public void playBigEffect(BackPacket bp) {
        if (bp == null || TextUtils.isEmpty(bp.getSvga())) return;
        BigEffect bigEffect = new BigEffect();
        bigEffect.setEffectUrl(bp.getSvga());
        if (bp.getBindInfo() != null && !TextUtils.isEmpty(bp.getBindInfo().getLeft_avatar()) && !TextUtils.isEmpty(bp.getBindInfo().getRight_avatar())) {
            bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(bp.getBindInfo().getLeft_avatar()));
            bigEffect.setDynamicReceiver(ImageUrlUtils.getFullUrl(bp.getBindInfo().getRight_avatar()));
        } else if (user != null) {
            bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(user.getAvatar()));
        }
        // Queues the effect rather than playing it directly. The AnimManager built in init starts
        // playback into mEffectContainer when its queue calls back.
        effectAnimator.enqueue(bigEffect, true);
        if (viewBinding != null) {
            // The floating screen is hidden and stopped while a big effect is queued. It shows
            // again through onFailed in init's queue callback, or through onResume, both of which
            // call playFloatingSvga.
            viewBinding.floatingScreenSvga.setVisibility(View.GONE);
            viewBinding.floatingScreenSvga.clearAnimation();
        }
    }

    /**
     * 用户封禁广播
     */
    private void broadcastBan(String selectedBanTimeId) {
        // The loading HUD stays up until the presenter answers through actionSuccess or
        // showErrorWithStatus, and both of those call dismiss().
        mPresenter.bannedBroadcast(targetUserId);
        showHUD(getString(R.string.loading));
    }

    /**
     * 加入黑名单
     */
    private void addToBlackList(String selectedBanTimeId) {
        // The local flag is set without waiting for the server. The server's success arrives later
        // as actionSuccess type 2, which shows the toast and deletes the IM conversation.
        if (mPresenter != null) {
            mPresenter.addToBlack(targetUserId);
        }
        inBlacklist = true;
    }

    /**
     * 激活游戏特权
     */
    private void activateGame2(Boolean isLive) {
        if (mPresenter != null) {
            // Uses the id from the loaded user, not targetUserId, so it needs getUserData to have
            // run.
            mPresenter.activateGame(user.getUser_id());
        }
    }

    /**
     * Handles the ids built in showOperationMenu (1 to 11). The return type is Unit to match the
     * dialog's item listener, and every path returns null.
     */
    private Unit onMenuItemSelected(MenuItem item) {
        switch (item.getId()) {
            case 1:
                // The confirm callback cancelFriendRequest runs the request. Its result arrives as
                // actionSuccess type 9.
                DialogUtils.showConfirmDialog(this, getString(R.string.friend_cancel_hint), this::cancelFriendRequest);
                break;
            case 2:
                if (mPresenter != null) {
                    mPresenter.follow(user.getUser_id(), false);
                }
                break;
            case 3:
                // Opens the text editor pre-filled with the current remark, or the nickname when
                // no remark is set. setEditingUserId records for IMManager which user is being
                // edited.
                String remarkName = TextUtils.isEmpty(user.getRemarkName()) ? user.getNickname() : user.getRemarkName();
                TextInfoEditActivity.Companion.start(this, getString(R.string.remark), remarkName, "", 25);
                IMManager.getInstance().setEditingUserId(targetUserId);
                break;
            case 4:
                showResetDialog(1);
                break;
            case 5:
                // For viewers who are not super admins, the ban is gated. If the viewer's SVIP
                // level is above 9, only targets with SVIP above 3 are refused. Otherwise any
                // target whose highest level among wealth, charm and active is above 5 is refused.
                // For example, levels 3, 7 and 2 give a maximum of 7 and show the limit toast. The
                // break inside these branches leaves the switch before showBanDialog runs.
                if (!UserHelper.isSuperAdmin()) {
                    if (user != null) {
                        if (LevelBadges.getSvipLevel() > 9) {
                            if (user.getSVIP() > 3) {
                                ToastUtils.show(this, R.string.server_error_code467);
                                break;
                            }
                        } else {
                            // These levels are the ones getUserData computed and wrote back into
                            // user.
                            int maxLevel = Math.max(Math.max(user.getWealth_level(), user.getCharm_level()), user.getActive_level());
                            if (maxLevel > 5) {
                                ToastUtils.show(this, R.string.other_user_level_limit_operation);
                                break;
                            }
                        }
                    }
                }
                showBanDialog();
                break;
            case 6:
                DialogUtils.showConfirmDialog(UserDetailActivity.this, getString(R.string.broadcast_banned_tips), this::broadcastBan);
                break;
            case 7:
                showResetDialog(2);
                break;
            case 8:
                openReport();
                break;
            case 9:
                // Removal only goes ahead when either the local flag or the server flag says the
                // target is blocked. Otherwise the item does nothing.
                if (!inBlacklist && !user.isBlack()) {
                    break;
                }
                mPresenter.removeFromBlack(targetUserId);
                inBlacklist = false;
                break;
            case 10:
                // The target is already blocked locally, so the confirmation is not shown a second
                // time.
                if (inBlacklist) {
                    return null;
                }
                SpannableStringBuilder msgContent = new SpannableStringBuilder();
                msgContent.append(getString(R.string.block_user_detail_hint)).append("\n")
                        .append(getString(R.string.block_user_detail_hint1)).append("\n")
                        .append(getString(R.string.block_user_detail_hint2)).append("\n")
                        .append(getString(R.string.block_user_detail_hint3)).append("\n")
                        .append(getString(R.string.block_user_detail_hint4));
                DialogUtils.showConfirmDialog(this, msgContent.toString(), this::addToBlackList);
                break;
            case 11:
                // Builds one message by joining the first tip with the second tip formatted with
                // "10".
                String msg = getString(R.string.activate_game_privileges_tips1) + StringUtils.format(R.string.activate_game_privileges_tips2, "10");
                DialogUtils.showConfirmDialog(false, true, msg, UserDetailActivity.this.getSupportFragmentManager(), this::activateGame2);
                break;
        }
        return null;
    }

    /**
     * Action-dialog counterpart of onMenuItemSelected. It applies the canHandleAction gate first,
     * so only the first action per menu opening is processed.
     */
    private void onMenuAction(ActionDialog.Action action) {
        if (!canHandleAction) return;
        canHandleAction = false;
        switch (action) {
            case REMARK:
                String remarkName = TextUtils.isEmpty(user.getRemarkName()) ? user.getNickname() : user.getRemarkName();
                TextInfoEditActivity.Companion.start(this, getString(R.string.remark), remarkName, "", 25);
                IMManager.getInstance().setEditingUserId(targetUserId);
                break;
            case CANCEL_FRIEND:
                DialogUtils.showConfirmDialog(this, getString(R.string.friend_cancel_hint), new DialogUtils.DialogCallback() {
                    @Override
                    public void getString(String content) {
                        showHUD(R.string.loading);
                        mPresenter.cancelFriend(user.getFriendId(), targetUserId);
                    }
                });
                break;
            case RESET_INFO:
                showResetDialog(1);
                break;
            case BANNED_ID:
                if (!UserHelper.isSuperAdmin()) {
                    // Same level gate as menu item 5 but without the viewer-SVIP branch: a highest
                    // target level above 5 refuses the ban for non-super-admins.
                    if (user != null && Math.max(Math.max(user.getWealth_level(), user.getCharm_level()), user.getActive_level()) > 5) {
                        ToastUtils.show(this, R.string.other_user_level_limit_operation);
                        return;
                    }
                }
                showBanDialog();
                break;
            case BANNED_DEVICE:
                // Asks for free text in an input dialog, then bannedDevice sends it with the
                // target id.
                DialogUtils.showInputDialog(this, getString(R.string.super_admin_operation_banned_device_hint), false, this::bannedDevice);
                break;
            case REPORT:
                openReport();
                break;
            case ADD_TO_BLACK:
                if (inBlacklist) {
                    return;
                }
                SpannableStringBuilder msgContent = new SpannableStringBuilder();
                msgContent.append(getString(R.string.block_user_detail_hint)).append("\n")
                        .append(getString(R.string.block_user_detail_hint1)).append("\n")
                        .append(getString(R.string.block_user_detail_hint2)).append("\n")
                        .append(getString(R.string.block_user_detail_hint3)).append("\n")
                        .append(getString(R.string.block_user_detail_hint4));
                DialogUtils.showConfirmDialog(this, msgContent.toString(), this::blockUser);
                break;
            case REMOVE_FROM_BLACK:
                if (inBlacklist) {
                    return;
                }
                mPresenter.removeFromBlack(targetUserId);
                inBlacklist = true;
                break;
            case BANNED_BROADCAST:
                DialogUtils.showConfirmDialog(this, getString(R.string.broadcast_banned_tips), this::banBroadcast);
                break;
            case RESET_ROOM_INFO:
                showResetDialog(2);
                break;
            case UN_FOLLOW:
                if (mPresenter != null) {
                    mPresenter.follow(user.getUser_id(), false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirm callback for the block dialog. It sets the local flag right away, just as
     * addToBlackList does.
     */
    private void blockUser(String content) {
        mPresenter.addToBlack(targetUserId);
        inBlacklist = true;
    }

    private void banBroadcast(String content) {
        mPresenter.bannedBroadcast(targetUserId);
        showHUD(getString(R.string.loading));
    }

    /**
     * Builds the friend-request dialog with a message pre-filled from the viewer's own name. The
     * edit text is disabled, so the pre-filled text is what gets sent. The submit button does not
     * dismiss the dialog on its own; sendFriendRequest decides. Dismissing the dialog hides the
     * keyboard.
     */
    private void showFriendRequestDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_friend_request, null);
        InputLayoutView inputView = contentView.findViewById(R.id.input_view);
        inputView.setText(StringUtils.format(R.string.friend_request_content, UserHelper.getUserName()));
        ConfirmDialog dialog = new ConfirmDialog.Builder().setContentView(contentView).setCancelVisible(true).build(this);
        if (inputView.getEditText() != null) {
            dialog.setResetFocusView(inputView.getEditText());
            inputView.getEditText().setEnabled(false);
        }
        dialog.setConfirmResNoDismissButton(R.string.submit, v -> sendFriendRequest(inputView, dialog, v));
        dialog.setOnDismissListener(this::onFriendDialogDismiss);
        dialog.show();
        KeyboardUtils.showKeyboard(inputView.getEditText());
        if (inputView.getEditText() != null) {
            // Puts the cursor at the start of the pre-filled text.
            inputView.getEditText().setSelection(0);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Gives each tab a custom view: the adapter's title with 14dp padding on both sides and the
     * profile tab color. TabLayoutMediator calls this once per position when it attaches.
     */
    private void configureTab(TabPagerAdapter adapter, TabLayout.Tab tab, int position) {
        ItemTabLayoutSecondBinding tabBinding = ItemTabLayoutSecondBinding.inflate(getLayoutInflater());
        tabBinding.homeCustomTabText.setText(adapter.getPageTitle(position));
        int px = DensityUtils.dp2px(14);
        tabBinding.homeCustomTabText.setPadding(px, 0, px, 0);
        tabBinding.homeCustomTabText.setTextColor(ResourceUtils.getColor(R.color.tab_user_detail));
        tab.setCustomView(tabBinding.getRoot());
    }

    private void onSelectMediaClick(View v) {
        selectMedia();
    }

    /**
     * Evidence may be an image or a video, one item only. Tagging the pick with 2 sends the result
     * to the ban-dialog branch of getMediaInfo.
     */
    private void selectMedia() {
        mediaRequestType = 2; // image or video
        openGallery(new MediaPicker.Builder()
                .setMimeType(SelectMimeType.ofAll())
                .setMultiple(false)
                .build());
    }

    /**
     * Validates the warning form in order: a reason type is selected, the description is not blank
     * after trimming, and evidence is picked. Each failure shows its own toast and keeps the
     * dialog open. On success it dismisses the dialog, shows loading and uploads the media with
     * type 1. uploadSuccess then turns type 1 into warningUser.
     */
    private void submitWarning(BannedTypeSelectAdapter bannedTypeSelectAdapter, View v) {
        String selectedId = bannedTypeSelectAdapter.getSelectedId();
        String reason = reasonEditText.getEditableText().toString();
        if (selectedId.isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_hint);
            return;
        }
        // trim() makes a description made only of spaces count as empty.
        if (reason.trim().isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_description_hint);
            return;
        }
        if (selectedMedia == null) {
            ToastUtils.show(this, R.string.evidence_of_violation);
            return;
        }
        if (warningDialog != null) {
            warningDialog.dismiss();
        }
        showHUD(getString(R.string.loading));
        // Videos and photos use separate presenter upload calls, but both carry the reason id and
        // text through to uploadSuccess.
        if (selectedMedia.isVideo()) {
            if (mPresenter != null) {
                mPresenter.uploadVideo(1, selectedMedia.getPath(), selectedId, reason);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.uploadPhoto(1, selectedMedia.getPath(), selectedId, reason);
            }
        }
    }

    /**
     * Ban submission. A target with any SVIP level can only be banned when it is in the cached
     * premium-observer map with a timestamp no more than 3600 seconds old. Otherwise the
     * warning_first toast appears. After that the same checks as submitWarning apply, and the
     * upload uses type 2, which uploadSuccess turns into bannedId.
     */
    private void submitBan(BannedTypeSelectAdapter bannedTypeSelectAdapter, View v) {
        String selectedId = bannedTypeSelectAdapter.getSelectedId();
        String reason = reasonEditText.getEditableText().toString();
        boolean isPremium = false;
        Map<String, Long> centerPremiumObserverMap = CacheManager.getInstance().getPremiumObserverMap();
        if (centerPremiumObserverMap != null && centerPremiumObserverMap.containsKey(user.getUser_id())) {
            // Seconds since the stored timestamp. For example, a timestamp 1000 s old gives
            // isPremium true, while one 4000 s old gives false.
            long sec = DateUtils.currentTimeSeconds() - centerPremiumObserverMap.get(user.getUser_id());
            isPremium = sec <= 3600;
        }

        if (user == null) return;

        if (user.getSVIP() > 0 && !isPremium) {
            ToastUtils.show(this, R.string.warning_first);
            return;
        }
        if (selectedId.isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_hint);
            return;
        }
        if (reason.trim().isEmpty()) {
            ToastUtils.show(this, R.string.super_admin_operation_reason_description_hint);
            return;
        }
        if (selectedMedia == null) {
            ToastUtils.show(this, R.string.evidence_of_violation);
            return;
        }
        if (warningDialog != null) {
            warningDialog.dismiss();
        }
        showHUD(getString(R.string.loading));
        if (selectedMedia.isVideo()) {
            if (mPresenter != null) {
                mPresenter.uploadVideo(2, selectedMedia.getPath(), selectedId, reason);
            }
        } else {
            if (mPresenter != null) {
                mPresenter.uploadPhoto(2, selectedMedia.getPath(), selectedId, reason);
            }
        }
    }

    /**
     * Confirm callback for cancelling a friendship. It needs user for the friend id, and its
     * result is actionSuccess type 9.
     */
    private void cancelFriendRequest(String content) {
        showHUD(R.string.loading);
        if (mPresenter != null) {
            mPresenter.cancelFriend(user.getFriendId(), targetUserId);
        }
    }

    /**
     * Broadcasts the new remark on the default EventBus so other screens can update it.
     */
    private void postRemarkEvent(String content) {
        EventBus.getDefault().post(new RemarkEvent(content));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Records the new tab and retries scheduling, so a headwear effect that was waiting because
     * another tab was open starts when tab 0 is selected.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentTabIndex = tab.getPosition();
        scheduleHeadwearShow();
    }

    /**
     * Only successful results that carry data are handled. Each case reads its own extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            switch (requestCode) {
                // Remark result. A null "content" stops here, but an empty string still reaches
                // remarkUserName with the HUD shown, so an empty value is sent as is. Line breaks
                // are removed only from non-empty text.
                case 257: {
                    String content = data.getStringExtra("content");
                    if (content == null) return;
                    showHUD(R.string.loading);
                    if (!TextUtils.isEmpty(content)) {
                        content = UserHelper.removeLineBreaks(content);
                    }
                    if (mPresenter != null) {
                        mPresenter.remarkUserName(targetUserId, content);
                    }
                    break;
                }
                // Reloads both the profile and the backpack, which goes through getUserData and
                // onBackPacket again.
                case 4353:
                    mPresenter.getUserData(targetUserId);
                    mPresenter.getBackPacket(targetUserId);
                    break;
                case 4354:
                    // Replaces the loaded album with the returned "user_album" list and rebuilds
                    // the banner. An empty list also clears CacheManager.hasAlbum. Any exception
                    // while reading the parcelables is printed and the case ends.
                    try {
                        ArrayList<UserAlbumBean> albumList = data.getParcelableArrayListExtra("user_album");
                        if (albumList != null) {
                            if (albumList.size() == 0) {
                                CacheManager.getInstance().hasAlbum = false;
                            }
                            if (user != null) {
                                user.setAlbum_list(albumList);
                            }
                            initAlbumBanner();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // "position_del" defaults to -1, so a missing extra fails the index check. The
                // index must fall inside the current album list, and the item must have a
                // non-empty id before deletion is requested. actionSuccess type 10 then removes it
                // locally.
                case 4355:
                    int index = data.getIntExtra("position_del", -1);
                    if (index > -1 && user != null && user.getAlbum_list() != null && index < user.getAlbum_list().size()) {
                        String album_id = user.getAlbum_list().get(index).getId();
                        if (TextUtils.isEmpty(album_id)) {
                            return;
                        }
                        showHUD(R.string.loading);
                        if (mPresenter != null) {
                            mPresenter.delAlbum(album_id, targetUserId);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Posts the selected headwear as message what 1 with a 1500 ms delay. EffectMessageHandler
     * then calls playBigEffect. It needs a packet with an SVGA and no earlier scheduling.
     */
    private void scheduleHeadwearShow() {
        if (selectedPacket != null
                && !TextUtils.isEmpty(selectedPacket.getSvga())
                && !svgaScheduled) {
            // Returning here without setting svgaScheduled lets onTabSelected try again once tab 0
            // is selected.
            if (currentTabIndex != 0) return;
            svgaScheduled = true;
            Message msg = new Message();
            msg.what = 1;
            msg.obj = selectedPacket;
            messageHandler.sendMessageDelayed(msg, 1500L);
        }
    }

    /**
     * Input-dialog callback. The typed text goes to the presenter with the target id.
     */
    private void bannedDevice(String content) {
        mPresenter.bannedDevice(targetUserId, content);
    }

    /**
     * Renders backpack data. For a destroyed or closed account it shows nothing at all. Otherwise
     * the first headwear marked as used is scheduled as a big effect, up to eight medals are
     * shown, and the VIP headwear is drawn: its SVGA when present, else its static image. The
     * floating-screen URL is stored and played, unless a headwear effect is pending.
     */
    @Override
    public void onBackPacket(List<BackPacket> medals, List<BackPacket> headwears, BackPacket vipHeadwear, BackPacket mpFloatingScreen) {
        if (user != null) {
            if (user.isDestroy() || user.getClosureTime() != 0) {
                return;
            }
        }
        // Only the first used headwear is taken, and break stops the search there.
        if (headwears != null) {
            for (BackPacket item : headwears) {
                if (item != null && item.isUsed()) {
                    selectedPacket = item;
                    scheduleHeadwearShow();
                    break;
                }
            }
        }

        showMedals(medals);
        if (vipHeadwear != null && (!vipHeadwear.getProp_show().isEmpty() || !vipHeadwear.getSvga().isEmpty())) {
            if (!vipHeadwear.getSvga().isEmpty()) {
                // A loop count of 0 makes the SVGA view repeat the animation indefinitely.
                viewBinding.header.headwearSvga.setLoops(0);
                SVGAParser parser = SVGAParser.Companion.shareParser();
                try {
                    // The partner avatar is injected only for a CP relation of type 1 at level 3
                    // or above. Otherwise the empty string makes HeadwearSvgaCallback skip the
                    // dynamic image.
                    String senderAvatar = user != null && user.getCp_info() != null
                            && user.getCp_info().getType() == 1
                            && user.getCp_info().getCpLevel() >= 3 ? ImageUrlUtils.getFullUrl(user.getCp_info().getAccepter_avatar()) : "";
                    // new URL throws on a malformed address. The catch prints it and leaves the
                    // headwear blank.
                    parser.decodeFromURL(new URL(vipHeadwear.getSvga()), new HeadwearSvgaCallback(this, senderAvatar));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Glide.with(this)
                        .load(vipHeadwear.getProp_show())
                        .apply(ImageLoader2.defaultOptions())
                        .into(viewBinding.header.headwear);
            }
        }
        if (mpFloatingScreen != null) {
            svgaUrl = mpFloatingScreen.getSvga();
        }
        // When a headwear effect is pending, playBigEffect hides the floating screen anyway. In
        // that case it comes back through the effect queue's onFailed or through onResume.
        if (!svgaScheduled) {
            playFloatingSvga();
        }
    }

    /**
     * Hides the medal row for a null or empty list. Otherwise it shows at most the first eight
     * medals in a horizontal list. For example, 12 medals become a sublist of 8, which is a view
     * backed by the passed list.
     */
    private void showMedals(List<BackPacket> medals) {
        if (medals == null || medals.isEmpty()) {
            viewBinding.header.mRvMedal.setVisibility(View.GONE);
            return;
        }
        viewBinding.header.mRvMedal.setVisibility(View.VISIBLE);
        medals = medals.subList(0, Math.min(medals.size(), 8));
        viewBinding.header.mRvMedal.setLayoutManager(new LinearLayoutManager(UserDetailActivity.this, RecyclerView.HORIZONTAL, false));
        viewBinding.header.mRvMedal.setAdapter(new BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_user_detail_medal, medals) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BackPacket item) {
                CustomMedalView mItemIvMedal = helper.getViewOrNull(R.id.mItemIvMedal);
                if (mItemIvMedal == null) return;
                // Each medal is drawn from its shop image and custom image. Rows whose layout
                // lacks the medal view are left empty.
                mItemIvMedal.setMedal(item.getShop_show(), item.getCustomImage());
            }
        });
    }

    /**
     * By Java operator precedence the condition reads as (packet present with a prop URL) or (user
     * not loaded). In that branch a non-expired packet plays its big effect. Otherwise the prop
     * mall opens with a minimal User copy holding only this profile's id and avatar.
     */
    public void onPropClick(BackPacket packet) {
        if (packet != null && !TextUtils.isEmpty(packet.getProp_url()) || user == null) {
            if (packet != null && !packet.isExpired()) {
                playBigEffect(packet);
            }
        } else {
            User target = new User();
            target.setUser_id(user.getUser_id());
            target.setAvatar(user.getAvatar());
            PropMallActivity.start(this, 0, target);
        }
    }

    public User getUserInfo() {
        return user;
    }

    public void updateMedals(ArrayList<BackPacket> medals) {
        showMedals(medals);
    }

    /**
     * All clicks wait for the profile to load. Follow toggles to the opposite of the current
     * state, and the message buttons go through onSendMessageClick.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (user == null) return;
        switch (v.getId()) {
            case R.id.user_follow:
                // followResult later updates both the icon and the stored follow flag.
                mPresenter.follow(user.getUser_id(), !user.getIs_follow());
                break;
            case R.id.user_send_msg:
                onSendMessageClick(user.isFriend());
                break;
            case R.id.super_admin_send_msg:
                // The admin message button passes true, so it takes the direct-chat path even for
                // non-friends.
                onSendMessageClick(true);
                break;
            case R.id.top_charm:
                Router.openRanking(this, 0, 2);
                break;
            case R.id.top_famous:
                Router.openRanking(this, 1, 2);
                break;
        }
    }

    /**
     * Checks in order. If the viewer is blocked by the target, a toast appears. If they are not
     * friends, the target's level limit is checked first and then a friend request is offered.
     * Friends open a chat directly.
     */
    private void onSendMessageClick(boolean isFriend) {
        if (user.getMe_is_black()) {
            ToastUtils.show(this, R.string.chat_black_hint);
        } else if (!isFriend) {
            int level = 0;
            try {
                // levelLimit is a string, and an unparsable or null value leaves the limit at 0.
                // For example, "abc" gives level 0.
                level = Integer.parseInt(user.levelLimit);
            } catch (Exception ignored) {

            }
            if (!LevelBadges.isLevelVisible(level)) {
                String hint = StringUtils.format(R.string.auth_level, level + "");
                ToastUtils.show(this, hint);
            } else {
                showFriendRequestDialog();
            }
        } else {
            IMManager.getInstance().startChat(this, user.getUser_id(), user.getNickname());
        }
    }

    /**
     * Stores the follow state in the numeric form the User setter expects, 1 or 0.
     */
    @Override
    public void followResult(boolean is_follow) {
        updateFollowIcon(is_follow);
        if (user != null) {
            user.setIs_follow(is_follow ? 1 : 0);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    private void showDeletedMenu(View v) {
        showOperationMenu();
    }

    /**
     * Lists the rooms belonging to the target user. It is bound only for the user themself or a
     * super admin, and only when they have rooms.
     */
    private void openRooms(View v) {
        RoomListCommonActivity.Companion.start(UserDetailActivity.this, targetUserId, 0, 2, 1);
    }

    /**
     * Single photo pick for the reset dialog. Tag 1 sends the result to the avatar branch of
     * getMediaInfo.
     */
    private void selectAvatarImage(View v) {
        mediaRequestType = 1; // photo
        openGallery(new MediaPicker.Builder()
                .setMultiple(false)
                .build());
    }

    /**
     * Requires a picked image, then dismisses the dialog and uploads it. The presenter calls back
     * resetAvatar with the uploaded URL and the same type: 1 for user info, 2 for room info.
     */
    private void submitResetAvatar(int type, View view) {
        if (TextUtils.isEmpty(avatarPath)) {
            ToastUtils.show(this, R.string.evidence_of_violation);
            return;
        }
        if (resetAvatarDialog != null) {
            resetAvatarDialog.dismiss();
        }
        showHUD(getString(R.string.loading));
        if (mPresenter != null) {
            mPresenter.uploadPhoto(avatarPath, type);
        }
    }

    /**
     * Clears avatarPath so an earlier pick can't be submitted by accident. type sets the confirm
     * label and is carried through the upload to resetAvatar.
     */
    private void showResetDialog(int type) {
        avatarPath = "";
        View contentView = View.inflate(this, R.layout.dialog_super_admin_reset_avatar, null);
        resetAvatarImage = contentView.findViewById(R.id.select_img);
        resetAvatarDialog = new ConfirmDialog.Builder()
                .setContentView(contentView)
                .setCancelVisible(true)
                .build(this);
        resetAvatarImage.setOnClickListener(UserDetailActivity.this::selectAvatarImage);
        resetAvatarDialog.setConfirmResNoDismissButton(type == 1 ? R.string.reset_info : R.string.reset_room_info, v -> this.submitResetAvatar(type, v));
        resetAvatarDialog.show();
    }

    /**
     * Second half of the reset flow. Type 1 resets the user's profile and type 2 the room's, both
     * with the uploaded URL and an empty third argument.
     */
    @Override
    public void resetAvatar(String url, int type) {
        if (mPresenter == null) return;
        if (type == 1) {
            mPresenter.resetAvatar(targetUserId, url, "");
        } else if (type == 2) {
            mPresenter.resetRoomInfo(targetUserId, url, "");
        }
    }

    /**
     * Delivers the presenter's MediaBean for a pick. Type 1 always stores the path but previews it
     * only while the reset dialog is open. Type 2 is ignored unless the ban dialog is showing.
     * Videos with a duration above 30 are rejected and leave selectedMedia unchanged.
     */
    @Override
    public void getMediaInfo(int type, MediaBean bean) {
        if (type == 1) {
            avatarPath = bean.getPath();
            if (resetAvatarImage != null && resetAvatarDialog != null && resetAvatarDialog.isShowing()) {
                Glide.with(this)
                        .load(avatarPath)
                        .into(resetAvatarImage);
            }
        } else if (type == 2) {
            if (evidenceImageView == null || warningDialog == null || !warningDialog.isShowing())
                return;
            if (bean.isVideo() && bean.getVideoDuration() > 30) {
                ToastUtils.show(this, R.string.video_limit);
                return;
            }
            this.selectedMedia = bean;
            Glide.with(this)
                    .load(bean.getPath())
                    .into(evidenceImageView);
        }
    }

    /**
     * Only the first picked item is used, tagged with the flow that opened the picker.
     */
    @Override
    public void onPictureSelectorImagesResult(List<LocalMedia> result) {
        if (result.isEmpty()) return;
        LocalMedia selected = result.get(0);
        if (mPresenter != null) {
            mPresenter.getMediaInfo(mediaRequestType, selected);
        }
    }

    /**
     * Builds the overflow menu from roles. For destroyed accounts it offers only cancel friend and
     * unfollow, when those apply. For active accounts it adds game privilege, remark and cancel
     * friend, admin resets and ban, broadcast ban, report, and block or unblock. When the list is
     * empty no dialog opens. The ids must match the cases in onMenuItemSelected.
     */
    private void showOperationMenu() {
        if (user == null) return;
        List<MenuItem> items = new ArrayList<>();
        if (user.isDestroy()) {
            if (user.isFriend()) {
                items.add(new MenuItem(1, R.string.friend_cancel));
            }
            if (user.getIs_follow()) {
                items.add(new MenuItem(2, R.string.user_data_cancel_follow));
            }
        } else {
            boolean isSuperAdmin = UserHelper.isSuperAdmin();
            boolean isAreaAdmin = UserHelper.isAreaAdmin();
            // By precedence this means (game admin and the target has game power 1) or super
            // admin.
            if (UserHelper.isGameAdmin() && user.getIsGamePower() == 1 || isSuperAdmin) {
                items.add(new MenuItem(11, R.string.activate_game_privileges));
            }
            if (user.isFriend()) {
                items.add(new MenuItem(3, R.string.remark));
                items.add(new MenuItem(1, R.string.friend_cancel));
            }
            if (!user.isSuper() && (isSuperAdmin || isAreaAdmin)) {
                items.add(new MenuItem(4, R.string.reset_info));
            }
            // Super admins, or viewers with an SVIP level above 8, see the ban item. Super-user
            // targets never get it.
            if (!user.isSuper() && (isSuperAdmin || LevelBadges.getSvipLevel() > 8)) {
                items.add(new MenuItem(5, R.string.super_admin_operation_banned_id));
            }
            if (isSuperAdmin) {
                items.add(new MenuItem(6, R.string.broadcast_banned));
            }
            if (!user.isSuper() && (isSuperAdmin || isAreaAdmin)) {
                items.add(new MenuItem(7, R.string.reset_room_info));
            }
            items.add(new MenuItem(8, R.string.report));
            if (!user.isSuper()) {
                // The server flag picks which of the two items appears. Super-user targets get
                // neither.
                items.add(user.isBlack() ? new MenuItem(9, R.string.remove_from_black_list) : new MenuItem(10, R.string.add_black_list));
            }
        }
        if (items.isEmpty()) return;
        MenuPickerDialog dialog = MenuPickerDialog.newInstance(items);
        dialog.setItemListener(this::onMenuItemSelected);
        dialog.show(getSupportFragmentManager(), "menu");
        // Reopens the onMenuAction gate each time a menu is shown.
        this.canHandleAction = true;
    }

    /**
     * Loads the bottom-bar slide animations. Their listeners set isAnimating while they run and,
     * at the end, set the bottom layout visible after sliding in or gone after sliding out.
     */
    private void initAnimations() {
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.pickerview_slide_in_bottom);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.pickerview_slide_out_bottom);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                if (viewBinding != null) {
                    viewBinding.viewBottom.bottomLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isAnimating = false;
                if (viewBinding != null) {
                    viewBinding.viewBottom.bottomLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Checks in order before entering the target's room. The SVIP privilege check may show a hint
     * and stop. A viewer blocked by the target gets a toast. A non-follower is offered to follow
     * instead of entering. If the target only allows followed-back users, the target must follow
     * the viewer. Then any other room is left and the navigator enters with the room id, text room
     * and password.
     */
    private void enterChatRoom(User user, View v) {
        if (SVipPrivilegeManager.checkAndShowUsedHintWithText(this, 11, user.getSVIP(), user.go_after_forbid, user.getRoom_id())) {
            return;
        }
        if (user.getMe_is_black()) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.blocked_hint);
            return;
        }
        if (!user.getIs_follow()) {
            DialogUtils.showConfirmDialog(this, getString(R.string.user_data_follow), getString(R.string.user_data_go_after_with_follow_hint), true, content -> {
                followUser(content);
            });
            return;
        }
        if (user.isOpenGoAfterStatus() && !user.getOther_follow()) {
            ToastUtils.show(this, R.string.set_go_after_status_hint);
            return;
        }
        ChatRoomInfo roomListener = ChatRoomManager.getInstance().getRoomListenerRef();
        // An open room screen is closed and its room exited only when it belongs to a different
        // room id, so re-entering the current room keeps it.
        if (roomListener instanceof ChatRoomActivity && !ChatRoomManager.getInstance().getRoomId().equals(user.getRoom_id())) {
            ((ChatRoomActivity) roomListener).finish();
            ChatRoomManager.getInstance().exitRoom();
        }
        RoomNavigator.enterRoom(this, user.getRoom_id(), user.getText_room(), user.getPassword());
    }

    /**
     * Bridges the SVGA parser's callback into an Rx emitter. A successful parse emits one item. A
     * parse error or a malformed URL emits nothing, and the stream never completes.
     */
    private void fetchSvga(String url, ObservableEmitter<SVGAVideoEntity> emitter) throws Exception {
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    emitter.onNext(videoItem);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示动画SVGA用户勋章
     */
    private void showSvgaMedal(SVGAVideoEntity svg) throws Exception {
        if (isFinishing() || isDestroyed()) return;
        SVGADrawable d = new SVGADrawable(svg);
        viewBinding.header.mSVipMedal.setImageDrawable(d);
        viewBinding.header.mSVipMedal.startAnimation();
    }

    /**
     * Parses on the IO scheduler and shows the medal on the main thread. The Disposable is kept so
     * onDestroy can stop delivery.
     */
    @SuppressLint("CheckResult")
    private void loadSvgaMedal(String url) {
        loadDisposable = Observable
                .<SVGAVideoEntity>create(emitter -> fetchSvga(url, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(svg -> showSvgaMedal(svg));
    }

    /**
     * Shows the say-hi button only for another user who isn't a friend, hasn't been greeted
     * according to the cache, isn't a super user, and only when the viewer isn't a super admin.
     */
    private void showSayHiButton(int wealthLevel, int charmLevel) {
        if (user == null) return;
        if (isSelf || user.isFriend() || CacheManager.getInstance().isGreeted(targetUserId) || user.isSuper() || UserHelper.isSuperAdmin())
            return;
        viewBinding.viewBottom.userSayHi.setVisibility(View.VISIBLE);
        viewBinding.viewBottom.userSayHi.setOnClickListener(this::onSayHiClick);
        UserDetailActivity.this.overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0);
    }

    /**
     * Checks in order: the viewer has a premium subscription (otherwise offer it), the viewer's
     * own say-hi setting is on (otherwise offer settings), the viewer isn't blocked, and the
     * target accepts greetings. Then it opens the greeting screen with a FriendSquareBean built
     * from the profile, including only non-empty album image URLs.
     */
    private void onSayHiClick(View v) {
        if (!LevelBadges.isSubPremium()) {
            DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.premium_sayhi_hint), true, this::openPremium);
            return;
        }
        if (!UserHelper.getBoolean("user_say_hi_status", true)) {
            DialogUtils.showConfirmDialog(this, getString(R.string.sure), getString(R.string.open_say_hi_status_tips), true, this::openSettings);
            return;
        }
        if (user.getMe_is_black()) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.blocked_hint);
            return;
        }
        if (!user.isOpenSayHiStatus()) {
            ToastUtils.show(BaseApplication.getInstance(), R.string.say_hi_close_hint);
            return;
        }
        Intent intent = new Intent(this, FriendGreetUserActivity.class);
        FriendSquareBean squareBean = new FriendSquareBean();
        squareBean.setUserId(user.getUser_id());
        squareBean.setAvatar(user.getAvatar());
        squareBean.setCountryName(user.getCountry());
        squareBean.setSex(user.getSex2());
        squareBean.setNick(user.getNickname());
        squareBean.setUrl(user.getCountry_url());
        if (user.getAlbum_list() != null && user.getAlbum_list().size() > 0) {
            List<String> images = new ArrayList<>();
            for (UserAlbumBean item : user.getAlbum_list()) {
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    images.add(item.getImageUrl());
                }
            }
            squareBean.setImages(images);
        }
        // The bean travels inside a nested Bundle under "bundle", with the key
        // "friend_square_item".
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend_square_item", squareBean);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    private void openPremium(String content) {
        SubsPremiumDetailsActivity.start(this);
    }

    private void openSettings(String content) {
        startActivity(new Intent(this, SetActivity.class));
    }

    /**
     * Opens the admin ban/warning dialog. It clears old evidence and starts loading the
     * premium-observer cache that submitBan reads later. The dialog has two non-dismissing
     * buttons, warning and ban, and both share the same reason adapter, description field and
     * evidence picker.
     */
    private void showBanDialog() {
        selectedMedia = null;
        CacheManager.getInstance().loadPremiumObservers();
        View contentView = View.inflate(this, R.layout.dialog_super_admin_confirm_edit2, null);
        RecyclerView recyclerFilter = contentView.findViewById(R.id.recycler);
        evidenceImageView = contentView.findViewById(R.id.select_img);
        reasonEditText = contentView.findViewById(R.id.reason_description);
        BannedTypeSelectAdapter bannedTypeSelectAdapter = new BannedTypeSelectAdapter(false);
        bannedTypeSelectAdapter.setNewInstance(ConfigData.getBannedTypes());
        recyclerFilter.setAdapter(bannedTypeSelectAdapter);
        // Single selection: the adapter stores the tapped type's id, and a full refresh redraws
        // which row is marked.
        bannedTypeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = bannedTypeSelectAdapter.getData().get(position).getId();
            bannedTypeSelectAdapter.setSelectedId(id);
            bannedTypeSelectAdapter.notifyDataSetChanged();

        });
        evidenceImageView.setOnClickListener(this::onSelectMediaClick);
        warningDialog = new ConfirmDialog.Builder()
                .setContentView(contentView)
                .setCancelVisible(true)
                .build(this);
        warningDialog.setConfirmResNoDismissButton(R.string.warning, v -> this.submitWarning(bannedTypeSelectAdapter, v));
        warningDialog.setConfirmCenterResNoDismissButton(R.string.super_admin_operation_banned_id, v -> this.submitBan(bannedTypeSelectAdapter, v));
        warningDialog.show();
    }

    /**
     * Builds the header banner list with the avatar always at position 0, followed by album images
     * only for accounts that are neither destroyed nor closed. For example, an avatar plus three
     * album entries gives four pages. The adapter is created on the first call; later calls
     * replace its data.
     */
    private void initAlbumBanner() {
        if (user == null) return;
        List<String> albumList = new ArrayList<>();
        albumList.add(user.getAvatar());
        if (!user.isDestroy() && user.getClosureTime() == 0
                && user.getAlbum_list() != null
                && user.getAlbum_list().size() > 0) {
            for (UserAlbumBean item : user.getAlbum_list()) {
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    albumList.add(item.getImageUrl());
                }
            }
        }
        // Only the first build creates an adapter. Rebuilding after album changes uses setDatas so
        // the existing banner is updated in place.
        if (viewBinding.header.imagesBanner.getAdapter() == null) {
            viewBinding.header.imagesBanner.setAdapter(new BannerImageAdapter<String>(albumList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // Stops image loading for pages bound while the activity is closing.
                    if (UserDetailActivity.this.isFinishing() || UserDetailActivity.this.isDestroyed())
                        return;
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(holder.itemView)
                            .load(data)
                            .apply(new RequestOptions()
                                    .placeholder(R.color.image_preload_color_user_album)
                                    .error(R.color.image_preload_color_user_album)
                                    .skipMemoryCache(false))
                            .into(holder.imageView);
                }
            });
        } else {
            viewBinding.header.imagesBanner.setDatas(albumList);
        }
        // The listener is set again on each rebuild so it captures the current list. The photo
        // viewer's flag is true for the user themself, or for a super admin viewing a non-super
        // user.
        viewBinding.header.imagesBanner.setOnBannerListener((data, position) -> {
            if (isSelf) {
                PhotoViewActivity.start(UserDetailActivity.this, albumList, position, true);
            } else if (UserHelper.isSuperAdmin() && !user.isSuper()) {
                PhotoViewActivity.start(UserDetailActivity.this, albumList, position, true);
            } else {
                PhotoViewActivity.start(UserDetailActivity.this, albumList, position, false);
            }
        });
    }

    /**
     * The header's collapse range is the AppBar height minus the toolbar and tab heights. For
     * example, 900 - 150 - 100 = 650. It is measured on the first global layout, and the listener
     * then removes itself so later layouts don't change it.
     */
    @Override
    protected void onEvent() {
        viewBinding.appbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerOffset = viewBinding.appbar.getMeasuredHeight() - viewBinding.toolbar.getMeasuredHeight() - viewBinding.tabLayout.getMeasuredHeight();
                viewBinding.appbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        viewBinding.appbar.addOnOffsetChangedListener(offsetListener);
        viewBinding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected CommonToolbar setToolbar() {
        // No base toolbar is supplied. init sets the binding's own toolbar as the action bar.
        return null;
    }

    /**
     * Order matters: the deletion observer and lifecycle observer are registered before init, and
     * init may finish the activity right away when no target id is given.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        UserDeleteObserver.getInstance().observe(this, this::onUserDeleted);
        getLifecycle().addObserver(UserDetailActivity.this);
        initAnimations();
        init();
    }

    /**
     * When the displayed user is deleted, the page closes now if it is resumed. Otherwise it marks
     * finishOnResume so onStateChanged closes it on return.
     */
    private void onUserDeleted(String deletedUserId) {
        if (user == null) return;
        if (deletedUserId.equals(user.getUser_id())) {
            if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                finish();
            } else {
                finishOnResume = true;
            }
        }
    }

    /**
     * Reacts only to ON_RESUME, and only after onUserDeleted set the flag.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) return;
        if (!finishOnResume) return;
        finish();
    }

    private void init() {
        targetUserId = getIntent().getStringExtra("target_id");
        if (targetUserId == null || targetUserId.isEmpty()) {
            finish();
            return;
        }

        // The AnimManager's ready callback starts playback into the effect container. onPlay shows
        // the container. onFailed hides it and restarts the floating screen that playBigEffect
        // stopped.
        effectAnimator = new AnimManager(this, () -> {
            effectAnimator.playIn(viewBinding.mEffectContainer, new AnimManager.AnimQueueCallback() {
                @Override
                public void onPlay(BigEffect bigEffect) {
                    viewBinding.mEffectContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailed() {
                    viewBinding.mEffectContainer.setVisibility(View.GONE);
                    playFloatingSvga();
                }
            });
            return null;
        });
        // Compares the signed-in id with the target. isSelf controls album editing, the say-hi
        // button, rooms access and caching of the user.
        isSelf = UserHelper.getUserId().equals(targetUserId);

        setSupportActionBar(viewBinding.toolbar);
        // The toolbar starts fully transparent, and offsetListener fades it in as the header
        // collapses.
        viewBinding.toolbar.getStatusBar().getBackground().setAlpha(0);
        viewBinding.toolbar.getToolbarTitle().setAlpha(0);
        initViewPager();

        bindClickListeners();

        Drawable charmTopBg = ResourceUtils.getDrawable(R.drawable.ic_charm_top_50);
        // These badge backgrounds are mirrored when the locale is right-to-left.
        charmTopBg.setAutoMirrored(UserHelper.isRtlLocale());
        viewBinding.header.topCharm.setBackground(charmTopBg);
        Drawable famousTopBg = ResourceUtils.getDrawable(R.drawable.ic_famous_top_50);
        famousTopBg.setAutoMirrored(UserHelper.isRtlLocale());
        viewBinding.header.topFamous.setBackground(famousTopBg);

        Drawable bgLikeStarActivity = ResourceUtils.getDrawable(R.drawable.ic_like_star_activity);
        bgLikeStarActivity.setAutoMirrored(UserHelper.isRtlLocale());
        viewBinding.header.likeStarActivity.setBackground(bgLikeStarActivity);
    }

    private void initViewPager() {
        // Every page receives the same Bundle instance carrying the target user id.
        Bundle bundle = new Bundle();
        bundle.putString("user_id", targetUserId);
        List<Class<? extends Fragment>> fragmentClassList = new ArrayList<>();
        // Page order sets tab positions: 0 user info, 1 props, 2 posts. Position 0 is the one
        // scheduleHeadwearShow requires.
        fragmentClassList.add(UserDetailsPageFragment.class);
        fragmentClassList.add(UserDetailFragment.class);
        fragmentClassList.add(UserPostListFragment.class);
        List<Bundle> args = new ArrayList<>();
        args.add(bundle);
        args.add(bundle);
        args.add(bundle);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.user_info));
        titles.add(getString(R.string.fragment_home_tab_discovery_props));
        titles.add(getString(R.string.post));
        FragmentManager manager = getSupportFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentClassList, manager, lifecycle, args, titles);
        viewBinding.viewPager.setAdapter(adapter);
        tabLayoutMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, (tab, position) -> {
            configureTab(adapter, tab, position);
        });
        // The initial page is selected before the mediator attaches, without a scroll animation.
        viewBinding.viewPager.setCurrentItem(currentTabIndex, false);
        tabLayoutMediator.attach();

        // Stops any nested scroll on the banner and turns on its automatic looping.
        viewBinding.header.imagesBanner.stopNestedScroll();
        viewBinding.header.imagesBanner.isAutoLoop(true);
    }

    /**
     * Each of these views sends its clicks to onClick, which switches on the view id.
     */
    private void bindClickListeners() {
        viewBinding.viewBottom.userSendMsg.setOnClickListener(this);
        viewBinding.viewBottom.userFollow.setOnClickListener(this);
        viewBinding.header.topFamous.setOnClickListener(this);
        viewBinding.header.topCharm.setOnClickListener(this);
        viewBinding.viewBottom.superAdminSendMsg.setOnClickListener(this);
        viewBinding.viewMask3.setOnClickListener(this);
    }

    /**
     * The only required extra is "target_id". init closes the page without it.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("target_id", id);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus a "from_live" flag set to true.
     */
    public static void startFromLive(Context context, String id) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("target_id", id);
        intent.putExtra("from_live", true);
        context.startActivity(intent);
    }

    @Override
    public void deleteCloseFriendSeat() {

    }

    @Override
    public void getGiftList(List<GiftWall> giftWalls, int type) {

    }

    @Override
    public void onLoadNameplateSvga(int mCurrentNamePlateCountryId, NameplateLoadData nameplateLoadData) {

    }

    @Override
    public void getSpecialRelationInfo(SpecialRelationBean mSpecialSendBean, List<SpecialRelationBean> specialRelationBeans) {

    }

    /**
     * Stores the user and shows the avatar and banner, then splits on account state. A destroyed
     * or closed account gets the mask and has header widgets hidden. An active one gets the bottom
     * bar or the edit button, locally computed levels, follow and message icons, room entry,
     * medals, counts and rank badges.
     */
    @Override
    public void getUserData(User user) {
        this.user = user;
        ImageLoader2.loadAvatar(this, ImageUrlUtils.avatarUrl(user.getAvatar()), viewBinding.header.userAvatar);
        initAlbumBanner();
        if (user.isDestroy() || user.getClosureTime() != 0) {
            viewBinding.viewMask4.setVisibility(View.VISIBLE);
            viewBinding.header.llAvatar.setVisibility(View.GONE);
            viewBinding.header.viewUserFriendsInfo.setVisibility(View.GONE);
            viewBinding.header.mRvMedal.setVisibility(View.GONE);
            viewBinding.header.llAvatar.setVisibility(View.GONE);
            viewBinding.header.topFamous.setVisibility(View.GONE);
            viewBinding.header.mSVipMedal.setVisibility(View.GONE);
            viewBinding.header.topCharm.setVisibility(View.GONE);
            viewBinding.header.likeStarActivity.setVisibility(View.GONE);
            viewBinding.header.mView.getHelper().setBackgroundColorNormalArray(new int[]{Color.parseColor("#1A000000"), Color.parseColor("#33000000")});
            // A destroyed account only gets the more menu when the viewer is a friend or follower,
            // since those are the only items showOperationMenu offers for it.
            if (user.isDestroy()) {
                if (user.isFriend() || user.getIs_follow()) {
                    viewBinding.toolbar.showImageRight(R.drawable.icon_more_h, this::showDeletedMenu);
                }
            } else {
                viewBinding.toolbar.showImageRight(R.drawable.icon_more_h, this::onMoreClick);
                viewBinding.banNickname.setVisibility(View.VISIBLE);
                viewBinding.banNickname.setText(user.getNickname());
                viewBinding.banNickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(user.getSex2()), null);
                // Remaining ban time in whole days, using integer division by 86400 seconds. For
                // example, 3,000,000 s gives 34 days, which shows the generic banned text.
                // 2,600,000 s gives 30, which is not above 30, so the formatted end time is shown.
                if ((user.getClosureTime() - LevelBadges.getServerTime()) / (24 * 60 * 60) > 30) {
                    viewBinding.viewMask4.setText(getString(R.string.banned_description));
                } else {
                    viewBinding.viewMask4.setText(StringUtils.format(R.string.banned_time_des, user.getClosureTimeFormat()));
                }
            }
        } else {
            viewBinding.viewMask.setVisibility(View.GONE);
            // The viewer's own profile hides the bottom bar, and the toolbar action opens album
            // management instead of the menu.
            if (targetUserId.equals(UserHelper.getUserId())) {
                viewBinding.viewBottom.bottomLayout.setVisibility(View.GONE);
                viewBinding.toolbar.showImageRight(R.drawable.icon_edit, this::onEditClick);
            } else {
                viewBinding.viewBottom.bottomLayout.setVisibility(View.VISIBLE);
                viewBinding.toolbar.showImageRight(R.drawable.icon_more_h, this::onOtherMoreClick);
            }

            // Levels are derived on the client from the raw values and written back into user. The
            // ban checks in onMenuItemSelected and onMenuAction read these stored levels.
            int wealthLevel = LevelBadges.wealthLevelIndex(user.getContribution_value());//财富等级
            int charmLevel = LevelBadges.charmLevelIndex(user.getCharm_value());//魅力等级
            int activeLevel = LevelBadges.activeLevelIndex(user.getActive_value());//活跃等级

            this.user.setWealth_level(wealthLevel);//跟新等级值
            this.user.setCharm_level(charmLevel);
            this.user.setActive_level(activeLevel);

            viewBinding.toolbar.setToolbarTitle(user.getNickname());

            if (isSelf) {
                CacheManager.getInstance().setUser(user);
            }

            viewBinding.header.userAvatar.setOnClickListener(v -> previewAvatar(user, v));
            updateFollowIcon(user.getIs_follow());
            updateSendMsgIcon(user.isFriend());
            showSayHiButton(wealthLevel, charmLevel);

            // The room entry appears only when the room id is non-empty and not "0", and a text
            // room is set.
            if (!user.getRoom_id().isEmpty() && !user.getRoom_id().equals("0") && !user.getText_room().isEmpty()) {
                viewBinding.viewBottom.currentUserChatRoom.setVisibility(View.VISIBLE);
                viewBinding.viewBottom.currentUserChatRoom.setOnClickListener(v -> enterChatRoom(user, v));
            }

            Drawable vipDrawable = LevelBadges.medalDrawable(user.getVip(), user.getVip_time());
            viewBinding.header.vipMedal.setImageDrawable(vipDrawable);
            String svip_url = LevelBadges.svipProfileMedalSvga(user.getSVIP());
            loadSvgaMedal(svip_url);
            viewBinding.header.tvFollow.setText(user.getFollow_number2());
            viewBinding.header.tvFans.setText(user.getFans_number2());
            viewBinding.header.tvVisitor.setText(user.getSee_number2());
            viewBinding.header.userRooms.setText(user.getRoom_number2());
            // The rooms label is clickable only for the user themself or a super admin, and only
            // when the room count is above 0.
            if (isSelf || UserHelper.isSuperAdmin()) {
                if (user.getRoom_number() > 0)
                    viewBinding.header.userRoomsLabel.setOnClickListener(this::openRooms);
            }
            if (user.getRoom_number() > 0) {
                viewBinding.header.userRooms.setVisibility(View.VISIBLE);
            }
            // Rank badges appear only for ranks 1 to 50 and only when the target is in the
            // viewer's region group. For example, rank 12 shows "Top12".
            if (user.getCharm_rank() > 0 && user.getCharm_rank() <= 50 && UserHelper.isSameRegionGroup(user.getRegion())) {
                viewBinding.header.topCharm.setVisibility(View.VISIBLE);
                viewBinding.header.topCharm.setText("Top" + user.getCharm_rank());
            }
            if (user.getCon_rank() > 0 && user.getCon_rank() <= 50 && UserHelper.isSameRegionGroup(user.getRegion())) {
                viewBinding.header.topFamous.setVisibility(View.VISIBLE);
                viewBinding.header.topFamous.setText("Top" + user.getCon_rank());
            }

            showLikeStar(user.getLikeInfo());
        }
    }

    /**
     * Shows the like-star entry only when an activity URL exists. It displays the viewer's like
     * count, or the word "Like" when that count is 0 or less.
     */
    private void showLikeStar(User.LikeStarInfo likeInfo) {
        if (likeInfo == null) return;
        if (TextUtils.isEmpty(likeInfo.getActiveUrl())) return;
        viewBinding.header.likeStarActivity.setVisibility(View.VISIBLE);
        viewBinding.header.likeStarActivity.setOnClickListener(v -> openLikeStar(likeInfo, v));
        int likeNum = likeInfo.getMyLike();
        if (likeNum > 0) {
            viewBinding.header.textLikeNum.setText(String.valueOf(likeNum));
        } else {
            viewBinding.header.textLikeNum.setText("Like");
        }
    }

    /**
     * Opens the activity page with target_id added to its URL parameters.
     */
    private void openLikeStar(User.LikeStarInfo likeInfo, View view) {
        String url = UserHelper.buildUrlWithParams(likeInfo.getActiveUrl(), String.format("target_id=%s", targetUserId));
        WebViewActivity.startWithTitle(UserDetailActivity.this, url, "");
    }

    private void previewAvatar(User user, View v) {
        PhotoViewActivity.start(this, user.getAvatar(), true);
    }

    private void openReport() {
        FeedBackActivity.start(UserDetailActivity.this, "2", "4", targetUserId, "");
    }

    private void onMoreClick(View v) {
        showOperationMenu();
    }

    private void onEditClick(View v) {
        openAlbum();
    }

    /**
     * Album management is only bound to the toolbar on the user's own profile, and the current
     * list is passed so edits come back through request code 4354.
     */
    private void openAlbum() {
        //前往相册管理,只能本人进入
        if (user == null) return;
        MyAlbumActivity.Companion.start(this, user.getAlbum_list());
    }

    private void onOtherMoreClick(View v) {
        showOperationMenu();
    }

    /**
     * Restarts the floating screen each time the page returns. onPause hides and stops it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        playFloatingSvga();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.floatingScreenSvga.setVisibility(View.GONE);
        viewBinding.floatingScreenSvga.clearAnimation();
    }

    /**
     * Does nothing without a URL or while the page is paused. The first call only sets the view's
     * height after layout, infinite looping and clearing on detach and stop. Each call decodes the
     * URL again and starts playback in svgaCallback. A malformed URL is printed and nothing plays.
     */
    private void playFloatingSvga() {
        if (TextUtils.isEmpty(svgaUrl)) {
            return;
        }
        if (isPaused) return;
        viewBinding.floatingScreenSvga.setVisibility(View.VISIBLE);
        if (!svgaPrepared) {
            svgaPrepared = true;
            // Posting delays the resize until the view has layout params.
            viewBinding.floatingScreenSvga.post(this::adjustSvgaHeight);
            viewBinding.floatingScreenSvga.setLoops(0);
            viewBinding.floatingScreenSvga.setClearsAfterDetached(true);
            viewBinding.floatingScreenSvga.setClearsAfterStop(true);
        }
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(svgaUrl), svgaCallback);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    private void adjustSvgaHeight() {
        ViewGroup.LayoutParams layoutParams = viewBinding.floatingScreenSvga.getLayoutParams();
        // The height follows the screen width. For example, 1080 px gives 1080 × 1.7787 =
        // 1920.996, which the int cast truncates to 1920.
        layoutParams.height = (int) (DensityUtils.getScreenWidth() * 1.7787f);
        viewBinding.floatingScreenSvga.setLayoutParams(layoutParams);
    }

    private void onFriendDialogDismiss(Object dialog) {
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * An empty message keeps the dialog open. Otherwise it dismisses the dialog, sends the request
     * and logs an analytics pair chosen by the target's sex value: 1 and 2 each have their own
     * event names, and other values log nothing.
     */
    private void sendFriendRequest(InputLayoutView inputView, ConfirmDialog dialog, View v) {
        String requestMessage = inputView.getText();
        if (TextUtils.isEmpty(requestMessage)) return;
        dialog.dismiss();
        showHUD(getString(R.string.loading));
        if (mPresenter != null) {
            mPresenter.addFriendRequest(targetUserId, requestMessage);
        }
        if (user.getSex2() == 1) {
            Analytics.getInstance().logEvent("SC_Profile_SayHi_Male_Send_Male", "SC_Profile_SayHi_Female_Send_Male");
        } else if (user.getSex2() == 2) {
            Analytics.getInstance().logEvent("SC_Profile_SayHi_Male_Send_Female", "SC_Profile_SayHi_Female_Send_Female");
        }
    }

    /**
     * Friends get the chat icon. Non-friends get the add-friend icon, and the admin message button
     * also appears for some cases: super or game admins, a same-guild match involving a guild
     * leader or agent, a same-country match involving an area admin or an admin target, and super
     * or agent targets. This method only ever shows that button, never hides it.
     */
    private void updateSendMsgIcon(boolean is_friend) {
        if (is_friend) {
            viewBinding.viewBottom.userSendMsg.setImageResource(R.drawable.icon_date_news);
        } else {
            viewBinding.viewBottom.userSendMsg.setImageResource(R.drawable.ic_add_friend);
            if (user == null) return;
            boolean mSameGuild = false;
            if (UserHelper.isGuildLeader() || user.isGuildAgent()) {
                if (TextUtils.equals(UserHelper.getFamilyId(), user.getFamily_id())) {
                    mSameGuild = true;
                }
            }
            boolean mSameCountry = false;
            if (UserHelper.isAreaAdmin() || user.isAdmin()) {
                if (TextUtils.equals(UserHelper.getCountryId(), user.getCountry_id())) {
                    mSameCountry = true;
                }
            }
            if (UserHelper.isSuperAdmin() || UserHelper.isGameAdmin()
                    || mSameCountry || user.isSuper()
                    || user.isAgent() || mSameGuild) {
                viewBinding.viewBottom.superAdminSendMsg.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateFollowIcon(boolean is_follow) {
        if (is_follow) {
            viewBinding.viewBottom.userFollow.setImageResource(R.drawable.icon_date_follow_pre);
        } else {
            viewBinding.viewBottom.userFollow.setImageResource(R.drawable.icon_date_follow);
        }
    }

    @Override
    public void getRoomUserType(int type) {
    }

    /**
     * Hides the loading HUD first, then updates local state by result type. 2 means blocked: toast
     * and delete the conversation. 5 means unblocked: clear both flags. 9 means friendship
     * cancelled: toast, clear the friend flag, reset the icon, delete the conversation. 10 means
     * album deleted. 11 means remark saved.
     */
    @Override
    public void actionSuccess(int type, String content) {
        dismiss();
        switch (type) {
            case 2:
                ToastUtils.show(this, R.string.add_black_list_success);
                IMManager.getInstance().deleteConversation(targetUserId);
                break;
            case 5:
                if (user != null) {
                    user.setIs_black(0);
                }
                inBlacklist = false;
                break;
            case 9:
                ToastUtils.show(this, R.string.cancel_success);
                if (user != null) {
                    user.setIs_friend(0);
                    updateSendMsgIcon(false);
                }
                IMManager.getInstance().deleteConversation(targetUserId);
                break;
            case 10:
                // Removes the first album item whose id equals content. The break right after
                // remove stops the for-each loop before it reads the modified list again, which
                // would otherwise throw ConcurrentModificationException.
                if (user != null && user.getAlbum_list() != null) {
                    for (UserAlbumBean item : user.getAlbum_list()) {
                        if (content.equals(item.getId())) {
                            user.getAlbum_list().remove(item);
                            break;
                        }
                    }
                    if (user.getAlbum_list().size() == 0) {
                        CacheManager.getInstance().hasAlbum = false;
                    }
                }
                initAlbumBanner();
                break;
            // The new remark is stored locally, broadcast on EventBus and pushed to the IM layer,
            // so every view of this user shows it.
            case 11:
                if (user != null) {
                    user.setRemarkName(content);
                }
                postRemarkEvent(content);
                IMManager.getInstance().updateRemark(targetUserId, content);
                break;
            default:
                break;
        }
    }

    /**
     * Second half of the admin flows. The uploaded evidence URL, reason id and text go to
     * warningUser for type 1 or bannedId for type 2. Type 3 only triggers the broadcast ban.
     */
    @Override
    public void uploadSuccess(int type, String url, String selectedId, String reason) {
        if (mPresenter == null) return;
        if (type == 1) {
            mPresenter.warningUser(targetUserId, selectedId, url, reason);
        } else if (type == 2) {
            mPresenter.bannedId(targetUserId, selectedId, url, reason);
        } else if (type == 3) {
            mPresenter.bannedBroadcast(targetUserId);
        }
    }

    /**
     * Presenter answer to whether the viewer may message this user. It opens a chat by target id,
     * or shows the hint.
     */
    @Override
    public void vipSendMessageStatus(boolean canSend) {
        if (canSend) {
            IMManager.getInstance().startChat(this, targetUserId, user.getName());
        } else {
            ToastUtils.show(BaseApplication.getInstance(), R.string.vip_chat_with_unfollow_hint);
        }
    }

    /**
     * Every failing presenter call lands here, so the HUD from showHUD is always hidden before the
     * message is shown.
     */
    @Override
    public void showErrorWithStatus(String message) {
        dismiss();
        ToastUtils.show(this, message);
    }

    /**
     * Confirm callback from enterChatRoom's follow prompt. It follows the target, and entering the
     * room needs another tap.
     */
    private void followUser(String content) {
        if (mPresenter != null) {
            mPresenter.follow(targetUserId, true);
        }
    }

    /**
     * Same as start, plus an "is_comment_page" flag with the given value.
     */
    public static void startComment(Context context, String targetUserId, boolean isSelfComment) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("target_id", targetUserId);
        intent.putExtra("is_comment_page", isSelfComment);
        context.startActivity(intent);
    }

    /**
     * Detaches listeners, mediator and animations before super.onDestroy. Removing message what 1
     * drops a pending headwear effect, and disposing loadDisposable stops an SVIP medal that is
     * still parsing from reaching the views.
     */
    @Override
    protected void onDestroy() {
        getLifecycle().removeObserver(this);
        if (viewBinding != null) {
            viewBinding.header.imagesBanner.destroy();
            viewBinding.appbar.removeOnOffsetChangedListener(offsetListener);
        }
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        offsetListener = null;
        messageHandler.removeMessages(1);

        svgaCallback = null;
        if (viewBinding != null) {
            viewBinding.floatingScreenSvga.setCallback(null);
            viewBinding.floatingScreenSvga.clearAnimation();
        }
        if (viewBinding != null) {
            viewBinding.header.headwearSvga.clearAnimation();
        }
        if (slideInAnimation != null) {
            slideInAnimation.cancel();
            slideInAnimation = null;
        }
        if (slideOutAnimation != null) {
            slideOutAnimation.cancel();
            slideOutAnimation = null;
        }
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * The Handler keeps only a weak reference, so a delayed message cannot hold a destroyed
     * activity. Every message's obj is treated as a BackPacket and passed to playBigEffect.
     */
    private static class EffectMessageHandler extends Handler {
        WeakReference<UserDetailActivity> activityRef;

        EffectMessageHandler(UserDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (activityRef == null || activityRef.get() == null) return;
            BackPacket bp = (BackPacket) msg.obj;
            activityRef.get().playBigEffect(bp);
        }
    }

    /**
     * Draws the decoded VIP headwear. The activity is held weakly because parsing finishes later.
     * A network-URL sender avatar is injected under the "sender_avatar" key; otherwise the
     * animation is drawn with no replacement image.
     */
    private static class HeadwearSvgaCallback implements SVGAParser.ParseCompletion {
        private String senderAvatarUrl;
        WeakReference<UserDetailActivity> activityRef;


        public HeadwearSvgaCallback(UserDetailActivity activity, String senderAvatarUrl) {
            this.activityRef = new WeakReference<>(activity);
            this.senderAvatarUrl = senderAvatarUrl;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // Skips drawing when the activity has been collected or its binding is gone.
            if (activityRef == null || activityRef.get() == null || activityRef.get().viewBinding == null)
                return;
            SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
            if (!TextUtils.isEmpty(senderAvatarUrl) && URLUtil.isNetworkUrl(senderAvatarUrl)) {
                dynamicItem.setDynamicImage(senderAvatarUrl, "sender_avatar");
            }
            SVGADrawable d = new SVGADrawable(videoItem, dynamicItem);
            activityRef.get().viewBinding.header.headwearSvga.setImageDrawable(d);
            activityRef.get().viewBinding.header.headwearSvga.startAnimation();
        }

        @Override
        public void onError() {

        }
    }
}
