/*
 * Gives typed access to seven id-bearing views of the view_foodie_rule layout: four ImageViews iv1
 * to iv4, a RecyclerView and two TextViews. Static factories inflate that layout or attach to a
 * view already inflated from it. Each factory ends in inflateInternal or the inherited bind keyed
 * by R.layout.view_foodie_rule.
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

/** Data binding for view_foodie_rule. */
public abstract class ViewFoodieRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRule;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass the views
   * in that order; swapping iv1 and iv2 would compile but bind the wrong images.
   */
  protected ViewFoodieRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, RecyclerView recyclerView, TextView tvContent, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root joins the given parent at once; with false, the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ViewFoodieRuleBinding>inflateInternal(inflater, R.layout.view_foodie_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieRuleBinding>inflateInternal(inflater, R.layout.view_foodie_rule, null, false, component);
  }

  public static ViewFoodieRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root inflated from
    // view_foodie_rule.
    return (ViewFoodieRuleBinding)bind(component, view, R.layout.view_foodie_rule);
  }
}
