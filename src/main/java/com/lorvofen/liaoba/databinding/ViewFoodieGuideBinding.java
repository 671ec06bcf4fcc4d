/*
 * Gives typed access to the guide_view element of the view_foodie_guide layout, a
 * foodie.FoodieGuideView. Static factories inflate that layout or attach to a view already
 * inflated from it. Each factory resolves to inflateInternal or the inherited bind keyed by
 * R.layout.view_foodie_guide.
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

/** Data binding for view_foodie_guide. */
public abstract class ViewFoodieGuideBinding extends ViewDataBinding {
  @NonNull
  public final foodie.FoodieGuideView guideView;

  protected ViewFoodieGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, foodie.FoodieGuideView guideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
  }

  @NonNull
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent right away; with false, the
    // parent only supplies layout parameters for the new root.
    return ViewDataBinding.<ViewFoodieGuideBinding>inflateInternal(inflater, R.layout.view_foodie_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieGuideBinding>inflateInternal(inflater, R.layout.view_foodie_guide, null, false, component);
  }

  public static ViewFoodieGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_foodie_guide layout, since the layout id passed here
    // selects which binding class is built.
    return (ViewFoodieGuideBinding)bind(component, view, R.layout.view_foodie_guide);
  }
}
