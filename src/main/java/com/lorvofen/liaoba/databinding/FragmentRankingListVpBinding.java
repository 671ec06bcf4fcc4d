/*
 * Binds the fragment_ranking_list_vp layout by finding a SmartTabLayout and a ViewPager under a
 * LinearLayout root and holding them in final fields. inflate creates the view tree and calls
 * bind. bind checks tab_layout first and then view_pager, and throws a NullPointerException naming
 * the first one it cannot find.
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

/** View binding for fragment_ranking_list_vp. */
public final class FragmentRankingListVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentRankingListVpBinding(@NonNull LinearLayout rootView, @NonNull SmartTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout parameters. Attaching
    // is done afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ranking_list_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListVpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path can report exactly which view was absent.
    missingId: {
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Checked only after tab_layout was found. If both are absent, the message names tab_layout.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout and both children were found.
      return new FragmentRankingListVpBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
