/*
 * Wraps the dialog_chat_room_auto_invite_user layout and holds direct references to three of its
 * child views. Both inflate overloads create the view tree and then hand it to bind, and a view
 * that is already inflated can be passed to bind directly. bind looks up each required child by id
 * in a fixed order and stops at the first one it cannot find. As a result, a returned binding has
 * all three fields non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for dialog_chat_room_auto_invite_user. */
public final class DialogChatRoomAutoInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTask;

  @NonNull
  public final View takeMic;

  @NonNull
  public final TextView taskContent;

  private DialogChatRoomAutoInviteUserBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTask, @NonNull View takeMic, @NonNull TextView taskContent) {
    this.rootView = rootView;
    this.moreTask = moreTask;
    this.takeMic = takeMic;
    this.taskContent = taskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_chat_room_auto_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.more_task;
      TextView moreTask = ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      id = R.id.take_mic;
      View takeMic = ViewBindings.findChildViewById(rootView, id);
      if (takeMic == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout's top view to
      // be a LinearLayout.
      return new DialogChatRoomAutoInviteUserBinding((LinearLayout) rootView, moreTask, takeMic, taskContent);
    }
    // For example, if take_mic is absent, more_task has already matched and id holds
    // R.id.take_mic, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
