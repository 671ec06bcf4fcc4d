/*
 * Declares the avatar, prop image, nickname and prop-count views of the
 * item_couple_house_bless_gift layout and the static methods that produce a binding for it. All
 * inflate overloads funnel into ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads go through ViewDataBinding.bind. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The four public fields are final and set once, through
 * the protected constructor that a subclass calls with already resolved views.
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

/** Data binding for item_couple_house_bless_gift. */
public abstract class ItemCoupleHouseBlessGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imageProp;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView textPropNum;

  /**
   * The view arguments must arrive in this order, because the subclass passes them by position.
   */
  protected ItemCoupleHouseBlessGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView imageProp, TextView nickname, TextView textPropNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageProp = imageProp;
    this.nickname = nickname;
    this.textPropNum = textPropNum;
  }

  @NonNull
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the library decides whether the view is
    // added to root.
    return ViewDataBinding.<ItemCoupleHouseBlessGiftBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root is never attached to anything.
    return ViewDataBinding.<ItemCoupleHouseBlessGiftBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_gift, null, false, component);
  }

  public static ItemCoupleHouseBlessGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseBlessGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing inflated view of this layout; the cast assumes it came from
    // item_couple_house_bless_gift.
    return (ItemCoupleHouseBlessGiftBinding)bind(component, view, R.layout.item_couple_house_bless_gift);
  }
}
