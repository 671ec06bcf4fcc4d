/*
 * Binds layout_home_game through view binding and holds only its root LinearLayout, with no child
 * lookups. inflate inflates without attaching and adds the root to the parent itself when asked.
 * It then calls bind, which rejects a null root with a NullPointerException and otherwise casts
 * the root to LinearLayout.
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

/** View binding for layout_home_game. */
public final class LayoutHomeGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeGameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false here and calls addView below, so the binding still wraps the inflated
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGameBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, because there are no child views to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutHomeGameBinding((LinearLayout) rootView);
  }
}
