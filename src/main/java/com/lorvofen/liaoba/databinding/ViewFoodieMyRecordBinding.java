/*
 * Exposes the RecyclerView with id recycler_view from the view_foodie_my_record layout, with
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or the inherited bind with R.layout.view_foodie_my_record.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for view_foodie_my_record. */
public abstract class ViewFoodieMyRecordBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same RecyclerView for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ViewFoodieMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewFoodieMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFoodieMyRecordBinding>inflateInternal(inflater, R.layout.view_foodie_my_record, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFoodieMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFoodieMyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to inflateInternal with a null parent and attachToRoot false; the caller attaches
    // getRoot() wherever the list should appear.
    return ViewDataBinding.<ViewFoodieMyRecordBinding>inflateInternal(inflater, R.layout.view_foodie_my_record, null, false, component);
  }

  public static ViewFoodieMyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFoodieMyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFoodieMyRecordBinding)bind(component, view, R.layout.view_foodie_my_record);
  }
}
