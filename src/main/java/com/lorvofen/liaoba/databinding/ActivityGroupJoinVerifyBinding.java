/*
 * Holds typed references to the join-verification screen's level-condition text field and to the
 * radio group with its three options. Static factories either inflate the layout or attach to an
 * already inflated view. Every factory ends in the library's inflateInternal or bind with this
 * layout's resource id, and the result is cast to this type. The final fields are filled once, in
 * the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import com.turtalk.ziya.R;

/** Data binding for activity_group_join_verify. */
public abstract class ActivityGroupJoinVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editLevelCondition;

  @NonNull
  public final android.widget.RadioGroup radioGroupJoinApproval;

  @NonNull
  public final android.widget.RadioButton radioOff;

  @NonNull
  public final android.widget.RadioButton radioOn;

  @NonNull
  public final android.widget.RadioButton radioRejectAll;

  /**
   * The subclass passes the views in its slot order, 1 through 5, together with a local field
   * count of 0, since it observes no fields.
   */
  protected ActivityGroupJoinVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editLevelCondition, android.widget.RadioGroup radioGroupJoinApproval, android.widget.RadioButton radioOff, android.widget.RadioButton radioOn, android.widget.RadioButton radioRejectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLevelCondition = editLevelCondition;
    this.radioGroupJoinApproval = radioGroupJoinApproval;
    this.radioOff = radioOff;
    this.radioOn = radioOn;
    this.radioRejectAll = radioRejectAll;
  }

  @NonNull
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With no component given, the default from DataBindingUtil is used. attachToRoot true adds
    // the inflated tree to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupJoinVerifyBinding>inflateInternal(inflater, R.layout.activity_group_join_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJoinVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityGroupJoinVerifyBinding>inflateInternal(inflater, R.layout.activity_group_join_verify, null, false, component);
  }

  public static ActivityGroupJoinVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupJoinVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_group_join_verify for the library to return a binding
    // for it.
    return (ActivityGroupJoinVerifyBinding)bind(component, view, R.layout.activity_group_join_verify);
  }
}
