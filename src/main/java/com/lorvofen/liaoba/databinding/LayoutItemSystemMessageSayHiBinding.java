/*
 * Provides the LinearLayout root of layout_item_system_message_say_hi as a binding with no child
 * fields. Both inflate overloads finish in bind, which is also the entry point for a view inflated
 * elsewhere.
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

/** View binding for layout_item_system_message_say_hi. */
public final class LayoutItemSystemMessageSayHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemSystemMessageSayHiBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSystemMessageSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSystemMessageSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the new root but is not attached yet. Attaching happens
    // only through addView when attachToParent is true, so a null parent is allowed only when that
    // flag is false.
    View root = inflater.inflate(R.layout.layout_item_system_message_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSystemMessageSayHiBinding bind(@NonNull View rootView) {
    // Catches a null view here, because the cast below lets null through and no child lookup would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the layout root is a LinearLayout.
    return new LayoutItemSystemMessageSayHiBinding((LinearLayout) rootView);
  }
}
