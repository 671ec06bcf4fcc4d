/*
 * Declares the data-binding type for layout_base_recycler, which exposes its one RecyclerView, and
 * provides static factories that produce it. Each inflate overload that lacks a component fills in
 * DataBindingUtil's default component and forwards to an overload that calls inflateInternal with
 * this layout's resource id. The bind pair follows the same path for a view that is already
 * inflated. Subclasses supply the concrete RecyclerView through the protected constructor, and the
 * final field keeps it fixed.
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

/** Data binding for layout_base_recycler. */
public abstract class LayoutBaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Passes _localFieldCount straight to the base class, and the implementation in this package
   * passes 0.
   */
  protected LayoutBaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, so the caller only decides where the root
    // goes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attach step, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_recycler, null, false, component);
  }

  public static LayoutBaseRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and narrows the result to this
    // type.
    return (LayoutBaseRecyclerBinding)bind(component, view, R.layout.layout_base_recycler);
  }
}
