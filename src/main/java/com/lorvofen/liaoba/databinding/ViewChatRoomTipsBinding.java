/*
 * Binds view_chat_room_tips: a root LinearLayout holding a TextView with id tips and two plain
 * View children, cancel and submit. The inflate overloads inflate the layout, optionally attach
 * it, and pass the root to bind, which returns a binding only when all three ids are found.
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

/** View binding for view_chat_room_tips. */
public final class ViewChatRoomTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and submit are plain View fields, so any view class under those ids passes bind.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final View submit;

  @NonNull
  public final TextView tips;

  /**
   * Only bind calls this, after a null check on every child.
   */
  private ViewChatRoomTipsBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull View submit, @NonNull TextView tips) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run cancel, submit, tips, and the first that returns null ends the search with
      // id still set to it.
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewChatRoomTipsBinding((LinearLayout) rootView, cancel, submit, tips);
    }
    // If submit and tips are both absent, only submit is named, because tips is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
