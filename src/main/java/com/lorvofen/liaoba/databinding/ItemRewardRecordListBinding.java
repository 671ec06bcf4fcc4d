/*
 * Inflates the reward record list layout, or binds an existing view of it, through the data
 * binding library. The class has no view fields. Its static methods route every call to
 * inflateInternal or bind with this layout's id, using DataBindingUtil.getDefaultComponent() when
 * the caller gives no component.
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

/** Data binding for item_reward_record_list. */
public abstract class ItemRewardRecordListBinding extends ViewDataBinding {
  protected ItemRewardRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false leaves it detached, with root used only for
    // layout parameters.
    return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(inflater, R.layout.item_reward_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<ItemRewardRecordListBinding>inflateInternal(inflater, R.layout.item_reward_record_list, null, false, component);
  }

  public static ItemRewardRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout for the cast to this type to hold.
    return (ItemRewardRecordListBinding)bind(component, view, R.layout.item_reward_record_list);
  }
}
