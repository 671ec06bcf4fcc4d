/*
 * Binds fragment_room_chat_live, the live room layout. inflate creates it, and bind looks up 33
 * child views by id plus the view_live_cover view, which it binds through ViewLiveCoverBinding.
 * All of them are kept in public final fields beside the FrameLayout root. They cover a chat
 * RecyclerView, two MessageInput views, a set of ImageViews, effect, input, screen and video
 * FrameLayouts, PK views, a mic view, sound-mode views, and progress and status views. bind either
 * returns with all 34 fields set or throws naming the first missing id, so code holding a binding
 * can use any field without null checks.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.feature.live.databinding.ViewLiveCoverBinding;
import com.lorvofen.feature.live.message.input.MessageInput;
import com.lorvofen.feature.live.view.ChatLiveCoverVideoPlayer;
import com.lorvofen.feature.live.view.ConnectMicView;
import com.lorvofen.feature.live.view.LivePKView;
import com.lorvofen.feature.live.view.LivePkCoverView;
import com.lorvofen.feature.live.view.SoundSpreadView;
import com.turtalk.ziya.R;

/** View binding for fragment_room_chat_live. */
public final class FragmentRoomChatLiveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to FrameLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always refers to the
   * views of one inflated layout; inflating again gives new views and a new binding.
   */
  @NonNull
  public final RecyclerView chatList;

  /**
   * emojiInputView and inputView are two separate MessageInput instances under different ids, and
   * bind checks each on its own.
   */
  @NonNull
  public final MessageInput emojiInputView;

  @NonNull
  public final MessageInput inputView;

  @NonNull
  public final ImageView ivExitShop;

  @NonNull
  public final ImageView mClickCoverBg;

  @NonNull
  public final ChatLiveCoverVideoPlayer mCustomVideoPlayerView;

  /**
   * mEffectContainer and mEffectOfSeatContainer are FrameLayouts, so either fits the ViewGroup
   * container parameter of EventController's gift calls.
   */
  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mEffectOfSeatContainer;

  @NonNull
  public final FrameLayout mFlInputView;

  @NonNull
  public final FrameLayout mFlScreenView;

  @NonNull
  public final ImageView mIvLiveExit;

  @NonNull
  public final ImageView mIvLiveGift;

  @NonNull
  public final ImageView mIvLiveMember;

  @NonNull
  public final ImageView mIvLiveMessage;

  @NonNull
  public final ImageView mIvLiveRemoteConnect;

  @NonNull
  public final ImageView mIvLiveRoomLiveSetting;

  @NonNull
  public final ImageView mIvLiveRoomPkBottom;

  @NonNull
  public final ImageView mIvLiveShare;

  @NonNull
  public final ImageView mIvPkAccept;

  @NonNull
  public final ImageView mIvSoundAvatar;

  @NonNull
  public final FrameLayout mLayout;

  @NonNull
  public final LivePkCoverView mLivePkCoverView;

  @NonNull
  public final LivePKView mLivePkView;

  @NonNull
  public final ConnectMicView mMicContainer;

  @NonNull
  public final ImageView mSoundModeBg;

  @NonNull
  public final ImageView mSoundModeCover;

  @NonNull
  public final SoundSpreadView mSoundSpreadView;

  @NonNull
  public final TextView mTvLiveRoomBottomInput;

  /**
   * The player and the PK each get their own ProgressBar and TextView pair, and each view is
   * looked up separately.
   */
  @NonNull
  public final ProgressBar playerLoading;

  @NonNull
  public final ProgressBar playerPkLoading;

  @NonNull
  public final TextView playerPkStatus;

  @NonNull
  public final TextView playerStatus;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Holds the nested binding rather than the included view; that view is reachable through the
   * nested binding's getRoot.
   */
  @NonNull
  public final ViewLiveCoverBinding viewLiveCover;

  /**
   * Private, so instances come only from bind. Its 35 parameters follow the same order as the
   * arguments at the end of bind. Swapping two parameters of the same type would still compile but
   * wire the wrong views.
   */
  private FragmentRoomChatLiveBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView chatList, @NonNull MessageInput emojiInputView, @NonNull MessageInput inputView, @NonNull ImageView ivExitShop, @NonNull ImageView mClickCoverBg, @NonNull ChatLiveCoverVideoPlayer mCustomVideoPlayerView, @NonNull FrameLayout mEffectContainer, @NonNull FrameLayout mEffectOfSeatContainer, @NonNull FrameLayout mFlInputView, @NonNull FrameLayout mFlScreenView, @NonNull ImageView mIvLiveExit, @NonNull ImageView mIvLiveGift, @NonNull ImageView mIvLiveMember, @NonNull ImageView mIvLiveMessage, @NonNull ImageView mIvLiveRemoteConnect, @NonNull ImageView mIvLiveRoomLiveSetting, @NonNull ImageView mIvLiveRoomPkBottom, @NonNull ImageView mIvLiveShare, @NonNull ImageView mIvPkAccept, @NonNull ImageView mIvSoundAvatar, @NonNull FrameLayout mLayout, @NonNull LivePkCoverView mLivePkCoverView, @NonNull LivePKView mLivePkView, @NonNull ConnectMicView mMicContainer, @NonNull ImageView mSoundModeBg, @NonNull ImageView mSoundModeCover, @NonNull SoundSpreadView mSoundSpreadView, @NonNull TextView mTvLiveRoomBottomInput, @NonNull ProgressBar playerLoading, @NonNull ProgressBar playerPkLoading, @NonNull TextView playerPkStatus, @NonNull TextView playerStatus, @NonNull FrameLayout videoContainer, @NonNull ViewLiveCoverBinding viewLiveCover) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.emojiInputView = emojiInputView;
    this.inputView = inputView;
    this.ivExitShop = ivExitShop;
    this.mClickCoverBg = mClickCoverBg;
    this.mCustomVideoPlayerView = mCustomVideoPlayerView;
    this.mEffectContainer = mEffectContainer;
    this.mEffectOfSeatContainer = mEffectOfSeatContainer;
    this.mFlInputView = mFlInputView;
    this.mFlScreenView = mFlScreenView;
    this.mIvLiveExit = mIvLiveExit;
    this.mIvLiveGift = mIvLiveGift;
    this.mIvLiveMember = mIvLiveMember;
    this.mIvLiveMessage = mIvLiveMessage;
    this.mIvLiveRemoteConnect = mIvLiveRemoteConnect;
    this.mIvLiveRoomLiveSetting = mIvLiveRoomLiveSetting;
    this.mIvLiveRoomPkBottom = mIvLiveRoomPkBottom;
    this.mIvLiveShare = mIvLiveShare;
    this.mIvPkAccept = mIvPkAccept;
    this.mIvSoundAvatar = mIvSoundAvatar;
    this.mLayout = mLayout;
    this.mLivePkCoverView = mLivePkCoverView;
    this.mLivePkView = mLivePkView;
    this.mMicContainer = mMicContainer;
    this.mSoundModeBg = mSoundModeBg;
    this.mSoundModeCover = mSoundModeCover;
    this.mSoundSpreadView = mSoundSpreadView;
    this.mTvLiveRoomBottomInput = mTvLiveRoomBottomInput;
    this.playerLoading = playerLoading;
    this.playerPkLoading = playerPkLoading;
    this.playerPkStatus = playerPkStatus;
    this.playerStatus = playerStatus;
    this.videoContainer = videoContainer;
    this.viewLiveCover = viewLiveCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that inflate attached to the parent, or that the caller must add itself
    // after an unattached inflate.
    return rootView;
  }

  @NonNull
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching, because inflate would otherwise return the
    // parent and bind needs the layout root; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_room_chat_live, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomChatLiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, and id is assigned
    // before each lookup so that after a break it names the missing view. Lookups stop at the
    // first miss: if both chat_list and player_status were absent, the message names chat_list.
    missingId: {
      id = R.id.chat_list;
      // The search runs under rootView only, so a view with the same id elsewhere in the window is
      // not found here.
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }
      id = R.id.emoji_input_view;
      MessageInput emojiInputView = ViewBindings.findChildViewById(rootView, id);
      if (emojiInputView == null) {
        break missingId;
      }
      id = R.id.input_view;
      MessageInput inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      id = R.id.iv_exit_shop;
      ImageView ivExitShop = ViewBindings.findChildViewById(rootView, id);
      if (ivExitShop == null) {
        break missingId;
      }
      id = R.id.m_click_cover_bg;
      ImageView mClickCoverBg = ViewBindings.findChildViewById(rootView, id);
      if (mClickCoverBg == null) {
        break missingId;
      }
      id = R.id.m_custom_video_player_view;
      // Custom view classes come through the generic findChildViewById, so a view of another class
      // under this id fails with ClassCastException at this assignment, not with the missing-view
      // error.
      ChatLiveCoverVideoPlayer mCustomVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mCustomVideoPlayerView == null) {
        break missingId;
      }
      id = R.id.m_effect_container;
      FrameLayout mEffectContainer = ViewBindings.findChildViewById(rootView, id);
      if (mEffectContainer == null) {
        break missingId;
      }
      id = R.id.m_effect_of_seat_container;
      FrameLayout mEffectOfSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (mEffectOfSeatContainer == null) {
        break missingId;
      }
      id = R.id.m_fl_input_view;
      FrameLayout mFlInputView = ViewBindings.findChildViewById(rootView, id);
      if (mFlInputView == null) {
        break missingId;
      }
      id = R.id.m_fl_screen_view;
      FrameLayout mFlScreenView = ViewBindings.findChildViewById(rootView, id);
      if (mFlScreenView == null) {
        break missingId;
      }
      id = R.id.m_iv_live_exit;
      ImageView mIvLiveExit = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveExit == null) {
        break missingId;
      }
      id = R.id.m_iv_live_gift;
      ImageView mIvLiveGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveGift == null) {
        break missingId;
      }
      id = R.id.m_iv_live_member;
      ImageView mIvLiveMember = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveMember == null) {
        break missingId;
      }
      id = R.id.m_iv_live_message;
      ImageView mIvLiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveMessage == null) {
        break missingId;
      }
      id = R.id.m_iv_live_remote_connect;
      ImageView mIvLiveRemoteConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveRemoteConnect == null) {
        break missingId;
      }
      id = R.id.m_iv_live_room_live_setting;
      ImageView mIvLiveRoomLiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveRoomLiveSetting == null) {
        break missingId;
      }
      id = R.id.m_iv_live_room_pk_bottom;
      ImageView mIvLiveRoomPkBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveRoomPkBottom == null) {
        break missingId;
      }
      id = R.id.m_iv_live_share;
      ImageView mIvLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveShare == null) {
        break missingId;
      }
      id = R.id.m_iv_pk_accept;
      ImageView mIvPkAccept = ViewBindings.findChildViewById(rootView, id);
      if (mIvPkAccept == null) {
        break missingId;
      }
      id = R.id.m_iv_sound_avatar;
      ImageView mIvSoundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvSoundAvatar == null) {
        break missingId;
      }
      id = R.id.m_layout;
      FrameLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }
      id = R.id.m_live_pk_cover_view;
      LivePkCoverView mLivePkCoverView = ViewBindings.findChildViewById(rootView, id);
      if (mLivePkCoverView == null) {
        break missingId;
      }
      id = R.id.m_live_pk_view;
      LivePKView mLivePkView = ViewBindings.findChildViewById(rootView, id);
      if (mLivePkView == null) {
        break missingId;
      }
      id = R.id.m_mic_container;
      ConnectMicView mMicContainer = ViewBindings.findChildViewById(rootView, id);
      if (mMicContainer == null) {
        break missingId;
      }
      id = R.id.m_sound_mode_bg;
      ImageView mSoundModeBg = ViewBindings.findChildViewById(rootView, id);
      if (mSoundModeBg == null) {
        break missingId;
      }
      id = R.id.m_sound_mode_cover;
      ImageView mSoundModeCover = ViewBindings.findChildViewById(rootView, id);
      if (mSoundModeCover == null) {
        break missingId;
      }
      id = R.id.m_sound_spread_view;
      SoundSpreadView mSoundSpreadView = ViewBindings.findChildViewById(rootView, id);
      if (mSoundSpreadView == null) {
        break missingId;
      }
      id = R.id.m_tv_live_room_bottom_input;
      TextView mTvLiveRoomBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveRoomBottomInput == null) {
        break missingId;
      }
      id = R.id.player_loading;
      ProgressBar playerLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }
      id = R.id.player_pk_loading;
      ProgressBar playerPkLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerPkLoading == null) {
        break missingId;
      }
      id = R.id.player_pk_status;
      TextView playerPkStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerPkStatus == null) {
        break missingId;
      }
      id = R.id.player_status;
      TextView playerStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerStatus == null) {
        break missingId;
      }
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      id = R.id.view_live_cover;
      // Fetched as a plain View and checked for presence like the others before its own binding is
      // built.
      View viewLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveCover == null) {
        break missingId;
      }
      // Runs only after the other 33 lookups have succeeded; any exception from
      // ViewLiveCoverBinding.bind propagates from here, outside the missingId path below.
      ViewLiveCoverBinding binding_viewLiveCover = ViewLiveCoverBinding.bind(viewLiveCover);
      // The cast makes a root that is not a FrameLayout fail with ClassCastException; the
      // arguments follow the constructor's parameter order.
      return new FragmentRoomChatLiveBinding((FrameLayout) rootView, chatList, emojiInputView, inputView, ivExitShop, mClickCoverBg, mCustomVideoPlayerView, mEffectContainer, mEffectOfSeatContainer, mFlInputView, mFlScreenView, mIvLiveExit, mIvLiveGift, mIvLiveMember, mIvLiveMessage, mIvLiveRemoteConnect, mIvLiveRoomLiveSetting, mIvLiveRoomPkBottom, mIvLiveShare, mIvPkAccept, mIvSoundAvatar, mLayout, mLivePkCoverView, mLivePkView, mMicContainer, mSoundModeBg, mSoundModeCover, mSoundSpreadView, mTvLiveRoomBottomInput, playerLoading, playerPkLoading, playerPkStatus, playerStatus, videoContainer, binding_viewLiveCover);
    }
    // Reached only by a break; for a missing video_container, for example, the message ends in
    // :id/video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
