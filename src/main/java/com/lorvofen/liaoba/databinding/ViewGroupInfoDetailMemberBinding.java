/*
 * Abstract data-binding holder for the view_group_info_detail_member layout that offers only
 * static factories: inflate the layout or bind a root that is already inflated. The inflate
 * overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, each with R.layout.view_group_info_detail_member. The overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent(). The class defines no views or variables,
 * so the caller receives the library's object for this layout id, cast to this type.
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

/** Data binding for view_group_info_detail_member. */
public abstract class ViewGroupInfoDetailMemberBinding extends ViewDataBinding {
  /**
   * Passes the local field count to ViewDataBinding, which allocates its observable tracking from
   * it.
   */
  protected ViewGroupInfoDetailMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params, and attachToRoot says whether the inflated view is added to
    // root, matching LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is chosen by the library from the layout id; the type argument sets the
    // return type.
    return ViewDataBinding.<ViewGroupInfoDetailMemberBinding>inflateInternal(inflater, R.layout.view_group_info_detail_member, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root keeps no parent layout params.
    return ViewDataBinding.<ViewGroupInfoDetailMemberBinding>inflateInternal(inflater, R.layout.view_group_info_detail_member, null, false, component);
  }

  public static ViewGroupInfoDetailMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupInfoDetailMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of this layout, so that the library can return this type.
    return (ViewGroupInfoDetailMemberBinding)bind(component, view, R.layout.view_group_info_detail_member);
  }
}
