/*
 * Holds the views of view_chat_room_vote_duration: four RadioButtons, their RadioGroup, and a
 * nested ViewChatRoomTipsBinding for the bottom view. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks up every id below the root in a fixed order and throws as
 * soon as one is absent, naming that id. Only when all lookups succeed does it build the binding,
 * whose fields never change after construction.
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

/** View binding for view_chat_room_vote_duration. */
public final class ViewChatRoomVoteDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final ViewChatRoomTipsBinding viewBottom;

  private ViewChatRoomVoteDurationBinding(@NonNull LinearLayout rootView, @NonNull RadioButton count0, @NonNull RadioButton count1, @NonNull RadioButton count10, @NonNull RadioButton count100, @NonNull RadioGroup radioGroup, @NonNull ViewChatRoomTipsBinding viewBottom) {
    this.rootView = rootView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the call returns the
    // layout's own root rather than parent; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_chat_room_vote_duration, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteDurationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that was not
    // found. For example, a tree lacking count10 exits after count0 and count1 succeed, with id
    // equal to R.id.count10.
    missingId: {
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

      id = R.id.view_bottom;
      View _viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (_viewBottom == null) {
        break missingId;
      }
      // The bottom view is found as a plain View and then wrapped by ViewChatRoomTipsBinding.bind;
      // the result is exposed as viewBottom.
      ViewChatRoomTipsBinding viewBottom = ViewChatRoomTipsBinding.bind(_viewBottom);

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new ViewChatRoomVoteDurationBinding((LinearLayout) rootView, count0, count1, count10, count100, radioGroup, viewBottom);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
