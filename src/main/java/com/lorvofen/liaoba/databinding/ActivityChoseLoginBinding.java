/*
 * Declares the data-binding holder for the chose-login layout: a RelativeLayout root plus login
 * buttons, image views, two LinearLayouts and a policy TextView, all exposed as final fields. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with this
 * layout's id. The object actually returned is whatever subclass the data-binding framework
 * creates for that layout, such as ActivityChoseLoginBindingImpl, and the static methods cast to
 * this abstract type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public abstract class ActivityChoseLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityChoseLogin;

  @NonNull
  public final ImageView errorLoad;

  @NonNull
  public final AppCompatButton facebookLogin;

  @NonNull
  public final AppCompatButton googleLogin;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout loginRule;

  @NonNull
  public final ImageView mailLogin;

  @NonNull
  public final ImageView mobileLogin;

  @NonNull
  public final TextView policy;

  @NonNull
  public final ImageView start;

  /**
   * _localFieldCount tells the base class how many observable slots to track;
   * ActivityChoseLoginBindingImpl passes 0. The view arguments are stored as given, in the order
   * the subclass supplies them.
   */
  protected ActivityChoseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityChoseLogin, ImageView errorLoad, AppCompatButton facebookLogin,
      AppCompatButton googleLogin, LinearLayout llLogin, LinearLayout loginRule,
      ImageView mailLogin, ImageView mobileLogin, TextView policy, ImageView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityChoseLogin = activityChoseLogin;
    this.errorLoad = errorLoad;
    this.facebookLogin = facebookLogin;
    this.googleLogin = googleLogin;
    this.llLogin = llLogin;
    this.loginRule = loginRule;
    this.mailLogin = mailLogin;
    this.mobileLogin = mobileLogin;
    this.policy = policy;
    this.start = start;
  }

  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom DataBindingComponent need not
    // pass one; the same pattern applies to the other two convenience overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoseLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it. root and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityChoseLoginBinding>inflateInternal(inflater, R.layout.activity_chose_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChoseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root-less form inflates detached with no parent, matching the single-argument inflate.
    return ViewDataBinding.<ActivityChoseLoginBinding>inflateInternal(inflater, R.layout.activity_chose_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChoseLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated, the layout id selects which binding class the framework
    // creates; the result is cast to this abstract type.
    return (ActivityChoseLoginBinding)bind(component, view, R.layout.activity_chose_login);
  }
}
