/*
 * Exposes four ImageViews and one TextView from view_foodie_big_reward_rule as public final fields
 * and provides static inflate and bind factories for that layout. The concrete subclass passes the
 * views to the constructor, and every factory resolves that subclass through the library by layout
 * id before casting it to this type.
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

/** Data binding for view_foodie_big_reward_rule. */
public abstract class ViewFoodieBigRewardRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tvRule;

  /**
   * The four ImageView parameters share a type, so their order must match the subclass's bindings
   * slots 1 to 4 or images land on the wrong fields without any error.
   */
  protected ViewFoodieBigRewardRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieBigRewardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent and nothing attached.
    return ViewDataBinding.<ViewFoodieBigRewardRuleBinding>inflateInternal(inflater, R.layout.view_foodie_big_reward_rule, null, false, component);
  }

  public static ViewFoodieBigRewardRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieBigRewardRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; it expects a root inflated from this layout.
    return (ViewFoodieBigRewardRuleBinding)bind(component, view, R.layout.view_foodie_big_reward_rule);
  }
}
