/*
 * Gives static inflate and bind entry points for the item_skill_guard_house_list layout, which
 * exposes no view fields. Inflation is delegated to ViewDataBinding.inflateInternal and binding an
 * existing view to ViewDataBinding.bind, both with that layout id. Overloads lacking a component
 * fill in DataBindingUtil.getDefaultComponent(). ItemSkillGuardHouseListBindingImpl is the
 * concrete class.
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

/** Data binding for item_skill_guard_house_list. */
public abstract class ItemSkillGuardHouseListBinding extends ViewDataBinding {
  /**
   * No child views are passed, because the layout exposes only its root.
   */
  protected ItemSkillGuardHouseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only provides layout params; true also adds the view to root.
    return ViewDataBinding.<ItemSkillGuardHouseListBinding>inflateInternal(inflater, R.layout.item_skill_guard_house_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSkillGuardHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return ViewDataBinding.<ItemSkillGuardHouseListBinding>inflateInternal(inflater, R.layout.item_skill_guard_house_list, null, false, component);
  }

  public static ItemSkillGuardHouseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkillGuardHouseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to have been inflated from item_skill_guard_house_list.
    return (ItemSkillGuardHouseListBinding)bind(component, view, R.layout.item_skill_guard_house_list);
  }
}
