/*
 * Holds typed references to the nine text views of the account-deletion conditions layout under
 * its LinearLayout root. inflate creates the view tree from that layout and hands it to bind. bind
 * resolves each id in declaration order and constructs the holder only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first absent id. Once built, the fields
 * never change, and the holder owns no other state.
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

/** View binding for activity_account_del_condition. */
public final class ActivityAccountDelConditionBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  /**
   * The six numbered condition views are bound one by one, each under its own id; nothing here
   * groups or indexes them.
   */
  @NonNull
  public final TextView textCondition1;

  @NonNull
  public final TextView textCondition2;

  @NonNull
  public final TextView textCondition3;

  @NonNull
  public final TextView textCondition4;

  @NonNull
  public final TextView textCondition5;

  @NonNull
  public final TextView textCondition6;

  @NonNull
  public final TextView textConditionContent;

  private ActivityAccountDelConditionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnNext, @NonNull TextView textCondition1, @NonNull TextView textCondition2, @NonNull TextView textCondition3, @NonNull TextView textCondition4, @NonNull TextView textCondition5, @NonNull TextView textCondition6, @NonNull TextView textConditionContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.textCondition1 = textCondition1;
    this.textCondition2 = textCondition2;
    this.textCondition3 = textCondition3;
    this.textCondition4 = textCondition4;
    this.textCondition5 = textCondition5;
    this.textCondition6 = textCondition6;
    this.textConditionContent = textConditionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; adding to it is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_del_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDelConditionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, btn_next, text_condition1 through text_condition6, then
    // text_condition_content; if both btn_next and text_condition3 were absent, id would still
    // hold btn_next at the break, so only that one is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.text_condition1;
      TextView textCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition1 == null) {
        break missingId;
      }

      id = R.id.text_condition2;
      TextView textCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition2 == null) {
        break missingId;
      }

      id = R.id.text_condition3;
      TextView textCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition3 == null) {
        break missingId;
      }

      id = R.id.text_condition4;
      TextView textCondition4 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition4 == null) {
        break missingId;
      }

      id = R.id.text_condition5;
      TextView textCondition5 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition5 == null) {
        break missingId;
      }

      id = R.id.text_condition6;
      TextView textCondition6 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition6 == null) {
        break missingId;
      }

      id = R.id.text_condition_content;
      TextView textConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (textConditionContent == null) {
        break missingId;
      }

      // Reached only after all nine views were found, so every field given to the constructor is
      // non-null.
      return new ActivityAccountDelConditionBinding((LinearLayout) rootView, btnCancel, btnNext, textCondition1, textCondition2, textCondition3, textCondition4, textCondition5, textCondition6, textConditionContent);
    }
    // Here id still holds the id of the failed lookup; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
