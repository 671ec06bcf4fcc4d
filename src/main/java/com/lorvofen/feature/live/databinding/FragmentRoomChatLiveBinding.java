package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for fragment_room_chat_live. */
public final class FragmentRoomChatLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final View emojiInputView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView ivExitShop;

  @NonNull
  public final ImageView mClickCoverBg;

  @NonNull
  public final View mCustomVideoPlayerView;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mEffectOfSeatContainer;

  @NonNull
  public final View mFlInputView;

  @NonNull
  public final FrameLayout mFlScreenView;

  @NonNull
  public final View mIvLiveExit;

  @NonNull
  public final View mIvLiveGift;

  @NonNull
  public final View mIvLiveMember;

  @NonNull
  public final View mIvLiveMessage;

  @NonNull
  public final View mIvLiveRemoteConnect;

  @NonNull
  public final View mIvLiveRoomLiveSetting;

  @NonNull
  public final View mIvLiveRoomPkBottom;

  @NonNull
  public final View mIvLiveShare;

  @NonNull
  public final View mIvPkAccept;

  @NonNull
  public final ImageView mIvSoundAvatar;

  @NonNull
  public final View mLayout;

  @NonNull
  public final View mLivePkCoverView;

  @NonNull
  public final View mLivePkView;

  @NonNull
  public final FrameLayout mMicContainer;

  @NonNull
  public final ImageView mSoundModeBg;

  @NonNull
  public final ImageView mSoundModeCover;

  @NonNull
  public final View mSoundSpreadView;

  @NonNull
  public final View mTvLiveRoomBottomInput;

  @NonNull
  public final View playerLoading;

  @NonNull
  public final View playerPkLoading;

  @NonNull
  public final TextView playerPkStatus;

  @NonNull
  public final TextView playerStatus;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView viewLiveCover;

  private FragmentRoomChatLiveBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatList, @NonNull View emojiInputView, @NonNull EditText inputView, @NonNull ImageView ivExitShop, @NonNull ImageView mClickCoverBg, @NonNull View mCustomVideoPlayerView, @NonNull FrameLayout mEffectContainer, @NonNull FrameLayout mEffectOfSeatContainer, @NonNull View mFlInputView, @NonNull FrameLayout mFlScreenView, @NonNull View mIvLiveExit, @NonNull View mIvLiveGift, @NonNull View mIvLiveMember, @NonNull View mIvLiveMessage, @NonNull View mIvLiveRemoteConnect, @NonNull View mIvLiveRoomLiveSetting, @NonNull View mIvLiveRoomPkBottom, @NonNull View mIvLiveShare, @NonNull View mIvPkAccept, @NonNull ImageView mIvSoundAvatar, @NonNull View mLayout, @NonNull View mLivePkCoverView, @NonNull View mLivePkView, @NonNull FrameLayout mMicContainer, @NonNull ImageView mSoundModeBg, @NonNull ImageView mSoundModeCover, @NonNull View mSoundSpreadView, @NonNull View mTvLiveRoomBottomInput, @NonNull View playerLoading, @NonNull View playerPkLoading, @NonNull TextView playerPkStatus, @NonNull TextView playerStatus, @NonNull FrameLayout videoContainer, @NonNull ImageView viewLiveCover) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_chat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomChatLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.emoji_input_view;
      View emojiInputView = ViewBindings.findChildViewById(rootView, id);
      if (emojiInputView == null) {
        break missingId;
      }

      id = R.id.input_view;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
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
      View mCustomVideoPlayerView = ViewBindings.findChildViewById(rootView, id);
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
      View mFlInputView = ViewBindings.findChildViewById(rootView, id);
      if (mFlInputView == null) {
        break missingId;
      }

      id = R.id.m_fl_screen_view;
      FrameLayout mFlScreenView = ViewBindings.findChildViewById(rootView, id);
      if (mFlScreenView == null) {
        break missingId;
      }

      id = R.id.m_iv_live_exit;
      View mIvLiveExit = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveExit == null) {
        break missingId;
      }

      id = R.id.m_iv_live_gift;
      View mIvLiveGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveGift == null) {
        break missingId;
      }

      id = R.id.m_iv_live_member;
      View mIvLiveMember = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveMember == null) {
        break missingId;
      }

      id = R.id.m_iv_live_message;
      View mIvLiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveMessage == null) {
        break missingId;
      }

      id = R.id.m_iv_live_remote_connect;
      View mIvLiveRemoteConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveRemoteConnect == null) {
        break missingId;
      }

      id = R.id.m_iv_live_room_live_setting;
      View mIvLiveRoomLiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveRoomLiveSetting == null) {
        break missingId;
      }

      id = R.id.m_iv_live_room_pk_bottom;
      View mIvLiveRoomPkBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveRoomPkBottom == null) {
        break missingId;
      }

      id = R.id.m_iv_live_share;
      View mIvLiveShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveShare == null) {
        break missingId;
      }

      id = R.id.m_iv_pk_accept;
      View mIvPkAccept = ViewBindings.findChildViewById(rootView, id);
      if (mIvPkAccept == null) {
        break missingId;
      }

      id = R.id.m_iv_sound_avatar;
      ImageView mIvSoundAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvSoundAvatar == null) {
        break missingId;
      }

      id = R.id.m_layout;
      View mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.m_live_pk_cover_view;
      View mLivePkCoverView = ViewBindings.findChildViewById(rootView, id);
      if (mLivePkCoverView == null) {
        break missingId;
      }

      id = R.id.m_live_pk_view;
      View mLivePkView = ViewBindings.findChildViewById(rootView, id);
      if (mLivePkView == null) {
        break missingId;
      }

      id = R.id.m_mic_container;
      FrameLayout mMicContainer = ViewBindings.findChildViewById(rootView, id);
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
      View mSoundSpreadView = ViewBindings.findChildViewById(rootView, id);
      if (mSoundSpreadView == null) {
        break missingId;
      }

      id = R.id.m_tv_live_room_bottom_input;
      View mTvLiveRoomBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveRoomBottomInput == null) {
        break missingId;
      }

      id = R.id.player_loading;
      View playerLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_pk_loading;
      View playerPkLoading = ViewBindings.findChildViewById(rootView, id);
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
      ImageView viewLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveCover == null) {
        break missingId;
      }

      return new FragmentRoomChatLiveBinding((LinearLayout) rootView, chatList, emojiInputView, inputView, ivExitShop, mClickCoverBg, mCustomVideoPlayerView, mEffectContainer, mEffectOfSeatContainer, mFlInputView, mFlScreenView, mIvLiveExit, mIvLiveGift, mIvLiveMember, mIvLiveMessage, mIvLiveRemoteConnect, mIvLiveRoomLiveSetting, mIvLiveRoomPkBottom, mIvLiveShare, mIvPkAccept, mIvSoundAvatar, mLayout, mLivePkCoverView, mLivePkView, mMicContainer, mSoundModeBg, mSoundModeCover, mSoundSpreadView, mTvLiveRoomBottomInput, playerLoading, playerPkLoading, playerPkStatus, playerStatus, videoContainer, viewLiveCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
