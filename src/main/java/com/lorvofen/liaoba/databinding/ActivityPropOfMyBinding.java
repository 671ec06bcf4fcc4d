/*
 * Exposes the tab bar and pager of the activity_prop_of_my layout as public final fields. The
 * static inflate and bind factories pass the layout's resource id to ViewDataBinding so the
 * framework builds the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.turtalk.ziya.R;

/** Data binding for activity_prop_of_my. */
public abstract class ActivityPropOfMyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives the two views from the concrete subclass, which finds them in the inflated tree.
   */
  protected ActivityPropOfMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPropOfMyBinding>inflateInternal(inflater, R.layout.activity_prop_of_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropOfMyBinding>inflateInternal(inflater, R.layout.activity_prop_of_my, null, false, component);
  }

  public static ActivityPropOfMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropOfMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts the generic
    // result.
    return (ActivityPropOfMyBinding)bind(component, view, R.layout.activity_prop_of_my);
  }
}
