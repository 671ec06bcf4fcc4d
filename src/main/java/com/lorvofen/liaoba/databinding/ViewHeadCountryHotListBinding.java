/*
 * Holds direct references to the LinearLayout root, its RecyclerView and its title TextView from
 * view_head_country_hot_list, found by id once in bind. Both inflate overloads go through bind,
 * which throws if either view is missing.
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

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ViewHeadCountryHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotCountry;

  @NonNull
  public final TextView hotTitle;

  private ViewHeadCountryHotListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotCountry, @NonNull TextView hotTitle) {
    this.rootView = rootView;
    this.hotCountry = hotCountry;
    this.hotTitle = hotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadCountryHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadCountryHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_head_country_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadCountryHotListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that on failure it names the view not found; break leaves
    // the labeled block and goes straight to the exception.
    int id;
    missingId: {
      id = R.id.hot_country;
      RecyclerView hotCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.hot_country);
      if (hotCountry == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.hot_title);
      if (hotTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ViewHeadCountryHotListBinding((LinearLayout) rootView, hotCountry, hotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, so a layout without hot_title
    // ends the message with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
