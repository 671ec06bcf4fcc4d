/*
 * Inflates or wraps the activity_game_level_detail layout and exposes six children: a privilege
 * recycler, a roll container and its AutoScrollRecyclerView, a Banner, a CommonToolbar and a date
 * text view. bind finds them in a fixed order and builds the object only when each lookup
 * succeeds. The first failure ends in an exception naming that id.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** View binding for activity_game_level_detail. */
public final class ActivityGameLevelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView privilegeRecycler;

  /**
   * Only required to be a View; any widget class with this id passes bind.
   */
  @NonNull
  public final View rollContain;

  /**
   * Typed to AutoScrollRecyclerView, so the layout must declare that class, or a subclass, for
   * roll_list.
   */
  @NonNull
  public final AutoScrollRecyclerView rollList;

  /**
   * A Banner from the com.youth.banner library; the same type rule applies.
   */
  @NonNull
  public final Banner svipCard;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView tvGameLevelDate;

  private ActivityGameLevelDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView privilegeRecycler, @NonNull View rollContain, @NonNull AutoScrollRecyclerView rollList, @NonNull Banner svipCard, @NonNull CommonToolbar toolbar, @NonNull TextView tvGameLevelDate) {
    this.rootView = rootView;
    this.privilegeRecycler = privilegeRecycler;
    this.rollContain = rollContain;
    this.rollList = rollList;
    this.svipCard = svipCard;
    this.toolbar = toolbar;
    this.tvGameLevelDate = tvGameLevelDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only and attaches by hand when asked; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_game_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLevelDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the absent view. With toolbar
    // missing, the first four lookups succeed and the message names toolbar.
    missingId: {
      id = R.id.privilege_recycler;
      RecyclerView privilegeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      id = R.id.roll_contain;
      View rollContain = ViewBindings.findChildViewById(rootView, id);
      if (rollContain == null) {
        break missingId;
      }

      id = R.id.roll_list;
      AutoScrollRecyclerView rollList = ViewBindings.findChildViewById(rootView, id);
      if (rollList == null) {
        break missingId;
      }

      id = R.id.svip_card;
      Banner svipCard = ViewBindings.findChildViewById(rootView, id);
      if (svipCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_game_level_date;
      TextView tvGameLevelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevelDate == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new ActivityGameLevelDetailBinding((LinearLayout) rootView, privilegeRecycler, rollContain, rollList, svipCard, toolbar, tvGameLevelDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
