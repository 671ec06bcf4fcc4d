/*
 * Wraps a layout whose root is a single AppCompatTextView with no child views to bind. bind
 * performs no lookups; it only rejects null and casts the root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

public final class ViewChatRoomBillboardMqItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewChatRoomBillboardMqItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_billboard_mq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding bind(@NonNull View rootView) {
    // A null root is reported here as a NullPointerException with the message rootView, before the
    // cast. With no children to look up, this is the only failure path that names a cause.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not an AppCompatTextView, so bind cannot wrap
    // another layout's root by mistake.
    return new ViewChatRoomBillboardMqItemBinding((AppCompatTextView) rootView);
  }
}
