/*
 * Gives typed access to the views of the dialog_live_count_detail layout: a confirm view and four
 * text views for duration, gift value, givers and total viewers. The static inflate methods build
 * the view tree and the binding together, while bind wraps a view tree that already exists. Each
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. A subclass fills the final fields once through the protected constructor, and
 * they never change after that.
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

/** Data binding for dialog_live_count_detail. */
public abstract class DialogLiveCountDetailBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods such as click listeners can be called on it without
   * a cast.
   */
  @NonNull
  public final View confirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvGivers;

  @NonNull
  public final TextView tvTotalViewers;

  /**
   * Subclasses pass the views they found by id in this exact order. The four TextView arguments
   * share one type, so swapping two of them would still compile and would bind the wrong view.
   */
  protected DialogLiveCountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirm, TextView tvDuration, TextView tvGiftValue, TextView tvGivers, TextView tvTotalViewers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.tvDuration = tvDuration;
    this.tvGiftValue = tvGiftValue;
    this.tvGivers = tvGivers;
    this.tvTotalViewers = tvTotalViewers;
  }

  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveCountDetailBinding>inflateInternal(inflater, R.layout.dialog_live_count_detail, null, false, component);
  }

  public static DialogLiveCountDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCountDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveCountDetailBinding)bind(component, view, R.layout.dialog_live_count_detail);
  }
}
