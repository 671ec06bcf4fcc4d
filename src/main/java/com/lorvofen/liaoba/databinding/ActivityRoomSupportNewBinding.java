/*
 * Abstract data binding for activity_room_support_new that exposes 23 child views as public final
 * fields, each set once by the constructor from arguments the concrete subclass supplies. Twelve
 * are TextViews, one is a RecyclerView and ten are typed only as View. Every static inflate and
 * bind overload resolves through ViewDataBinding with this layout id, and the non-deprecated ones
 * supply DataBindingUtil's default component. The concrete subclass locates the views and feeds
 * them to the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_room_support_new. */
public abstract class ActivityRoomSupportNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnOwnerQuit;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final TextView btnReward;

  /**
   * Typed as plain View, like clItem2, clItem3, groupOwner, itemAdmin, itemOwner, supportRule and
   * the three toolbar fields. Calling widget-specific methods on these needs a cast that the
   * compiler cannot check.
   */
  @NonNull
  public final View clItem1;

  @NonNull
  public final View clItem2;

  @NonNull
  public final View clItem3;

  @NonNull
  public final View groupOwner;

  @NonNull
  public final View itemAdmin;

  @NonNull
  public final View itemOwner;

  /**
   * The only RecyclerView in this binding; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final View supportRule;

  @NonNull
  public final TextView textCurrentWeekTrophy;

  @NonNull
  public final TextView textLastWeekTrophy;

  @NonNull
  public final TextView textOwnerBonus;

  @NonNull
  public final TextView textRewardAdmin;

  @NonNull
  public final TextView textRewardOwner;

  @NonNull
  public final TextView textSupportLevel;

  @NonNull
  public final TextView titleAdmin;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final View toolbarHistory;

  @NonNull
  public final View toolbarRule;

  @NonNull
  public final TextView tvSupportRule;

  /**
   * Arguments are positional: the subclass passes bindings[1] through bindings[23] in this
   * alphabetical field order, so reordering either list silently swaps views of the same type.
   */
  protected ActivityRoomSupportNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, TextView btnOwnerQuit, TextView btnQuit, TextView btnReward, View clItem1, View clItem2, View clItem3, View groupOwner, View itemAdmin, View itemOwner, RecyclerView recyclerSupport, View supportRule, TextView textCurrentWeekTrophy, TextView textLastWeekTrophy, TextView textOwnerBonus, TextView textRewardAdmin, TextView textRewardOwner, TextView textSupportLevel, TextView titleAdmin, View toolbarBack, View toolbarHistory, View toolbarRule, TextView tvSupportRule) {
    // The concrete subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnOwnerQuit = btnOwnerQuit;
    this.btnQuit = btnQuit;
    this.btnReward = btnReward;
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.groupOwner = groupOwner;
    this.itemAdmin = itemAdmin;
    this.itemOwner = itemOwner;
    this.recyclerSupport = recyclerSupport;
    this.supportRule = supportRule;
    this.textCurrentWeekTrophy = textCurrentWeekTrophy;
    this.textLastWeekTrophy = textLastWeekTrophy;
    this.textOwnerBonus = textOwnerBonus;
    this.textRewardAdmin = textRewardAdmin;
    this.textRewardOwner = textRewardOwner;
    this.textSupportLevel = textSupportLevel;
    this.titleAdmin = titleAdmin;
    this.toolbarBack = toolbarBack;
    this.toolbarHistory = toolbarHistory;
    this.toolbarRule = toolbarRule;
    this.tvSupportRule = tvSupportRule;
  }

  @NonNull
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSupportNewBinding>inflateInternal(inflater, R.layout.activity_room_support_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument path ends here with a null parent and no attachment, so the root gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityRoomSupportNewBinding>inflateInternal(inflater, R.layout.activity_room_support_new, null, false, component);
  }

  public static ActivityRoomSupportNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSupportNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding registered for this layout id, so view should be the root
    // of an activity_room_support_new inflation.
    return (ActivityRoomSupportNewBinding)bind(component, view, R.layout.activity_room_support_new);
  }
}
