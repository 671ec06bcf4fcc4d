/*
 * Binds the dialog_level_requirement layout for data binding, exposing cancel and confirm views
 * and an EditText for the requirement as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_level_requirement. The bind overloads wrap
 * a view that is already inflated. Forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the three views by id and
 * passes them to the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for dialog_level_requirement. */
public abstract class DialogLevelRequirementBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final View confirm;

  /**
   * Nothing here binds or checks its text; callers read and validate the input themselves.
   */
  @NonNull
  public final EditText requirement;

  /**
   * Views arrive in slot order: cancel, confirm, requirement; the field count sizes
   * ViewDataBinding's tracking of observed fields.
   */
  protected DialogLevelRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, View confirm, EditText requirement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.requirement = requirement;
  }

  @NonNull
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding registered for this layout id.
    return ViewDataBinding.<DialogLevelRequirementBinding>inflateInternal(inflater, R.layout.dialog_level_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLevelRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's XML layout params are not
    // resolved.
    return ViewDataBinding.<DialogLevelRequirementBinding>inflateInternal(inflater, R.layout.dialog_level_requirement, null, false, component);
  }

  public static DialogLevelRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLevelRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it.
    return (DialogLevelRequirementBinding)bind(component, view, R.layout.dialog_level_requirement);
  }
}
