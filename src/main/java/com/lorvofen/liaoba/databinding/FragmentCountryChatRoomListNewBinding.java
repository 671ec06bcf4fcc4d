/*
 * Data-binding wrapper for fragment_country_chat_room_list_new that exposes one RecyclerView named
 * recycler and declares no variables. The inflate overloads all reach inflateInternal with this
 * layout id and the bind overloads reach ViewDataBinding.bind. The subclass in
 * FragmentCountryChatRoomListNewBindingImpl passes the mapped RecyclerView to the protected
 * constructor.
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

/** Data binding for fragment_country_chat_room_list_new. */
public abstract class FragmentCountryChatRoomListNewBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view mapped for the recycler id.
   */
  @NonNull
  public final RecyclerView recycler;

  protected FragmentCountryChatRoomListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return ViewDataBinding.<FragmentCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.fragment_country_chat_room_list_new, null, false, component);
  }

  public static FragmentCountryChatRoomListNewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's current default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountryChatRoomListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id to this type.
    return (FragmentCountryChatRoomListNewBinding)bind(component, view, R.layout.fragment_country_chat_room_list_new);
  }
}
