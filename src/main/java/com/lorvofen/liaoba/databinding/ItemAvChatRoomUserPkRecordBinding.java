/*
 * Declares the binding type for item_av_chat_room_user_pk_record and exposes five id'd child
 * views: two ImageViews and three TextViews. The concrete subclass finds the views and passes them
 * to the protected constructor, which stores them. The static factories inflate the layout or bind
 * an existing view; the overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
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

/** Data binding for item_av_chat_room_user_pk_record. */
public abstract class ItemAvChatRoomUserPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView hitStatus;

  @NonNull
  public final ImageView props;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView target;

  /**
   * Only the subclass calls this, passing views it has already cast to the declared types; nothing
   * is looked up here.
   */
  protected ItemAvChatRoomUserPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView hitStatus, ImageView props, TextView record, TextView target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.hitStatus = hitStatus;
    this.props = props;
    this.record = record;
    this.target = target;
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemAvChatRoomUserPkRecordBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result stays detached until the caller adds it.
    return ViewDataBinding.<ItemAvChatRoomUserPkRecordBinding>inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, null, false, component);
  }

  public static ItemAvChatRoomUserPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the pk-record layout; the cast relies
    // on that.
    return (ItemAvChatRoomUserPkRecordBinding)bind(component, view, R.layout.item_av_chat_room_user_pk_record);
  }
}
