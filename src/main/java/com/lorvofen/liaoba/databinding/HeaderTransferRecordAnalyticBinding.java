/*
 * Exposes the six TextViews of the header_transfer_record_analytic layout, whose root is a
 * LinearLayout, as final fields. inflate creates the view tree without letting the inflater attach
 * it and then calls bind; bind can also be used directly on a root inflated elsewhere. bind
 * resolves the six ids one after another and, on the first that finds no view, converts that id to
 * its resource name and throws NullPointerException, so a partly resolved binding is never
 * returned.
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
import com.turtalk.ziya.R;

/** View binding for header_transfer_record_analytic. */
public final class HeaderTransferRecordAnalyticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvRecharge100;

  @NonNull
  public final TextView tvRecharge500;

  @NonNull
  public final TextView tvTitle2;

  private HeaderTransferRecordAnalyticBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull TextView tvNumber, @NonNull TextView tvProtect, @NonNull TextView tvRecharge100, @NonNull TextView tvRecharge500, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvProtect = tvProtect;
    this.tvRecharge100 = tvRecharge100;
    this.tvRecharge500 = tvRecharge500;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTransferRecordAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the header comes back detached, and its XML layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTransferRecordAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; passing false keeps the return value the layout
    // root.
    View root = inflater.inflate(R.layout.header_transfer_record_analytic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTransferRecordAnalyticBinding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this block, so code after it runs only after a break.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_protect;
      TextView tvProtect = ViewBindings.findChildViewById(rootView, id);
      if (tvProtect == null) {
        break missingId;
      }

      // Example: if only tv_recharge100 is absent, tv_amount, tv_number and tv_protect are found
      // first, the break leaves id set to R.id.tv_recharge100, and tv_recharge500 and tv_title2
      // are never looked up.
      id = R.id.tv_recharge100;
      TextView tvRecharge100 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge100 == null) {
        break missingId;
      }

      id = R.id.tv_recharge500;
      TextView tvRecharge500 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge500 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new HeaderTransferRecordAnalyticBinding((LinearLayout) rootView, tvAmount, tvNumber, tvProtect, tvRecharge100, tvRecharge500, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
