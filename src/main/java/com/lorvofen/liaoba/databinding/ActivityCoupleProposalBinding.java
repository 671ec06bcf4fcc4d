/*
 * Abstract data binding for activity_couple_proposal that exposes eight id-bearing views, among
 * them two avatars, a propose button, privilege entries and an auto-scrolling broadcast list. It
 * declares no variables. The concrete subclass finds the views and passes them to the protected
 * constructor. Static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal
 * or bind with the layout id.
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
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_couple_proposal. */
public abstract class ActivityCoupleProposalBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollRecyclerView broadcast;

  @NonNull
  public final TextView btnPropose;

  @NonNull
  public final View layoutBroadcast;

  @NonNull
  public final View mIvPrivilegeCpRanking;

  @NonNull
  public final View mIvPrivilegeCpShop;

  @NonNull
  public final View mIvPrivilegeEntrance;

  @NonNull
  public final ImageView otherAvatar;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Parameter order matches the subclass's slots, broadcast at 1 through userAvatar at 8. Four
   * parameters are plain View and two are ImageView, so a swap among them would compile yet bind
   * the wrong views.
   */
  protected ActivityCoupleProposalBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoScrollRecyclerView broadcast, TextView btnPropose, View layoutBroadcast, View mIvPrivilegeCpRanking, View mIvPrivilegeCpShop, View mIvPrivilegeEntrance, ImageView otherAvatar, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcast = broadcast;
    this.btnPropose = btnPropose;
    this.layoutBroadcast = layoutBroadcast;
    this.mIvPrivilegeCpRanking = mIvPrivilegeCpRanking;
    this.mIvPrivilegeCpShop = mIvPrivilegeCpShop;
    this.mIvPrivilegeEntrance = mIvPrivilegeEntrance;
    this.otherAvatar = otherAvatar;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, with attachToRoot true, receives the inflated view; the
    // layout id is fixed to activity_couple_proposal.
    return ViewDataBinding.<ActivityCoupleProposalBinding>inflateInternal(inflater, R.layout.activity_couple_proposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoupleProposalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No container is given, so the view comes back detached and without a container's layout
    // parameters.
    return ViewDataBinding.<ActivityCoupleProposalBinding>inflateInternal(inflater, R.layout.activity_couple_proposal, null, false, component);
  }

  public static ActivityCoupleProposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoupleProposalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_couple_proposal.
    return (ActivityCoupleProposalBinding)bind(component, view, R.layout.activity_couple_proposal);
  }
}
