/*
 * Wraps the activity_transfer_accounts_record layout, exposing its ProgressLinearLayout and the
 * RecyclerView of records under a LinearLayout root. inflate creates the view tree and passes it
 * to bind. bind resolves progress_activity and then record_list, and returns a holder only when
 * both exist.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** View binding for activity_transfer_accounts_record. */
public final class ActivityTransferAccountsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recordList;

  private ActivityTransferAccountsRecordBinding(@NonNull LinearLayout rootView, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets the parent shape layout parameters without attaching the view; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_transfer_accounts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferAccountsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the absent view. For
    // example, if progress_activity is missing, record_list is never searched and the message
    // names progress_activity.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityTransferAccountsRecordBinding((LinearLayout) rootView, progressActivity, recordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
