/*
 * Gives typed, final references to twenty-one views of the activity_av_chat_room_props layout. Two
 * of them are the app's own widgets, a CommonToolbar and a CustomProgressView. The static inflate
 * and bind factories hand R.layout.activity_av_chat_room_props to ViewDataBinding, which creates
 * the concrete subclass and fills the fields through the protected constructor. The overloads
 * without a component look up DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one explicitly.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** Data binding for activity_av_chat_room_props. */
public abstract class ActivityAvChatRoomPropsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGold;

  @NonNull
  public final TextView btnProps;

  @NonNull
  public final TextView btnSkill;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are set, and this binding
   * supplies neither.
   */
  @NonNull
  public final RecyclerView gridGroup;

  /**
   * Only typed as View; a cast is needed for any API of the real widget.
   */
  @NonNull
  public final View groupUser;

  @NonNull
  public final ImageView imageUpgrade;

  @NonNull
  public final View layoutContent;

  /**
   * Declared with its full class name, so if that class moves, this field, the constructor
   * parameter and the subclass cast must all change together.
   */
  @NonNull
  public final com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView levelProgress;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final TextView mySkillLevel;

  @NonNull
  public final ImageView skillPkIcon;

  @NonNull
  public final TextView targetUserSkillLevel;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLevelProgress;

  @NonNull
  public final TextView textPropsCount;

  @NonNull
  public final TextView textPropsDesc;

  @NonNull
  public final TextView textPropsHitRate;

  @NonNull
  public final TextView textUpgradeDesc;

  /**
   * Its type comes from a separate base package, so the layout and this declaration must agree on
   * the exact class, or the subclass cast fails at runtime.
   */
  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userStatus;

  /**
   * Assignment follows the parameter order, which must match the order in which the subclass reads
   * slots 1 to 21. Many parameters share the TextView type, so a wrong order would compile and
   * silently wire, for example, textPropsDesc to the hit-rate view.
   */
  protected ActivityAvChatRoomPropsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGold, TextView btnProps, TextView btnSkill, RecyclerView gridGroup, View groupUser, ImageView imageUpgrade, View layoutContent, com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView levelProgress, ImageView myAvatar, TextView mySkillLevel, ImageView skillPkIcon, TextView targetUserSkillLevel, TextView textLevel, TextView textLevelProgress, TextView textPropsCount, TextView textPropsDesc, TextView textPropsHitRate, TextView textUpgradeDesc, CommonToolbar toolbar, ImageView userAvatar, ImageView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGold = btnGold;
    this.btnProps = btnProps;
    this.btnSkill = btnSkill;
    this.gridGroup = gridGroup;
    this.groupUser = groupUser;
    this.imageUpgrade = imageUpgrade;
    this.layoutContent = layoutContent;
    this.levelProgress = levelProgress;
    this.myAvatar = myAvatar;
    this.mySkillLevel = mySkillLevel;
    this.skillPkIcon = skillPkIcon;
    this.targetUserSkillLevel = targetUserSkillLevel;
    this.textLevel = textLevel;
    this.textLevelProgress = textLevelProgress;
    this.textPropsCount = textPropsCount;
    this.textPropsDesc = textPropsDesc;
    this.textPropsHitRate = textPropsHitRate;
    this.textUpgradeDesc = textUpgradeDesc;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userStatus = userStatus;
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so both inflate-with-parent overloads end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is also added to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; inflation then proceeds without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the result is detached until the caller adds it to a
    // parent.
    return ViewDataBinding.<ActivityAvChatRoomPropsBinding>inflateInternal(inflater, R.layout.activity_av_chat_room_props, null, false, component);
  }

  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view) {
    // For views that already exist from this layout; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomPropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (ActivityAvChatRoomPropsBinding)bind(component, view, R.layout.activity_av_chat_room_props);
  }
}
