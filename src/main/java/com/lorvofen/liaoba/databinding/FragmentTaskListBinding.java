/*
 * Gives typed access to the fourteen required views of the task list layout, whose root is a
 * LinearLayout. Inflation always ends in bind, which checks for each view by id in declaration
 * order. The private constructor only stores the found views, and callers read them through the
 * public final fields. A layout lacking any of the ids makes bind throw rather than return a
 * partial binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.base.widget.CommonToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_task_list. */
public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnCheckIn;

  @NonNull
  public final TextView btnCouple;

  @NonNull
  public final TextView btnGame;

  @NonNull
  public final TextView btnInvite;

  /**
   * The view found under marquee_view must be this custom MarqueeView class or a subclass, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final com.lorvofen.liaoba.common.widget.marqueen.MarqueeView marqueeView;

  /**
   * The four rl views are typed as plain View, so any view class in the layout satisfies them;
   * callers needing layout-specific methods must cast.
   */
  @NonNull
  public final View rlCheckIn;

  @NonNull
  public final View rlCoupleTask;

  @NonNull
  public final View rlGameTask;

  @NonNull
  public final View rlInvite;

  @NonNull
  public final ImageView taskBackground;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskRecycler;

  private FragmentTaskListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextView btnCheckIn, @NonNull TextView btnCouple, @NonNull TextView btnGame, @NonNull TextView btnInvite, @NonNull com.lorvofen.liaoba.common.widget.marqueen.MarqueeView marqueeView, @NonNull View rlCheckIn, @NonNull View rlCoupleTask, @NonNull View rlGameTask, @NonNull View rlInvite, @NonNull ImageView taskBackground, @NonNull TextView taskContent, @NonNull CommonToolbar toolbar, @NonNull androidx.recyclerview.widget.RecyclerView taskRecycler) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheckIn = btnCheckIn;
    this.btnCouple = btnCouple;
    this.btnGame = btnGame;
    this.btnInvite = btnInvite;
    this.marqueeView = marqueeView;
    this.rlCheckIn = rlCheckIn;
    this.rlCoupleTask = rlCoupleTask;
    this.rlGameTask = rlGameTask;
    this.rlInvite = rlInvite;
    this.taskBackground = taskBackground;
    this.taskContent = taskContent;
    this.toolbar = toolbar;
    this.taskRecycler = taskRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; attaching here with addView keeps the returned root as
    // the layout's own LinearLayout, which bind casts. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that failed; for
    // example if btn_game is absent, the appbar and first two button lookups succeed and the
    // exception names btn_game.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_check_in;
      TextView btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btn_couple;
      TextView btnCouple = ViewBindings.findChildViewById(rootView, id);
      if (btnCouple == null) {
        break missingId;
      }

      id = R.id.btn_game;
      TextView btnGame = ViewBindings.findChildViewById(rootView, id);
      if (btnGame == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      com.lorvofen.liaoba.common.widget.marqueen.MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rl_check_in;
      View rlCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckIn == null) {
        break missingId;
      }

      id = R.id.rl_couple_task;
      View rlCoupleTask = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupleTask == null) {
        break missingId;
      }

      id = R.id.rl_game_task;
      View rlGameTask = ViewBindings.findChildViewById(rootView, id);
      if (rlGameTask == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      View rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.task_background;
      ImageView taskBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskBackground == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.task_recycler;
      androidx.recyclerview.widget.RecyclerView taskRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast to LinearLayout
      // throws ClassCastException if the layout's top element is another type.
      return new FragmentTaskListBinding((LinearLayout) rootView, appbar, btnCheckIn, btnCouple, btnGame, btnInvite, marqueeView, rlCheckIn, rlCoupleTask, rlGameTask, rlInvite, taskBackground, taskContent, toolbar, taskRecycler);
    }
    // getResourceName gives the full package:type/name form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
