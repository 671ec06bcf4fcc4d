/*
 * View binding for activity_search that holds the LinearLayout root with a search EditText, a
 * TabLayout, a cancel TextView and a ViewPager2 found by id. inflate creates the root unattached,
 * adds it to the parent when asked, then hands it to bind. bind also wraps views inflated
 * elsewhere and throws unless all four ids are found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** View binding for activity_search. */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView textCancel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.tabLayout = tabLayout;
    this.textCancel = textCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the layout root bind needs; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit_search, tab_layout, text_cancel, view_pager, and each sets id first, so a
    // break leaves id at the first missing view.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, editSearch, tabLayout, textCancel,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so a missing tab layout produces a
    // message ending in id/tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
