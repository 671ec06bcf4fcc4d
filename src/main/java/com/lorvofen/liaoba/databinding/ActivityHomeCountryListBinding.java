/*
 * Binds the home country list layout with plain view binding. inflate creates the view tree, and
 * bind finds the list and the progress layout by id and wraps them together with the LinearLayout
 * root. No data is bound and nothing changes after construction; the object only holds view
 * references for the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** View binding for activity_home_country_list. */
public final class ActivityHomeCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  private ActivityHomeCountryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView countryRecycler, @NonNull ProgressLinearLayout progressActivity) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.progressActivity = progressActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. parent must be non-null when
    // attachToParent is true, or the addView call fails.
    View root = inflater.inflate(R.layout.activity_home_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeCountryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the first view that was missing. No later lookup runs after that miss.
    missingId: {
      id = R.id.country_recycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityHomeCountryListBinding((LinearLayout) rootView, countryRecycler, progressActivity);
    }
    // Turns the missing id into its resource name for the message. For example, if
    // country_recycler is absent, the message names that id rather than progress_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
