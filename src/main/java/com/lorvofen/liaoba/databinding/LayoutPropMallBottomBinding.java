/*
 * Binds the layout_prop_mall_bottom layout to typed fields for its four child views under a
 * LinearLayout root. The inflate overloads parse the layout detached, optionally add it to the
 * supplied parent, and pass the root to bind. bind resolves the children in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for layout_prop_mall_bottom. */
public final class LayoutPropMallBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView propCost;

  private LayoutPropMallBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView, @NonNull TextView buy, @NonNull TextView give, @NonNull TextView propCost) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buy = buy;
    this.give = give;
    this.propCost = propCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropMallBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropMallBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching
    // happens on the next line instead, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_prop_mall_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropMallBottomBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to the id just tried. For
    // example, if buy is absent, the lookups of give and prop_cost are skipped and the message
    // names buy.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.give;
      TextView give = ViewBindings.findChildViewById(rootView, id);
      if (give == null) {
        break missingId;
      }

      id = R.id.prop_cost;
      TextView propCost = ViewBindings.findChildViewById(rootView, id);
      if (propCost == null) {
        break missingId;
      }

      return new LayoutPropMallBottomBinding((LinearLayout) rootView, bottomView, buy, give, propCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
