/*
 * Binds the back-last layout, whose root is a StatusBarHeightView holding one required text view.
 * inflate creates the layout and delegates to bind, which finds the text view, casts the root and
 * builds the binding. If the text view is absent, bind throws a NullPointerException naming its
 * ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomBackLastBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final TextView tvText;

  private ViewChatRoomBackLastBinding(@NonNull StatusBarHeightView rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBackLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBackLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than parent; addView attaches
    // it afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_back_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBackLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a
      // StatusBarHeightView, for example another layout's root that happens to contain a tv_text
      // child.
      return new ViewChatRoomBackLastBinding((StatusBarHeightView) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
