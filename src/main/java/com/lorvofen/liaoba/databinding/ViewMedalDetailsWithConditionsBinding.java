/*
 * View-binding holder for view_medal_details_with_conditions that finds six children of a
 * LinearLayout root. One of those children is an included layout, wrapped in its own
 * LayoutMedalThumbBinding. Both inflate overloads end in bind, which checks each id in turn, stops
 * at the first absent view and throws with that view's resource name. Otherwise bind builds the
 * holder through the private constructor. The nested binding is created inside bind, after the
 * first four lookups and before svga and tv_reward are looked up.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for view_medal_details_with_conditions. */
public final class ViewMedalDetailsWithConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView active;

  @NonNull
  public final RecyclerView condition;

  @NonNull
  public final TextView conditionHint;

  /**
   * include is a nested binding rather than a View, so the views of the included layout are
   * reached through its fields.
   */
  @NonNull
  public final LayoutMedalThumbBinding include;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvReward;

  /**
   * Private so holders come only from bind, with every reference present.
   */
  private ViewMedalDetailsWithConditionsBinding(@NonNull LinearLayout rootView, @NonNull TextView active, @NonNull RecyclerView condition, @NonNull TextView conditionHint, @NonNull LayoutMedalThumbBinding include, @NonNull SVGAImageView svga, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.active = active;
    this.condition = condition;
    this.conditionHint = conditionHint;
    this.include = include;
    this.svga = svga;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalDetailsWithConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added below only when asked; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_medal_details_with_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalDetailsWithConditionsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id; for example,
    // if condition_hint is missing, active and condition are found, the break leaves id as
    // R.id.condition_hint, and the message names it.
    missingId: {
      id = R.id.active;
      TextView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.condition;
      RecyclerView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.condition_hint;
      TextView conditionHint = ViewBindings.findChildViewById(rootView, id);
      if (conditionHint == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included root is wrapped only after it has been found, and this happens before svga is
      // checked.
      LayoutMedalThumbBinding binding_include = LayoutMedalThumbBinding.bind(include);

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewMedalDetailsWithConditionsBinding((LinearLayout) rootView, active, condition, conditionHint, binding_include, svga, tvReward);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
