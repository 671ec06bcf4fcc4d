/*
 * Gives typed access to the six required children of item_broadcast_banner_couple_level_up: three
 * ImageViews and three TextViews under a LinearLayout root. Inflation and binding follow one path,
 * from inflate to bind to the private constructor. bind refuses to build an instance unless every
 * child is present.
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
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for item_broadcast_banner_couple_level_up. */
public final class ItemBroadcastBannerCoupleLevelUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views that bind located. The fields are final, so a binding cannot be pointed at
   * other views later.
   */
  private ItemBroadcastBannerCoupleLevelUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView iconLevel, @NonNull TextView name1, @NonNull TextView name2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.iconLevel = iconLevel;
    this.name1 = name1;
    this.name2 = name2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixes the attach flag to false so the returned view is the layout's own root, which bind
    // needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleLevelUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order avatar1, avatar2, icon_level, name1, name2, tv_content. id is
    // reassigned before each lookup, so after a break it holds the ID that failed.
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.icon_level;
      ImageView iconLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast because the layout's top element is expected
      // to be a LinearLayout.
      return new ItemBroadcastBannerCoupleLevelUpBinding((LinearLayout) rootView, avatar1, avatar2, iconLevel, name1, name2, tvContent);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
