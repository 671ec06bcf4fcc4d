/*
 * Binds the broadcast square layout, whose root is a DragLayout, and exposes its input row, send
 * controls, title, list and progress container as fields. An instance comes from inflate on
 * R.layout.activity_chat_room_broadcast_square or from bind on an existing root. bind resolves
 * nine child views by id in a fixed order and reuses the root for dragLayout. It returns a binding
 * only if every lookup succeeds; otherwise it throws naming the first absent id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityChatRoomBroadcastSquareBinding implements ViewBinding {
  /**
   * Typed as DragLayout, so getRoot hands callers a DragLayout without a cast; bind casts whatever
   * root it is given, so the layout root must be of that type.
   */
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final ConstraintLayout baseContent;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView, filled by casting the root rather than by a child lookup.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatRoomBroadcastSquareBinding(@NonNull DragLayout rootView,
      @NonNull ConstraintLayout baseContent, @NonNull AppCompatImageView btnSend,
      @NonNull ImageView close, @NonNull DragLayout dragLayout,
      @NonNull AppCompatEditText editContent, @NonNull ImageView iconMore,
      @NonNull LinearLayout llSend, @NonNull ProgressLinearLayout progressLayout,
      @NonNull RecyclerView recycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.btnSend = btnSend;
    this.close = close;
    this.dragLayout = dragLayout;
    this.editContent = editContent;
    this.iconMore = iconMore;
    this.llSend = llSend;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBroadcastSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBroadcastSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs rather
    // than parent; passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_chat_room_broadcast_square, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBroadcastSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that failed.
    // For example, if btn_send and close are both absent, the break happens at btn_send, so the
    // message names btn_send and close is never looked up.
    missingId: {
      id = R.id.base_content;
      ConstraintLayout baseContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.base_content);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatImageView btnSend = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      // Not a lookup: the root is the DragLayout itself, so id is left at R.id.close. A root of
      // another type throws ClassCastException here rather than the missing-view error.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.edit_content;
      AppCompatEditText editContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.edit_content);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.icon_more;
      ImageView iconMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_more);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_send);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) ViewBindings.findChildViewById(rootView, R.id.progress_layout);
      if (progressLayout == null) {
        break missingId;
      }

      // The same id name is used in the black list layout; the search only covers this root's
      // children, so the shared name does not clash.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null; the root is passed both as
      // rootView and as dragLayout.
      return new ActivityChatRoomBroadcastSquareBinding((DragLayout) rootView, baseContent, btnSend,
          close, dragLayout, editContent, iconMore, llSend, progressLayout, recycler, tvTitle);
    }
    // Uses the root's Resources to turn the numeric id into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
