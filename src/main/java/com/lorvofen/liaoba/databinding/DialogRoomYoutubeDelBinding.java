/*
 * Provides inflate and bind factories for the dialog_room_youtube_del layout, with no view fields
 * and no variables. The overloads without a component forward to those that take DataBindingUtil's
 * default component. Those overloads call ViewDataBinding's inflateInternal or bind with this
 * layout id.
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

/** Data binding for dialog_room_youtube_del. */
public abstract class DialogRoomYoutubeDelBinding extends ViewDataBinding {
  /**
   * Takes only the root and no child views; the shown subclass passes a local field count of 0.
   */
  protected DialogRoomYoutubeDelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<DialogRoomYoutubeDelBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_del, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomYoutubeDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<DialogRoomYoutubeDelBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_del, null, false, component);
  }

  public static DialogRoomYoutubeDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomYoutubeDelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view should be this layout's root.
    return (DialogRoomYoutubeDelBinding)bind(component, view, R.layout.dialog_room_youtube_del);
  }
}
