/*
 * Abstract data binding for a friend-square item. It holds ten views: three ImageViews for avatar,
 * country and room state, a RecyclerView for photos, five TextViews for distance, nickname,
 * province, sex and age, and the sign line, and a plain View that shows online state. Every
 * inflate overload ends in inflateInternal with item_friend_square. The forms without a component
 * pass DataBindingUtil's default, and the deprecated forms pass the caller's component. bind wraps
 * an existing view of this layout. A subclass supplies every view through the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for item_friend_square. */
public abstract class ItemFriendSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageRoomState;

  /**
   * recyclerPhoto is exposed as the bare RecyclerView, so callers set its adapter and layout
   * manager themselves.
   */
  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textProvince;

  @NonNull
  public final TextView textSexAge;

  @NonNull
  public final TextView textSign;

  /**
   * viewOnline is typed as View, so callers can change only generic properties such as visibility
   * or background without casting.
   */
  @NonNull
  public final View viewOnline;

  /**
   * _localFieldCount is the number of observed fields, and the parameters must follow the order in
   * which the subclass passes its views.
   */
  protected ItemFriendSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, ImageView imageCountry, ImageView imageRoomState, RecyclerView recyclerPhoto, TextView textDistance, TextView textNick, TextView textProvince, TextView textSexAge, TextView textSign, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageCountry = imageCountry;
    this.imageRoomState = imageRoomState;
    this.recyclerPhoto = recyclerPhoto;
    this.textDistance = textDistance;
    this.textNick = textNick;
    this.textProvince = textProvince;
    this.textSexAge = textSexAge;
    this.textSign = textSign;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated item to root.
    return ViewDataBinding.<ItemFriendSquareBinding>inflateInternal(inflater, R.layout.item_friend_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached item without parent layout params.
    return ViewDataBinding.<ItemFriendSquareBinding>inflateInternal(inflater, R.layout.item_friend_square, null, false, component);
  }

  public static ItemFriendSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_friend_square.
    return (ItemFriendSquareBinding)bind(component, view, R.layout.item_friend_square);
  }
}
