/*
 * Typed binding for item_group_info_mem that exposes one ImageView, avatar, which the
 * implementation hands to the constructor. The inflate overloads create the layout together with
 * its binding, and the bind overloads wrap a root that already exists. The overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated variants.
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
import com.turtalk.ziya.R;

/** Data binding for item_group_info_mem. */
public abstract class ItemGroupInfoMemBinding extends ViewDataBinding {
  /**
   * Final and non-null; it is assigned once, from slot 1 of the implementation's bindings array.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * The implementation passes 0 as the field count, because the layout observes no fields.
   */
  protected ItemGroupInfoMemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the item is added to root, but the returned binding still points
    // at the item's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupInfoMemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply parent layout params to the root at
    // inflation time.
    return ViewDataBinding.<ItemGroupInfoMemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, null, false, component);
  }

  public static ItemGroupInfoMemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoMemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the item_group_info_mem layout id to this type.
    return (ItemGroupInfoMemBinding)bind(component, view, R.layout.item_group_info_mem);
  }
}
