/*
 * Exposes the views of the activity_prop_mall layout as public final fields, including
 * bottomLayout, a nested binding for an included layout rather than a plain view. The static
 * inflate and bind factories pass this layout's resource id to ViewDataBinding so the framework
 * creates the concrete subclass. Overloads without a component fall back to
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** Data binding for activity_prop_mall. */
public abstract class ActivityPropMallBinding extends ViewDataBinding {
  /**
   * A binding object for the included bottom layout, so its own views are reached through this
   * field's members.
   */
  @NonNull
  public final LayoutPropMallBottomBinding bottomLayout;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final FrameLayout mEffectContainer;

  /**
   * Typed as plain View, so only base View methods are available through it.
   */
  @NonNull
  public final View propOfMine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass passes views found in the inflated tree, with the included layout already wrapped
   * in its binding.
   */
  protected ActivityPropMallBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutPropMallBottomBinding bottomLayout, ImageView headwear, SVGAImageView headwearSvga, FrameLayout mEffectContainer, View propOfMine, TabLayout tabLayout, CommonToolbar toolbar, ImageView userAvatar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.mEffectContainer = mEffectContainer;
    this.propOfMine = propOfMine;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_prop_mall under root, attaching only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ActivityPropMallBinding>inflateInternal(inflater, R.layout.activity_prop_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPropMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPropMallBinding>inflateInternal(inflater, R.layout.activity_prop_mall, null, false, component);
  }

  public static ActivityPropMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind returns ViewDataBinding.
    return (ActivityPropMallBinding)bind(component, view, R.layout.activity_prop_mall);
  }
}
