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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** View binding for item_fragment_tab_common2. */
public final class ItemFragmentTabCommon2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFamilyReward;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewDiamondReceived;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTab;

  @NonNull
  public final View viewTop;

  private ItemFragmentTabCommon2Binding(@NonNull LinearLayout rootView, @NonNull View rule, @NonNull TabLayout tabLayout, @NonNull TextView tvFamilyReward, @NonNull TextView tvTab, @NonNull View viewDiamondReceived, @NonNull ViewPager2 viewPager, @NonNull View viewTab, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rule = rule;
    this.tabLayout = tabLayout;
    this.tvFamilyReward = tvFamilyReward;
    this.tvTab = tvTab;
    this.viewDiamondReceived = viewDiamondReceived;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
    this.viewTop = viewTop;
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
    View root = inflater.inflate(R.layout.item_fragment_tab_common2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentTabCommon2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rule;
      View rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_family_reward;
      TextView tvFamilyReward = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyReward == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_diamond_received;
      View viewDiamondReceived = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamondReceived == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemFragmentTabCommon2Binding((LinearLayout) rootView, rule, tabLayout, tvFamilyReward, tvTab, viewDiamondReceived, viewPager, viewTab, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
