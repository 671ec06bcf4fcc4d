/*
 * Gives typed references to the eight views of the activity_av_chat_room_setting layout: five
 * TextLay rows, two ImageViews and an EditText. The subclass fills avChatRoomTitle,
 * avChatRoomChatLimit and groupIntroduction from its view model and leaves the others to caller
 * code. The static inflate and bind factories pass R.layout.activity_av_chat_room_setting to
 * ViewDataBinding. Overloads without a component look up the default one and forward to the
 * overloads that take it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.EditText;
import com.turtalk.ziya.R;

/** Data binding for activity_av_chat_room_setting. */
public abstract class ActivityAvChatRoomSettingBinding extends ViewDataBinding {
  /**
   * A TextLay row; the fields declared with this type need its package path to stay valid, or the
   * subclass casts fail.
   */
  @NonNull
  public final com.lorvofen.liaoba.common.widget.TextLay avChatRoomAdminList;

  @NonNull
  public final com.lorvofen.liaoba.common.widget.TextLay avChatRoomBlockList;

  @NonNull
  public final com.lorvofen.liaoba.common.widget.TextLay avChatRoomChatLimit;

  /**
   * Distinct from groupIntroduction: this is a TextLay row, and the bound introduction text is
   * written into the EditText, not here.
   */
  @NonNull
  public final com.lorvofen.liaoba.common.widget.TextLay avChatRoomIntroduce;

  @NonNull
  public final com.lorvofen.liaoba.common.widget.TextLay avChatRoomTitle;

  @NonNull
  public final ImageView avatarModify;

  @NonNull
  public final ImageView groupAvatar;

  /**
   * Its text is overwritten with the view model's introduction whenever a binding pass runs, so
   * user edits can be replaced by a later LiveData update.
   */
  @NonNull
  public final EditText groupIntroduction;

  /**
   * Parameter order must match the slot order the subclass reads, 1 to 8. The five TextLay
   * parameters share a type, so a swap would compile and wire the wrong row.
   */
  protected ActivityAvChatRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.liaoba.common.widget.TextLay avChatRoomAdminList, com.lorvofen.liaoba.common.widget.TextLay avChatRoomBlockList, com.lorvofen.liaoba.common.widget.TextLay avChatRoomChatLimit, com.lorvofen.liaoba.common.widget.TextLay avChatRoomIntroduce, com.lorvofen.liaoba.common.widget.TextLay avChatRoomTitle, ImageView avatarModify, ImageView groupAvatar, EditText groupIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avChatRoomAdminList = avChatRoomAdminList;
    this.avChatRoomBlockList = avChatRoomBlockList;
    this.avChatRoomChatLimit = avChatRoomChatLimit;
    this.avChatRoomIntroduce = avChatRoomIntroduce;
    this.avChatRoomTitle = avChatRoomTitle;
    this.avatarModify = avatarModify;
    this.groupAvatar = groupAvatar;
    this.groupIntroduction = groupIntroduction;
  }

  @NonNull
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows its layout parameters.
    return ViewDataBinding.<ActivityAvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<ActivityAvChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_setting, null, false, component);
  }

  public static ActivityAvChatRoomSettingBinding bind(@NonNull View view) {
    // Wraps a root already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id resolving to this binding type for the cast.
    return (ActivityAvChatRoomSettingBinding)bind(component, view, R.layout.activity_av_chat_room_setting);
  }
}
