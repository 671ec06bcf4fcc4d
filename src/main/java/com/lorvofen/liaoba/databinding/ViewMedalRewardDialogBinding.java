/*
 * View-binding holder for view_medal_reward_dialog that collects five children of a LinearLayout
 * root: desc, descSvip, rewardRecycler, rewardSvipRecycler and btn. Both inflate overloads go
 * through bind, which resolves the ids in that order and throws at the first one missing. Only a
 * full set of views reaches the private constructor, so every field is set once a holder exists.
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
import com.turtalk.ziya.R;

/** View binding for view_medal_reward_dialog. */
public final class ViewMedalRewardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descSvip;

  @NonNull
  public final RecyclerView rewardRecycler;

  @NonNull
  public final RecyclerView rewardSvipRecycler;

  /**
   * btn is a TextView rather than a Button, so clicks are handled through View.setOnClickListener.
   */
  @NonNull
  public final TextView btn;

  /**
   * Private; bind is the only way to build a holder.
   */
  private ViewMedalRewardDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView desc, @NonNull TextView descSvip, @NonNull RecyclerView rewardRecycler, @NonNull RecyclerView rewardSvipRecycler, @NonNull TextView btn) {
    this.rootView = rootView;
    this.desc = desc;
    this.descSvip = descSvip;
    this.rewardRecycler = rewardRecycler;
    this.rewardSvipRecycler = rewardSvipRecycler;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params until addView below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_medal_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves the failing id; for example, if
    // reward_svip_recycler is absent, the first three lookups succeed and id stays
    // R.id.reward_svip_recycler for the message.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_svip;
      TextView descSvip = ViewBindings.findChildViewById(rootView, id);
      if (descSvip == null) {
        break missingId;
      }

      id = R.id.reward_recycler;
      RecyclerView rewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardRecycler == null) {
        break missingId;
      }

      id = R.id.reward_svip_recycler;
      RecyclerView rewardSvipRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardSvipRecycler == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ViewMedalRewardDialogBinding((LinearLayout) rootView, desc, descSvip, rewardRecycler, rewardSvipRecycler, btn);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
