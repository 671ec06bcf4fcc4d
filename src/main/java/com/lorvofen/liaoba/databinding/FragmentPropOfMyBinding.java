/*
 * Wraps fragment_prop_of_my, whose root is a ProgressLinearLayout holding a RecyclerView with id
 * recycler. inflate builds the tree and calls bind. bind takes the root itself as
 * progressActivity, so getRoot and progressActivity return the same object, and recycler is the
 * only view looked up by id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPropOfMyBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  private FragmentPropOfMyBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropOfMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_prop_of_my, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropOfMyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    missingId: {
      // The root doubles as progressActivity with no lookup; a root of another type throws a
      // ClassCastException here.
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;

      // The only id assigned, so a missing-view error can only name recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // The same root object fills both rootView and progressActivity.
      return new FragmentPropOfMyBinding((ProgressLinearLayout) rootView, progressActivity,
          recycler);
    }
    // Reached only through the break, after the recycler lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
