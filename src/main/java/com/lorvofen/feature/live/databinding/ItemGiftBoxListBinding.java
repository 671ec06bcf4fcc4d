/*
 * Turns an item_gift_box_list hierarchy into an object whose public fields point at its
 * FrameLayout root and at the content, name, photo, price and three flag-image children inside it.
 * inflate always hands the new root to bind. bind resolves the children in a fixed order, stops at
 * the first one that is absent and reports it by resource name in a NullPointerException. The root
 * can be reached two ways, through getRoot and through giftBody.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for item_gift_box_list. */
public final class ItemGiftBoxListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, taken by cast rather than by ID because the child search in bind
   * never matches the root itself.
   */
  @NonNull
  public final FrameLayout giftBody;

  @NonNull
  public final LinearLayout giftContent;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView giftPhoto;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView isEffect;

  @NonNull
  public final ImageView isSpecial;

  @NonNull
  public final ImageView mIvCheck;

  private ItemGiftBoxListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout giftBody, @NonNull LinearLayout giftContent, @NonNull TextView giftName, @NonNull ImageView giftPhoto, @NonNull TextView giftPrice, @NonNull ImageView isEffect, @NonNull ImageView isSpecial, @NonNull ImageView mIvCheck) {
    this.rootView = rootView;
    this.giftBody = giftBody;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftPhoto = giftPhoto;
    this.giftPrice = giftPrice;
    this.isEffect = isEffect;
    this.isSpecial = isSpecial;
    this.mIvCheck = mIvCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the new root rather than parent, while a
    // non-null parent still supplies LayoutParams; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_gift_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBoxListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so with both gift_name and m_iv_check absent the exception names
    // gift_name and m_iv_check is never checked.
    missingId: {
      id = R.id.gift_content;
      LinearLayout giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_photo;
      ImageView giftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (giftPhoto == null) {
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.is_effect;
      ImageView isEffect = ViewBindings.findChildViewById(rootView, id);
      if (isEffect == null) {
        break missingId;
      }

      id = R.id.is_special;
      ImageView isSpecial = ViewBindings.findChildViewById(rootView, id);
      if (isSpecial == null) {
        break missingId;
      }

      id = R.id.m_iv_check;
      ImageView mIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (mIvCheck == null) {
        break missingId;
      }

      // Both casts need a FrameLayout root, and they run only after all seven children were
      // resolved.
      FrameLayout giftBody = (FrameLayout) rootView;
      return new ItemGiftBoxListBinding((FrameLayout) rootView, giftBody, giftContent, giftName, giftPhoto, giftPrice, isEffect, isSpecial, mIvCheck);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; an ID unknown to the
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
