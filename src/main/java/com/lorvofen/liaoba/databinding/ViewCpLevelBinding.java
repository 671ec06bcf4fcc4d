/*
 * Abstract data binding for the view_cp_level layout, holding typed references to fourteen child
 * views. They are a currentLevel TextView, six ImageViews level0 to level5 paired by suffix with
 * TextViews levelText0 to levelText5, and an inner ConstraintLayout. ViewCpLevelBindingImpl hands
 * these views to the protected constructor. Callers obtain instances through the static inflate
 * and bind overloads, which route into the androidx ViewDataBinding helpers with the layout id
 * fixed to view_cp_level.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.turtalk.ziya.R;

/** Data binding for view_cp_level. */
public abstract class ViewCpLevelBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor; the image and text fields share
   * suffixes 0 to 5.
   */
  @NonNull
  public final TextView currentLevel;

  @NonNull
  public final ImageView level0;

  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final ImageView level4;

  @NonNull
  public final ImageView level5;

  @NonNull
  public final TextView levelText0;

  @NonNull
  public final TextView levelText1;

  @NonNull
  public final TextView levelText2;

  @NonNull
  public final TextView levelText3;

  @NonNull
  public final TextView levelText4;

  @NonNull
  public final TextView levelText5;

  /**
   * A ConstraintLayout inside the layout, not the binding's root; getRoot returns the view passed
   * as _root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Argument order must match the subclass's casts from its bindings array. Swapping two views of
   * the same type, such as level1 and level2, would still compile but would bind the wrong views.
   */
  protected ViewCpLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView currentLevel, ImageView level0, ImageView level1, ImageView level2, ImageView level3, ImageView level4, ImageView level5, TextView levelText0, TextView levelText1, TextView levelText2, TextView levelText3, TextView levelText4, TextView levelText5, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLevel = currentLevel;
    this.level0 = level0;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.levelText0 = levelText0;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelText4 = levelText4;
    this.levelText5 = levelText5;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload accepts an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCpLevelBinding>inflateInternal(inflater, R.layout.view_cp_level, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewCpLevelBinding>inflateInternal(inflater, R.layout.view_cp_level, null, false, component);
  }

  public static ViewCpLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCpLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_cp_level.
    return (ViewCpLevelBinding)bind(component, view, R.layout.view_cp_level);
  }
}
