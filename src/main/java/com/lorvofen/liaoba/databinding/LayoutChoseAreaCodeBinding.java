/*
 * Binds the area-code chooser layout, whose root is a LinearLayout that holds one TextLay child.
 * Both inflate overloads end in bind, which finds the child or throws, and it exposes the root
 * under two fields.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * choseArea is found by id below the root, while llChoseArea is the root view itself.
 */
public final class LayoutChoseAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextLay choseArea;

  @NonNull
  public final LinearLayout llChoseArea;

  private LayoutChoseAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextLay choseArea, @NonNull LinearLayout llChoseArea) {
    this.rootView = rootView;
    this.choseArea = choseArea;
    this.llChoseArea = llChoseArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chose_area_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, otherwise both casts below fail.
   */
  @NonNull
  public static LayoutChoseAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that a break leaves it naming the missing view.
      id = R.id.chose_area;
      TextLay choseArea = (TextLay) ViewBindings.findChildViewById(rootView, id);
      if (choseArea == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this id. llChoseArea and the root therefore
      // refer to the same object.
      LinearLayout llChoseArea = (LinearLayout) rootView;

      return new LayoutChoseAreaCodeBinding((LinearLayout) rootView, choseArea, llChoseArea);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
