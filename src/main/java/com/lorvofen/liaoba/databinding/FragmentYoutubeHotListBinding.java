/*
 * Abstract data binding for the fragment_youtube_hot_list layout. It holds the layout's three
 * id-bearing views as final fields and gives static factories that either inflate the layout or
 * wrap a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, both keyed
 * by R.layout.fragment_youtube_hot_list. The library therefore creates the concrete subclass,
 * which fills these fields.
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
import com.ruffian.library.widget.RRelativeLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_youtube_hot_list. */
public abstract class FragmentYoutubeHotListBinding extends ViewDataBinding {
  @NonNull
  public final RRelativeLayout mRlMyRoom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called by the subclass with views it has already looked up. _localFieldCount is passed on so
   * the base class can size its table of observed fields.
   */
  protected FragmentYoutubeHotListBinding(Object _bindingComponent, View _root, int _localFieldCount, RRelativeLayout mRlMyRoom, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRlMyRoom = mRlMyRoom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeHotListBinding>inflateInternal(inflater, R.layout.fragment_youtube_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYoutubeHotListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentYoutubeHotListBinding>inflateInternal(inflater, R.layout.fragment_youtube_hot_list, null, false, component);
  }

  public static FragmentYoutubeHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYoutubeHotListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, hence the cast to this layout's
    // binding.
    return (FragmentYoutubeHotListBinding)bind(component, view, R.layout.fragment_youtube_hot_list);
  }
}
