/*
 * Holds typed references to ten views of the dialog_room_live_pk_list layout and offers static
 * factories that either inflate that layout or attach to an existing view. Subclasses pass the
 * views, already cast, to the protected constructor, which stores them in public final fields.
 * Each inflate or bind overload without a component forwards to the one that takes
 * DataBindingUtil's default component. That overload then calls ViewDataBinding's inflateInternal
 * or bind with this layout id.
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

/** Data binding for dialog_room_live_pk_list. */
public abstract class DialogRoomLivePkListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mIvLeftArea;

  @NonNull
  public final ImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLeftSex;

  @NonNull
  public final android.widget.ImageView mIvLeftVip;

  /**
   * This field is typed as PkMatchAvatarView rather than ImageView, so the subclass must cast its
   * slot to that class.
   */
  @NonNull
  public final com.welnotec.live.view.widget.PkMatchAvatarView mIvRightAvatar;

  @NonNull
  public final TextView mTvLeftID;

  @NonNull
  public final TextView mTvLeftName;

  @NonNull
  public final TextView mTvMatch;

  @NonNull
  public final TextView mTvRightName;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The argument order must match the order in which the subclass casts its bindings slots.
   * Swapping two views of the same type would still compile but would wire the wrong view to each
   * field.
   */
  protected DialogRoomLivePkListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mIvLeftArea, ImageView mIvLeftAvatar, ImageView mIvLeftSex, android.widget.ImageView mIvLeftVip, com.welnotec.live.view.widget.PkMatchAvatarView mIvRightAvatar, TextView mTvLeftID, TextView mTvLeftName, TextView mTvMatch, TextView mTvRightName, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftSex = mIvLeftSex;
    this.mIvLeftVip = mIvLeftVip;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mTvLeftID = mTvLeftID;
    this.mTvLeftName = mTvLeftName;
    this.mTvMatch = mTvMatch;
    this.mTvRightName = mTvRightName;
    this.recycler = recycler;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * binding's root view itself.
   */
  @NonNull
  public static DialogRoomLivePkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding type inflateInternal builds for the inflated view.
    return ViewDataBinding.<DialogRoomLivePkListBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLivePkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a parent until the caller adds
    // it to one.
    return ViewDataBinding.<DialogRoomLivePkListBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_list, null, false, component);
  }

  public static DialogRoomLivePkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLivePkListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view passed in should be the root inflated from this
    // layout.
    return (DialogRoomLivePkListBinding)bind(component, view, R.layout.dialog_room_live_pk_list);
  }
}
