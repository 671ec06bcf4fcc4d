/*
 * Binds view_chat_room_set_seat_number: the root LinearLayout, a RadioGroup, three RadioButtons,
 * and two plain View fields, cancel and confirm. The inflate overloads inflate the layout,
 * optionally attach it, and pass its root to bind. bind looks up each of the six ids in
 * alphabetical order and returns a binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_set_seat_number. */
public final class ViewChatRoomSetSeatNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and confirm are plain View fields, so any view class under those ids passes bind, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final RadioButton closeMode;

  @NonNull
  public final View confirm;

  /**
   * The radio buttons are found by their own ids anywhere under the root, separately from
   * radioGroup.
   */
  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * closeMode, count1 and count2 share the RadioButton type, so swapping their arguments at the
   * call in bind would compile without error.
   */
  private ViewChatRoomSetSeatNumberBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull RadioButton closeMode, @NonNull View confirm, @NonNull RadioButton count1, @NonNull RadioButton count2, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeMode = closeMode;
    this.confirm = confirm;
    this.count1 = count1;
    this.count2 = count2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSetSeatNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSetSeatNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_set_seat_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSetSeatNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break out of this block leaves the failing id in it.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_mode;
      RadioButton closeMode = ViewBindings.findChildViewById(rootView, id);
      if (closeMode == null) {
        break missingId;
      }

      id = R.id.confirm;
      View confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      RadioButton count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewChatRoomSetSeatNumberBinding((LinearLayout) rootView, cancel, closeMode, confirm, count1, count2, radioGroup);
    }
    // If both count2 and radio_group are absent, the search stops at count2, so the message names
    // only count2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
