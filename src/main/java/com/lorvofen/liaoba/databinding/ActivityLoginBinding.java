/*
 * Declares the data binding type for the login layout and exposes seven views: the area code and
 * account text, the country image and its picker row, the forget and login views typed only as
 * View, and the password field. No variables are declared. The static inflate and bind overloads
 * route to ViewDataBinding with the activity_login id, using the default component when none is
 * supplied. A subclass fills the fields through the constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;
import com.turtalk.ziya.R;

/** Data binding for activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaCode;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final LinearLayout llChoseCountry;

  @NonNull
  public final TextView loginAccount;

  /**
   * Typed as View, so callers get only View methods, such as setting click listeners, without a
   * cast.
   */
  @NonNull
  public final View loginForget;

  @NonNull
  public final View loginLogin;

  @NonNull
  public final EditText loginPwd;

  /**
   * Each field is final and assigned only here, so the view references never change for this
   * binding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView areaCode, ImageView imageCountry, LinearLayout llChoseCountry, TextView loginAccount, View loginForget, View loginLogin, EditText loginPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.imageCountry = imageCountry;
    this.llChoseCountry = llChoseCountry;
    this.loginAccount = loginAccount;
    this.loginForget = loginForget;
    this.loginLogin = loginLogin;
    this.loginPwd = loginPwd;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
