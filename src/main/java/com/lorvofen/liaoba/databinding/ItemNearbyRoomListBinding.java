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

/** Data binding for item_nearby_room_list. */
public abstract class ItemNearbyRoomListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final RecyclerView nearbyGroupRecycler;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerView;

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

  @NonNull
  public final View viewOnline;

  protected ItemNearbyRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, ImageView imageCountry, ImageView imageRoomState, RecyclerView nearbyGroupRecycler, RecyclerView recyclerPhoto, RecyclerView recyclerView, TextView textDistance, TextView textNick, TextView textProvince, TextView textSexAge, TextView textSign, View viewOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageCountry = imageCountry;
    this.imageRoomState = imageRoomState;
    this.nearbyGroupRecycler = nearbyGroupRecycler;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerView = recyclerView;
    this.textDistance = textDistance;
    this.textNick = textNick;
    this.textProvince = textProvince;
    this.textSexAge = textSexAge;
    this.textSign = textSign;
    this.viewOnline = viewOnline;
  }

  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyRoomListBinding>inflateInternal(inflater, R.layout.item_nearby_room_list, null, false, component);
  }

  public static ItemNearbyRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyRoomListBinding)bind(component, view, R.layout.item_nearby_room_list);
  }
}
