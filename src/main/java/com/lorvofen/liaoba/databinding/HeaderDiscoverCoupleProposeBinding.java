/*
 * Declares the data-binding class for the header_discover_couple_propose layout. It holds a typed
 * reference to each named view, plus two bound variables: a couple-propose view model and the
 * fragment that hosts the header. The static inflate and bind factories pass the layout id and a
 * binding component to ViewDataBinding and return the result typed as this class. A subclass
 * implements setModel and setFragment, tracks which inputs changed, and copies model data into
 * these views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transfer.CoupleProposeFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import viewmodel.CoupleProposeViewModel;

public abstract class HeaderDiscoverCoupleProposeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group groupMyCouple;

  @NonNull
  public final ImageView imageBannerTitle;

  @NonNull
  public final ImageView imageCoupleRing;

  @NonNull
  public final CircleImageView imageCpAvatar1;

  @NonNull
  public final CircleImageView imageCpAvatar2;

  @NonNull
  public final ImageView imageCpMedal;

  @NonNull
  public final CircleImageView imageOtherAvatar;

  @NonNull
  public final CircleImageView imageUser1;

  @NonNull
  public final CircleImageView imageUser2;

  @NonNull
  public final CircleImageView imageUserAvatar;

  @NonNull
  public final ImageView imageWingLeft;

  @NonNull
  public final ImageView imageWingRight;

  @NonNull
  public final RatioConstraintLayout layoutBless;

  @NonNull
  public final ConstraintLayout layoutBlessCouple;

  @NonNull
  public final AutoScrollRecyclerView layoutBlessList;

  @NonNull
  public final RatioConstraintLayout layoutCoupleBanner;

  @NonNull
  public final ConstraintLayout layoutCoupleMine;

  @NonNull
  public final SVGAImageView svgaBless;

  @NonNull
  public final TextView tagBless;

  @NonNull
  public final TextView tagCoupleSquare;

  @NonNull
  public final TextView textOtherNick;

  @NonNull
  public final RTextView textProposal;

  @NonNull
  public final TextView textUserNick;

  /**
   * Null until setModel is called; the subclass writes this field and reads it when it binds view
   * data.
   */
  protected CoupleProposeViewModel mModel;

  /**
   * Null until setFragment is called; the subclass reads it when a click arrives rather than when
   * binding.
   */
  protected CoupleProposeFragment mFragment;

  protected HeaderDiscoverCoupleProposeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupMyCouple, ImageView imageBannerTitle,
      ImageView imageCoupleRing, CircleImageView imageCpAvatar1, CircleImageView imageCpAvatar2,
      ImageView imageCpMedal, CircleImageView imageOtherAvatar, CircleImageView imageUser1,
      CircleImageView imageUser2, CircleImageView imageUserAvatar, ImageView imageWingLeft,
      ImageView imageWingRight, RatioConstraintLayout layoutBless,
      ConstraintLayout layoutBlessCouple, AutoScrollRecyclerView layoutBlessList,
      RatioConstraintLayout layoutCoupleBanner, ConstraintLayout layoutCoupleMine,
      SVGAImageView svgaBless, TextView tagBless, TextView tagCoupleSquare, TextView textOtherNick,
      RTextView textProposal, TextView textUserNick) {
    // The super call must come first, because Java requires it and because the base class keeps
    // the root view and component used by later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMyCouple = groupMyCouple;
    this.imageBannerTitle = imageBannerTitle;
    this.imageCoupleRing = imageCoupleRing;
    this.imageCpAvatar1 = imageCpAvatar1;
    this.imageCpAvatar2 = imageCpAvatar2;
    this.imageCpMedal = imageCpMedal;
    this.imageOtherAvatar = imageOtherAvatar;
    this.imageUser1 = imageUser1;
    this.imageUser2 = imageUser2;
    this.imageUserAvatar = imageUserAvatar;
    this.imageWingLeft = imageWingLeft;
    this.imageWingRight = imageWingRight;
    this.layoutBless = layoutBless;
    this.layoutBlessCouple = layoutBlessCouple;
    this.layoutBlessList = layoutBlessList;
    this.layoutCoupleBanner = layoutCoupleBanner;
    this.layoutCoupleMine = layoutCoupleMine;
    this.svgaBless = svgaBless;
    this.tagBless = tagBless;
    this.tagCoupleSquare = tagCoupleSquare;
    this.textOtherNick = textOtherNick;
    this.textProposal = textProposal;
    this.textUserNick = textUserNick;
  }

  /**
   * The setter both stores the model and marks the model-dependent views for a rebind, so callers
   * should use it rather than writing mModel.
   */
  public abstract void setModel(@Nullable CoupleProposeViewModel model);

  @Nullable
  public CoupleProposeViewModel getModel() {
    // Returns whatever setModel last stored, which may be null.
    return mModel;
  }

  /**
   * Works like setModel, but stores the fragment that later receives view clicks.
   */
  public abstract void setFragment(@Nullable CoupleProposeFragment fragment);

  @Nullable
  public CoupleProposeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.header_discover_couple_propose into root when attachToRoot
    // is true, and returns the binding typed as this class.
    return ViewDataBinding.<HeaderDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.header_discover_couple_propose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderDiscoverCoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view is returned detached, and
    // LayoutInflater ignores its root layout_ attributes.
    return ViewDataBinding.<HeaderDiscoverCoupleProposeBinding>inflateInternal(inflater, R.layout.header_discover_couple_propose, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from this same layout, because bind looks up
   * the binding by that layout id.
   */
  public static HeaderDiscoverCoupleProposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDiscoverCoupleProposeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a
    // HeaderDiscoverCoupleProposeBinding.
    return (HeaderDiscoverCoupleProposeBinding)bind(component, view, R.layout.header_discover_couple_propose);
  }
}
