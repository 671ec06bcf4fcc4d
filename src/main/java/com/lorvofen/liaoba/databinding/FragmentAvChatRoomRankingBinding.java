/*
 * Declares the data-binding type for fragment_av_chat_room_ranking. It exposes a nested binding
 * for an included list header and a RecyclerView named recycler. The concrete subclass supplies
 * both through the protected constructor. The static factories forward to the library with this
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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

/** Data binding for fragment_av_chat_room_ranking. */
public abstract class FragmentAvChatRoomRankingBinding extends ViewDataBinding {
  /**
   * A child binding for the included view_av_chat_room_ranking_list_header layout, not a plain
   * View; the concrete subclass keeps its rebinds, invalidation and lifecycle owner in step with
   * this binding.
   */
  @NonNull
  public final ViewAvChatRoomRankingListHeaderBinding head;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both children are resolved by the subclass from the mapped view slots before this constructor
   * stores them.
   */
  protected FragmentAvChatRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAvChatRoomRankingListHeaderBinding head, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used, so this behaves like the deprecated overload called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, creating the included header's binding as part of the tree,
    // and returns this binding.
    return ViewDataBinding.<FragmentAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvChatRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentAvChatRoomRankingBinding>inflateInternal(inflater, R.layout.fragment_av_chat_room_ranking, null, false, component);
  }

  public static FragmentAvChatRoomRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvChatRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library returns for this layout id.
    return (FragmentAvChatRoomRankingBinding)bind(component, view, R.layout.fragment_av_chat_room_ranking);
  }
}
