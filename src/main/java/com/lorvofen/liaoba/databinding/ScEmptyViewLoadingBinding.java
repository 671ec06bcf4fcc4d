/*
 * Binds sc_empty_view_loading, a layout with no children looked up by id, so the binding holds
 * only the root LinearLayout. Both inflate overloads call bind, which checks for a null root and
 * casts it; it never resolves resource names or throws for a missing child.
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

/** View binding for sc_empty_view_loading. */
public final class ScEmptyViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScEmptyViewLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScEmptyViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScEmptyViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to the parent only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sc_empty_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScEmptyViewLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ScEmptyViewLoadingBinding((LinearLayout) rootView);
  }
}
