/*
 * Abstract data binding for a family member list row. It exposes a role image, a role text and
 * viewUserInfo, a nested binding for the view_user_info layout that the row includes. Every
 * inflate overload ends in inflateInternal with item_family_details_member_list, and the short
 * forms use DataBindingUtil's default component. bind wraps a view that is already inflated from
 * this layout. A subclass supplies all three members through the protected constructor.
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

/** Data binding for item_family_details_member_list. */
public abstract class ItemFamilyDetailsMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRole;

  @NonNull
  public final TextView textRole;

  /**
   * This field is a binding object, not a View. The nested views are reached through it, for
   * example viewUserInfo.getRoot().
   */
  @NonNull
  public final LayoutRoomUserInfoBinding viewUserInfo;

  /**
   * _localFieldCount is the number of observed fields. The implementation class passes 0.
   */
  protected ItemFamilyDetailsMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageRole, TextView textRole, LayoutRoomUserInfoBinding viewUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRole = imageRole;
    this.textRole = textRole;
    this.viewUserInfo = viewUserInfo;
  }

  @NonNull
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the row is added to root during
    // inflation.
    return ViewDataBinding.<ItemFamilyDetailsMemberListBinding>inflateInternal(inflater, R.layout.item_family_details_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyDetailsMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that has no layout params from
    // a parent.
    return ViewDataBinding.<ItemFamilyDetailsMemberListBinding>inflateInternal(inflater, R.layout.item_family_details_member_list, null, false, component);
  }

  public static ItemFamilyDetailsMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDetailsMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_family_details_member_list.
    return (ItemFamilyDetailsMemberListBinding)bind(component, view, R.layout.item_family_details_member_list);
  }
}
