/*
 * Holds direct references to the sixteen child views of the fragment_mine_top layout and to its
 * ConstraintLayout root, so callers do not repeat id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks each view up by id in a fixed order and creates the
 * holder only when every lookup succeeds; otherwise it throws. Every field is final and set once
 * in the private constructor, so a binding always reflects the one tree it was built from, and a
 * fresh inflation needs a fresh binding.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * Meets the ViewBinding contract by returning from getRoot the root passed in at construction.
 */
public final class FragmentMineTopBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAdmin;

  @NonNull
  public final ImageView imageAgent;

  /**
   * Declared as ShapeableImageView. If the layout holds a plain ImageView under mine_avatar,
   * bind's assignment fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ShapeableImageView mineAvatar;

  @NonNull
  public final ImageView mineDetail;

  @NonNull
  public final TextView mineFansCount;

  @NonNull
  public final TextView mineFansTitle;

  @NonNull
  public final TextView mineFansUnread;

  @NonNull
  public final TextView mineFollowCount;

  @NonNull
  public final TextView mineFollowTitle;

  @NonNull
  public final TextView mineNickname;

  @NonNull
  public final TextView mineNo;

  @NonNull
  public final TextView mineVisitorCount;

  @NonNull
  public final TextView mineVisitorTitle;

  @NonNull
  public final TextView mineVisitorUnread;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private so that only bind creates instances, and only after every lookup has returned
   * non-null; no field of a finished binding is null.
   */
  private FragmentMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageAdmin,
      @NonNull ImageView imageAgent, @NonNull ShapeableImageView mineAvatar,
      @NonNull ImageView mineDetail, @NonNull TextView mineFansCount, @NonNull TextView mineFansTitle,
      @NonNull TextView mineFansUnread, @NonNull TextView mineFollowCount,
      @NonNull TextView mineFollowTitle, @NonNull TextView mineNickname, @NonNull TextView mineNo,
      @NonNull TextView mineVisitorCount, @NonNull TextView mineVisitorTitle,
      @NonNull TextView mineVisitorUnread, @NonNull TextView userLevels,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.imageAdmin = imageAdmin;
    this.imageAgent = imageAgent;
    this.mineAvatar = mineAvatar;
    this.mineDetail = mineDetail;
    this.mineFansCount = mineFansCount;
    this.mineFansTitle = mineFansTitle;
    this.mineFansUnread = mineFansUnread;
    this.mineFollowCount = mineFollowCount;
    this.mineFollowTitle = mineFollowTitle;
    this.mineNickname = mineNickname;
    this.mineNo = mineNo;
    this.mineVisitorCount = mineVisitorCount;
    this.mineVisitorTitle = mineVisitorTitle;
    this.mineVisitorUnread = mineVisitorUnread;
    this.userLevels = userLevels;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. A non-null parent is still
    // used to generate the root's layout params.
    View root = inflater.inflate(R.layout.fragment_mine_top, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, so reaching the return
    // means all sixteen views were found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was just
      // missing.
      id = R.id.image_admin;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id; the null check below turns that into the break.
      ImageView imageAdmin = ViewBindings.findChildViewById(rootView, R.id.image_admin);
      if (imageAdmin == null) {
        break missingId;
      }

      id = R.id.image_agent;
      ImageView imageAgent = ViewBindings.findChildViewById(rootView, R.id.image_agent);
      if (imageAgent == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ShapeableImageView mineAvatar = ViewBindings.findChildViewById(rootView, R.id.mine_avatar);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_detail;
      ImageView mineDetail = ViewBindings.findChildViewById(rootView, R.id.mine_detail);
      if (mineDetail == null) {
        break missingId;
      }

      id = R.id.mine_fans_count;
      TextView mineFansCount = ViewBindings.findChildViewById(rootView, R.id.mine_fans_count);
      if (mineFansCount == null) {
        break missingId;
      }

      id = R.id.mine_fans_title;
      TextView mineFansTitle = ViewBindings.findChildViewById(rootView, R.id.mine_fans_title);
      if (mineFansTitle == null) {
        break missingId;
      }

      id = R.id.mine_fans_unread;
      TextView mineFansUnread = ViewBindings.findChildViewById(rootView, R.id.mine_fans_unread);
      if (mineFansUnread == null) {
        break missingId;
      }

      id = R.id.mine_follow_count;
      TextView mineFollowCount = ViewBindings.findChildViewById(rootView, R.id.mine_follow_count);
      if (mineFollowCount == null) {
        break missingId;
      }

      id = R.id.mine_follow_title;
      TextView mineFollowTitle = ViewBindings.findChildViewById(rootView, R.id.mine_follow_title);
      if (mineFollowTitle == null) {
        break missingId;
      }

      id = R.id.mine_nickname;
      TextView mineNickname = ViewBindings.findChildViewById(rootView, R.id.mine_nickname);
      if (mineNickname == null) {
        break missingId;
      }

      // Example: if mine_no is absent but the ten views before it were found, id is R.id.mine_no
      // at the break. The message then ends with mine_no's full resource name, and the five later
      // ids are never looked up.
      id = R.id.mine_no;
      TextView mineNo = ViewBindings.findChildViewById(rootView, R.id.mine_no);
      if (mineNo == null) {
        break missingId;
      }

      id = R.id.mine_visitor_count;
      TextView mineVisitorCount = ViewBindings.findChildViewById(rootView, R.id.mine_visitor_count);
      if (mineVisitorCount == null) {
        break missingId;
      }

      id = R.id.mine_visitor_title;
      TextView mineVisitorTitle = ViewBindings.findChildViewById(rootView, R.id.mine_visitor_title);
      if (mineVisitorTitle == null) {
        break missingId;
      }

      id = R.id.mine_visitor_unread;
      TextView mineVisitorUnread = ViewBindings.findChildViewById(rootView, R.id.mine_visitor_unread);
      if (mineVisitorUnread == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = ViewBindings.findChildViewById(rootView, R.id.user_levels);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, R.id.vip_medal);
      if (vipMedal == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws a ClassCastException
      // here, which is not caught.
      return new FragmentMineTopBinding((ConstraintLayout) rootView, imageAdmin, imageAgent,
          mineAvatar, mineDetail, mineFansCount, mineFansTitle, mineFansUnread, mineFollowCount,
          mineFollowTitle, mineNickname, mineNo, mineVisitorCount, mineVisitorTitle,
          mineVisitorUnread, userLevels, vipMedal);
    }
    // Reached only through a break, and turns the int id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
