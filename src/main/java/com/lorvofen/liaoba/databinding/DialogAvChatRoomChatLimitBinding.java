/*
 * Exposes the RadioGroup and four RadioButtons of the dialog_av_chat_room_chat_limit layout on top
 * of the data-binding base class. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The concrete binding returned there fills the
 * final fields through the protected constructor. The overloads without a component use
 * DataBindingUtil's default component; the ones taking a component are marked deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.turtalk.ziya.R;

/** Data binding for dialog_av_chat_room_chat_limit. */
public abstract class DialogAvChatRoomChatLimitBinding extends ViewDataBinding {
  /**
   * groupChatLimit and the four RadioButtons are separate fields; which button is checked is read
   * from the views, not stored in this binding.
   */
  @NonNull
  public final RadioGroup groupChatLimit;

  @NonNull
  public final RadioButton radioChatAdmin;

  /**
   * radioChatLimit0, radioChatLimit1 and radioChatLimit24 have the same type, so only their
   * constructor position ties each field to its view.
   */
  @NonNull
  public final RadioButton radioChatLimit0;

  @NonNull
  public final RadioButton radioChatLimit1;

  @NonNull
  public final RadioButton radioChatLimit24;

  /**
   * The subclass must pass the views in the order groupChatLimit, radioChatAdmin, radioChatLimit0,
   * radioChatLimit1, radioChatLimit24. Swapping two RadioButton arguments would compile but attach
   * the wrong button.
   */
  protected DialogAvChatRoomChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup groupChatLimit, RadioButton radioChatAdmin, RadioButton radioChatLimit0, RadioButton radioChatLimit1, RadioButton radioChatLimit24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatLimit = groupChatLimit;
    this.radioChatAdmin = radioChatAdmin;
    this.radioChatLimit0 = radioChatLimit0;
    this.radioChatLimit1 = radioChatLimit1;
    this.radioChatLimit24 = radioChatLimit24;
  }

  @NonNull
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and casts the returned binding to this
    // type.
    return ViewDataBinding.<DialogAvChatRoomChatLimitBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogAvChatRoomChatLimitBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, null, false, component);
  }

  public static DialogAvChatRoomChatLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomChatLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_av_chat_room_chat_limit layout, because
    // the base bind resolves the binding by that layout id.
    return (DialogAvChatRoomChatLimitBinding)bind(component, view, R.layout.dialog_av_chat_room_chat_limit);
  }
}
