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
import com.turtalk.ziya.R;

/** View binding for view_chat_room_vote_number. */
public final class ViewChatRoomVoteNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewChatRoomTipsBinding bottomView;

  @NonNull
  public final CheckBox count0;

  @NonNull
  public final CheckBox count1;

  @NonNull
  public final CheckBox count10;

  @NonNull
  public final CheckBox count100;

  @NonNull
  public final CheckBox radioGroup;

  private ViewChatRoomVoteNumberBinding(@NonNull LinearLayout rootView, @NonNull ViewChatRoomTipsBinding bottomView, @NonNull CheckBox count0, @NonNull CheckBox count1, @NonNull CheckBox count10, @NonNull CheckBox count100, @NonNull CheckBox radioGroup) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_vote_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomVoteNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_view;
      View _bottomView = ViewBindings.findChildViewById(rootView, id);
      if (_bottomView == null) {
        break missingId;
      }
      ViewChatRoomTipsBinding bottomView = ViewChatRoomTipsBinding.bind(_bottomView);

      id = R.id.count0;
      CheckBox count0 = ViewBindings.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      CheckBox count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      CheckBox count10 = ViewBindings.findChildViewById(rootView, id);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      CheckBox count100 = ViewBindings.findChildViewById(rootView, id);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      CheckBox radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new ViewChatRoomVoteNumberBinding((LinearLayout) rootView, bottomView, count0, count1, count10, count100, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
