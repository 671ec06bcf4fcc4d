/*
 * Declares the three view references of the item_country_carousel_broadcast_list layout and the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource, and both bind overloads go through
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The final fields are filled only through the protected
 * constructor, which a subclass calls with views it has already resolved.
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
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_country_carousel_broadcast_list. */
public abstract class ItemCountryCarouselBroadcastListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imagePremium;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected ItemCountryCarouselBroadcastListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView content, ImageView imagePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.imagePremium = imagePremium;
  }

  @NonNull
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form so that layout id and inflation logic live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemCountryCarouselBroadcastListBinding>inflateInternal(inflater, R.layout.item_country_carousel_broadcast_list, null, false, component);
  }

  public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCarouselBroadcastListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view of this layout instead of inflating a new
    // one; the cast assumes the view came from this layout.
    return (ItemCountryCarouselBroadcastListBinding)bind(component, view, R.layout.item_country_carousel_broadcast_list);
  }
}
