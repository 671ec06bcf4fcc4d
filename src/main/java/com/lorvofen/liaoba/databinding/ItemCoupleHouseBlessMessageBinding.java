/*
 * Declares the avatar, top image, blessing text, nickname and time views of the
 * item_couple_house_bless_message layout, along with the static inflate and bind entry points.
 * Each inflate path ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * path in ViewDataBinding.bind. Variants without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The five final fields are set only by the protected
 * constructor, which a subclass calls with views it has already found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_couple_house_bless_message. */
public abstract class ItemCoupleHouseBlessMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageAvatar;

  @NonNull
  public final android.widget.ImageView imageTop;

  /**
   * Declared with the imported TextView, which is the same android.widget.TextView type as
   * textNick and textTime.
   */
  @NonNull
  public final TextView textBless;

  @NonNull
  public final android.widget.TextView textNick;

  @NonNull
  public final android.widget.TextView textTime;

  /**
   * The argument order fixes which resolved view lands in which field, so it must match the order
   * the subclass passes them.
   */
  protected ItemCoupleHouseBlessMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageAvatar, android.widget.ImageView imageTop, TextView textBless, android.widget.TextView textNick, android.widget.TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageTop = imageTop;
    this.textBless = textBless;
    this.textNick = textNick;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and hands off to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true, root must be a real
    // container.
    return ViewDataBinding.<ItemCoupleHouseBlessMessageBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the caller places the root view itself.
    return ViewDataBinding.<ItemCoupleHouseBlessMessageBinding>inflateInternal(inflater, R.layout.item_couple_house_bless_message, null, false, component);
  }

  public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view) {
    // Binds to an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseBlessMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_couple_house_bless_message.
    return (ItemCoupleHouseBlessMessageBinding)bind(component, view, R.layout.item_couple_house_bless_message);
  }
}
