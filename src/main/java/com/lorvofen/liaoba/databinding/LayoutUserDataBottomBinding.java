/*
 * Binds the layout_user_data_bottom layout, exposing a nested bottom LinearLayout, three text
 * views and two image views as final fields. Inflation always goes through bind, which resolves
 * every child by id in a fixed order and builds the binding only when all six are present. getRoot
 * returns the outer LinearLayout, which is a different view from the bottomLayout field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for layout_user_data_bottom. */
public final class LayoutUserDataBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container looked up by R.id.bottomLayout; it is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView currentUserChatRoom;

  @NonNull
  public final TextView superAdminSendMsg;

  @NonNull
  public final ImageView userFollow;

  @NonNull
  public final TextView userSayHi;

  @NonNull
  public final ImageView userSendMsg;

  private LayoutUserDataBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull TextView currentUserChatRoom, @NonNull TextView superAdminSendMsg, @NonNull ImageView userFollow, @NonNull TextView userSayHi, @NonNull ImageView userSendMsg) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.currentUserChatRoom = currentUserChatRoom;
    this.superAdminSendMsg = superAdminSendMsg;
    this.userFollow = userFollow;
    this.userSayHi = userSayHi;
    this.userSendMsg = userSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDataBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_user_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDataBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on a break id names the first missing view. The
    // search order is bottomLayout, currentUserChatRoom, super_admin_send_msg, user_follow,
    // userSayHi, user_send_msg, and lookups after a failure are skipped.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.currentUserChatRoom;
      TextView currentUserChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (currentUserChatRoom == null) {
        break missingId;
      }

      id = R.id.super_admin_send_msg;
      TextView superAdminSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (superAdminSendMsg == null) {
        break missingId;
      }

      id = R.id.user_follow;
      ImageView userFollow = ViewBindings.findChildViewById(rootView, id);
      if (userFollow == null) {
        break missingId;
      }

      id = R.id.userSayHi;
      TextView userSayHi = ViewBindings.findChildViewById(rootView, id);
      if (userSayHi == null) {
        break missingId;
      }

      id = R.id.user_send_msg;
      ImageView userSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (userSendMsg == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout.
      return new LayoutUserDataBottomBinding((LinearLayout) rootView, bottomLayout, currentUserChatRoom, superAdminSendMsg, userFollow, userSayHi, userSendMsg);
    }
    // Turns the numeric id into its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
