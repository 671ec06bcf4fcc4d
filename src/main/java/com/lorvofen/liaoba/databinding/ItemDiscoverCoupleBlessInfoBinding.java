/*
 * Holds the gift image, user avatar, content LinearLayout and blessing text from the
 * item_discover_couple_bless_info layout, along with static factories for the layout. All inflate
 * overloads reach inflateInternal with this layout id, and both bind overloads reach the base bind
 * with the same id. Versions without a component pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and are set only by the protected constructor, which a concrete subclass calls
 * with views it has already found in the layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_discover_couple_bless_info. */
public abstract class ItemDiscoverCoupleBlessInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textBless;

  /**
   * Views are taken in the order imageGift, imageUserAvatar, llContent, textBless.
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected ItemDiscoverCoupleBlessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageGift, ImageView imageUserAvatar, LinearLayout llContent, TextView textBless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGift = imageGift;
    this.imageUserAvatar = imageUserAvatar;
    this.llContent = llContent;
    this.textBless = textBless;
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed to this class.
    return ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverCoupleBlessInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the root has no container.
    return ViewDataBinding.<ItemDiscoverCoupleBlessInfoBinding>inflateInternal(inflater, R.layout.item_discover_couple_bless_info, null, false, component);
  }

  public static ItemDiscoverCoupleBlessInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCoupleBlessInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id on the given view, and the result is cast
    // to this type.
    return (ItemDiscoverCoupleBlessInfoBinding)bind(component, view, R.layout.item_discover_couple_bless_info);
  }
}
