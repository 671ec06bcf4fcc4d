/*
 * Binds view_chat_room_vote_number, which uses the same count and radio_group ids as the
 * vote-duration binding plus a nested ViewChatRoomTipsBinding named bottomView. bind resolves
 * bottom_view first, then the four RadioButtons, then the RadioGroup. It throws with the resource
 * name of the first id it cannot find, and otherwise returns a binding whose fields never change.
 * Both inflate overloads inflate without attaching, optionally add the root to parent, and then
 * delegate to bind.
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

/** View binding for view_chat_room_vote_number. */
public final class ViewChatRoomVoteNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewChatRoomTipsBinding bottomView;

  @NonNull
  public final RadioButton count0;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count10;

  @NonNull
  public final RadioButton count100;

  @NonNull
  public final RadioGroup radioGroup;

  private ViewChatRoomVoteNumberBinding(@NonNull LinearLayout rootView, @NonNull ViewChatRoomTipsBinding bottomView, @NonNull RadioButton count0, @NonNull RadioButton count1, @NonNull RadioButton count10, @NonNull RadioButton count100, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and takes its layout
    // parameters from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned; parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.view_chat_room_vote_number, parent, false);
    if (attachToParent) {
      // Executed only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. For
    // example, if count1 is absent, id equals R.id.count1 when the block exits.
    missingId: {
      id = R.id.bottom_view;
      View _bottomView = ViewBindings.findChildViewById(rootView, id);
      if (_bottomView == null) {
        break missingId;
      }
      // The nested bind runs before the radio buttons are checked, so it has already run by the
      // time a later id turns out to be missing.
      ViewChatRoomTipsBinding bottomView = ViewChatRoomTipsBinding.bind(_bottomView);

      id = R.id.count0;
      RadioButton count0 = ViewBindings.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      RadioButton count10 = ViewBindings.findChildViewById(rootView, id);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      RadioButton count100 = ViewBindings.findChildViewById(rootView, id);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new ViewChatRoomVoteNumberBinding((LinearLayout) rootView, bottomView, count0, count1, count10, count100, radioGroup);
    }
    // Only reached via break; getResourceName gives the readable name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
