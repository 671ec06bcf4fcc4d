/*
 * Holds typed references to the chat-room settings layout: a LinearLayout root, one ShapeImageView
 * avatar, seventeen TextLay rows and five SwitchButton toggles. inflate builds the tree with the
 * parent used only for layout params and then calls bind. bind looks up all 23 children by id in a
 * fixed order and stops at the first one missing. It reports that view by resource name in a
 * NullPointerException, so an instance only exists when every field is non-null. The constructor
 * only stores what bind found, and getRoot hands back the root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

/** View binding for activity_chat_room_setting. */
public final class ActivityChatRoomSettingBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only ShapeImageView in the layout, and it is the first lookup in bind.
   */
  @NonNull
  public final ShapeImageView chatRoomAvatar;

  /**
   * This is one of seventeen TextLay fields; all of them are found by findChildViewById in bind.
   */
  @NonNull
  public final TextLay chatRoomName;

  @NonNull
  public final TextLay chatRoomNotice;

  @NonNull
  public final TextLay chatRoomType;

  @NonNull
  public final TextLay chatRoomSeatNumber;

  @NonNull
  public final TextLay chatRoomDiceCount;

  @NonNull
  public final TextLay chatRoomMembershipFee;

  /**
   * This is the first of five SwitchButton fields, along with chatRoomTouristSendImg,
   * chatRoomEmojiSync, chatRoomFingerGameOnlyOnSeat and chatRoomEnterMemberSet.
   */
  @NonNull
  public final SwitchButton chatRoomTouristUpSeat;

  @NonNull
  public final TextLay chatRoomTouristSendText;

  @NonNull
  public final SwitchButton chatRoomTouristSendImg;

  @NonNull
  public final SwitchButton chatRoomEmojiSync;

  @NonNull
  public final SwitchButton chatRoomFingerGameOnlyOnSeat;

  @NonNull
  public final TextLay chatRoomBlackList;

  @NonNull
  public final TextLay chatRoomReward;

  @NonNull
  public final TextLay chatRoomSupport;

  @NonNull
  public final SwitchButton chatRoomEnterMemberSet;

  @NonNull
  public final TextLay chatRoomTheme;

  @NonNull
  public final TextLay chatRoomPwd;

  @NonNull
  public final TextLay chatRoomBannerApply;

  @NonNull
  public final TextLay chatRoomDismiss;

  @NonNull
  public final TextLay chatRoomOperateRecord;

  @NonNull
  public final TextLay chatRoomLiveMode;

  /**
   * This is the last field and the last lookup in bind, so a layout missing only this id fails
   * after 22 successful lookups.
   */
  @NonNull
  public final TextLay chatRoomLiveRecord;

  /**
   * The parameter order matches the lookup order in bind, and adding a view means changing both in
   * step; the constructor is private, so bind is the only way in.
   */
  private ActivityChatRoomSettingBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView chatRoomAvatar, @NonNull TextLay chatRoomName, @NonNull TextLay chatRoomNotice, @NonNull TextLay chatRoomType, @NonNull TextLay chatRoomSeatNumber, @NonNull TextLay chatRoomDiceCount, @NonNull TextLay chatRoomMembershipFee, @NonNull SwitchButton chatRoomTouristUpSeat, @NonNull TextLay chatRoomTouristSendText, @NonNull SwitchButton chatRoomTouristSendImg, @NonNull SwitchButton chatRoomEmojiSync, @NonNull SwitchButton chatRoomFingerGameOnlyOnSeat, @NonNull TextLay chatRoomBlackList, @NonNull TextLay chatRoomReward, @NonNull TextLay chatRoomSupport, @NonNull SwitchButton chatRoomEnterMemberSet, @NonNull TextLay chatRoomTheme, @NonNull TextLay chatRoomPwd, @NonNull TextLay chatRoomBannerApply, @NonNull TextLay chatRoomDismiss, @NonNull TextLay chatRoomOperateRecord, @NonNull TextLay chatRoomLiveMode, @NonNull TextLay chatRoomLiveRecord) {
    this.rootView = rootView;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomName = chatRoomName;
    this.chatRoomNotice = chatRoomNotice;
    this.chatRoomType = chatRoomType;
    this.chatRoomSeatNumber = chatRoomSeatNumber;
    this.chatRoomDiceCount = chatRoomDiceCount;
    this.chatRoomMembershipFee = chatRoomMembershipFee;
    this.chatRoomTouristUpSeat = chatRoomTouristUpSeat;
    this.chatRoomTouristSendText = chatRoomTouristSendText;
    this.chatRoomTouristSendImg = chatRoomTouristSendImg;
    this.chatRoomEmojiSync = chatRoomEmojiSync;
    this.chatRoomFingerGameOnlyOnSeat = chatRoomFingerGameOnlyOnSeat;
    this.chatRoomBlackList = chatRoomBlackList;
    this.chatRoomReward = chatRoomReward;
    this.chatRoomSupport = chatRoomSupport;
    this.chatRoomEnterMemberSet = chatRoomEnterMemberSet;
    this.chatRoomTheme = chatRoomTheme;
    this.chatRoomPwd = chatRoomPwd;
    this.chatRoomBannerApply = chatRoomBannerApply;
    this.chatRoomDismiss = chatRoomDismiss;
    this.chatRoomOperateRecord = chatRoomOperateRecord;
    this.chatRoomLiveMode = chatRoomLiveMode;
    this.chatRoomLiveRecord = chatRoomLiveRecord;
  }

  /**
   * This is a covariant override of ViewBinding.getRoot, so callers get the root as a LinearLayout
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached tree with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params. Attaching stays manual, so bind
    // receives the layout's own root rather than the parent the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_chat_room_setting, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomSettingBinding bind(@NonNull View rootView) {
    // This holds the id of the current lookup so the code after the block can report it.
    int id;
    // Each of the 23 lookups breaks out of this labeled block on null. The return inside is
    // reached only when all succeed.
    missingId: {
      id = R.id.chat_room_avatar;
      ShapeImageView chatRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_name;
      TextLay chatRoomName = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomName == null) {
        break missingId;
      }

      id = R.id.chat_room_notice;
      TextLay chatRoomNotice = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNotice == null) {
        break missingId;
      }

      id = R.id.chat_room_type;
      TextLay chatRoomType = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomType == null) {
        break missingId;
      }

      id = R.id.chat_room_seat_number;
      TextLay chatRoomSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSeatNumber == null) {
        break missingId;
      }

      id = R.id.chat_room_dice_count;
      TextLay chatRoomDiceCount = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomDiceCount == null) {
        break missingId;
      }

      id = R.id.chat_room_membership_fee;
      TextLay chatRoomMembershipFee = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMembershipFee == null) {
        break missingId;
      }

      // The declared type here differs from the neighboring rows. findChildViewById is generic, so
      // the assignment fixes the expected class, and a view of another class under this id fails
      // with ClassCastException.
      id = R.id.chat_room_tourist_up_seat;
      SwitchButton chatRoomTouristUpSeat = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTouristUpSeat == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_send_text;
      TextLay chatRoomTouristSendText = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTouristSendText == null) {
        break missingId;
      }

      id = R.id.chat_room_tourist_send_img;
      SwitchButton chatRoomTouristSendImg = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTouristSendImg == null) {
        break missingId;
      }

      id = R.id.chat_room_emoji_sync;
      SwitchButton chatRoomEmojiSync = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomEmojiSync == null) {
        break missingId;
      }

      id = R.id.chat_room_finger_game_only_on_seat;
      SwitchButton chatRoomFingerGameOnlyOnSeat = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomFingerGameOnlyOnSeat == null) {
        break missingId;
      }

      id = R.id.chat_room_black_list;
      TextLay chatRoomBlackList = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBlackList == null) {
        break missingId;
      }

      id = R.id.chat_room_reward;
      TextLay chatRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomReward == null) {
        break missingId;
      }

      id = R.id.chat_room_support;
      TextLay chatRoomSupport = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSupport == null) {
        break missingId;
      }

      id = R.id.chat_room_enter_member_set;
      SwitchButton chatRoomEnterMemberSet = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomEnterMemberSet == null) {
        break missingId;
      }

      id = R.id.chat_room_theme;
      TextLay chatRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTheme == null) {
        break missingId;
      }

      id = R.id.chat_room_pwd;
      TextLay chatRoomPwd = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomPwd == null) {
        break missingId;
      }

      id = R.id.chat_room_banner_apply;
      TextLay chatRoomBannerApply = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomBannerApply == null) {
        break missingId;
      }

      id = R.id.chat_room_dismiss;
      TextLay chatRoomDismiss = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomDismiss == null) {
        break missingId;
      }

      id = R.id.chat_room_operate_record;
      TextLay chatRoomOperateRecord = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomOperateRecord == null) {
        break missingId;
      }

      id = R.id.chat_room_live_mode;
      TextLay chatRoomLiveMode = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLiveMode == null) {
        break missingId;
      }

      id = R.id.chat_room_live_record;
      TextLay chatRoomLiveRecord = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomLiveRecord == null) {
        break missingId;
      }

      // At this point all 23 children are non-null, and the root is cast to LinearLayout.
      return new ActivityChatRoomSettingBinding((LinearLayout) rootView, chatRoomAvatar, chatRoomName, chatRoomNotice, chatRoomType, chatRoomSeatNumber, chatRoomDiceCount, chatRoomMembershipFee, chatRoomTouristUpSeat, chatRoomTouristSendText, chatRoomTouristSendImg, chatRoomEmojiSync, chatRoomFingerGameOnlyOnSeat, chatRoomBlackList, chatRoomReward, chatRoomSupport, chatRoomEnterMemberSet, chatRoomTheme, chatRoomPwd, chatRoomBannerApply, chatRoomDismiss, chatRoomOperateRecord, chatRoomLiveMode, chatRoomLiveRecord);
    }
    // For example, if chat_room_theme is absent, the first 16 lookups succeed, id holds
    // R.id.chat_room_theme, and the name ends with id/chat_room_theme.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
