/*
 * Abstract data-binding type for activity_blocked_list. It exposes two CheckBoxes, radioRoom and
 * radioUser, an InputLayoutView search field and a ViewPager2 as public final fields. A concrete
 * subclass supplies the views through the protected constructor. The static inflate and bind
 * overloads all resolve to this layout id; the non-deprecated ones add DataBindingUtil's default
 * component and delegate to the deprecated ones.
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
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_blocked_list. */
public abstract class ActivityBlockedListBinding extends ViewDataBinding {
  /**
   * Declared as CheckBox even though the id reads radioRoom, so it has checkbox state behaviour
   * rather than RadioButton grouping.
   */
  @NonNull
  public final CheckBox radioRoom;

  @NonNull
  public final CheckBox radioUser;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive by position in the order radioRoom, radioUser, search, viewPager. The two
   * CheckBox parameters share a type, so swapping them compiles but exchanges the fields.
   */
  protected ActivityBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox radioRoom, CheckBox radioUser, InputLayoutView search, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioRoom = radioRoom;
    this.radioUser = radioUser;
    this.search = search;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root without parent layout params.
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, null, false, component);
  }

  public static ActivityBlockedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_blocked_list.
    return (ActivityBlockedListBinding)bind(component, view, R.layout.activity_blocked_list);
  }
}
