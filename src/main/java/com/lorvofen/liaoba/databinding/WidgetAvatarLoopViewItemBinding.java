/*
 * Abstract data binding for widget_avatar_loop_view_item that exposes its avatar ImageView. The
 * inflate overloads go through ViewDataBinding.inflateInternal and bind goes through the library's
 * bind, both keyed by R.layout.widget_avatar_loop_view_item. A subclass maps the view tree and
 * passes the avatar view into the constructor.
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

/** Data binding for widget_avatar_loop_view_item. */
public abstract class WidgetAvatarLoopViewItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. It holds the view that the subclass mapped from R.id.avatar.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Protected, so only subclasses such as WidgetAvatarLoopViewItemBindingImpl call it, passing the
   * already mapped avatar view.
   */
  protected WidgetAvatarLoopViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers avoid the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAvatarLoopViewItemBinding>inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root gets no container layout params. A caller
    // that needs them, such as a list item, uses the three-argument overload.
    return ViewDataBinding.<WidgetAvatarLoopViewItemBinding>inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, null, false, component);
  }

  public static WidgetAvatarLoopViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetAvatarLoopViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetAvatarLoopViewItemBinding)bind(component, view, R.layout.widget_avatar_loop_view_item);
  }
}
