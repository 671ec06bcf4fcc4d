/*
 * Binds the fragment_home_new_game view tree, whose root SmartRefreshLayout holds an included game
 * tab and a ViewPager. inflate inflates detached, attaches by hand when asked, and calls bind.
 * bind looks up game_tab and then viewpager, stops at the first one missing, and names it in a
 * NullPointerException. The game tab is wrapped in its own LayoutHomeGameBinding, so its children
 * are reached through gameTab rather than through fields here.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeNewGameBinding implements ViewBinding {
  @NonNull
  private final com.scwang.smart.refresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final LayoutHomeGameBinding gameTab;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeNewGameBinding(
      @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout rootView,
      @NonNull LayoutHomeGameBinding gameTab, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.gameTab = gameTab;
    this.refreshLayout = refreshLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public com.scwang.smart.refresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_tab;
      // Looked up as a plain View because it is handed whole to LayoutHomeGameBinding.bind.
      View gameTab = ViewBindings.findChildViewById(rootView, id);
      if (gameTab == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates before viewpager is checked.
      LayoutHomeGameBinding binding_gameTab = LayoutHomeGameBinding.bind(gameTab);

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Overwrites id so that a missing ViewPager is reported as viewpager, not game_tab.
      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentHomeNewGameBinding((SmartRefreshLayout) rootView, binding_gameTab,
          refreshLayout, viewpager);
    }
    // id holds whichever lookup failed. For example, a tree with game_tab but no viewpager reports
    // the viewpager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
