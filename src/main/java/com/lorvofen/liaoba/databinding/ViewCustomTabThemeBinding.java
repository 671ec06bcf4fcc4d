/*
 * Binding for a layout whose root is a single TextView, so the root and textView fields hold the
 * same view. bind only null-checks and casts; no child lookups are needed.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

public final class ViewCustomTabThemeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Both arguments are the same view, passed in by bind.
   */
  private ViewCustomTabThemeBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static ViewCustomTabThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTabThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below, so the returned
    // root is the TextView.
    View root = inflater.inflate(R.layout.view_custom_tab_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTabThemeBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, since the cast below would accept null without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text view, so a view of another type fails here with a cast
    // exception.
    TextView textView = (TextView) rootView;

    return new ViewCustomTabThemeBinding((TextView) rootView, textView);
  }
}
