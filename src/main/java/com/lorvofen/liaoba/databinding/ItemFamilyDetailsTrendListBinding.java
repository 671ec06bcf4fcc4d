/*
 * Abstract data binding for a family activity (trend) row. It holds seven views: three ImageViews
 * for avatar, role and sex, and four TextViews for name, role, time and the trend text. The
 * inflate overloads all end in inflateInternal with item_family_details_trend_list. The forms
 * without a component pass DataBindingUtil's default, and the deprecated forms pass the caller's
 * component. bind wraps a view that is already inflated. A subclass supplies all seven views, in
 * constructor order, through the protected constructor.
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

/** Data binding for item_family_details_trend_list. */
public abstract class ItemFamilyDetailsTrendListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTrend;

  /**
   * The argument order must match the slot order the subclass uses: imageAvatar from slot 1
   * through textTrend from slot 7.
   */
  protected ItemFamilyDetailsTrendListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, ImageView imageRole, ImageView imageSex, TextView textName, TextView textRole, TextView textTime, TextView textTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageRole = imageRole;
    this.imageSex = imageSex;
    this.textName = textName;
    this.textRole = textRole;
    this.textTime = textTime;
    this.textTrend = textTrend;
  }

  @NonNull
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the four-argument form with the default component, so both forms inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the row to root while inflating.
    return ViewDataBinding.<ItemFamilyDetailsTrendListBinding>inflateInternal(inflater, R.layout.item_family_details_trend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsTrendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Using a null parent and attachToRoot false gives a detached row with no parent layout
    // params.
    return ViewDataBinding.<ItemFamilyDetailsTrendListBinding>inflateInternal(inflater, R.layout.item_family_details_trend_list, null, false, component);
  }

  public static ItemFamilyDetailsTrendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDetailsTrendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_family_details_trend_list.
    return (ItemFamilyDetailsTrendListBinding)bind(component, view, R.layout.item_family_details_trend_list);
  }
}
