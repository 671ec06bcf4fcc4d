/*
 * Abstract binding for the item_transfer_branch_list_new layout, offering factory methods but no
 * view fields. The non-deprecated inflate and bind overloads fill in the default component from
 * DataBindingUtil and forward to the deprecated forms. Those pass this layout's resource id to
 * inflateInternal or to the base bind and cast the result to this type.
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

/** Data binding for item_transfer_branch_list_new. */
public abstract class ItemTransferBranchListNewBinding extends ViewDataBinding {
  /**
   * Protected so instances come only from subclasses; the local field count sizes the base class's
   * tracking of observable fields.
   */
  protected ItemTransferBranchListNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferBranchListNewBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferBranchListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unset and the view
    // unattached, for the caller to place.
    return ViewDataBinding.<ItemTransferBranchListNewBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list_new, null, false, component);
  }

  public static ItemTransferBranchListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBranchListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferBranchListNewBinding)bind(component, view, R.layout.item_transfer_branch_list_new);
  }
}
