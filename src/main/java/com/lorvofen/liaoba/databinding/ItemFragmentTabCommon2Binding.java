/*
 * View binding for the common tab item version 2: a LinearLayout root with one TextView, tv_tab.
 * inflate inflates the layout against the parent without attaching it, adds it when attachToParent
 * is set, and passes the root to bind. bind finds tv_tab by id and returns the binding, or throws
 * with the resource name when the view is absent.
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

/** View binding for item_fragment_tab_common2. */
public final class ItemFragmentTabCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;




  @NonNull
  public final TextView tvTab;





  private ItemFragmentTabCommon2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentTabCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentTabCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing attach as false gives the root the parent's layout params
    // but leaves it detached.
    View root = inflater.inflate(R.layout.item_fragment_tab_common2, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTabCommon2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab;
      // Returns null if no view with id tv_tab is under rootView.
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        // Leaves the labeled block so that control reaches the exception below instead of the
        // return.
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be that class.
      return new ItemFragmentTabCommon2Binding((LinearLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName makes the message name the id in full package:id/tv_tab form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
