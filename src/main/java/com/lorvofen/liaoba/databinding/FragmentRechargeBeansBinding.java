/*
 * Abstract data binding for fragment_recharge_beans that exposes no child views. Its factories
 * only inflate the layout or wrap an existing tree, through ViewDataBinding's inflateInternal and
 * bind. The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent(). The data
 * binding runtime builds the concrete subclass registered for this layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for fragment_recharge_beans. */
public abstract class FragmentRechargeBeansBinding extends ViewDataBinding {
  /**
   * No view parameters are taken, because this binding declares no fields. The subclass passes
   * only the component, the root and its local field count.
   */
  protected FragmentRechargeBeansBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. attachToRoot decides whether the tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the inflated view.
    return ViewDataBinding.<FragmentRechargeBeansBinding>inflateInternal(inflater, R.layout.fragment_recharge_beans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBeansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attach set to false, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentRechargeBeansBinding>inflateInternal(inflater, R.layout.fragment_recharge_beans, null, false, component);
  }

  public static FragmentRechargeBeansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBeansBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from fragment_recharge_beans, and the runtime's result is cast
    // to this type.
    return (FragmentRechargeBeansBinding)bind(component, view, R.layout.fragment_recharge_beans);
  }
}
