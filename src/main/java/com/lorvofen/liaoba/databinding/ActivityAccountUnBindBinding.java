/*
 * Holds typed references to the views of activity_account_un_bind, whose root must be a
 * ConstraintLayout. inflate inflates the layout detached and, if asked, adds it to the parent
 * itself. bind then looks up four required children and fails fast, naming the first one that is
 * missing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountUnBindBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextLay accountInfo;

  public final ImageView img;

  public final TextLay unBind;

  public final View view;

  private ActivityAccountUnBindBinding(ConstraintLayout rootView,
      TextLay accountInfo, ImageView img, TextLay unBind, View view) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
    this.img = img;
    this.unBind = unBind;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountUnBindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountUnBindBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind receives the layout's own root, not the parent.
    // Attaching is done by hand afterwards. If attachToParent is true and parent is null, this
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_un_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountUnBindBinding bind(View rootView) {
    // id always holds the identifier currently being looked up, so a failed lookup can be reported
    // by name.
    int id = R.id.account_info;
    missingId: {
      TextLay accountInfo = (TextLay) ViewBindings.findChildViewById(rootView, R.id.account_info);
      if (accountInfo == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.unBind;
      TextLay unBind = (TextLay) ViewBindings.findChildViewById(rootView, R.id.unBind);
      if (unBind == null) {
        break missingId;
      }

      id = R.id.view;
      // The local is named childView because the field is called view; any View subclass is
      // accepted.
      View childView = ViewBindings.findChildViewById(rootView, R.id.view);
      if (childView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAccountUnBindBinding((ConstraintLayout) rootView, accountInfo, img, unBind,
          childView);
    }

    // Missing identifiers, throws NullPointerException
    String resourceName = rootView.getResources().getResourceName(id);
    // Reached only through break missingId. For example, a tree without R.id.img fails here with
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
