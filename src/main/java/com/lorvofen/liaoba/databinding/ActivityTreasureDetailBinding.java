/*
 * Holds typed references to the views of the activity_treasure_detail layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID in a fixed order and calls the private constructor only when
 * all eight are found. Once built, the instance does not change: every field is final and assigned
 * once, and getRoot returns the same root view that bind received.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTreasureDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the object passed to bind, narrowed to
   * ConstraintLayout by the cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton share;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView treasureGold;

  @NonNull
  public final TextView treasureReceive;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  private ActivityTreasureDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatButton share, @NonNull ImageView titleBg,
      @NonNull CommonToolbar toolbar, @NonNull TextView treasureGold,
      @NonNull TextView treasureReceive, @NonNull CircleImageView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.share = share;
    this.titleBg = titleBg;
    this.toolbar = toolbar;
    this.treasureGold = treasureGold;
    this.treasureReceive = treasureReceive;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot is always false here, and attaching is done by the addView below instead.
    // Because of that, attachToParent set to true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_treasure_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreasureDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id is
    // reassigned before every lookup, so after a break it holds the ID of the first missing view,
    // checked in the order written.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatButton share = ViewBindings.findChildViewById(rootView, R.id.share);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, R.id.title_bg);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treasure_gold;
      TextView treasureGold = ViewBindings.findChildViewById(rootView, R.id.treasure_gold);
      if (treasureGold == null) {
        break missingId;
      }

      id = R.id.treasure_receive;
      TextView treasureReceive = ViewBindings.findChildViewById(rootView, R.id.treasure_receive);
      if (treasureReceive == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even if all eight children were found.
      return new ActivityTreasureDetailBinding((ConstraintLayout) rootView, recycler, share,
          titleBg, toolbar, treasureGold, treasureReceive, userAvatar, userName);
    }
    // Example: if recycler is found but share is not, the block breaks with id equal to
    // R.id.share. getResourceName then returns a name of the form package:id/share, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
