/*
 * Abstract data-binding base for the mail login layout. It exposes four views as public final
 * fields and offers static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding's inflateInternal or bind, called with this layout's resource ID. The
 * non-deprecated overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which take the component as a parameter. A subclass supplies the views through
 * the protected constructor, as ActivityMailLoginBindingImpl does after mapping them from the
 * inflated tree.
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
import com.turtalk.ziya.R;

/** Data binding for activity_mail_login. */
public abstract class ActivityMailLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginAccount;

  @NonNull
  public final View loginForget;

  @NonNull
  public final View loginLogin;

  @NonNull
  public final TextView loginPwd;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The shown subclass passes 0 because this
   * layout observes no fields.
   */
  protected ActivityMailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loginAccount, View loginForget, View loginLogin, TextView loginPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAccount = loginAccount;
    this.loginForget = loginForget;
    this.loginLogin = loginLogin;
    this.loginPwd = loginPwd;
  }

  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // new view.
    return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ActivityMailLoginBinding>inflateInternal(inflater, R.layout.activity_mail_login, null, false, component);
  }

  public static ActivityMailLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the already-inflated view.
    // The result is then cast to this abstract type.
    return (ActivityMailLoginBinding)bind(component, view, R.layout.activity_mail_login);
  }
}
