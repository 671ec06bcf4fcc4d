/*
 * Binds the dialog_gift_panel layout, holding the root LinearLayout and seven required children:
 * two text views at the top, a members row, a TabLayout with its ViewPager2, and two more text
 * views at the bottom. inflate builds the tree detached, adds the root to the parent only on
 * request, then calls bind. bind looks up each child in a fixed order, and the first lookup that
 * returns null aborts the sequence and reports that id in a NullPointerException. A binding that
 * is returned therefore has every field non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for dialog_gift_panel. */
public final class DialogGiftPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftTarget;

  @NonNull
  public final TextView giftBalance;

  @NonNull
  public final LinearLayout giftMembers;

  @NonNull
  public final TabLayout giftTabs;

  @NonNull
  public final ViewPager2 giftPager;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftSend;

  /**
   * Private, so instances only come from bind after all seven lookups have succeeded.
   */
  private DialogGiftPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView giftTarget, @NonNull TextView giftBalance, @NonNull LinearLayout giftMembers, @NonNull TabLayout giftTabs, @NonNull ViewPager2 giftPager, @NonNull TextView giftCount, @NonNull TextView giftSend) {
    this.rootView = rootView;
    this.giftTarget = giftTarget;
    this.giftBalance = giftBalance;
    this.giftMembers = giftMembers;
    this.giftTabs = giftTabs;
    this.giftPager = giftPager;
    this.giftCount = giftCount;
    this.giftSend = giftSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_gift_panel, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so one error path serves all seven views. For example, if gift_tabs is missing,
    // id equals R.id.gift_tabs when control reaches the throw, and gift_pager and the later ids
    // are never searched.
    missingId: {
      id = R.id.gift_target;
      TextView giftTarget = ViewBindings.findChildViewById(rootView, id);
      if (giftTarget == null) {
        break missingId;
      }

      id = R.id.gift_balance;
      TextView giftBalance = ViewBindings.findChildViewById(rootView, id);
      if (giftBalance == null) {
        break missingId;
      }

      id = R.id.gift_members;
      LinearLayout giftMembers = ViewBindings.findChildViewById(rootView, id);
      if (giftMembers == null) {
        break missingId;
      }

      id = R.id.gift_tabs;
      TabLayout giftTabs = ViewBindings.findChildViewById(rootView, id);
      if (giftTabs == null) {
        break missingId;
      }

      id = R.id.gift_pager;
      ViewPager2 giftPager = ViewBindings.findChildViewById(rootView, id);
      if (giftPager == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_send;
      TextView giftSend = ViewBindings.findChildViewById(rootView, id);
      if (giftSend == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogGiftPanelBinding((LinearLayout) rootView, giftTarget, giftBalance, giftMembers, giftTabs, giftPager, giftCount, giftSend);
    }
    // Reachable only through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
