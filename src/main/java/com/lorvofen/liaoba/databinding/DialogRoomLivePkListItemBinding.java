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

/** Data binding for dialog_room_live_pk_list_item. */
public abstract class DialogRoomLivePkListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvLeftArea;

  @NonNull
  public final ImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLeftSex;

  @NonNull
  public final ImageView mIvLeftVip;

  @NonNull
  public final ImageView mIvRightArea;

  @NonNull
  public final ImageView mIvRightAvatar;

  @NonNull
  public final ImageView mIvRightSex;

  @NonNull
  public final ImageView mIvRightVip;

  @NonNull
  public final TextView mTvLeftID;

  @NonNull
  public final TextView mTvLeftName;

  @NonNull
  public final TextView mTvRightID;

  @NonNull
  public final TextView mTvRightName;

  @NonNull
  public final TextView textGoldLeft;

  @NonNull
  public final TextView textGoldRight;

  protected DialogRoomLivePkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvLeftArea, ImageView mIvLeftAvatar, ImageView mIvLeftSex, ImageView mIvLeftVip, ImageView mIvRightArea, ImageView mIvRightAvatar, ImageView mIvRightSex, ImageView mIvRightVip, TextView mTvLeftID, TextView mTvLeftName, TextView mTvRightID, TextView mTvRightName, TextView textGoldLeft, TextView textGoldRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftSex = mIvLeftSex;
    this.mIvLeftVip = mIvLeftVip;
    this.mIvRightArea = mIvRightArea;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mIvRightSex = mIvRightSex;
    this.mIvRightVip = mIvRightVip;
    this.mTvLeftID = mTvLeftID;
    this.mTvLeftName = mTvLeftName;
    this.mTvRightID = mTvRightID;
    this.mTvRightName = mTvRightName;
    this.textGoldLeft = textGoldLeft;
    this.textGoldRight = textGoldRight;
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
