/*
 * Holds the single theme ImageView of the item_couple_house_theme layout and the static entry
 * points that inflate or bind it. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads in ViewDataBinding.bind. Overloads that omit a
 * component supply DataBindingUtil.getDefaultComponent(). The one final field is filled through
 * the protected constructor by a subclass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.turtalk.ziya.R;

/** Data binding for item_couple_house_theme. */
public abstract class ItemCoupleHouseThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTheme;

  /**
   * Only subclasses construct this, and imageTheme is never reassigned after this call.
   */
  protected ItemCoupleHouseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTheme = imageTheme;
  }

  @NonNull
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so inflation logic stays in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true, root must be non-null.
    return ViewDataBinding.<ItemCoupleHouseThemeBinding>inflateInternal(inflater, R.layout.item_couple_house_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the caller attaches the root view.
    return ViewDataBinding.<ItemCoupleHouseThemeBinding>inflateInternal(inflater, R.layout.item_couple_house_theme, null, false, component);
  }

  public static ItemCoupleHouseThemeBinding bind(@NonNull View view) {
    // Works on an existing view and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_couple_house_theme.
    return (ItemCoupleHouseThemeBinding)bind(component, view, R.layout.item_couple_house_theme);
  }
}
