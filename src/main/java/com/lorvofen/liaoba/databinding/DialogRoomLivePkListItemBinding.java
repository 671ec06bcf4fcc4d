/*
 * Exposes fourteen views of the dialog_room_live_pk_list_item layout as public final fields, seven
 * per side: avatar, area, vip, name, ID, sex and a gold text. It also supplies inflate and bind
 * factories for that layout. The factories without a component argument forward to overloads that
 * take DataBindingUtil's default component. Those overloads call ViewDataBinding's inflateInternal
 * or bind with R.layout.dialog_room_live_pk_list_item.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for dialog_room_live_pk_list_item. */
public abstract class DialogRoomLivePkListItemBinding extends ViewDataBinding {
  /**
   * The fields list the left side first and then the right, and the constructor parameters keep
   * that same order.
   */
  @NonNull
  public final android.widget.ImageView mIvLeftAvatar;

  @NonNull
  public final android.widget.ImageView mIvLeftArea;

  @NonNull
  public final android.widget.ImageView mIvLeftVip;

  @NonNull
  public final android.widget.TextView mTvLeftName;

  @NonNull
  public final android.widget.TextView mTvLeftID;

  @NonNull
  public final android.widget.ImageView mIvLeftSex;

  /**
   * On the left the gold text comes after the sex icon, but on the right it comes before the ID
   * text. The two sides are therefore not in the same sequence, so the slot order must be checked
   * per side.
   */
  @NonNull
  public final android.widget.TextView textGoldLeft;

  @NonNull
  public final android.widget.ImageView mIvRightAvatar;

  @NonNull
  public final android.widget.ImageView mIvRightArea;

  @NonNull
  public final android.widget.ImageView mIvRightVip;

  @NonNull
  public final android.widget.TextView mTvRightName;

  @NonNull
  public final android.widget.TextView textGoldRight;

  @NonNull
  public final android.widget.TextView mTvRightID;

  @NonNull
  public final android.widget.ImageView mIvRightSex;

  /**
   * Any subclass must pass the views in this exact parameter order; a view of the wrong type fails
   * its cast in the subclass before it reaches this constructor.
   */
  protected DialogRoomLivePkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mIvLeftAvatar, android.widget.ImageView mIvLeftArea, android.widget.ImageView mIvLeftVip, android.widget.TextView mTvLeftName, android.widget.TextView mTvLeftID, android.widget.ImageView mIvLeftSex, android.widget.TextView textGoldLeft, android.widget.ImageView mIvRightAvatar, android.widget.ImageView mIvRightArea, android.widget.ImageView mIvRightVip, android.widget.TextView mTvRightName, android.widget.TextView textGoldRight, android.widget.TextView mTvRightID, android.widget.ImageView mIvRightSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftVip = mIvLeftVip;
    this.mTvLeftName = mTvLeftName;
    this.mTvLeftID = mTvLeftID;
    this.mIvLeftSex = mIvLeftSex;
    this.textGoldLeft = textGoldLeft;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mIvRightArea = mIvRightArea;
    this.mIvRightVip = mIvRightVip;
    this.mTvRightName = mTvRightName;
    this.textGoldRight = textGoldRight;
    this.mTvRightID = mTvRightID;
    this.mIvRightSex = mIvRightSex;
  }

  @NonNull
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding type inflateInternal builds for the inflated view.
    return ViewDataBinding.<DialogRoomLivePkListItemBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching, which leaves the root for the caller
    // to place.
    return ViewDataBinding.<DialogRoomLivePkListItemBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list_item, null, false, component);
  }

  public static DialogRoomLivePkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLivePkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout so that the result can be cast to this type.
    return (DialogRoomLivePkListItemBinding)bind(component, view, R.layout.dialog_room_live_pk_list_item);
  }
}
