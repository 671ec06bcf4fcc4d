/*
 * Abstract data binding for the user_battle_record_empty_view layout; it exposes no child views
 * and declares no variables, so it only carries the root. The inflate overloads inflate the
 * layout, optionally under a parent, and bind wraps an existing view. The overloads that take no
 * component supply DataBindingUtil's default component and call their deprecated twins, which hand
 * the layout id to ViewDataBinding.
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

/** Data binding for user_battle_record_empty_view. */
public abstract class UserBattleRecordEmptyViewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because the layout has no named views to keep.
   */
  protected UserBattleRecordEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBattleRecordEmptyViewBinding>inflateInternal(inflater, R.layout.user_battle_record_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBattleRecordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<UserBattleRecordEmptyViewBinding>inflateInternal(inflater, R.layout.user_battle_record_empty_view, null, false, component);
  }

  public static UserBattleRecordEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBattleRecordEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBattleRecordEmptyViewBinding)bind(component, view, R.layout.user_battle_record_empty_view);
  }
}
