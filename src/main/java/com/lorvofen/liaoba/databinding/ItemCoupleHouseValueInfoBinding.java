/*
 * Holds the six child views of the item_couple_house_value_info layout and offers static factories
 * that inflate that layout or attach to a root that already exists. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in the base bind with the same
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor, so the public fields are set once
 * and are never reassigned.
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

/** Data binding for item_couple_house_value_info. */
public abstract class ItemCoupleHouseValueInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView imageProp;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPropNum;

  @NonNull
  public final TextView textValue;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it. The
   * subclass passes 0.
   */
  protected ItemCoupleHouseValueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView imageProp, TextView nickname, TextView textDate, TextView textPropNum, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imageProp = imageProp;
    this.nickname = nickname;
    this.textDate = textDate;
    this.textPropNum = textPropNum;
    this.textValue = textValue;
  }

  @NonNull
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the no-parent overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and attachToRoot false leave the returned root detached, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<ItemCoupleHouseValueInfoBinding>inflateInternal(inflater, R.layout.item_couple_house_value_info, null, false, component);
  }

  public static ItemCoupleHouseValueInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseValueInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id from the given view, and the result is
    // cast to this type.
    return (ItemCoupleHouseValueInfoBinding)bind(component, view, R.layout.item_couple_house_value_info);
  }
}
