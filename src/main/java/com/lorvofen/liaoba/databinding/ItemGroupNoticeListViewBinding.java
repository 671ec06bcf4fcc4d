/*
 * Typed entry point for the item_group_notice_list_view layout, which exposes no child views. The
 * inflate overloads inflate the layout and return its binding, and the bind overloads wrap a root
 * that is already inflated. The variants without a component argument forward DataBindingUtil's
 * default component, so every path reaches inflateInternal or the layout-id bind.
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

/** Data binding for item_group_notice_list_view. */
public abstract class ItemGroupNoticeListViewBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 as the field count, since the layout observes no fields.
   */
  protected ItemGroupNoticeListViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the item is added to root, yet the returned binding refers to the
    // item's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupNoticeListViewBinding>inflateInternal(inflater, R.layout.item_group_notice_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupNoticeListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemGroupNoticeListViewBinding>inflateInternal(inflater, R.layout.item_group_notice_list_view, null, false, component);
  }

  public static ItemGroupNoticeListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupNoticeListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_group_notice_list_view layout id and casts it to this
    // type.
    return (ItemGroupNoticeListViewBinding)bind(component, view, R.layout.item_group_notice_list_view);
  }
}
