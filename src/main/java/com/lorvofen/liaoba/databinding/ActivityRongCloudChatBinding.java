/*
 * Wraps the activity_rong_cloud_chat layout, holding its LinearLayout root and six descendants:
 * two further layout containers, a FrameLayout, two ImageViews and a TextView. bind resolves them
 * in the order base_content, base_father_content, frameLayout, toolbar_back, toolbar_title,
 * user_detail. It throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never has a null field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRongCloudChatBinding implements ViewBinding {
  /**
   * Distinct from baseContent: the root is cast in bind, while baseContent is a descendant found
   * by id, since findChildViewById never matches the root.
   */
  private final LinearLayout rootView;

  public final LinearLayout baseContent;

  public final RelativeLayout baseFatherContent;

  public final FrameLayout frameLayout;

  public final ImageView toolbarBack;

  public final TextView toolbarTitle;

  public final ImageView userDetail;

  private ActivityRongCloudChatBinding(LinearLayout rootView,
      LinearLayout baseContent, RelativeLayout baseFatherContent,
      FrameLayout frameLayout, ImageView toolbarBack,
      TextView toolbarTitle, ImageView userDetail) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseFatherContent = baseFatherContent;
    this.frameLayout = frameLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.userDetail = userDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRongCloudChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRongCloudChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, addView is called on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_rong_cloud_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRongCloudChatBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Because id is reassigned just before each lookup, a break carries the failing id out. For
    // example, with toolbar_title missing, four lookups succeed and the message names
    // toolbar_title.
    missingId: {
      id = R.id.base_content;
      LinearLayout baseContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      id = R.id.base_father_content;
      RelativeLayout baseFatherContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseFatherContent == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_detail;
      ImageView userDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      // Most neighbouring arguments have different container types, so the compiler catches those
      // swaps. toolbarBack and userDetail are both ImageView, however, and must stay in this
      // order.
      return new ActivityRongCloudChatBinding((LinearLayout) rootView, baseContent,
          baseFatherContent, frameLayout, toolbarBack, toolbarTitle, userDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
