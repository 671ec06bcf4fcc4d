/*
 * Binds a two-button layout of cancel and submit TextViews under a LinearLayout root. Inflation
 * goes through bind, which finds both buttons in order and throws, naming the first one missing,
 * rather than return a binding with null fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * Exposes the cancel and submit views. Click handling is left to whoever holds the binding.
 */
public final class LayoutConfirmAndCancelDarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  private LayoutConfirmAndCancelDarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAndCancelDarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAndCancelDarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a non-null parent is
    // required because addView is called on it below.
    View root = inflater.inflate(R.layout.layout_confirm_and_cancel_dar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast in the constructor call to succeed.
   */
  @NonNull
  public static LayoutConfirmAndCancelDarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancel is looked up before submit, so if both are missing the exception names cancel.
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new LayoutConfirmAndCancelDarBinding((LinearLayout) rootView, cancel, submit);
    }
    // Reached only by a break, and id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
