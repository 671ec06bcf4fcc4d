/*
 * Declares the data binding contract for header_transfer_branch: three public TextViews assigned
 * once in the constructor, plus static inflate and bind methods. All entry points pass the layout
 * id to ViewDataBinding, which picks the concrete binding class registered for that layout and
 * runs its constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for header_transfer_branch. */
public abstract class HeaderTransferBranchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSaleDollar;

  @NonNull
  public final TextView textSaleGold;

  @NonNull
  public final TextView textTransferGold;

  /**
   * Called by the concrete subclass with the views already located; the fields are final, so they
   * cannot be swapped later.
   */
  protected HeaderTransferBranchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textSaleDollar, TextView textSaleGold, TextView textTransferGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSaleDollar = textSaleDollar;
    this.textSaleGold = textSaleGold;
    this.textTransferGold = textTransferGold;
  }

  @NonNull
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTransferBranchBinding>inflateInternal(inflater, R.layout.header_transfer_branch, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTransferBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attachment, the returned binding's root is left for the caller to place.
    return ViewDataBinding.<HeaderTransferBranchBinding>inflateInternal(inflater, R.layout.header_transfer_branch, null, false, component);
  }

  public static HeaderTransferBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTransferBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, hence the cast to this class.
    return (HeaderTransferBranchBinding)bind(component, view, R.layout.header_transfer_branch);
  }
}
