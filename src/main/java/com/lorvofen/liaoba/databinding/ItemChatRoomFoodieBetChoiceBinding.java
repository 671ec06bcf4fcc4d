/*
 * Exposes static inflate and bind entry points for the item_chat_room_foodie_bet_choice layout.
 * This binding has no named view fields. The short inflate forms fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal with this layout id. bind follows the same default-component path.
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

/** Data binding for item_chat_room_foodie_bet_choice. */
public abstract class ItemChatRoomFoodieBetChoiceBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 0.
   */
  protected ItemChatRoomFoodieBetChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root as a
    // child.
    return ViewDataBinding.<ItemChatRoomFoodieBetChoiceBinding>inflateInternal(inflater, R.layout.item_chat_room_foodie_bet_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomFoodieBetChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<ItemChatRoomFoodieBetChoiceBinding>inflateInternal(inflater, R.layout.item_chat_room_foodie_bet_choice, null, false, component);
  }

  public static ItemChatRoomFoodieBetChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomFoodieBetChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime choose the binding registered for
    // item_chat_room_foodie_bet_choice.
    return (ItemChatRoomFoodieBetChoiceBinding)bind(component, view, R.layout.item_chat_room_foodie_bet_choice);
  }
}
