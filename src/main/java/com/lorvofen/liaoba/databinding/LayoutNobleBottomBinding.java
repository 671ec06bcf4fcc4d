/*
 * Binds layout_noble_bottom: a LinearLayout root holding four TextViews under buy, give, price1
 * and price2. Callers get an instance from inflate or from bind on an existing view. bind looks up
 * the four ids in that fixed order and stops at the first one it cannot find. It constructs the
 * binding only after all four lookups succeed, so none of the public fields can be null
 * afterwards.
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

/** View binding for layout_noble_bottom. */
public final class LayoutNobleBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView give;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  /**
   * Arguments arrive in the same order bind looks them up: buy, give, price1, price2.
   */
  private LayoutNobleBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView buy, @NonNull TextView give, @NonNull TextView price1, @NonNull TextView price2) {
    this.rootView = rootView;
    this.buy = buy;
    this.give = give;
    this.price1 = price1;
    this.price2 = price2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobleBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. Attachment is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_noble_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobleBottomBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If price1 and price2 are both missing, bind stops at
    // price1 and the exception names only price1.
    int id;
    missingId: {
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

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all four ids were resolved under
      // this root.
      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutNobleBottomBinding((LinearLayout) rootView, buy, give, price1, price2);
    }
    // The resource name, in "package:type/entry" form, is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
