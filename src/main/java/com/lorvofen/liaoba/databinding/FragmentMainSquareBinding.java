/*
 * Binds an inflated fragment_main_square layout, whose root is a RelativeLayout, to typed fields
 * for its four required child views. inflate produces the view detached, attaches it only when
 * asked, and hands it to bind. bind looks the children up by id in declaration order and throws
 * NullPointerException naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lorvofen.base.widget.StatusBarHeightView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainSquareBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton createPost;

  public final SmartTabLayout fragmentSquareTab;

  public final StatusBarHeightView statusBar;

  /**
   * This is the androidx.viewpager ViewPager, not the ViewPager2 used by the home layout binding.
   */
  public final ViewPager viewPager;

  private FragmentMainSquareBinding(RelativeLayout rootView, ImageButton createPost,
      SmartTabLayout fragmentSquareTab, StatusBarHeightView statusBar, ViewPager viewPager) {
    this.rootView = rootView;
    this.createPost = createPost;
    this.fragmentSquareTab = fragmentSquareTab;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMainSquareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root that bind needs;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_main_square, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainSquareBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.create_post;
      // findChildViewById searches below rootView, and the cast throws ClassCastException if
      // create_post belongs to a view that is not an ImageButton.
      ImageButton createPost = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (createPost == null) {
        break missingId;
      }

      id = R.id.fragment_square_tab;
      SmartTabLayout fragmentSquareTab = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSquareTab == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all four children are found, so a missing child is reported
      // before a wrong root type.
      return new FragmentMainSquareBinding((RelativeLayout) rootView, createPost, fragmentSquareTab,
          statusBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
