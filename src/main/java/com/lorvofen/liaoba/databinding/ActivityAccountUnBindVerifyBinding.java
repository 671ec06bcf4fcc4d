/*
 * Binds activity_account_un_bind_verify: a LinearLayout root holding a CodeView, a TextView and an
 * AppCompatButton. bind resolves the three children in that order and stops at the first one that
 * is absent. Both inflate overloads end in bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.CodeView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountUnBindVerifyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CodeView codeView;

  public final TextView sendCode;

  public final AppCompatButton unbind;

  private ActivityAccountUnBindVerifyBinding(LinearLayout rootView,
      CodeView codeView, TextView sendCode, AppCompatButton unbind) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.sendCode = sendCode;
    this.unbind = unbind;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountUnBindVerifyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root receives no parent-specific layout parameters, and the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  public static ActivityAccountUnBindVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind sees the layout root. attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_un_bind_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountUnBindVerifyBinding bind(View rootView) {
    // Set before each lookup so the failure path reports the current id. If the CodeView is
    // missing, the message names code_view.
    int id = R.id.code_view;
    missingId: {
      CodeView codeView = (CodeView) ViewBindings.findChildViewById(rootView, R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.send_code);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.unbind;
      AppCompatButton unbind = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.unbind);
      if (unbind == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new ActivityAccountUnBindVerifyBinding((LinearLayout) rootView, codeView, sendCode,
          unbind);
    }

    // Missing identifiers, throws NullPointerException
    String resourceName = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored integer id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
