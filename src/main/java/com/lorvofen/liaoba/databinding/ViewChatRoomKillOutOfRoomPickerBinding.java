/*
 * Wraps an inflated picker layout with a LinearLayout root and exposes four children: cancel and
 * submit views, a killForever view and a RadioGroup. inflate hands the new root to bind. bind
 * looks up each child by id and throws on the first one missing, and it is the only way to
 * construct an instance. Every binding therefore holds four non-null references. No other state is
 * kept.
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
import android.widget.RadioGroup;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_kill_out_of_room_picker. */
public final class ViewChatRoomKillOutOfRoomPickerBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final View killForever;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View submit;

  /**
   * Private, so every argument has already passed bind's null checks.
   */
  private ViewChatRoomKillOutOfRoomPickerBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull View killForever, @NonNull RadioGroup radioGroup, @NonNull View submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.killForever = killForever;
    this.radioGroup = radioGroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. If attachToParent is true, the addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_kill_out_of_room_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the first missing id for the message after
    // the block. Order is cancel, kill_forever, radio_group, submit. With radio_group and submit
    // both absent, the error names radio_group.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.kill_forever;
      View killForever = ViewBindings.findChildViewById(rootView, id);
      if (killForever == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The found view is cast to RadioGroup on assignment, so a view of another type with this id
      // throws ClassCastException.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ViewChatRoomKillOutOfRoomPickerBinding((LinearLayout) rootView, cancel, killForever, radioGroup, submit);
    }
    // Converts the leftover id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
