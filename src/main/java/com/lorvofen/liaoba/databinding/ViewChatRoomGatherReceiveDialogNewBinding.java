/*
 * Wraps an inflated room-invitation dialog layout with a LinearLayout root. It exposes sixteen
 * child views as public final fields: room details, user details, family avatars, a banner, a
 * background and action views. inflate always sends the fresh root to bind, and bind is the only
 * caller of the private constructor. bind finds each required child by id in a fixed order and
 * throws on the first missing one. Every returned instance therefore holds non-null references for
 * all sixteen fields.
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

/** View binding for view_chat_room_gather_receive_dialog_new. */
public final class ViewChatRoomGatherReceiveDialogNewBinding implements ViewBinding {
  /**
   * Root view, obtained by casting the view given to bind, so a non-LinearLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final ImageView familyAvatar;

  @NonNull
  public final ImageView frFamilyAvatar;

  /**
   * Kept as a plain View, so any view type with id group_room_info satisfies bind.
   */
  @NonNull
  public final View groupRoomInfo;

  @NonNull
  public final View ignore;

  /**
   * The same type as the imported ImageView, written fully qualified.
   */
  @NonNull
  public final android.widget.ImageView liveBanner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView roomNum;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView viewBg;

  /**
   * Private, so every argument has already passed bind's null checks.
   */
  private ViewChatRoomGatherReceiveDialogNewBinding(@NonNull LinearLayout rootView, @NonNull TextView enterRoom, @NonNull ImageView familyAvatar, @NonNull ImageView frFamilyAvatar, @NonNull View groupRoomInfo, @NonNull View ignore, @NonNull android.widget.ImageView liveBanner, @NonNull LinearLayout llInfo, @NonNull ImageView roomAvatar, @NonNull TextView roomName, @NonNull TextView roomNo, @NonNull TextView roomNum, @NonNull TextView tvReject, @NonNull ImageView userAvatar, @NonNull TextView userName, @NonNull ImageView userSex, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.enterRoom = enterRoom;
    this.familyAvatar = familyAvatar;
    this.frFamilyAvatar = frFamilyAvatar;
    this.groupRoomInfo = groupRoomInfo;
    this.ignore = ignore;
    this.liveBanner = liveBanner;
    this.llInfo = llInfo;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomNo = roomNo;
    this.roomNum = roomNum;
    this.tvReject = tvReject;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSex = userSex;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent or attachment, so root layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, the addView below attaches the
    // root, and parent must be non-null.
    View root = inflater.inflate(R.layout.view_chat_room_gather_receive_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so a break leaves the id of the first missing view
    // for the message built after the block. Lookups follow field order. For example, with both
    // room_name and user_name missing, the error names room_name.
    missingId: {
      id = R.id.enter_room;
      TextView enterRoom = ViewBindings.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.family_avatar;
      ImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.fr_family_avatar;
      ImageView frFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.group_room_info;
      View groupRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupRoomInfo == null) {
        break missingId;
      }

      id = R.id.ignore;
      View ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.live_banner;
      // The lookup's generic result is cast on assignment, so a view with id live_banner that is
      // not an ImageView throws ClassCastException.
      android.widget.ImageView liveBanner = ViewBindings.findChildViewById(rootView, id);
      if (liveBanner == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      ImageView roomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_no;
      TextView roomNo = ViewBindings.findChildViewById(rootView, id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.room_num;
      TextView roomNum = ViewBindings.findChildViewById(rootView, id);
      if (roomNum == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. Arguments follow the constructor's
      // parameter order, and many share a type, so a swap would compile without error.
      return new ViewChatRoomGatherReceiveDialogNewBinding((LinearLayout) rootView, enterRoom, familyAvatar, frFamilyAvatar, groupRoomInfo, ignore, liveBanner, llInfo, roomAvatar, roomName, roomNo, roomNum, tvReject, userAvatar, userName, userSex, viewBg);
    }
    // Converts the leftover id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
