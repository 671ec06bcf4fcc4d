/*
 * Holds typed references to the nine views of the account-deletion confirmation layout under its
 * LinearLayout root. inflate builds the tree from that layout and passes it to bind. bind looks up
 * each id in order and returns the holder only when all are present, throwing a
 * NullPointerException that names the first missing id. The holder keeps no state beyond these
 * final references.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for activity_account_del_confirm. */
public final class ActivityAccountDelConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CheckBox checkRead;

  /**
   * Held as a plain View, so callers get only View methods through this field without a cast;
   * scrollView below is typed the same way.
   */
  @NonNull
  public final View group;

  @NonNull
  public final View scrollView;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textDelSuccessDesc;

  @NonNull
  public final TextView textDelSuccessTitle;

  private ActivityAccountDelConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnDel, @NonNull TextView btnLogout, @NonNull CheckBox checkRead, @NonNull View group, @NonNull View scrollView, @NonNull TextView textConfirmation, @NonNull TextView textDelSuccessDesc, @NonNull TextView textDelSuccessTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.btnLogout = btnLogout;
    this.checkRead = checkRead;
    this.group = group;
    this.scrollView = scrollView;
    this.textConfirmation = textConfirmation;
    this.textDelSuccessDesc = textDelSuccessDesc;
    this.textDelSuccessTitle = textDelSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only shapes the layout params; the explicit addView
    // below does the attaching and needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.activity_account_del_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDelConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; the order runs from
    // btn_cancel to text_del_success_title.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // findChildViewById's result is typed by the variable, so this view must be a CheckBox in
      // the layout or the assignment fails at run time.
      id = R.id.check_read;
      CheckBox checkRead = ViewBindings.findChildViewById(rootView, id);
      if (checkRead == null) {
        break missingId;
      }

      id = R.id.group;
      View group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      View scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_confirmation;
      TextView textConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmation == null) {
        break missingId;
      }

      id = R.id.text_del_success_desc;
      TextView textDelSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccessDesc == null) {
        break missingId;
      }

      id = R.id.text_del_success_title;
      TextView textDelSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccessTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityAccountDelConfirmBinding((LinearLayout) rootView, btnCancel, btnDel, btnLogout, checkRead, group, scrollView, textConfirmation, textDelSuccessDesc, textDelSuccessTitle);
    }
    // The resource name of the failed id makes the message say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
