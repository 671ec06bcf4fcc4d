/*
 * View binding for the country-change layout. inflate creates the view tree from the layout
 * resource, and bind resolves nine required children by ID, then wraps them with the root
 * LinearLayout in a holder whose fields are final. The children are two ImageViews, five
 * TextViews, one EditText and one plain View. Each lookup's declared type must match the real
 * widget, or a ClassCastException is thrown at that lookup. The first child that is not found ends
 * the search with a NullPointerException naming its resource.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for activity_my_info_change_more_country. */
public final class ActivityMyInfoChangeMoreCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every child field below was found under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView flagCurrent;

  @NonNull
  public final ImageView flagSelect;

  @NonNull
  public final TextView nameCurrent;

  @NonNull
  public final TextView nameSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewSelect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyInfoChangeMoreCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply, @NonNull EditText etReason, @NonNull ImageView flagCurrent, @NonNull ImageView flagSelect, @NonNull TextView nameCurrent, @NonNull TextView nameSelect, @NonNull TextView tvCount, @NonNull TextView tvHint, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etReason = etReason;
    this.flagCurrent = flagCurrent;
    this.flagSelect = flagSelect;
    this.nameCurrent = nameCurrent;
    this.nameSelect = nameSelect;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachment is requested, addView does it
    // below, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_my_info_change_more_country, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoChangeMoreCountryBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share this exit. Each sets id first, so after a break id holds the ID that
    // failed. For example, if flag_current is absent, the checks stop there and flag_select and
    // every later view are never searched.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The variable is typed EditText, so the view with this ID must be editable or the lookup
      // fails with ClassCastException.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.flag_current;
      ImageView flagCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flagCurrent == null) {
        break missingId;
      }
      id = R.id.flag_select;
      ImageView flagSelect = ViewBindings.findChildViewById(rootView, id);
      if (flagSelect == null) {
        break missingId;
      }

      id = R.id.name_current;
      TextView nameCurrent = ViewBindings.findChildViewById(rootView, id);
      if (nameCurrent == null) {
        break missingId;
      }

      id = R.id.name_select;
      TextView nameSelect = ViewBindings.findChildViewById(rootView, id);
      if (nameSelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_select;
      // Declared as a plain View, so any widget type with this ID is accepted.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityMyInfoChangeMoreCountryBinding((LinearLayout) rootView, btnApply, etReason, flagCurrent, flagSelect, nameCurrent, nameSelect, tvCount, tvHint, viewSelect);
    }
    // Reached only through a break. Maps the failing ID back to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
