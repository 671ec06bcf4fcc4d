/*
 * Binds the item_tab_layout_account_detail layout, whose LinearLayout root holds a single text
 * view reached as homeCustomTabText. Callers either inflate a fresh tree or bind an existing one.
 * Both routes go through bind, so the id lookup and its failure rule are the same for either.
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

/** View binding for item_tab_layout_account_detail. */
public final class ItemTabLayoutAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeCustomTabText;

  private ItemTabLayoutAccountDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_layout_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutAccountDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_custom_tab_text;
      TextView homeCustomTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomTabText == null) {
        break missingId;
      }

      return new ItemTabLayoutAccountDetailBinding((LinearLayout) rootView, homeCustomTabText);
    }
    // Reached only when the lookup fails. getResourceName turns the id into its resource name, so
    // the NullPointerException message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
