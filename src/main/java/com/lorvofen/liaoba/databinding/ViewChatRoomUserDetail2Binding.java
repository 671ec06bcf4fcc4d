/*
 * Declares the typed handle for the view_chat_room_user_detail2 layout under the data binding
 * library. It holds forty-five final fields, one per view with an id, and static factories that
 * either inflate the layout or attach to an already inflated view tree. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_chat_room_user_detail2. The concrete subclass ViewChatRoomUserDetail2BindingImpl
 * fills the fields through the protected constructor. The class declares no binding variables, so
 * callers read and change the views directly through these fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

/** Data binding for view_chat_room_user_detail2. */
public abstract class ViewChatRoomUserDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView certified;

  @NonNull
  public final TextView chatRoomFollow;

  /**
   * Declared as a plain View, so callers need a cast to reach any widget-specific API. The same
   * holds for chatRoomMention, groupCouple, groupMystery, rlUserInfo, viewChatRoomInteraction and
   * viewChatRoomTool.
   */
  @NonNull
  public final View chatRoomGiveGift;

  @NonNull
  public final View chatRoomMention;

  @NonNull
  public final TextView chatRoomSendMsg;

  /**
   * The fully qualified android.widget.ImageView is the same type as the imported ImageView, so
   * this field behaves like every other ImageView here; countryFlag, headwear and userMystery are
   * written the same way.
   */
  @NonNull
  public final android.widget.ImageView chatRoomUserReport;

  @NonNull
  public final ImageView chatToolCloseMic;

  @NonNull
  public final ImageView chatToolDownSeat;

  @NonNull
  public final ImageView chatToolInviteToUpSeat;

  @NonNull
  public final ImageView chatToolKillOutOfSeat;

  @NonNull
  public final ImageView chatToolKillRoom;

  @NonNull
  public final ImageView chatToolMember;

  @NonNull
  public final ImageView chatToolUpSeat;

  @NonNull
  public final android.widget.ImageView countryFlag;

  @NonNull
  public final ImageView coupleMedal;

  /**
   * SVGAImageView is the svgaplayer library's ImageView subclass that plays SVGA animations;
   * headwearSvga and vipSvga share this type.
   */
  @NonNull
  public final SVGAImageView coupleSvga;

  @NonNull
  public final ImageView cpOtherAvatar;

  @NonNull
  public final ImageView cpUserAvatar;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final FrameLayout frameUserNo;

  @NonNull
  public final View groupCouple;

  @NonNull
  public final View groupMystery;

  @NonNull
  public final android.widget.FrameLayout groupUserContent;

  @NonNull
  public final android.widget.ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imagePremium;

  @NonNull
  public final android.widget.TextView medals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View rlUserInfo;

  @NonNull
  public final TextViewUserName textMystery1;

  @NonNull
  public final TextView textMystery2;

  @NonNull
  public final TextView tvJoinRoom;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBackground;

  @NonNull
  public final android.widget.TextView userLevels;

  @NonNull
  public final android.widget.ImageView userMystery;

  @NonNull
  public final TextViewUserName userName;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final ImageView userType;

  @NonNull
  public final View viewChatRoomInteraction;

  @NonNull
  public final View viewChatRoomTool;

  @NonNull
  public final ImageView vipMedal;

  @NonNull
  public final SVGAImageView vipSvga;

  /**
   * Stores the views exactly in parameter order, so a subclass must pass them in this order. The
   * Impl feeds binding slots 1 to 45 into these parameters; for example, slot 1 (R.id.bg_img)
   * becomes bgImg and slot 45 (R.id.vip_svga) becomes vipSvga. _localFieldCount is how many
   * observable fields the base class tracks, and the Impl passes 0.
   */
  protected ViewChatRoomUserDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImg, TextView certified, TextView chatRoomFollow, View chatRoomGiveGift, View chatRoomMention, TextView chatRoomSendMsg, android.widget.ImageView chatRoomUserReport, ImageView chatToolCloseMic, ImageView chatToolDownSeat, ImageView chatToolInviteToUpSeat, ImageView chatToolKillOutOfSeat, ImageView chatToolKillRoom, ImageView chatToolMember, ImageView chatToolUpSeat, android.widget.ImageView countryFlag, ImageView coupleMedal, SVGAImageView coupleSvga, ImageView cpOtherAvatar, ImageView cpUserAvatar, FrameLayout flUserInfo, FrameLayout frameUserNo, View groupCouple, View groupMystery, android.widget.FrameLayout groupUserContent, android.widget.ImageView headwear, SVGAImageView headwearSvga, ImageView iconSvip, ImageView imagePremium, android.widget.TextView medals, ProgressBar progressBar, View rlUserInfo, TextViewUserName textMystery1, TextView textMystery2, TextView tvJoinRoom, ImageView userAvatar, ImageView userBackground, android.widget.TextView userLevels, android.widget.ImageView userMystery, TextViewUserName userName, TextViewUserNo userNo, ImageView userType, View viewChatRoomInteraction, View viewChatRoomTool, ImageView vipMedal, SVGAImageView vipSvga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.certified = certified;
    this.chatRoomFollow = chatRoomFollow;
    this.chatRoomGiveGift = chatRoomGiveGift;
    this.chatRoomMention = chatRoomMention;
    this.chatRoomSendMsg = chatRoomSendMsg;
    this.chatRoomUserReport = chatRoomUserReport;
    this.chatToolCloseMic = chatToolCloseMic;
    this.chatToolDownSeat = chatToolDownSeat;
    this.chatToolInviteToUpSeat = chatToolInviteToUpSeat;
    this.chatToolKillOutOfSeat = chatToolKillOutOfSeat;
    this.chatToolKillRoom = chatToolKillRoom;
    this.chatToolMember = chatToolMember;
    this.chatToolUpSeat = chatToolUpSeat;
    this.countryFlag = countryFlag;
    this.coupleMedal = coupleMedal;
    this.coupleSvga = coupleSvga;
    this.cpOtherAvatar = cpOtherAvatar;
    this.cpUserAvatar = cpUserAvatar;
    this.flUserInfo = flUserInfo;
    this.frameUserNo = frameUserNo;
    this.groupCouple = groupCouple;
    this.groupMystery = groupMystery;
    this.groupUserContent = groupUserContent;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.iconSvip = iconSvip;
    this.imagePremium = imagePremium;
    this.medals = medals;
    this.progressBar = progressBar;
    this.rlUserInfo = rlUserInfo;
    this.textMystery1 = textMystery1;
    this.textMystery2 = textMystery2;
    this.tvJoinRoom = tvJoinRoom;
    this.userAvatar = userAvatar;
    this.userBackground = userBackground;
    this.userLevels = userLevels;
    this.userMystery = userMystery;
    this.userName = userName;
    this.userNo = userNo;
    this.userType = userType;
    this.viewChatRoomInteraction = viewChatRoomInteraction;
    this.viewChatRoomTool = viewChatRoomTool;
    this.vipMedal = vipMedal;
    this.vipSvga = vipSvga;
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app has set
    // one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_chat_room_user_detail2 and returns the binding for
    // it. With attachToRoot true the new view is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ViewChatRoomUserDetail2Binding>inflateInternal(inflater, R.layout.view_chat_room_user_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and takes its layout parameters from
    // the layout alone; the caller adds binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomUserDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ViewChatRoomUserDetail2Binding>inflateInternal(inflater, R.layout.view_chat_room_user_detail2, null, false, component);
  }

  public static ViewChatRoomUserDetail2Binding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomUserDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can pick the matching binding class; the cast assumes
    // the returned binding belongs to this layout.
    return (ViewChatRoomUserDetail2Binding)bind(component, view, R.layout.view_chat_room_user_detail2);
  }
}
