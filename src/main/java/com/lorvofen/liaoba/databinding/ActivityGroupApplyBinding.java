/*
 * Declares the data-binding type for activity_group_apply. It holds thirteen views (three
 * ConstraintLayouts, three titles, three AppCompatEditText fields, three count texts and a
 * CommonButton) plus a GroupInviteViewModel variable. The inflate and bind overloads all go
 * through the data binding library, which creates the concrete subclass; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.group.GroupInviteViewModel;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.turtalk.ziya.R;

/** Data binding for activity_group_apply. */
public abstract class ActivityGroupApplyBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnApply;

  @NonNull
  public final AppCompatEditText content1;

  @NonNull
  public final AppCompatEditText content2;

  @NonNull
  public final AppCompatEditText content3;

  @NonNull
  public final TextView textCount1;

  @NonNull
  public final TextView textCount2;

  @NonNull
  public final TextView textCount3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ConstraintLayout vQ1;

  @NonNull
  public final ConstraintLayout vQ2;

  @NonNull
  public final ConstraintLayout vQ3;

  /**
   * This class never assigns it; getViewModel returns whatever a subclass has stored, or null
   * before that.
   */
  @Bindable
  protected GroupInviteViewModel mViewModel;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the library's
   * table of observed fields.
   */
  protected ActivityGroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButton btnApply, AppCompatEditText content1, AppCompatEditText content2, AppCompatEditText content3, TextView textCount1, TextView textCount2, TextView textCount3, TextView title1, TextView title2, TextView title3, ConstraintLayout vQ1, ConstraintLayout vQ2, ConstraintLayout vQ3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.textCount1 = textCount1;
    this.textCount2 = textCount2;
    this.textCount3 = textCount3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.vQ1 = vQ1;
    this.vQ2 = vQ2;
    this.vQ3 = vQ3;
  }

  /**
   * Implemented by the concrete binding; this type only declares the setter.
   */
  public abstract void setViewModel(@Nullable GroupInviteViewModel viewModel);

  @Nullable
  public GroupInviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the overload below is the only one here that calls
    // inflateInternal with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_apply and returns the concrete subclass the
    // library creates; when attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent, so the root view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, null, false, component);
  }

  public static ActivityGroupApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to its binding class; the cast relies on the view having been
    // inflated from activity_group_apply.
    return (ActivityGroupApplyBinding)bind(component, view, R.layout.activity_group_apply);
  }
}
