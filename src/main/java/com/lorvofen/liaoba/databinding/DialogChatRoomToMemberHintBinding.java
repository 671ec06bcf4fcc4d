/*
 * Gives typed access to the two views of the dialog_chat_room_to_member_hint layout: a plain View
 * named cancel and a TextView named toMember. Callers get an instance from a static factory that
 * either inflates the layout or attaches to a view that is already inflated. Each factory without
 * a component argument passes DataBindingUtil's default component to its deprecated twin. That
 * twin hands the layout id to the inherited inflateInternal or bind lookup. A concrete subclass
 * supplies the two view references through the protected constructor.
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
import com.turtalk.ziya.R;

/** Data binding for dialog_chat_room_to_member_hint. */
public abstract class DialogChatRoomToMemberHintBinding extends ViewDataBinding {
  /**
   * Typed as a bare View, not a TextView, so callers can attach a click listener to it but cannot
   * set its text through this field.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView toMember;

  /**
   * Only a subclass can call this. The subclass must pass non-null views that match the
   * annotations on the fields.
   */
  protected DialogChatRoomToMemberHintBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, TextView toMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.toMember = toMember;
  }

  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root, if given, only supplies layout parameters. When it is
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<DialogChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from a container, so the caller
    // sizes it when adding it somewhere.
    return ViewDataBinding.<DialogChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, null, false, component);
  }

  public static DialogChatRoomToMemberHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomToMemberHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited lookup which layout the view belongs to. The cast narrows
    // the shared ViewDataBinding return type to this class.
    return (DialogChatRoomToMemberHintBinding)bind(component, view, R.layout.dialog_chat_room_to_member_hint);
  }
}
