/*
 * Holds the reply input and send view of activity_reply_comment. inflate always inflates without
 * attaching and adds the root to the parent itself. bind then looks up each required child by id
 * and stops at the first one missing, raising a NullPointerException that names its resource.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for activity_reply_comment. */
public final class ActivityReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReply;

  @NonNull
  public final TextView sendReply;

  /**
   * Private: instances come only from bind, after every required view has been found.
   */
  private ActivityReplyCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText editReply, @NonNull TextView sendReply) {
    this.rootView = rootView;
    this.editReply = editReply;
    this.sendReply = sendReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own root rather than the parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_reply_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the view that was missing;
    // for example, if send_reply is absent, the message reports that id's resource name.
    missingId: {
      id = R.id.edit_reply;
      EditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.send_reply;
      TextView sendReply = ViewBindings.findChildViewById(rootView, id);
      if (sendReply == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReplyCommentBinding((LinearLayout) rootView, editReply, sendReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
