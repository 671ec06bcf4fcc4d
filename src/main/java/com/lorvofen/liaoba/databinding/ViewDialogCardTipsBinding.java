/*
 * View binding for view_dialog_card_tips that pairs the root LinearLayout with two TextViews,
 * textTips and textTitle. Inflation leads to bind, which finds each TextView by id. It either
 * returns a binding holding all three final references or throws an exception naming the first id
 * it could not find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for view_dialog_card_tips. */
public final class ViewDialogCardTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTitle;

  private ViewDialogCardTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView textTips, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root itself. addView then attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_card_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogCardTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: text_tips, then text_title. A break leaves id at the failing lookup so
    // the message names it; for example, a layout without text_title reports that id's resource
    // name.
    missingId: {
      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ViewDialogCardTipsBinding((LinearLayout) rootView, textTips, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
