/*
 * Declares the binding type for the activity_group_create layout: it holds the layout's bound
 * views as final fields and two variables, a GroupCreateActivity and a GroupEditViewModel, whose
 * setters a subclass supplies. The static inflate and bind methods fall back to the default
 * binding component and funnel into the library's inflateInternal or bind with this layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.group.GroupEditViewModel;

public abstract class ActivityGroupCreateBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.Button btnCreateGroup;
  @NonNull
  public final android.widget.EditText editGroupIntroduction;
  @NonNull
  public final android.widget.EditText editGroupName;
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgGroupAvatar;
  @NonNull
  public final android.widget.TextView textIntroduction;
  @NonNull
  public final android.widget.TextView textIntroductionCount;
  /**
   * The values behind getActivity and getCreate; they are written only by the subclass setters.
   */
  protected GroupCreateActivity mActivity;
  protected GroupEditViewModel mCreate;

  /**
   * _localFieldCount is the number of observable values the subclass will watch; the views arrive
   * already looked up from the inflated layout.
   */
  protected ActivityGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateGroup, EditText editGroupIntroduction, EditText editGroupName,
      CircleImageView imgGroupAvatar, TextView textIntroduction, TextView textIntroductionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGroup = btnCreateGroup;
    this.editGroupIntroduction = editGroupIntroduction;
    this.editGroupName = editGroupName;
    this.imgGroupAvatar = imgGroupAvatar;
    this.textIntroduction = textIntroduction;
    this.textIntroductionCount = textIntroductionCount;
  }

  public abstract void setActivity(@Nullable GroupCreateActivity Activity);

  @Nullable
  public GroupCreateActivity getActivity() {
    return mActivity;
  }

  public abstract void setCreate(@Nullable GroupEditViewModel Create);

  @Nullable
  public GroupEditViewModel getCreate() {
    return mCreate;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below that passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast result comes from the layout id, so it only succeeds if activity_group_create maps
    // to this binding type.
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGroupCreateBinding>inflateInternal(inflater, R.layout.activity_group_create, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated view; it must be the root of activity_group_create for the cast to
    // hold.
    return (ActivityGroupCreateBinding)bind(bindingComponent, view, R.layout.activity_group_create);
  }
}
