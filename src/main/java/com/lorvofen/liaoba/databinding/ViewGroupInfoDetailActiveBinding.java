/*
 * Abstract data-binding holder for the view_group_info_detail_active layout that offers only
 * static factories: inflate a new layout or attach to a view that is already inflated. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, all with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class holds no views or variables of its own, and
 * callers receive whatever object the library produces for this layout id, cast to this type.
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

/** Data binding for view_group_info_detail_active. */
public abstract class ViewGroupInfoDetailActiveBinding extends ViewDataBinding {
  /**
   * Forwards the local field count to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected ViewGroupInfoDetailActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it,
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the library chooses the concrete binding
    // for R.layout.view_group_info_detail_active.
    return ViewDataBinding.<ViewGroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<ViewGroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, null, false, component);
  }

  public static ViewGroupInfoDetailActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupInfoDetailActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the library to hand back an object of this type.
    return (ViewGroupInfoDetailActiveBinding)bind(component, view, R.layout.view_group_info_detail_active);
  }
}
