/*
 * Abstract data binding for the couple-bless avatar layout, which exposes one ImageView and static
 * factories for it. Every inflate overload ends in inflateInternal with
 * item_discover_couple_bless_user_avatar. The short forms pass the default component from
 * DataBindingUtil, and the four-argument form passes the caller's component. bind wraps a view
 * that is already inflated from that layout. A subclass supplies the ImageView through the
 * protected constructor.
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

/** Data binding for item_discover_couple_bless_user_avatar. */
public abstract class ItemDiscoverCoupleBlessUserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageUserAvatar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The implementation
   * class passes 0.
   */
  protected ItemDiscoverCoupleBlessUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatar = imageUserAvatar;
  }

  @NonNull
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated tree is added to root while
    // the layout is being inflated.
    return ViewDataBinding.<ItemDiscoverCoupleBlessUserAvatarBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_user_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessUserAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemDiscoverCoupleBlessUserAvatarBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_user_avatar, null, false, component);
  }

  public static ItemDiscoverCoupleBlessUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCoupleBlessUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding machinery for a binding of this layout id over the view. The cast holds
    // only if the view comes from this layout.
    return (ItemDiscoverCoupleBlessUserAvatarBinding)bind(component, view, R.layout.item_discover_couple_bless_user_avatar);
  }
}
