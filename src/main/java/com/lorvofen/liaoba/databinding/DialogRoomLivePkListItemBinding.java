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
  protected DialogRoomLivePkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomLivePkListItemBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomLivePkListItemBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list_item, null, false, component);
  }

  public static DialogRoomLivePkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLivePkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomLivePkListItemBinding)bind(component, view, R.layout.dialog_room_live_pk_list_item);
  }
}
