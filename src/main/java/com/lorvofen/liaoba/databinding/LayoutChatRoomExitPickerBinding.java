/*
 * Binds layout_chat_room_exit_picker through view binding. It holds the root LinearLayout and nine
 * child views: six TextViews, two plain Views and an ImageView. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then hands the root to bind. bind
 * looks the children up one at a time inside a labelled block. The first child that is absent
 * breaks out of the block, and its id is turned into a resource name for the thrown exception. The
 * private constructor runs only when all nine lookups succeed, so every field is non-null.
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

/** View binding for layout_chat_room_exit_picker. */
public final class LayoutChatRoomExitPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomExit;

  @NonNull
  public final TextView chatRoomMicMode;

  @NonNull
  public final TextView chatRoomSetting;

  @NonNull
  public final TextView chatRoomShare;

  @NonNull
  public final TextView chatRoomSmall;

  @NonNull
  public final TextView chatRoomTheme;

  @NonNull
  public final View contentExit;

  @NonNull
  public final View creatorTools;

  @NonNull
  public final ImageView llBg;

  /**
   * Stores the views without any checks, and only bind reaches this constructor, after each lookup
   * has been checked for null.
   */
  private LayoutChatRoomExitPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView chatRoomExit, @NonNull TextView chatRoomMicMode, @NonNull TextView chatRoomSetting, @NonNull TextView chatRoomShare, @NonNull TextView chatRoomSmall, @NonNull TextView chatRoomTheme, @NonNull View contentExit, @NonNull View creatorTools, @NonNull ImageView llBg) {
    this.rootView = rootView;
    this.chatRoomExit = chatRoomExit;
    this.chatRoomMicMode = chatRoomMicMode;
    this.chatRoomSetting = chatRoomSetting;
    this.chatRoomShare = chatRoomShare;
    this.chatRoomSmall = chatRoomSmall;
    this.chatRoomTheme = chatRoomTheme;
    this.contentExit = contentExit;
    this.creatorTools = creatorTools;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRoomExitPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is returned detached and the inflater has no parent layout params
    // to apply to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRoomExitPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false here and calls addView below, so inflate still returns the binding for
    // the root, not for the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_chat_room_exit_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRoomExitPickerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the code after the block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.chat_room_exit;
      // Searches below rootView for this id, and a null result means the inflated layout lacks the
      // view.
      TextView chatRoomExit = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomExit == null) {
        break missingId;
      }

      id = R.id.chat_room_mic_mode;
      TextView chatRoomMicMode = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomMicMode == null) {
        break missingId;
      }

      id = R.id.chat_room_setting;
      TextView chatRoomSetting = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSetting == null) {
        break missingId;
      }

      id = R.id.chat_room_share;
      TextView chatRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomShare == null) {
        break missingId;
      }

      id = R.id.chat_room_small;
      TextView chatRoomSmall = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomSmall == null) {
        break missingId;
      }

      id = R.id.chat_room_theme;
      TextView chatRoomTheme = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomTheme == null) {
        break missingId;
      }

      id = R.id.content_exit;
      // Typed as a plain View, so any view class under this id is accepted.
      View contentExit = ViewBindings.findChildViewById(rootView, id);
      if (contentExit == null) {
        break missingId;
      }

      id = R.id.creator_tools;
      View creatorTools = ViewBindings.findChildViewById(rootView, id);
      if (creatorTools == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      ImageView llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
      return new LayoutChatRoomExitPickerBinding((LinearLayout) rootView, chatRoomExit, chatRoomMicMode, chatRoomSetting, chatRoomShare, chatRoomSmall, chatRoomTheme, contentExit, creatorTools, llBg);
    }
    // For example, if chat_room_share is absent, id still holds R.id.chat_room_share and the
    // message ends with its full resource name in the form package:id/chat_room_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
