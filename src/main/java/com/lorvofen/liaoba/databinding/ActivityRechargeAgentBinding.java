/*
 * Wraps the activity_recharge_agent layout, holding an AppCompatTextView, a RecyclerView and the
 * ConstraintLayout root. bind looks up the two children by id and throws naming the first missing
 * one. The root is cast rather than looked up, so rootView and constraint always refer to the same
 * object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeAgentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView apply;

  public final ConstraintLayout constraint;

  public final RecyclerView recyclerView;

  private ActivityRechargeAgentBinding(ConstraintLayout rootView,
      AppCompatTextView apply, ConstraintLayout constraint,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.apply = apply;
    this.constraint = constraint;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRechargeAgentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeAgentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached manually. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.activity_recharge_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRechargeAgentBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apply;
      // findChildViewById searches the root's descendants. A view of another class under this id
      // fails at the cast with ClassCastException instead of the missing-view message.
      AppCompatTextView apply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // The constraint view is the root itself.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // No lookup happens for the root, so id still holds R.id.apply up to this point. It is
      // reassigned before the recycler search so that a miss reports recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityRechargeAgentBinding((ConstraintLayout) rootView, apply, constraint,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
