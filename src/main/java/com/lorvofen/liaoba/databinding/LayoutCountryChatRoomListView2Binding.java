/*
 * Declares the data-binding type for layout_country_chat_room_list_view2. It exposes a single
 * MarqueeView parameterized with DisGiftWall and has no bindable variables. The static factories
 * come in pairs. The overload without a component fills in DataBindingUtil's default component,
 * and the deprecated overload passes its component to inflateInternal or the library bind call
 * with this layout's resource id. Subclasses provide the marquee view through the protected
 * constructor, and the final field keeps it fixed for the binding's lifetime.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for layout_country_chat_room_list_view2. */
public abstract class LayoutCountryChatRoomListView2Binding extends ViewDataBinding {
  @NonNull
  public final com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<android.view.View, com.lorvofen.liaoba.bean.discovery.DisGiftWall> giftMarquee;

  /**
   * Passes _localFieldCount to the base class, and the implementation in this package passes 0.
   */
  protected LayoutCountryChatRoomListView2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<android.view.View, com.lorvofen.liaoba.bean.discovery.DisGiftWall> giftMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftMarquee = giftMarquee;
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryChatRoomListView2Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<LayoutCountryChatRoomListView2Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, null, false, component);
  }

  public static LayoutCountryChatRoomListView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryChatRoomListView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and narrows the result to this
    // type.
    return (LayoutCountryChatRoomListView2Binding)bind(component, view, R.layout.layout_country_chat_room_list_view2);
  }
}
