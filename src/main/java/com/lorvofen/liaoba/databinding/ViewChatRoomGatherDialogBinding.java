/*
 * Abstract data binding base for a dialog layout that exposes three child views as public final
 * fields. The fields are set through the protected constructor that a generated implementation
 * calls. The static inflate and bind overloads all pass this layout's resource id to the data
 * binding library, which creates and returns the concrete binding. The overloads without a
 * component argument use DataBindingUtil's default component.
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

/** Data binding for view_chat_room_gather_dialog. */
public abstract class ViewChatRoomGatherDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from values a subclass passes in, for example slots 1 to 3 of
   * the mapped bindings array in ViewChatRoomGatherDialogBindingImpl.
   */
  @NonNull
  public final View gatherFans;

  @NonNull
  public final View gatherGuild;

  @NonNull
  public final View gatherMember;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The implementation in this package passes 0,
   * since it observes no fields.
   */
  protected ViewChatRoomGatherDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View gatherFans, View gatherGuild, View gatherMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gatherFans = gatherFans;
    this.gatherGuild = gatherGuild;
    this.gatherMember = gatherMember;
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate the layout and attach it as requested, then return the binding
    // instance it creates for this layout id.
    return ViewDataBinding.<ViewChatRoomGatherDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_gather_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no root container.
    return ViewDataBinding.<ViewChatRoomGatherDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_gather_dialog, null, false, component);
  }

  public static ViewChatRoomGatherDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGatherDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited ViewDataBinding helper with this layout id and casts the result
    // to this type.
    return (ViewChatRoomGatherDialogBinding)bind(component, view, R.layout.view_chat_room_gather_dialog);
  }
}
