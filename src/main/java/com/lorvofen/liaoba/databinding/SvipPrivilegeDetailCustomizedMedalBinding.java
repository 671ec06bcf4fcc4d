/*
 * Binds svip_privilege_detail_customized_medal, giving typed access to one ImageView and four
 * TextViews under a LinearLayout root. Inflation ends in bind, which fetches each child by id in a
 * fixed order and builds the binding only when all five are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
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
import com.turtalk.ziya.R;

/** View binding for svip_privilege_detail_customized_medal. */
public final class SvipPrivilegeDetailCustomizedMedalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageApply;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textApplyStatus;

  private SvipPrivilegeDetailCustomizedMedalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageApply, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView textApplyStatus) {
    this.rootView = rootView;
    this.imageApply = imageApply;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textApplyStatus = textApplyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater; the addView
    // below attaches it, so attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.svip_privilege_detail_customized_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvipPrivilegeDetailCustomizedMedalBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view; the order is
    // image_apply, text1, text2, text3, text_apply_status. For example, if only text2 is missing,
    // image_apply and text1 are found and the exception names text2.
    missingId: {
      id = R.id.image_apply;
      ImageView imageApply = ViewBindings.findChildViewById(rootView, id);
      if (imageApply == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_apply_status;
      TextView textApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (textApplyStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type makes this throw a
      // ClassCastException.
      return new SvipPrivilegeDetailCustomizedMedalBinding((LinearLayout) rootView, imageApply, text1, text2, text3, textApplyStatus);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
