/*
 * Inflates the activity_order_hall_appeal_detail layout, or wraps a tree that is already inflated,
 * and puts seventeen of its child views into public final fields. Both inflate overloads pass
 * control to bind. bind looks up each ID in a fixed order and calls the private constructor only
 * when none of the lookups returns null. Otherwise it throws an exception that names the first
 * absent ID. The root must be a LinearLayout, because bind casts it just before construction, and
 * no field is reassigned afterwards.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.turtalk.ziya.R;

/** View binding for activity_order_hall_appeal_detail. */
public final class ActivityOrderHallAppealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adminOperation;

  @NonNull
  public final TextView appeal;

  @NonNull
  public final ImageView imageExplanation;

  @NonNull
  public final View layoutAdminList;

  @NonNull
  public final View mBtnUnban;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final TextView reason;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAdmin;

  @NonNull
  public final TextView superAdmin;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final TextView violationTimes;

  /**
   * Private, so bind is the only place an instance is created. bind passes only views it has
   * already null-checked, and the constructor copies the references without checking them.
   */
  private ActivityOrderHallAppealDetailBinding(@NonNull LinearLayout rootView, @NonNull View adminOperation, @NonNull TextView appeal, @NonNull ImageView imageExplanation, @NonNull View layoutAdminList, @NonNull View mBtnUnban, @NonNull ProgressLinearLayout progressLayout, @NonNull TextView reason, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerAdmin, @NonNull TextView superAdmin, @NonNull TextView time, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView userAvatar, @NonNull TextView userName, @NonNull TextView userNo, @NonNull TextView violationTimes) {
    this.rootView = rootView;
    this.adminOperation = adminOperation;
    this.appeal = appeal;
    this.imageExplanation = imageExplanation;
    this.layoutAdminList = layoutAdminList;
    this.mBtnUnban = mBtnUnban;
    this.progressLayout = progressLayout;
    this.reason = reason;
    this.recycler = recycler;
    this.recyclerAdmin = recyclerAdmin;
    this.superAdmin = superAdmin;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userNo = userNo;
    this.violationTimes = violationTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than parent. Here parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_order_hall_appeal_detail, parent, false);
    // Attaches by hand after inflation, so bind below still receives the layout root and not the
    // parent. addView places it as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHallAppealDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below and skips construction, while
    // success returns from inside the block.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was not
      // found, which the throw then reads.
      id = R.id.admin_operation;
      View adminOperation = ViewBindings.findChildViewById(rootView, id);
      if (adminOperation == null) {
        // Stops at the first missing view. Later IDs are not looked up, so the message reports
        // only one of them.
        break missingId;
      }

      id = R.id.appeal;
      // findChildViewById is generic, so its result is cast to TextView on assignment. A view with
      // this ID but of an incompatible class throws ClassCastException instead of reaching the
      // null check.
      TextView appeal = ViewBindings.findChildViewById(rootView, id);
      if (appeal == null) {
        break missingId;
      }

      id = R.id.image_explanation;
      ImageView imageExplanation = ViewBindings.findChildViewById(rootView, id);
      if (imageExplanation == null) {
        break missingId;
      }

      id = R.id.layout_admin_list;
      View layoutAdminList = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminList == null) {
        break missingId;
      }

      id = R.id.m_btn_unban;
      View mBtnUnban = ViewBindings.findChildViewById(rootView, id);
      if (mBtnUnban == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_admin;
      RecyclerView recyclerAdmin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdmin == null) {
        break missingId;
      }

      id = R.id.super_admin;
      TextView superAdmin = ViewBindings.findChildViewById(rootView, id);
      if (superAdmin == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.violation_times;
      TextView violationTimes = ViewBindings.findChildViewById(rootView, id);
      if (violationTimes == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The LinearLayout cast is the
      // last check and is not covered by the labeled fallback.
      return new ActivityOrderHallAppealDetailBinding((LinearLayout) rootView, adminOperation, appeal, imageExplanation, layoutAdminList, mBtnUnban, progressLayout, reason, recycler, recyclerAdmin, superAdmin, time, title, toolbar, userAvatar, userName, userNo, violationTimes);
    }
    // Example: if admin_operation and appeal are found but image_explanation is not, id is
    // R.id.image_explanation here. getResourceName then yields a name of the form
    // package:id/image_explanation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no instance ever has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
