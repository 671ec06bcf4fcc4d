/*
 * Binds activity_bill_details, whose root LinearLayout contains a ProgressLinearLayout, a
 * RecyclerView for records, an rl_total view and a total TextView. inflate creates the views and
 * calls bind. bind resolves the four ids in order and builds the binding, or throws a
 * NullPointerException carrying the resource name of the first id not found.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** View binding for activity_bill_details. */
public final class ActivityBillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom layout class from com.lorvofen.base. The view found under progress_activity must be
   * of this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Only a plain View reference, so layout-specific methods on rlTotal need a cast.
   */
  @NonNull
  public final View rlTotal;

  @NonNull
  public final TextView total;

  private ActivityBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recordList, @NonNull View rlTotal, @NonNull TextView total) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recordList = recordList;
    this.rlTotal = rlTotal;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching happens separately through
    // addView. Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it pointing at the view that was
    // missing. Example: with total absent, the earlier three succeed and id ends as R.id.total.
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

      id = R.id.rl_total;
      View rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, progressActivity, recordList, rlTotal, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
