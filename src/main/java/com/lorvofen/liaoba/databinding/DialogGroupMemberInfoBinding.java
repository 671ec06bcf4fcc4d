/*
 * Gives typed access to the views of the group member-info dialog layout, which are a
 * RecyclerView, a circular avatar, several image views for levels and badges, and text views for
 * member details and actions. It also holds two bindable variables: a GroupDetailViewModel and a
 * GroupMemberInfoDialog. The static factories inflate or bind R.layout.dialog_group_member_info
 * through ViewDataBinding. A concrete subclass supplies the abstract setters, so callers inflate
 * first and then set both variables.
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

import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom.member.GroupMemberInfoDialog;

import app.group.GroupDetailViewModel;

public abstract class DialogGroupMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView userActiveLevel;

  /**
   * A CircleImageView from the hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final ImageView userCharmLevel;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userFollow;

  @NonNull
  public final TextView userFriend;

  @NonNull
  public final TextView userGift;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userJoinDetail;

  @NonNull
  public final TextView userJoinTime;

  @NonNull
  public final TextView userMention;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userOperation;

  @NonNull
  public final ImageView userReport;

  @NonNull
  public final ImageView userRole;

  @NonNull
  public final ImageView userSVip;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userWealthLevel;

  /**
   * Stored by the subclass's setGroup; the getter returns it without any check.
   */
  @Bindable
  protected GroupDetailViewModel mGroup;

  /**
   * May be null until setDialog is called; getDialog then returns null.
   */
  @Bindable
  protected GroupMemberInfoDialog mDialog;

  /**
   * The parameters arrive in alphabetical order of the view names, so the subclass must pass its
   * binding slots in this same order.
   */
  protected DialogGroupMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ImageView userActiveLevel,
      CircleImageView userAvatar, ImageView userCharmLevel, ImageView userCountry,
      TextView userFollow, TextView userFriend, TextView userGift, TextView userId,
      TextView userJoinDetail, TextView userJoinTime, TextView userMention, TextView userName,
      ImageView userOperation, ImageView userReport, ImageView userRole, ImageView userSVip,
      ImageView userSex, ImageView userVip, ImageView userWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.userActiveLevel = userActiveLevel;
    this.userAvatar = userAvatar;
    this.userCharmLevel = userCharmLevel;
    this.userCountry = userCountry;
    this.userFollow = userFollow;
    this.userFriend = userFriend;
    this.userGift = userGift;
    this.userId = userId;
    this.userJoinDetail = userJoinDetail;
    this.userJoinTime = userJoinTime;
    this.userMention = userMention;
    this.userName = userName;
    this.userOperation = userOperation;
    this.userReport = userReport;
    this.userRole = userRole;
    this.userSVip = userSVip;
    this.userSex = userSex;
    this.userVip = userVip;
    this.userWealthLevel = userWealthLevel;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind when the view model is
   * replaced.
   */
  public abstract void setGroup(@Nullable GroupDetailViewModel group);

  @Nullable
  public GroupDetailViewModel getGroup() {
    return mGroup;
  }

  /**
   * Same pattern as setGroup, for the dialog variable.
   */
  public abstract void setDialog(@Nullable GroupMemberInfoDialog dialog);

  @Nullable
  public GroupMemberInfoDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default DataBindingComponent and then delegates to the deprecated four-argument
   * overload.
   */
  @NonNull
  public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGroupMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout params from a parent are not applied and the caller
   * attaches the view.
   */
  @NonNull
  @Deprecated
  public static DialogGroupMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogGroupMemberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_member_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static DialogGroupMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against R.layout.dialog_group_member_info and returns its binding cast
    // to this type.
    return (DialogGroupMemberInfoBinding)bind(component, view, R.layout.dialog_group_member_info);
  }
}
