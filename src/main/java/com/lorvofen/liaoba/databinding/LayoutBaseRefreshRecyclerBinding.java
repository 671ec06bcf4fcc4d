/*
 * Declares the data-binding type for layout_base_refresh_recycler, which holds a RecyclerView and
 * the SmartRefreshLayout named refresh, along with the static factories that produce it. Overloads
 * without a component pass DataBindingUtil's default component and end in inflateInternal with
 * this layout's resource id. bind does the same for a view that is already inflated. The protected
 * constructor sets both view fields once, and subclasses call it with the views they mapped.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** Data binding for layout_base_refresh_recycler. */
public abstract class LayoutBaseRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Passes _localFieldCount to the base class unchanged, and the implementation in this package
   * passes 0.
   */
  protected LayoutBaseRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_refresh_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<LayoutBaseRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_base_refresh_recycler, null, false, component);
  }

  public static LayoutBaseRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and narrows the result to this
    // type.
    return (LayoutBaseRefreshRecyclerBinding)bind(component, view, R.layout.layout_base_refresh_recycler);
  }
}
