/*
 * Wraps an inflated fragment_main_home layout, whose root is a ConstraintLayout, in an object with
 * typed references to its five required child views. Both inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and then pass it to bind. bind looks the
 * children up by id in a fixed order and throws at the first one that is absent, so a returned
 * binding always has every field non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Set from the view given to bind, where the cast throws ClassCastException if that view is not
   * a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView fragmentMainImg;

  public final ViewPager2 fragmentMainPager;

  public final CustomTabLayout fragmentMainTab;

  public final StatusBarHeightView group;

  public final ImageView statusBarView;

  private FragmentMainHomeBinding(ConstraintLayout rootView, ImageView fragmentMainImg,
      ViewPager2 fragmentMainPager, CustomTabLayout fragmentMainTab, StatusBarHeightView group,
      ImageView statusBarView) {
    this.rootView = rootView;
    this.fragmentMainImg = fragmentMainImg;
    this.fragmentMainPager = fragmentMainPager;
    this.fragmentMainTab = fragmentMainTab;
    this.group = group;
    this.statusBarView = statusBarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMainHomeBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the layout gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout's own root rather
    // than the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainHomeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks to the code after this block, so only a full set of views reaches
    // the constructor.
    missingId: {
      id = R.id.fragment_main_img;
      // findChildViewById searches below rootView, and the cast throws ClassCastException if this
      // id belongs to a view that is not an ImageView.
      ImageView fragmentMainImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainImg == null) {
        break missingId;
      }

      id = R.id.fragment_main_pager;
      ViewPager2 fragmentMainPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPager == null) {
        break missingId;
      }

      id = R.id.fragment_main_tab;
      CustomTabLayout fragmentMainTab = (CustomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainTab == null) {
        break missingId;
      }

      id = R.id.group;
      StatusBarHeightView group = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      ImageView statusBarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new FragmentMainHomeBinding((ConstraintLayout) rootView, fragmentMainImg,
          fragmentMainPager, fragmentMainTab, group, statusBarView);
    }
    // For example, if fragment_main_img is found but fragment_main_pager is not, id still holds
    // R.id.fragment_main_pager, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
