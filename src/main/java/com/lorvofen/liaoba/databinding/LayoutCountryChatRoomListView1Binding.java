/*
 * Declares the data-binding type for layout_country_chat_room_list_view1. It exposes a flag
 * ImageView and a MarqueeView parameterized with CountryMarqueeRankBean, and it carries one
 * bindable CountryViewModel variable. Subclasses must implement setViewModel. getViewModel returns
 * whatever was last stored in mViewModel, or null before any store. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and end in
 * inflateInternal or the library bind call with this layout's resource id.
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

/** Data binding for layout_country_chat_room_list_view1. */
public abstract class LayoutCountryChatRoomListView1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView countryFlag;

  @NonNull
  public final com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<android.view.View, com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean> rankMarquee;

  @Bindable
  protected app.home.chatroom.CountryViewModel mViewModel;

  /**
   * Views arrive already mapped by the subclass, and the final fields hold them for the binding's
   * lifetime.
   */
  protected LayoutCountryChatRoomListView1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView countryFlag, com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<android.view.View, com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean> rankMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryFlag = countryFlag;
    this.rankMarquee = rankMarquee;
  }

  /**
   * The implementation decides whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable app.home.chatroom.CountryViewModel viewModel);

  @Nullable
  public app.home.chatroom.CountryViewModel getViewModel() {
    // Returns null until setViewModel, or setVariable with the viewModel id, stores a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryChatRoomListView1Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<LayoutCountryChatRoomListView1Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, null, false, component);
  }

  public static LayoutCountryChatRoomListView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryChatRoomListView1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the library and narrows the result to this
    // type.
    return (LayoutCountryChatRoomListView1Binding)bind(component, view, R.layout.layout_country_chat_room_list_view1);
  }
}
