/*
 * Data-binding wrapper for fragment_couple_propose exposing a RecyclerView and a
 * SmartRefreshLayout, with no bindable variables. The inflate overloads end in inflateInternal and
 * the bind overloads in ViewDataBinding.bind, each keyed by this layout id.
 * FragmentCoupleProposeBindingImpl supplies both views to the protected constructor from its
 * mapped array.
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

/** Data binding for fragment_couple_propose. */
public abstract class FragmentCoupleProposeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both fields are final and set once here; the view arguments arrive as recyclerView then
   * refreshLayout, matching slots 1 and 2 of the subclass's mapping.
   */
  protected FragmentCoupleProposeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCoupleProposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<FragmentCoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, null, false, component);
  }

  public static FragmentCoupleProposeBinding bind(@NonNull View view) {
    // Looks up with DataBindingUtil's current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoupleProposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (FragmentCoupleProposeBinding)bind(component, view, R.layout.fragment_couple_propose);
  }
}
