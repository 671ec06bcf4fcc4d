/*
 * Holds direct references to the five views of the crystal winning layout, with a ConstraintLayout
 * root. Views come only from bind, which looks each one up by id and fails fast with the missing
 * resource name. The inflate methods inflate the layout and then delegate to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCrystalWinningBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot so the caller can show or attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageCrystal;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final FrameLayout viewGroup;

  /**
   * Private so that instances come only through bind, which has already checked that every view
   * exists.
   */
  private ViewCrystalWinningBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imageCrystal, @NonNull TextView textPrice, @NonNull TextView textTips,
      @NonNull FrameLayout viewGroup) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageCrystal = imageCrystal;
    this.textPrice = textPrice;
    this.textTips = textTips;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from the root tag are not applied and the caller
   * must attach the view.
   */
  @NonNull
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned root as the
    // layout's root view instead of the parent. The parent is passed so layout params resolve, and
    // it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_crystal_winning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrystalWinningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves the
    // id of the first missing view for the error message.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.image_crystal;
      ImageView imageCrystal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCrystal == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.view_group;
      FrameLayout viewGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails.
      return new ViewCrystalWinningBinding((ConstraintLayout) rootView, btnConfirm, imageCrystal,
          textPrice, textTips, viewGroup);
    }
    // Resolves the numeric id to its resource name so the exception says which view is absent, for
    // example a layout variant without text_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
