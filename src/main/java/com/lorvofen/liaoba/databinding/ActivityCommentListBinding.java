/*
 * Wraps the inflated comment-list layout in a holder whose root is a DragLayout containing a close
 * icon, a comment text field, reply and tool rows, two RecyclerViews, a send icon and a title.
 * bind resolves the children by id and builds the holder, or throws naming the first one not
 * found. The root is exposed twice, as getRoot() and as the dragLayout field, and both refer to
 * the same DragLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final DragLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Same object as rootView: bind takes the root view itself rather than searching for a child
   * with this id.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final RecyclerView recyclerEmoji;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final AppCompatTextView title;

  private ActivityCommentListBinding(@NonNull DragLayout rootView,
      @NonNull AppCompatImageView close, @NonNull DragLayout dragLayout,
      @NonNull AppCompatEditText editComment, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llTools, @NonNull RecyclerView recyclerEmoji,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView sendComment,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.dragLayout = dragLayout;
    this.editComment = editComment;
    this.llReply = llReply;
    this.llTools = llTools;
    this.recyclerEmoji = recyclerEmoji;
    this.recyclerView = recyclerView;
    this.sendComment = sendComment;
    this.title = title;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; the parent passed here only supplies layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first failure, with id left on that view's id
    // for the message. For example, with close and edit_comment present but ll_reply missing, the
    // exception names ll_reply and the later views are not searched.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root cast does not change id, so a layout whose root is not a DragLayout throws
      // ClassCastException here instead of the missing-view exception.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.edit_comment;
      AppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView recyclerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_comment;
      AppCompatImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // This is the same R class as the one imported, written with its full package name.
      id = com.turtalk.ziya.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and dragLayout are passed as separate arguments but are one object, so both
      // fields point to the root DragLayout.
      return new ActivityCommentListBinding((DragLayout) rootView, close, dragLayout, editComment,
          llReply, llTools, recyclerEmoji, recyclerView, sendComment, title);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
