/*
 * Typed handle for the fragment_chat layout exposing a ChatView, with static inflate and bind
 * factories routed through the data-binding runtime. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.fragment_chat to inflateInternal or ViewDataBinding.bind, so the runtime supplies the
 * concrete subclass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.turtalk.ziya.R;

/** Data binding for fragment_chat. */
public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatView chatView;

  /**
   * FragmentChatBindingImpl passes 0 for _localFieldCount, as it watches no observable fields.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatView chatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatView = chatView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the root to a container later.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding the runtime returns for this layout id to this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
