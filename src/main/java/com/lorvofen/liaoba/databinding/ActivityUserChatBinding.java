/*
 * Binds the activity_user_chat layout, whose root is a FrameLayout, to fourteen typed child-view
 * fields. inflate builds the view tree and delegates to bind. bind resolves every child by ID in
 * the order written and constructs the instance only if none is missing; otherwise it throws an
 * exception naming the first absent ID. No field is reassigned after construction, and every
 * reference points into the one tree rooted at rootView.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.turtalk.ziya.R;

public final class ActivityUserChatBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to FrameLayout; getRoot hands it back unchanged, so
   * the activity can install it directly as its content view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers need a cast for any subclass method. bind checks only that some
   * view with this ID exists, not its class.
   */
  @NonNull
  public final View baseContent;

  @NonNull
  public final RelativeLayout baseFatherContent;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonButton iconNewUser;

  @NonNull
  public final ImageView iconSuperAdmin;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mHolidayEffect;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMore1;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityUserChatBinding(@NonNull FrameLayout rootView, @NonNull View baseContent,
      @NonNull RelativeLayout baseFatherContent, @NonNull FrameLayout fragment,
      @NonNull FrameLayout frameLayout, @NonNull CommonButton iconNewUser,
      @NonNull ImageView iconSuperAdmin, @NonNull ImageView iconSvip,
      @NonNull FrameLayout mEffectContainer, @NonNull FrameLayout mHolidayEffect,
      @NonNull StatusBarHeightView statusBar, @NonNull TextView toolbarBack,
      @NonNull ImageView toolbarMore, @NonNull ImageView toolbarMore1,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseFatherContent = baseFatherContent;
    this.fragment = fragment;
    this.frameLayout = frameLayout;
    this.iconNewUser = iconNewUser;
    this.iconSuperAdmin = iconSuperAdmin;
    this.iconSvip = iconSvip;
    this.mEffectContainer = mEffectContainer;
    this.mHolidayEffect = mHolidayEffect;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMore1 = toolbarMore1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach; the root then has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the parent serves only for layout params. Attaching
    // happens in the addView call below, so passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatBinding bind(@NonNull View rootView) {
    int id;
    // Exits this block early on the first null lookup. Because id is updated before each lookup,
    // the ID left in id after a break is exactly the one that failed.
    missingId: {
      id = R.id.base_content;
      // findChildViewById searches the descendants of rootView and skips rootView itself. So an ID
      // placed on the root would not satisfy this check.
      View baseContent = ViewBindings.findChildViewById(rootView, R.id.base_content);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_father_content;
      RelativeLayout baseFatherContent = ViewBindings.findChildViewById(rootView, R.id.base_father_content);
      if (baseFatherContent == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon_new_user;
      CommonButton iconNewUser = ViewBindings.findChildViewById(rootView, R.id.icon_new_user);
      if (iconNewUser == null) {
        break missingId;
      }

      id = R.id.icon_super_admin;
      ImageView iconSuperAdmin = ViewBindings.findChildViewById(rootView, R.id.icon_super_admin);
      if (iconSuperAdmin == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, R.id.icon_svip);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.mEffectContainer;
      FrameLayout mEffectContainer = ViewBindings.findChildViewById(rootView, R.id.mEffectContainer);
      if (mEffectContainer == null) {
        break missingId;
      }

      id = R.id.mHolidayEffect;
      FrameLayout mHolidayEffect = ViewBindings.findChildViewById(rootView, R.id.mHolidayEffect);
      if (mHolidayEffect == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      TextView toolbarBack = ViewBindings.findChildViewById(rootView, R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_more;
      ImageView toolbarMore = ViewBindings.findChildViewById(rootView, R.id.toolbar_more);
      if (toolbarMore == null) {
        break missingId;
      }

      id = R.id.toolbar_more_1;
      ImageView toolbarMore1 = ViewBindings.findChildViewById(rootView, R.id.toolbar_more_1);
      if (toolbarMore1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is not checked beforehand; a root of another type throws
      // ClassCastException here after all fourteen lookups have already succeeded.
      return new ActivityUserChatBinding((FrameLayout) rootView, baseContent, baseFatherContent,
          fragment, frameLayout, iconNewUser, iconSuperAdmin, iconSvip, mEffectContainer,
          mHolidayEffect, statusBar, toolbarBack, toolbarMore, toolbarMore1, toolbarTitle);
    }
    // Example: if all views up to icon_svip exist but mEffectContainer does not, id equals
    // R.id.mEffectContainer at the break. The message then ends with a name of the form
    // package:id/mEffectContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
