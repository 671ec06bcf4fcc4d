/*
 * Declares the data-binding class for layout_room_youtube_refresh_recycler, which holds six child
 * views: a TextView, an ImageView, two plain Views, a RecyclerView and a SmartRefreshLayout. The
 * static inflate and bind methods delegate to ViewDataBinding, which uses the layout id and the
 * data-binding component to build the concrete subclass. Callers receive that subclass typed as
 * this abstract class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** Data binding for layout_room_youtube_refresh_recycler. */
public abstract class LayoutRoomYoutubeRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final TextView mEtInput;

  @NonNull
  public final ImageView mIvSend;

  @NonNull
  public final View mRlBottom;

  @NonNull
  public final View mTvAddVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Receives the views already located by the concrete subclass and stores them. _localFieldCount
   * is passed through to ViewDataBinding, and the subclass shown passes 0.
   */
  protected LayoutRoomYoutubeRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mEtInput, ImageView mIvSend, View mRlBottom, View mTvAddVideo, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtInput = mEtInput;
    this.mIvSend = mIvSend;
    this.mRlBottom = mRlBottom;
    this.mTvAddVideo = mTvAddVideo;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Supplies DataBindingUtil's default component to the deprecated overload below.
   */
  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // binds the result.
    return ViewDataBinding.<LayoutRoomYoutubeRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_room_youtube_refresh_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomYoutubeRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomYoutubeRefreshRecyclerBinding>inflateInternal(inflater, R.layout.layout_room_youtube_refresh_recycler, null, false, component);
  }

  public static LayoutRoomYoutubeRefreshRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomYoutubeRefreshRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for view, and the cast
    // assumes the view was inflated from this layout.
    return (LayoutRoomYoutubeRefreshRecyclerBinding)bind(component, view, R.layout.layout_room_youtube_refresh_recycler);
  }
}
