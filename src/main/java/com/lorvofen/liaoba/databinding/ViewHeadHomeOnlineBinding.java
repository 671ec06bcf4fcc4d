/*
 * Binds the view_head_home_online layout: its root LinearLayout plus avatar images, ratio layouts,
 * text views and a RecyclerView, each looked up by id once. bind checks the ids in a fixed order
 * and throws on the first one absent, so any instance it returns holds only non-null views. Both
 * inflate overloads create the tree and then delegate to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioLinearLayout;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewHeadHomeOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llHead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryRank;

  @NonNull
  public final RatioLinearLayout countryView;

  @NonNull
  public final RatioLinearLayout coupleView;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCp;

  /**
   * Not looked up: bind reuses the root itself under this name.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RatioLinearLayout nearbyView;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final TextView tvCountNearby;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  /**
   * Private so instances come only from bind, which checks that every argument is non-null first.
   */
  private ViewHeadHomeOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView countryRank,
      @NonNull RatioLinearLayout countryView, @NonNull RatioLinearLayout coupleView,
      @NonNull RecyclerView headRecycler, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCp, @NonNull LinearLayout llHead, @NonNull LinearLayout llNearby,
      @NonNull LinearLayout llRank, @NonNull RatioLinearLayout nearbyView,
      @NonNull CircleImageView rankAvatar1, @NonNull CircleImageView rankAvatar2,
      @NonNull TextView tvCountNearby, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.countryRank = countryRank;
    this.countryView = countryView;
    this.coupleView = coupleView;
    this.headRecycler = headRecycler;
    this.llCountry = llCountry;
    this.llCp = llCp;
    this.llHead = llHead;
    this.llNearby = llNearby;
    this.llRank = llRank;
    this.nearbyView = nearbyView;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.tvCountNearby = tvCountNearby;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating with attach false; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_head_home_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding bind(@NonNull View rootView) {
    // Lookups run in field order and id always holds the id about to be searched, so the exception
    // names exactly the first one missing.
    int id;
    missingId: {
      id = R.id.country_rank;
      TextView countryRank = (TextView) ViewBindings.findChildViewById(rootView, R.id.country_rank);
      if (countryRank == null) {
        break missingId;
      }

      id = R.id.country_view;
      RatioLinearLayout countryView = (RatioLinearLayout) ViewBindings.findChildViewById(rootView, R.id.country_view);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.couple_view;
      RatioLinearLayout coupleView = (RatioLinearLayout) ViewBindings.findChildViewById(rootView, R.id.couple_view);
      if (coupleView == null) {
        break missingId;
      }

      id = R.id.head_recycler;
      RecyclerView headRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.head_recycler);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_country);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_cp);
      if (llCp == null) {
        break missingId;
      }

      // The root itself serves as llHead, so no lookup is made and id still holds ll_cp; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llHead = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a missing ll_nearby is reported under its own
      // name.
      id = R.id.ll_nearby;
      LinearLayout llNearby = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_nearby);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_rank);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      RatioLinearLayout nearbyView = (RatioLinearLayout) ViewBindings.findChildViewById(rootView, R.id.nearby_view);
      if (nearbyView == null) {
        break missingId;
      }

      // The two rank avatars and the two user avatars are fetched one by one; any missing one
      // aborts the whole bind.
      id = R.id.rank_avatar1;
      CircleImageView rankAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.rank_avatar1);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar2;
      CircleImageView rankAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.rank_avatar2);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_count_nearby;
      TextView tvCountNearby = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_count_nearby);
      if (tvCountNearby == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.user_avatar1);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.user_avatar2);
      if (userAvatar2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; llHead and the first argument are the same view.
      return new ViewHeadHomeOnlineBinding((LinearLayout) rootView, countryRank, countryView,
          coupleView, headRecycler, llCountry, llCp, llHead, llNearby, llRank, nearbyView,
          rankAvatar1, rankAvatar2, tvCountNearby, userAvatar1, userAvatar2);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
