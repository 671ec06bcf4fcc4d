/*
 * Holds references for a smaller form under a LinearLayout root. It has a phone EditText, a code
 * EditText, a get-code button and a submit button, and uses four of the same view IDs as
 * ActivityMobileBindBinding. inflate builds the activity_mobile_bind_first tree and passes it to
 * bind, which returns a holder only when all four children are found. Any other views in that
 * layout are not referenced here.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMobileBindFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bindSubmit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatButton getCode;

  @NonNull
  public final AppCompatEditText mobileEdit;

  private ActivityMobileBindFirstBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bindSubmit, @NonNull AppCompatEditText codeEdit,
      @NonNull AppCompatButton getCode, @NonNull AppCompatEditText mobileEdit) {
    this.rootView = rootView;
    this.bindSubmit = bindSubmit;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.mobileEdit = mobileEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBindFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned root is the layout's own view; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mobile_bind_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBindFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null breaks out, so with both code_edit and
    // mobile_edit missing only code_edit is reported.
    missingId: {
      id = R.id.bind_submit;
      AppCompatButton bindSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bindSubmit == null) {
        break missingId;
      }

      id = R.id.code_edit;
      AppCompatEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.get_code;
      AppCompatButton getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.mobile_edit;
      AppCompatEditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMobileBindFirstBinding((LinearLayout) rootView, bindSubmit, codeEdit,
          getCode, mobileEdit);
    }
    // Resolves the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
