/*
 * Wraps the activity_wallet layout, whose root is a LinearLayout, with five typed children: three
 * plain Views and two TextViews. The inflate overloads produce the root and pass it to bind, which
 * finds each child by id in a fixed order: exchange, exchange_limit_tips, my_diamonds,
 * put_forward, transfer. bind returns an instance only when all five are present. On the first
 * missing view it stops and throws a NullPointerException carrying that view's resource name. The
 * private constructor sets the final fields once.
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

/** View binding for activity_wallet. */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * exchange, putForward and transfer are typed only as View, so code that needs a specific widget
   * type must cast them itself.
   */
  @NonNull
  public final View exchange;

  @NonNull
  public final TextView exchangeLimitTips;

  @NonNull
  public final TextView myDiamonds;

  @NonNull
  public final View putForward;

  @NonNull
  public final View transfer;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull View exchange, @NonNull TextView exchangeLimitTips, @NonNull TextView myDiamonds, @NonNull View putForward, @NonNull View transfer) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeLimitTips = exchangeLimitTips;
    this.myDiamonds = myDiamonds;
    this.putForward = putForward;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params while attachToRoot stays false; the explicit
    // addView then attaches the same root that bind receives. A true attachToParent with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing view. For
    // example, if my_diamonds is missing, exchange and exchange_limit_tips were found, and the
    // exception names my_diamonds.
    missingId: {
      id = R.id.exchange;
      View exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_limit_tips;
      TextView exchangeLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLimitTips == null) {
        break missingId;
      }

      id = R.id.my_diamonds;
      TextView myDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (myDiamonds == null) {
        break missingId;
      }

      id = R.id.put_forward;
      View putForward = ViewBindings.findChildViewById(rootView, id);
      if (putForward == null) {
        break missingId;
      }

      id = R.id.transfer;
      View transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new ActivityWalletBinding((LinearLayout) rootView, exchange, exchangeLimitTips, myDiamonds, putForward, transfer);
    }
    // getResourceName turns the numeric id into a readable name for the message and throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
