/*
 * Gives typed access to the views of the chat-limit dialog layout: one RadioGroup and four
 * RadioButtons. The layout declares no bindable variables, so this binding offers view access
 * only. All inflate and bind factories resolve to R.layout.dialog_group_chat_limit through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public abstract class DialogGroupChatLimitBinding extends ViewDataBinding {
  /**
   * Container of the four radio buttons below; its checked id shows which option is selected.
   */
  @NonNull
  public final RadioGroup groupChatLimit;

  @NonNull
  public final RadioButton radioChatAdmin;

  @NonNull
  public final RadioButton radioChatAll;

  @NonNull
  public final RadioButton radioChatLimit1;

  @NonNull
  public final RadioButton radioChatLimit24;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected DialogGroupChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup groupChatLimit, RadioButton radioChatAdmin, RadioButton radioChatAll,
      RadioButton radioChatLimit1, RadioButton radioChatLimit24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatLimit = groupChatLimit;
    this.radioChatAdmin = radioChatAdmin;
    this.radioChatAll = radioChatAll;
    this.radioChatLimit1 = radioChatLimit1;
    this.radioChatLimit24 = radioChatLimit24;
  }

  /**
   * Uses the default DataBindingComponent and then delegates to the four-argument overload.
   */
  @NonNull
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupChatLimitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_chat_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return (DialogGroupChatLimitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_chat_limit, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout; the view must come from
   * dialog_group_chat_limit.
   */
  public static DialogGroupChatLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupChatLimitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGroupChatLimitBinding)bind(component, view, R.layout.dialog_group_chat_limit);
  }
}
