/*
 * Binds the game invite dialog layout with plain view binding, so there are no variables, dirty
 * flags or rebinds, only direct references to views. bind looks up each required child of the root
 * by id. It either builds the binding or throws an exception naming the first id it could not
 * find. inflate creates the layout and then passes it to bind. getRoot returns the root
 * ConstraintLayout, which is also exposed as viewRoot.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomGameInviteDialogBinding implements ViewBinding {
  /**
   * Same object as viewRoot. It is kept private so that getRoot can return it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView btnEnter;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RImageView mIvAvatar;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final RConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewRoot;

  private ViewChatRoomGameInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView btnEnter, @NonNull ImageView close, @NonNull ImageView logo,
      @NonNull RImageView mIvAvatar, @NonNull ImageView mIvSex, @NonNull TextView tvContent,
      @NonNull TextView tvReject, @NonNull RConstraintLayout viewContent,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.close = close;
    this.logo = logo;
    this.mIvAvatar = mIvAvatar;
    this.mIvSex = mIvSex;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
    this.viewContent = viewContent;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id set to the
    // first missing view. Views are checked in the order listed, and the search stops at the first
    // failure.
    missingId: {
      id = R.id.btn_enter;
      RTextView btnEnter = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      RImageView mIvAvatar = (RImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvSex;
      ImageView mIvSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.view_content;
      RConstraintLayout viewContent = (RConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The root itself is the viewRoot view, so it is cast rather than searched for.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ViewChatRoomGameInviteDialogBinding((ConstraintLayout) rootView, btnEnter, close,
          logo, mIvAvatar, mIvSex, tvContent, tvReject, viewContent, viewRoot);
    }
    // Reached only through a break. The failing id becomes its resource name, in the form
    // package:id/close for a missing close view, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent can still supply layout params.
    // When attachToParent is true, the view is then added to the parent in a separate step.
    View root = inflater.inflate(R.layout.view_chat_room_game_invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
