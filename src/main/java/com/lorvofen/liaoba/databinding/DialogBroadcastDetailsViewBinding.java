/*
 * Holds typed references to eight views of the broadcast details layout and provides static
 * inflate and bind entry points for it. Helpers without a component use DataBindingUtil's default
 * component and forward to the deprecated component forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_broadcast_details_view. No bindable
 * variable is declared in this class.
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
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_broadcast_details_view. */
public abstract class DialogBroadcastDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final View confirm;

  @NonNull
  public final View delete;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Stores each view in parameter order. confirm, delete and top share the View type and the four
   * text fields share TextView, so an order slip would still compile.
   */
  protected DialogBroadcastDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View confirm, View delete, View top, TextView tvContent, TextView tvName, TextView tvTime, TextView tvUserNo, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.delete = delete;
    this.top = top;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserNo = tvUserNo;
    this.userAvatar = userAvatar;
  }

  /**
   * Adds the layout to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBroadcastDetailsViewBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBroadcastDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBroadcastDetailsViewBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static DialogBroadcastDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBroadcastDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for this layout id to this class.
    return (DialogBroadcastDetailsViewBinding)bind(component, view, R.layout.dialog_broadcast_details_view);
  }
}
