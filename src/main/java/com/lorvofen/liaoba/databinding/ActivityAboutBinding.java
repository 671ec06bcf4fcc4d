/*
 * Holds the views of the activity_about layout as final fields, set once through the constructor.
 * The static inflate and bind methods all go through ViewDataBinding with the layout id
 * R.layout.activity_about. Overloads without a component pass DataBindingUtil's default component
 * to their deprecated counterparts.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for activity_about. */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Each field is the layout's view of that name; they are typed as plain View where the binding
   * needs nothing more specific.
   */
  @NonNull
  public final View anchorCenter;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final CheckBox checkVersion;

  @NonNull
  public final View communityRule;

  @NonNull
  public final View copyrightRule;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final View netTest;

  @NonNull
  public final View officialWeb;

  @NonNull
  public final View permissionRule;

  @NonNull
  public final View rateUs;

  @NonNull
  public final View userRule;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding together with the root view and
   * component.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchorCenter, TextView appVersion, CheckBox checkVersion, View communityRule, View copyrightRule, ImageView iconApp, View netTest, View officialWeb, View permissionRule, View rateUs, View userRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorCenter = anchorCenter;
    this.appVersion = appVersion;
    this.checkVersion = checkVersion;
    this.communityRule = communityRule;
    this.copyrightRule = copyrightRule;
    this.iconApp = iconApp;
    this.netTest = netTest;
    this.officialWeb = officialWeb;
    this.permissionRule = permissionRule;
    this.rateUs = rateUs;
    this.userRule = userRule;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is null and the inflated tree is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as the root of activity_about and casts the result to this binding
    // type.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
