/*
 * Keeps references to five views of activity_bill, all typed as plain View, beneath a root
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up
 * beans_record, gift_expand_record, gift_income_record, put_forward_record and recharge_record in
 * that order and constructs the binding only if all five exist; otherwise it throws with the name
 * of the first missing one.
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
import com.turtalk.ziya.R;

/** View binding for activity_bill. */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View fields give only View methods; a caller needing widget behaviour must cast to the
   * class used in the layout.
   */
  @NonNull
  public final View beansRecord;

  @NonNull
  public final View giftExpandRecord;

  @NonNull
  public final View giftIncomeRecord;

  @NonNull
  public final View putForwardRecord;

  @NonNull
  public final View rechargeRecord;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull View beansRecord, @NonNull View giftExpandRecord, @NonNull View giftIncomeRecord, @NonNull View putForwardRecord, @NonNull View rechargeRecord) {
    this.rootView = rootView;
    this.beansRecord = beansRecord;
    this.giftExpandRecord = giftExpandRecord;
    this.giftIncomeRecord = giftIncomeRecord;
    this.putForwardRecord = putForwardRecord;
    this.rechargeRecord = rechargeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater applies the parent's layout params
    // without attaching. addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Example: if beans_record and gift_expand_record resolve but gift_income_record does not, the
    // block is left with id equal to R.id.gift_income_record, and the later lookups are never
    // tried.
    missingId: {
      id = R.id.beans_record;
      View beansRecord = ViewBindings.findChildViewById(rootView, id);
      if (beansRecord == null) {
        break missingId;
      }

      id = R.id.gift_expand_record;
      View giftExpandRecord = ViewBindings.findChildViewById(rootView, id);
      if (giftExpandRecord == null) {
        break missingId;
      }

      id = R.id.gift_income_record;
      View giftIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeRecord == null) {
        break missingId;
      }

      id = R.id.put_forward_record;
      View putForwardRecord = ViewBindings.findChildViewById(rootView, id);
      if (putForwardRecord == null) {
        break missingId;
      }

      id = R.id.recharge_record;
      View rechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, beansRecord, giftExpandRecord, giftIncomeRecord, putForwardRecord, rechargeRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure type for any missing required view, with the
    // resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
