/*
 * Gives typed access to the single dismiss view of the conversation layout and supplies the
 * factories that create its binding. Each factory passes R.layout.view_chat_room_conversation to
 * the data binding library. The subclass the library produces hands the dismiss view to the
 * protected constructor.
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

/** Data binding for view_chat_room_conversation. */
public abstract class ViewChatRoomConversationBinding extends ViewDataBinding {
  @NonNull
  public final View dismiss;

  protected ViewChatRoomConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, View dismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
  }

  @NonNull
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given root, attaching only if attachToRoot is true, and returns the
    // binding created for this layout.
    return ViewDataBinding.<ViewChatRoomConversationBinding>inflateInternal(inflater, R.layout.view_chat_room_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates the layout unattached, so the caller must add the root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewChatRoomConversationBinding>inflateInternal(inflater, R.layout.view_chat_room_conversation, null, false, component);
  }

  public static ViewChatRoomConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from view_chat_room_conversation.
    return (ViewChatRoomConversationBinding)bind(component, view, R.layout.view_chat_room_conversation);
  }
}
