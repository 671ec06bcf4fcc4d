/*
 * Binds the base float layout: a FrameLayout root wrapping a single required FrameLayout,
 * contentWrap. inflate creates the view tree and defers to bind, which looks up contentWrap
 * beneath the root. If contentWrap is absent, bind throws a NullPointerException naming the ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomBaseFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrap;

  private ViewChatRoomBaseFloatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, so the size the root
    // takes comes from whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_base_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBaseFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_wrap;
      // Only the root's descendants are searched, so contentWrap must sit below the root; if the
      // root itself carried the content_wrap ID, this lookup would still return null.
      FrameLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      return new ViewChatRoomBaseFloatBinding((FrameLayout) rootView, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
