/*
 * Finds the two child views of dialog_uer_registe_reward by id and keeps them with the root
 * LinearLayout, throwing when either is absent. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and go through bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.turtalk.ziya.R;

/** View binding for dialog_uer_registe_reward. */
public final class DialogUerRegisteRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activeReward;

  @NonNull
  public final ImageView img;

  private DialogUerRegisteRewardBinding(@NonNull LinearLayout rootView, @NonNull View activeReward, @NonNull ImageView img) {
    this.rootView = rootView;
    this.activeReward = activeReward;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUerRegisteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUerRegisteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_uer_registe_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUerRegisteRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view not found, for
    // example R.id.img when active_reward exists but img does not.
    missingId: {
      id = R.id.active_reward;
      View activeReward = ViewBindings.findChildViewById(rootView, id);
      if (activeReward == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DialogUerRegisteRewardBinding((LinearLayout) rootView, activeReward, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
