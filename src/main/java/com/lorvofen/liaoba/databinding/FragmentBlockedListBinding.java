/*
 * Typed handle for the fragment_blocked_list layout that exposes its RecyclerView and offers
 * static factories built on the data-binding runtime. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass R.layout.fragment_blocked_list to inflateInternal or ViewDataBinding.bind, and the runtime
 * picks the concrete subclass, so callers use these factories instead of a constructor.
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

/** Data binding for fragment_blocked_list. */
public abstract class FragmentBlockedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * FragmentBlockedListBindingImpl passes 0.
   */
  protected FragmentBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockedListBinding>inflateInternal(inflater, R.layout.fragment_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentBlockedListBinding>inflateInternal(inflater, R.layout.fragment_blocked_list, null, false, component);
  }

  public static FragmentBlockedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBlockedListBinding)bind(component, view, R.layout.fragment_blocked_list);
  }
}
