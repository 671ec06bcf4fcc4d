/*
 * Abstract data binding for fragment_room_live_list that holds a View, a RecyclerView and a
 * SmartRefreshLayout in final fields. The runtime creates the concrete subclass for this layout,
 * and that subclass supplies the three views through the protected constructor. The static inflate
 * and bind overloads all reach ViewDataBinding's inflateInternal or bind with this layout id. The
 * overloads that are not deprecated default the component through DataBindingUtil.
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

/** Data binding for fragment_room_live_list. */
public abstract class FragmentRoomLiveListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers must cast for anything beyond View methods.
   */
  @NonNull
  public final View mIvBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Stores the views in parameter order: mIvBack, recycler, then refresh. A subclass must keep
   * that order.
   */
  protected FragmentRoomLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount, View mIvBack, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBack = mIvBack;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the runtime builds for the inflated view.
    return ViewDataBinding.<FragmentRoomLiveListBinding>inflateInternal(inflater, R.layout.fragment_room_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the two-argument overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attach set to false leave the root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRoomLiveListBinding>inflateInternal(inflater, R.layout.fragment_room_live_list, null, false, component);
  }

  public static FragmentRoomLiveListBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_room_live_list tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this type, so the view must be a root of this layout.
    return (FragmentRoomLiveListBinding)bind(component, view, R.layout.fragment_room_live_list);
  }
}
