/*
 * Wraps layout_item_system_message_faq. There are no child views to find, so the binding's only
 * state is its LinearLayout root. Every inflate overload leads to bind, and bind only checks for
 * null and casts.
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
import com.turtalk.ziya.R;

/** View binding for layout_item_system_message_faq. */
public final class LayoutItemSystemMessageFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemSystemMessageFaqBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params.
    // The explicit addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_system_message_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageFaqBinding bind(@NonNull View rootView) {
    // This is the only null guard on this path. With no findChildViewById calls, nothing else
    // would catch a null root before the cast, because a cast of null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutItemSystemMessageFaqBinding((LinearLayout) rootView);
  }
}
