/*
 * Abstract data binding type for the dialog_chat_room_support_reward layout. It exposes four views
 * plus groupOwner, which is a nested ItemChatRoomSupportMemberBinding rather than a view. The
 * subclass supplies all five through the protected constructor after mapping the tree. The static
 * inflate and bind overloads reach the library with this layout id, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for dialog_chat_room_support_reward. */
public abstract class DialogChatRoomSupportRewardBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  @NonNull
  public final TextView desc;

  /**
   * The included item's views are reached through this nested binding rather than as direct fields
   * of this class.
   */
  @NonNull
  public final ItemChatRoomSupportMemberBinding groupOwner;

  @NonNull
  public final RecyclerView recyclerSupport;

  /**
   * The order of arguments must match the slot casts in the subclass. cancel and confirm are both
   * plain Views, so swapping them would still compile.
   */
  protected DialogChatRoomSupportRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, View confirm, TextView desc, ItemChatRoomSupportMemberBinding groupOwner, RecyclerView recyclerSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.desc = desc;
    this.groupOwner = groupOwner;
    this.recyclerSupport = recyclerSupport;
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and builds its concrete binding, attaching the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogChatRoomSupportRewardBinding>inflateInternal(inflater, R.layout.dialog_chat_room_support_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomSupportRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogChatRoomSupportRewardBinding>inflateInternal(inflater, R.layout.dialog_chat_room_support_reward, null, false, component);
  }

  public static DialogChatRoomSupportRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomSupportRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast from ViewDataBinding to this layout's type.
    return (DialogChatRoomSupportRewardBinding)bind(component, view, R.layout.dialog_chat_room_support_reward);
  }
}
