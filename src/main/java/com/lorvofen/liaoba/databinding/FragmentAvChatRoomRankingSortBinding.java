/*
 * Declares the data-binding type for fragment_av_chat_room_ranking_sort, a layout with no exposed
 * child views. All factory methods forward to the library with this layout id. The overloads
 * without a component take DataBindingUtil.getDefaultComponent(), while the deprecated ones accept
 * a caller's component. bind attaches a binding to an existing view and does not inflate anything.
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

/** Data binding for fragment_av_chat_room_ranking_sort. */
public abstract class FragmentAvChatRoomRankingSortBinding extends ViewDataBinding {
  /**
   * Only the root view and the observed local field count are passed to the base class, since no
   * child fields are declared.
   */
  protected FragmentAvChatRoomRankingSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and, when attachToRoot is true, adds it to root before
    // returning the binding.
    return ViewDataBinding.<FragmentAvChatRoomRankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentAvChatRoomRankingSortBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking_sort, null, false, component);
  }

  public static FragmentAvChatRoomRankingSortBinding bind(@NonNull View view) {
    // Equivalent to the deprecated bind called with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvChatRoomRankingSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding the library returns for this view and layout id.
    return (FragmentAvChatRoomRankingSortBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking_sort);
  }
}
