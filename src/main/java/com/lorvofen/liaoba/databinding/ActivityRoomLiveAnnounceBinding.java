/*
 * Exposes the text field, back control and confirm control of activity_room_live_announce as
 * public final fields. Instances come from the static inflate and bind factories, which pass the
 * layout's resource id to ViewDataBinding so the framework builds the concrete subclass. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import com.turtalk.ziya.R;

/** Data binding for activity_room_live_announce. */
public abstract class ActivityRoomLiveAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEt;

  /**
   * Both mIvBack and mTvConfirm are typed as plain View, so only base View methods such as click
   * listeners are reachable through them.
   */
  @NonNull
  public final View mIvBack;

  @NonNull
  public final View mTvConfirm;

  /**
   * Receives the views from the concrete subclass after they are found in the inflated tree.
   */
  protected ActivityRoomLiveAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mEt, View mIvBack, View mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEt = mEt;
    this.mIvBack = mIvBack;
    this.mTvConfirm = mTvConfirm;
  }

  @NonNull
  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityRoomLiveAnnounceBinding>inflateInternal(inflater, R.layout.activity_room_live_announce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomLiveAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomLiveAnnounceBinding>inflateInternal(inflater, R.layout.activity_room_live_announce, null, false, component);
  }

  public static ActivityRoomLiveAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomLiveAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that bind returns for this layout id.
    return (ActivityRoomLiveAnnounceBinding)bind(component, view, R.layout.activity_room_live_announce);
  }
}
