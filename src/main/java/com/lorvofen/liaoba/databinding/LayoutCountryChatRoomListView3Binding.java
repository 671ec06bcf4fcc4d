/*
 * Declares the data-binding type for layout_country_chat_room_list_view3, which exposes no child
 * views and no variables. All its static factories resolve to this layout's resource id. inflate
 * passes through inflateInternal, and bind passes through the library's binding lookup. The
 * overloads that lack a component fill in DataBindingUtil's default component first. The protected
 * constructor only forwards to the base class, so a subclass supplies nothing beyond the root and
 * the field count.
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

/** Data binding for layout_country_chat_room_list_view3. */
public abstract class LayoutCountryChatRoomListView3Binding extends ViewDataBinding {
  /**
   * Has no view parameters, so the root view is the only thing this binding holds.
   */
  protected LayoutCountryChatRoomListView3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryChatRoomListView3Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<LayoutCountryChatRoomListView3Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, null, false, component);
  }

  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and narrows the result to this
    // type.
    return (LayoutCountryChatRoomListView3Binding)bind(component, view, R.layout.layout_country_chat_room_list_view3);
  }
}
