/*
 * Binds the dialog_holiday_guide layout for data binding, exposing a cancel view and a confirm
 * view as public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_holiday_guide. The bind overloads wrap a view that is already inflated. Forms
 * without a component argument substitute DataBindingUtil.getDefaultComponent(). The concrete
 * subclass locates both views by id and passes them to the protected constructor.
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

/** Data binding for dialog_holiday_guide. */
public abstract class DialogHolidayGuideBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  /**
   * Receives the views in slot order, cancel then confirm; the field count sizes ViewDataBinding's
   * tracking of observed fields.
   */
  protected DialogHolidayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, View confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogHolidayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding registered for this layout id.
    return ViewDataBinding.<DialogHolidayGuideBinding>inflateInternal(inflater, R.layout.dialog_holiday_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHolidayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHolidayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's XML layout params are not
    // resolved.
    return ViewDataBinding.<DialogHolidayGuideBinding>inflateInternal(inflater, R.layout.dialog_holiday_guide, null, false, component);
  }

  public static DialogHolidayGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHolidayGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it.
    return (DialogHolidayGuideBinding)bind(component, view, R.layout.dialog_holiday_guide);
  }
}
