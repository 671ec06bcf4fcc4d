/*
 * Gives typed access to the views of activity_activity_create, whose root is a NestedScrollView.
 * The children are a button, two AppCompatEditText fields, a RatioImageView, five TextLay rows and
 * two TextViews. inflate always inflates detached and attaches afterwards, so bind always receives
 * the layout root. bind checks eleven required children one by one in a fixed order and throws at
 * the first one missing, naming it. No binding object is created unless all eleven are found.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityActivityCreateBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its concrete NestedScrollView type.
   */
  private final NestedScrollView rootView;

  public final AppCompatButton activityRelease;

  public final TextLay activityTypeName;

  public final TextView activityTypeTag;

  public final TextLay columnName;

  public final TextView columnTag;

  public final AppCompatEditText etDescription;

  public final AppCompatEditText etTitle;

  public final RatioImageView imageBanner;

  public final TextLay roomSelect;

  public final TextLay timeDuration;

  public final TextLay timeStart;

  private ActivityActivityCreateBinding(NestedScrollView rootView,
      AppCompatButton activityRelease, TextLay activityTypeName,
      TextView activityTypeTag, TextLay columnName, TextView columnTag,
      AppCompatEditText etDescription, AppCompatEditText etTitle,
      RatioImageView imageBanner, TextLay roomSelect, TextLay timeDuration,
      TextLay timeStart) {
    this.rootView = rootView;
    this.activityRelease = activityRelease;
    this.activityTypeName = activityTypeName;
    this.activityTypeTag = activityTypeTag;
    this.columnName = columnName;
    this.columnTag = columnTag;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imageBanner = imageBanner;
    this.roomSelect = roomSelect;
    this.timeDuration = timeDuration;
    this.timeStart = timeStart;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ActivityActivityCreateBinding inflate(LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not generated against any
    // container, which suits setContentView or later manual attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityActivityCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_activity_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActivityCreateBinding bind(View rootView) {
    // Set to the first id before searching. Each later step overwrites it before its own lookup,
    // so the failure path always reports the view that was not found.
    int id = R.id.activity_release;
    missingId: {
      // findChildViewById searches the root's descendants. A view that has this id but a different
      // class makes the cast throw ClassCastException, which bypasses the missing-id path.
      AppCompatButton activityRelease = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.activity_release);
      if (activityRelease == null) {
        break missingId;
      }

      id = R.id.activity_type_name;
      TextLay activityTypeName = (TextLay) ViewBindings.findChildViewById(rootView, R.id.activity_type_name);
      if (activityTypeName == null) {
        break missingId;
      }

      id = R.id.activity_type_tag;
      TextView activityTypeTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_type_tag);
      if (activityTypeTag == null) {
        break missingId;
      }

      id = R.id.column_name;
      TextLay columnName = (TextLay) ViewBindings.findChildViewById(rootView, R.id.column_name);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.column_tag;
      TextView columnTag = (TextView) ViewBindings.findChildViewById(rootView, R.id.column_tag);
      if (columnTag == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_description);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.image_banner;
      RatioImageView imageBanner = (RatioImageView) ViewBindings.findChildViewById(rootView, R.id.image_banner);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.room_select;
      TextLay roomSelect = (TextLay) ViewBindings.findChildViewById(rootView, R.id.room_select);
      if (roomSelect == null) {
        break missingId;
      }

      id = R.id.time_duration;
      TextLay timeDuration = (TextLay) ViewBindings.findChildViewById(rootView, R.id.time_duration);
      if (timeDuration == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextLay timeStart = (TextLay) ViewBindings.findChildViewById(rootView, R.id.time_start);
      if (timeStart == null) {
        break missingId;
      }

      // All eleven views were found. The order follows the constructor parameters, and several
      // share TextLay or AppCompatEditText, so swapping two would compile but fill the wrong
      // fields.
      return new ActivityActivityCreateBinding((NestedScrollView) rootView, activityRelease,
          activityTypeName, activityTypeTag, columnName, columnTag, etDescription, etTitle,
          imageBanner, roomSelect, timeDuration, timeStart);
    }

    // Missing identifiers, throws NullPointerException
    String resourceName = rootView.getResources().getResourceName(id);
    // Reached only by break. For example, a tree without time_start produces a message ending in
    // that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
