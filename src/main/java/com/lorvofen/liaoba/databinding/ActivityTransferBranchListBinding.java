/*
 * Holds the RecyclerView of the activity_transfer_branch_list layout for the screen that shows the
 * list. The inflate and bind overloads all lead to the library helpers with this one layout
 * resource. The overloads without a component take the default from DataBindingUtil. The concrete
 * subclass finds the view and passes it up through the constructor, and this type keeps only the
 * reference.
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

/** Data binding for activity_transfer_branch_list. */
public abstract class ActivityTransferBranchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list view arrives already resolved from the subclass's mapped array, so it is assigned
   * once and never changed.
   */
  protected ActivityTransferBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is true the inflated layout becomes a child of root; otherwise the caller
   * must add it.
   */
  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until some
   * container adds it.
   */
  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_transfer_branch_list layout.
   */
  public static ActivityTransferBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferBranchListBinding)bind(component, view, R.layout.activity_transfer_branch_list);
  }
}
