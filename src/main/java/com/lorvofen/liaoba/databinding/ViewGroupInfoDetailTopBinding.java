/*
 * Abstract data-binding holder for view_group_info_detail_top that exposes seven views of the
 * layout and two bindable variables, a GroupViewModel2 and a GroupInfoDetailsActivity. The
 * protected constructor receives views that have already been located and stores them in final
 * fields, so they stay fixed for the life of the binding. Variables are set through abstract
 * setters, leaving the subclass to decide how the stored values reach the views, while the getters
 * only read the fields back. Static factories inflate or bind the layout by id and leave the
 * concrete instance to the library.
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
import android.widget.ImageView;
import android.widget.TextView;
import app.group.GroupViewModel2;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.turtalk.ziya.R;

/** Data binding for view_group_info_detail_top. */
public abstract class ViewGroupInfoDetailTopBinding extends ViewDataBinding {
  /**
   * Views are public and final so callers use them directly; all are annotated non-null.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView fullDesc;

  @NonNull
  public final TextView groupNo;

  @NonNull
  public final TextView memNum;

  @NonNull
  public final TextView name;

  /**
   * Protected so the subclass's setter can assign it; null until a value is first set.
   */
  @Bindable
  protected GroupViewModel2 mViewModelChild;

  @Bindable
  protected GroupInfoDetailsActivity mActivity;

  /**
   * Several parameters share a type, so passing two TextViews in the wrong order would still
   * compile but point fields at the wrong views.
   */
  protected ViewGroupInfoDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, TextView desc, ImageView edit, ImageView fullDesc, TextView groupNo, TextView memNum, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.desc = desc;
    this.edit = edit;
    this.fullDesc = fullDesc;
    this.groupNo = groupNo;
    this.memNum = memNum;
    this.name = name;
  }

  /**
   * Abstract, so storing the value and any rebind belong to the subclass; getViewModelChild only
   * returns mViewModelChild.
   */
  public abstract void setViewModelChild(@Nullable GroupViewModel2 viewModelChild);

  @Nullable
  public GroupViewModel2 getViewModelChild() {
    return mViewModelChild;
  }

  /**
   * Same contract as setViewModelChild, backed by mActivity.
   */
  public abstract void setActivity(@Nullable GroupInfoDetailsActivity activity);

  @Nullable
  public GroupInfoDetailsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGroupInfoDetailTopBinding>inflateInternal(inflater, R.layout.view_group_info_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupInfoDetailTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout params are left for whoever later adds the view.
    return ViewDataBinding.<ViewGroupInfoDetailTopBinding>inflateInternal(inflater, R.layout.view_group_info_detail_top, null, false, component);
  }

  public static ViewGroupInfoDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupInfoDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (ViewGroupInfoDetailTopBinding)bind(component, view, R.layout.view_group_info_detail_top);
  }
}
