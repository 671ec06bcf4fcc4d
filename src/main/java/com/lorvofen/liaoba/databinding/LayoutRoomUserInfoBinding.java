/*
 * Wraps the layout_room_user_info layout in typed fields for its ten child views, nine ImageViews
 * and the nickname TextView, under a LinearLayout root. inflate parses the layout detached, adds
 * it to a parent on request and passes the root to bind. bind resolves the children in
 * alphabetical order of their field names and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for layout_room_user_info. */
public final class LayoutRoomUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the supplied view, so the root element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chatRoomActive;

  @NonNull
  public final ImageView chatRoomCharm;

  @NonNull
  public final ImageView chatRoomNiceNum;

  @NonNull
  public final ImageView chatRoomWealth;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LayoutRoomUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull ImageView chatRoomActive, @NonNull ImageView chatRoomCharm, @NonNull ImageView chatRoomNiceNum, @NonNull ImageView chatRoomWealth, @NonNull ImageView iconSvip, @NonNull ImageView imageRoomState, @NonNull ImageView imageSex, @NonNull TextView nickname, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatRoomActive = chatRoomActive;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomNiceNum = chatRoomNiceNum;
    this.chatRoomWealth = chatRoomWealth;
    this.iconSvip = iconSvip;
    this.imageRoomState = imageRoomState;
    this.imageSex = imageSex;
    this.nickname = nickname;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and then attached by hand, so bind receives the
   * layout root rather than parent. Passing attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static LayoutRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still holding that view's id. Because lookups stop at
    // the first failure, if both icon_svip and vip_medal were absent the message would name
    // icon_svip, the sixth lookup.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_room_active;
      ImageView chatRoomActive = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomActive == null) {
        break missingId;
      }

      id = R.id.chat_room_charm;
      ImageView chatRoomCharm = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomCharm == null) {
        break missingId;
      }

      id = R.id.chat_room_nice_num;
      ImageView chatRoomNiceNum = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomNiceNum == null) {
        break missingId;
      }

      id = R.id.chat_room_wealth;
      ImageView chatRoomWealth = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomWealth == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.image_room_state;
      ImageView imageRoomState = ViewBindings.findChildViewById(rootView, id);
      if (imageRoomState == null) {
        break missingId;
      }

      id = R.id.image_sex;
      ImageView imageSex = ViewBindings.findChildViewById(rootView, id);
      if (imageSex == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new LayoutRoomUserInfoBinding((LinearLayout) rootView, avatar, chatRoomActive, chatRoomCharm, chatRoomNiceNum, chatRoomWealth, iconSvip, imageRoomState, imageSex, nickname, vipMedal);
    }
    // getResourceName maps the numeric id to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
