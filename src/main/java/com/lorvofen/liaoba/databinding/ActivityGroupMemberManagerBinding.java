/*
 * Exposes the member management screen's views: a frame container, a search input, and a radio
 * group with admin and member buttons. The inflate overloads build the layout from its resource
 * id, optionally under a parent. The bind overloads attach to a view that already holds the
 * layout. All results come from the library and are cast to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.FrameLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_group_member_manager. */
public abstract class ActivityGroupMemberManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RadioButton radioAdmin;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMember;

  @NonNull
  public final InputLayoutView search;

  /**
   * The parameters follow the subclass's slot order, 1 to 5. Reordering them means changing both
   * this signature and the subclass's casts.
   */
  protected ActivityGroupMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, RadioButton radioAdmin, RadioGroup radioGroup, RadioButton radioMember, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.radioAdmin = radioAdmin;
    this.radioGroup = radioGroup;
    this.radioMember = radioMember;
    this.search = search;
  }

  @NonNull
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The four-argument overload is deprecated, yet all inflation under a parent goes through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberManagerBinding>inflateInternal(inflater, R.layout.activity_group_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached; the caller must add
    // binding.getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityGroupMemberManagerBinding>inflateInternal(inflater, R.layout.activity_group_member_manager, null, false, component);
  }

  public static ActivityGroupMemberManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupMemberManagerBinding)bind(component, view, R.layout.activity_group_member_manager);
  }
}
