/*
 * Data-binding holder for activity_transfer_accounts, exposing an agent image, a TabLayout, a
 * Toolbar and a ViewPager2 through final fields. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id. Those lacking a component
 * argument supply DataBindingUtil.getDefaultComponent(). ActivityTransferAccountsBindingImpl is
 * the subclass that fills the four views from its bindings array.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.turtalk.ziya.R;

/** Data binding for activity_transfer_accounts. */
public abstract class ActivityTransferAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAgent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The four views arrive already looked up; the subclass passes them in order from bindings[1]
   * through bindings[4].
   */
  protected ActivityTransferAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAgent, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAgent = imageAgent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. root supplies layout parameters
    // and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent-based layout
    // parameters.
    return ViewDataBinding.<ActivityTransferAccountsBinding>inflateInternal(inflater, R.layout.activity_transfer_accounts, null, false, component);
  }

  public static ActivityTransferAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferAccountsBinding)bind(component, view, R.layout.activity_transfer_accounts);
  }
}
