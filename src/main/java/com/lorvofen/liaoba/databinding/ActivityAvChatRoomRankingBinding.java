/*
 * Binding for activity_av_chat_room_ranking that declares no view fields; the only view it holds
 * is the root, reached through getRoot. It offers the same static factories as the other layouts.
 * Inflate and bind pass R.layout.activity_av_chat_room_ranking to ViewDataBinding, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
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

/** Data binding for activity_av_chat_room_ranking. */
public abstract class ActivityAvChatRoomRankingBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because the layout has no id'd views to store.
   */
  protected ActivityAvChatRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component so both overloads share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, leaving the view detached.
    return ViewDataBinding.<ActivityAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_ranking, null, false, component);
  }

  public static ActivityAvChatRoomRankingBinding bind(@NonNull View view) {
    // Wraps an existing root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (ActivityAvChatRoomRankingBinding)bind(component, view, R.layout.activity_av_chat_room_ranking);
  }
}
