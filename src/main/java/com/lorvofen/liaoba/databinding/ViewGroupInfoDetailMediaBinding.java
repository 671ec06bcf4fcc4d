/*
 * Abstract data-binding holder for the view_group_info_detail_media layout that offers only static
 * factories: inflate the layout fresh or bind a root that already exists. The inflate paths end in
 * ViewDataBinding.inflateInternal and the bind paths end in ViewDataBinding.bind, both with
 * R.layout.view_group_info_detail_media. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). No views or variables are declared, so the returned
 * object is whatever the library builds for this layout id, cast to this type.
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

/** Data binding for view_group_info_detail_media. */
public abstract class ViewGroupInfoDetailMediaBinding extends ViewDataBinding {
  /**
   * Hands the local field count to ViewDataBinding, which uses it to size its observer slots.
   */
  protected ViewGroupInfoDetailMediaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater.inflate, root gives layout params and attachToRoot controls whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library selects the concrete binding for this layout id; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<ViewGroupInfoDetailMediaBinding>inflateInternal(inflater, R.layout.view_group_info_detail_media, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither a parent nor attachment is used, so no parent layout params are applied.
    return ViewDataBinding.<ViewGroupInfoDetailMediaBinding>inflateInternal(inflater, R.layout.view_group_info_detail_media, null, false, component);
  }

  public static ViewGroupInfoDetailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupInfoDetailMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a view_group_info_detail_media layout for the library to return
    // this type.
    return (ViewGroupInfoDetailMediaBinding)bind(component, view, R.layout.view_group_info_detail_media);
  }
}
