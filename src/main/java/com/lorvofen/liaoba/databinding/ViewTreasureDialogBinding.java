/*
 * Gives typed access to the five required children of the view_treasure_dialog layout under a
 * ConstraintLayout root: a background view, a confirm button, two text views and a circular avatar
 * image. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and hand it to bind. bind checks each id and either builds the object through the private
 * constructor or throws an exception naming the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewTreasureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView openCount;

  @NonNull
  public final CircleImageView treasureAvatar;

  @NonNull
  public final TextView userName;

  private ViewTreasureDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull Button btnConfirm, @NonNull TextView openCount,
      @NonNull CircleImageView treasureAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnConfirm = btnConfirm;
    this.openCount = openCount;
    this.treasureAvatar = treasureAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root for bind; a parent is still
    // used for layout params. Attaching happens on the next line, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_treasure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bg_view, btn_confirm, open_count, treasure_avatar, user_name, so if both
   * open_count and user_name are absent, the exception names open_count. The cast on the return
   * requires the root to be a ConstraintLayout.
   */
  @NonNull
  public static ViewTreasureDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.open_count;
      TextView openCount = ViewBindings.findChildViewById(rootView, R.id.open_count);
      if (openCount == null) {
        break missingId;
      }

      id = R.id.treasure_avatar;
      CircleImageView treasureAvatar = ViewBindings.findChildViewById(rootView, R.id.treasure_avatar);
      if (treasureAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      return new ViewTreasureDialogBinding((ConstraintLayout) rootView, bgView, btnConfirm,
          openCount, treasureAvatar, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
