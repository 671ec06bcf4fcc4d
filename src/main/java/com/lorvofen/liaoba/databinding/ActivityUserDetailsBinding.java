/*
 * Binds the activity_user_details layout, whose root is a ConstraintLayout, to typed fields. Two
 * of these fields are themselves binding objects for included sub-layouts rather than raw views.
 * bind walks the IDs in a fixed order. When it finds the header and view_bottom views, it
 * immediately wraps each one by calling the matching binding class's own bind on it. Only after
 * every lookup succeeds does bind call the private constructor. A missing ID at any step,
 * including before a sub-binding is created, ends in a single exception naming that ID.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.turtalk.ziya.R;

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextViewUserName banNickname;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final SVGAImageView floatingScreenSvga;

  /**
   * Holds a binding object for the included header sub-layout rather than the header view itself.
   * Its views are reached through this object's own fields.
   */
  @NonNull
  public final ViewUserDetailHeaderBinding header;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Also a sub-binding, wrapping the view found under view_bottom, so the bottom section's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutUserDataBottomBinding viewBottom;

  @NonNull
  public final ConstraintLayout viewMask;

  @NonNull
  public final RatioRelativeLayout viewMask1;

  @NonNull
  public final FrameLayout viewMask3;

  @NonNull
  public final TextView viewMask4;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextViewUserName banNickname,
      @NonNull CoordinatorLayout cl, @NonNull SVGAImageView floatingScreenSvga,
      @NonNull ViewUserDetailHeaderBinding header, @NonNull FrameLayout mEffectContainer,
      @NonNull CustomTabLayout tabLayout, @NonNull CommonToolbar toolbar,
      @NonNull LayoutUserDataBottomBinding viewBottom, @NonNull ConstraintLayout viewMask,
      @NonNull RatioRelativeLayout viewMask1, @NonNull FrameLayout viewMask3,
      @NonNull TextView viewMask4, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banNickname = banNickname;
    this.cl = cl;
    this.floatingScreenSvga = floatingScreenSvga;
    this.header = header;
    this.mEffectContainer = mEffectContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask3 = viewMask3;
    this.viewMask4 = viewMask4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is always false. When
    // attachToParent is true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path. id always
    // holds the ID being looked up, so after a break it names the first absent view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banNickname;
      TextViewUserName banNickname = ViewBindings.findChildViewById(rootView, R.id.banNickname);
      if (banNickname == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = R.id.floatingScreenSvga;
      SVGAImageView floatingScreenSvga = ViewBindings.findChildViewById(rootView, R.id.floatingScreenSvga);
      if (floatingScreenSvga == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; it is converted to a
      // typed binding on the next step.
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The sub-binding is created right after its view is found, before the remaining lookups. So
      // it is built even if a later ID turns out to be missing and the method then throws.
      ViewUserDetailHeaderBinding headerBinding = ViewUserDetailHeaderBinding.bind(header);

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = ViewBindings.findChildViewById(rootView, R.id.mEffectContainer);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Same pattern as header: check that the view exists, then wrap it in its sub-binding before
      // moving on to view_mask.
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }
      LayoutUserDataBottomBinding viewBottomBinding = LayoutUserDataBottomBinding.bind(viewBottom);

      id = R.id.view_mask;
      ConstraintLayout viewMask = ViewBindings.findChildViewById(rootView, R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask_1;
      RatioRelativeLayout viewMask1 = ViewBindings.findChildViewById(rootView, R.id.view_mask_1);
      if (viewMask1 == null) {
        break missingId;
      }

      id = R.id.view_mask_3;
      FrameLayout viewMask3 = ViewBindings.findChildViewById(rootView, R.id.view_mask_3);
      if (viewMask3 == null) {
        break missingId;
      }

      id = R.id.view_mask_4;
      TextView viewMask4 = ViewBindings.findChildViewById(rootView, R.id.view_mask_4);
      if (viewMask4 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor receives the two sub-binding objects in place of the raw header and
      // view_bottom views. The cast requires the bound root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ActivityUserDetailsBinding((ConstraintLayout) rootView, appbar, banNickname, cl,
          floatingScreenSvga, headerBinding, mEffectContainer, tabLayout, toolbar, viewBottomBinding,
          viewMask, viewMask1, viewMask3, viewMask4, viewPager);
    }
    // Example: if appbar through toolbar are found but view_bottom is absent, id is
    // R.id.view_bottom at the break. The message then ends with a name of the form
    // package:id/view_bottom, and no LayoutUserDataBottomBinding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
