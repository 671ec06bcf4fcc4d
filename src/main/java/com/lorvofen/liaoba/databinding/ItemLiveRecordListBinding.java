/*
 * Gives typed access to eight views of the item_live_record_list layout, five ImageViews and three
 * TextViews, plus static helpers that create the binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_live_record_list, and the non-deprecated ones
 * fill in DataBindingUtil's default component. bind wraps a view that has already been inflated
 * from that layout. The fields are final and are set once, by the protected constructor that the
 * concrete subclass calls after finding the views.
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

/** Data binding for item_live_record_list. */
public abstract class ItemLiveRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chatRoomActive;

  @NonNull
  public final ImageView chatRoomCharm;

  @NonNull
  public final ImageView chatRoomWealth;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order must match the order of the subclass's casts of its bindings array. Each
   * argument is assigned to the field of the same name without a check, so a swap would silently
   * mix up the views.
   */
  protected ItemLiveRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView chatRoomActive, ImageView chatRoomCharm, ImageView chatRoomWealth, ImageView imageSex, TextView nickname, TextView tvLiveType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chatRoomActive = chatRoomActive;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomWealth = chatRoomWealth;
    this.imageSex = imageSex;
    this.nickname = nickname;
    this.tvLiveType = tvLiveType;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; either way a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRecordListBinding>inflateInternal(inflater, R.layout.item_live_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, so the returned root is
    // detached and has no parent layout params.
    return ViewDataBinding.<ItemLiveRecordListBinding>inflateInternal(inflater, R.layout.item_live_record_list, null, false, component);
  }

  public static ItemLiveRecordListBinding bind(@NonNull View view) {
    // Looks up the binding for a view that was already inflated from item_live_record_list, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library lookup returns a binding created for this layout id.
    return (ItemLiveRecordListBinding)bind(component, view, R.layout.item_live_record_list);
  }
}
