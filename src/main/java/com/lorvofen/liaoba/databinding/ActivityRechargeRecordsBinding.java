/*
 * Wraps the activity_recharge_records layout: a LinearLayout root holding a SmartTabLayout and a
 * ViewPager. Both inflate overloads end in bind, which finds tab_layout and then viewpager. On a
 * miss it throws a NullPointerException carrying the resource name of the first id not found;
 * otherwise it returns a holder whose fields are all non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRechargeRecordsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SmartTabLayout tabLayout;

  public final ViewPager viewpager;

  private ActivityRechargeRecordsBinding(LinearLayout rootView,
      SmartTabLayout tabLayout, ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRechargeRecordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRechargeRecordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent decides attachment, and a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRechargeRecordsBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. With both views absent, the message names
      // tab_layout, since that check breaks first.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRechargeRecordsBinding((LinearLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
