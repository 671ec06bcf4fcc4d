/*
 * Abstract data binding for view_apply_notice_common_user_info that keeps only its root: no child
 * views are exposed and no variables are declared. inflate creates the layout, optionally under a
 * parent, and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which give the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

/** Data binding for view_apply_notice_common_user_info. */
public abstract class ViewApplyNoticeCommonUserInfoBinding extends ViewDataBinding {
  protected ViewApplyNoticeCommonUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewApplyNoticeCommonUserInfoBinding>inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyNoticeCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyNoticeCommonUserInfoBinding>inflateInternal(inflater, R.layout.view_apply_notice_common_user_info, null, false, component);
  }

  public static ViewApplyNoticeCommonUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyNoticeCommonUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the binding returned for the view must be of this type.
    return (ViewApplyNoticeCommonUserInfoBinding)bind(component, view, R.layout.view_apply_notice_common_user_info);
  }
}
