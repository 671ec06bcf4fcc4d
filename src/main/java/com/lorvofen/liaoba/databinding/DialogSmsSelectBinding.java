/*
 * Holds typed references to the six views of the dialog_sms_select layout and builds instances by
 * inflating that layout or by binding an existing root. The six views are two TextViews, two plain
 * Views and two ImageViews. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. The inflate paths call
 * ViewDataBinding.inflateInternal with R.layout.dialog_sms_select, which creates the concrete
 * subclass and fills these fields via the protected constructor.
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

/** Data binding for dialog_sms_select. */
public abstract class DialogSmsSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonAllow;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final View mBgSms;

  @NonNull
  public final View mBgWhatsapp;

  @NonNull
  public final ImageView radioButtonSms;

  @NonNull
  public final ImageView radioButtonWhatsapp;

  /**
   * Parameters arrive in the order buttonAllow, buttonCancel, mBgSms, mBgWhatsapp, radioButtonSms,
   * radioButtonWhatsapp, matching slots 1 to 6 in DialogSmsSelectBindingImpl.
   */
  protected DialogSmsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonAllow, TextView buttonCancel, View mBgSms, View mBgWhatsapp, ImageView radioButtonSms, ImageView radioButtonWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAllow = buttonAllow;
    this.buttonCancel = buttonCancel;
    this.mBgSms = mBgSms;
    this.mBgWhatsapp = mBgWhatsapp;
    this.radioButtonSms = radioButtonSms;
    this.radioButtonWhatsapp = radioButtonWhatsapp;
  }

  @NonNull
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller attaches it.
    return ViewDataBinding.<DialogSmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, null, false, component);
  }

  public static DialogSmsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in selects the concrete binding, and the result is cast to this type.
    return (DialogSmsSelectBinding)bind(component, view, R.layout.dialog_sms_select);
  }
}
