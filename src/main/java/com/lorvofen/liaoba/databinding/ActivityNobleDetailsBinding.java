/*
 * Abstract data-binding base for the noble details layout. It exposes seven members: an ImageView,
 * a TabLayout, three TextViews, a ViewPager2, and bottomView, which is a nested
 * LayoutNobleBottomBinding rather than a view. The static inflate and bind methods all route to
 * ViewDataBinding with activity_noble_details, and the non-deprecated overloads fill in
 * DataBindingUtil's default component. A concrete subclass passes the already-built nested binding
 * and the typed views through the protected constructor.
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
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for activity_noble_details. */
public abstract class ActivityNobleDetailsBinding extends ViewDataBinding {
  /**
   * A binding object for a nested part of the layout, so the views in that part are reached
   * through it. The shown subclass passes null here when that part's view is absent from the tree.
   */
  @NonNull
  public final LayoutNobleBottomBinding bottomView;

  @NonNull
  public final ImageView imgNoble;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field declaration order. Three of them are TextViews, so a misordered
   * subclass call would still compile but bind the wrong widgets.
   */
  protected ActivityNobleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNobleBottomBinding bottomView, ImageView imgNoble, TabLayout tabLayout, TextView tvPrivilegeCount, TextView tvVip, TextView tvVipTime, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.imgNoble = imgNoble;
    this.tabLayout = tabLayout;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the binding for this layout ID and casts it to this abstract type. root is used as
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityNobleDetailsBinding>inflateInternal(inflater, R.layout.activity_noble_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, using an explicit component.
    return ViewDataBinding.<ActivityNobleDetailsBinding>inflateInternal(inflater, R.layout.activity_noble_details, null, false, component);
  }

  public static ActivityNobleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, whose ID selects the binding to create.
    return (ActivityNobleDetailsBinding)bind(component, view, R.layout.activity_noble_details);
  }
}
