/*
 * Gives typed access to the three id-bearing views of the view_foodie_dialog_content layout.
 * Static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in inflateInternal or the inherited bind, keyed by
 * R.layout.view_foodie_dialog_content, and a subclass fills the fields.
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
import android.widget.FrameLayout;
import com.turtalk.ziya.R;

/** Data binding for view_foodie_dialog_content. */
public abstract class ViewFoodieDialogContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers must pass views already found in the inflated tree. _localFieldCount sizes the base
   * class's table of observed fields, and zero means none are watched.
   */
  protected ViewFoodieDialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, ImageView ivCross, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivCross = ivCross;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null until one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieDialogContentBinding>inflateInternal(inflater, R.layout.view_foodie_dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieDialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ViewFoodieDialogContentBinding>inflateInternal(inflater, R.layout.view_foodie_dialog_content, null, false, component);
  }

  public static ViewFoodieDialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieDialogContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFoodieDialogContentBinding)bind(component, view, R.layout.view_foodie_dialog_content);
  }
}
