/*
 * Declares the typed data-binding class for the chat-room operation picker, which exposes thirteen
 * views as final fields. Its static inflate and bind overloads all route to the ViewDataBinding
 * helpers with the layout id, and the overloads without a component argument use DataBindingUtil's
 * default component. The concrete subclass passes the mapped views into the protected constructor.
 * The views here are reached through fields only, since this class declares no variables.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.SwitchButton;
import com.turtalk.ziya.R;

/**
 * Abstract, so callers receive an instance of the concrete subclass that the data-binding runtime
 * chooses for this layout id.
 */
public abstract class LayoutChatRoomOperationPickerBinding extends ViewDataBinding {
  @NonNull
  public final View meetingClick;

  @NonNull
  public final AppCompatTextView radioButtonMic;

  @NonNull
  public final CheckBox radioButtonNoiseReduction;

  @NonNull
  public final CheckBox radioButtonSound;

  @NonNull
  public final RelativeLayout rlMeeting;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final SwitchButton setGiftEffect;

  @NonNull
  public final SwitchButton setMeeting;

  @NonNull
  public final SwitchButton setMountEffect;

  @NonNull
  public final SwitchButton setText;

  @NonNull
  public final View textClick;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout tools2;

  /**
   * _localFieldCount is the number of observable fields the binding watches. It is forwarded to
   * ViewDataBinding, which uses it to size its listener storage.
   */
  protected LayoutChatRoomOperationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View meetingClick, AppCompatTextView radioButtonMic,
      CheckBox radioButtonNoiseReduction, CheckBox radioButtonSound, RelativeLayout rlMeeting,
      RelativeLayout rlText, SwitchButton setGiftEffect, SwitchButton setMeeting,
      SwitchButton setMountEffect, SwitchButton setText, View textClick, TextView title2,
      LinearLayout tools2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingClick = meetingClick;
    this.radioButtonMic = radioButtonMic;
    this.radioButtonNoiseReduction = radioButtonNoiseReduction;
    this.radioButtonSound = radioButtonSound;
    this.rlMeeting = rlMeeting;
    this.rlText = rlText;
    this.setGiftEffect = setGiftEffect;
    this.setMeeting = setMeeting;
    this.setMountEffect = setMountEffect;
    this.setText = setText;
    this.textClick = textClick;
    this.title2 = title2;
    this.tools2 = tools2;
  }

  /**
   * Delegates to the four-argument form with the process-wide default component, which may be null
   * if none was set.
   */
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding that the
    // runtime created for it, cast to this type.
    return ViewDataBinding.<LayoutChatRoomOperationPickerBinding>inflateInternal(inflater, R.layout.layout_chat_room_operation_picker, root, attachToRoot, component);
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static LayoutChatRoomOperationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, just like the single-argument overload.
    return ViewDataBinding.<LayoutChatRoomOperationPickerBinding>inflateInternal(inflater, R.layout.layout_chat_room_operation_picker, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout using the default component.
   */
  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   */
  @Deprecated
  public static LayoutChatRoomOperationPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to find the concrete binding class and create it
    // over the view, and the result is cast to this abstract type.
    return (LayoutChatRoomOperationPickerBinding)bind(component, view, R.layout.layout_chat_room_operation_picker);
  }
}
