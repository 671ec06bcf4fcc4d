/*
 * Finds the ViewPager and SmartTabLayout inside activity_transfer_record_new and holds them along
 * with the LinearLayout root. Both inflate overloads inflate without attaching, add the root to
 * parent only on request, then call bind. bind is the single place where each required view is
 * checked, and a missing one raises a NullPointerException that names its resource.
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
import androidx.viewpager.widget.ViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.turtalk.ziya.R;

/** View binding for activity_transfer_record_new. */
public final class ActivityTransferRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout tabLayout;

  private ActivityTransferRecordNewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewpager, @NonNull SmartTabLayout tabLayout) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself;
    // parent still supplies layout params. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_transfer_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferRecordNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps out of the labeled block. id always holds the last id tried, so the
    // error names the first view missing. For example, if the viewpager is found but tab_layout is
    // not, the message names tab_layout.
    missingId: {
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTransferRecordNewBinding((LinearLayout) rootView, viewpager, tabLayout);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
