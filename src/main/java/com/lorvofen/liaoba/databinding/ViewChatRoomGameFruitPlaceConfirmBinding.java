/*
 * Declares the binding for the fruit place confirm layout, holding a root LinearLayout, a message
 * TextView, a CheckBox, and confirm and cancel buttons as final fields. Callers get an instance by
 * inflating the layout or by binding a view that was already inflated. Each short overload fills
 * in the default data binding component and delegates to a deprecated overload that takes the
 * component explicitly. That overload hands the layout resource to ViewDataBinding and casts the
 * result. The concrete subclass finds the views and passes them to the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public abstract class ViewChatRoomGameFruitPlaceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView text;

  /**
   * The subclass has already found these views, and each field is set once here. The local field
   * count goes to ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ViewChatRoomGameFruitPlaceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel, CheckBox checkBox,
      AppCompatButton confirm, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. A non-null root also supplies
    // layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose which binding class to build for the view, and
    // the result is cast to this type.
    return (ViewChatRoomGameFruitPlaceConfirmBinding)bind(component, view, R.layout.view_chat_room_game_fruit_place_confirm);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChatRoomGameFruitPlaceConfirmBinding)inflateInternal(inflater, R.layout.view_chat_room_game_fruit_place_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ViewChatRoomGameFruitPlaceConfirmBinding)inflateInternal(inflater, R.layout.view_chat_room_game_fruit_place_confirm, null, false, component);
  }
}
