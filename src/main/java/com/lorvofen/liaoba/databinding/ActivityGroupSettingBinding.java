/*
 * Exposes the views of the group settings screen as typed final fields and holds the two binding
 * variables: a GroupSettingsViewModel that supplies data and a GroupSettingActivity that receives
 * clicks. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_group_setting, which returns the concrete subclass. That subclass
 * implements the abstract setters and performs the view updates. Callers inflate or bind first,
 * then call setSetting and setActivity; until then both getters return null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupSettingsViewModel;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are assigned once in the constructor from the view array the subclass resolves,
 * so each reference stays fixed for the life of the binding.
 */
public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDetailMore;

  @NonNull
  public final ImageView imageEditAnnouncement;

  @NonNull
  public final CircleImageView imageGroupAvatar;

  @NonNull
  public final RecyclerView recyclerGroupMember;

  @NonNull
  public final SwitchButton switchMuteGroup;

  @NonNull
  public final SwitchButton switchShowProfile;

  @NonNull
  public final SwitchButton switchShowRoom;

  @NonNull
  public final TextLay textGroupBlocked;

  @NonNull
  public final TextLay textGroupChatSetting;

  @NonNull
  public final TextView textGroupExit;

  @NonNull
  public final TextView textGroupIntroduction;

  @NonNull
  public final TextLay textGroupMemberAmount;

  @NonNull
  public final TextLay textGroupMessageDel;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textGroupNotify;

  @NonNull
  public final TextLay textGroupQuestion;

  @NonNull
  public final TextLay textGroupReport;

  @NonNull
  public final TextLay textGroupVerify;

  /**
   * The subclass reads this field in executeBindings as the source of group data and switch
   * states. Only setSetting writes it together with a dirty bit; assigning the field directly
   * would leave the views stale until something else forces a rebind.
   */
  @Bindable
  protected GroupSettingsViewModel mSetting;

  /**
   * The click handlers copy this field at click time rather than capturing it. Replacing the
   * activity therefore affects the next click without re-registering any listener.
   */
  @Bindable
  protected GroupSettingActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The subclass passes
   * 5, matching the local ids 0 to 4 handled in its onFieldChange.
   */
  protected ActivityGroupSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDetailMore, ImageView imageEditAnnouncement, CircleImageView imageGroupAvatar,
      RecyclerView recyclerGroupMember, SwitchButton switchMuteGroup,
      SwitchButton switchShowProfile, SwitchButton switchShowRoom, TextLay textGroupBlocked,
      TextLay textGroupChatSetting, TextView textGroupExit, TextView textGroupIntroduction,
      TextLay textGroupMemberAmount, TextLay textGroupMessageDel, TextView textGroupName,
      TextView textGroupNotify, TextLay textGroupQuestion, TextLay textGroupReport,
      TextLay textGroupVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetailMore = imageDetailMore;
    this.imageEditAnnouncement = imageEditAnnouncement;
    this.imageGroupAvatar = imageGroupAvatar;
    this.recyclerGroupMember = recyclerGroupMember;
    this.switchMuteGroup = switchMuteGroup;
    this.switchShowProfile = switchShowProfile;
    this.switchShowRoom = switchShowRoom;
    this.textGroupBlocked = textGroupBlocked;
    this.textGroupChatSetting = textGroupChatSetting;
    this.textGroupExit = textGroupExit;
    this.textGroupIntroduction = textGroupIntroduction;
    this.textGroupMemberAmount = textGroupMemberAmount;
    this.textGroupMessageDel = textGroupMessageDel;
    this.textGroupName = textGroupName;
    this.textGroupNotify = textGroupNotify;
    this.textGroupQuestion = textGroupQuestion;
    this.textGroupReport = textGroupReport;
    this.textGroupVerify = textGroupVerify;
  }

  public abstract void setSetting(@Nullable GroupSettingsViewModel setting);

  @Nullable
  public GroupSettingsViewModel getSetting() {
    return mSetting;
  }

  public abstract void setActivity(@Nullable GroupSettingActivity activity);

  @Nullable
  public GroupSettingActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only lends layout
   * params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from activity_group_setting, using the
   * default component.
   */
  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
