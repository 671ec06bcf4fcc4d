/*
 * Holds typed references to the views of the fragment_home_games layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home_games. The data binding runtime then builds the concrete subclass for
 * that layout, which fills the final fields through the protected constructor. The overloads that
 * are not deprecated supply DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** Data binding for fragment_home_games. */
public abstract class FragmentHomeGamesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat gameGroup1;

  @NonNull
  public final RatioFrameLayout gameGroup2;

  @NonNull
  public final RatioFrameLayout gameMatch;

  @NonNull
  public final RatioFrameLayout gameRanking;

  @NonNull
  public final ImageView imgMagicLudoClassic;

  @NonNull
  public final ImageView imgMagicLudoQuick;

  @NonNull
  public final RadioButton rbGaming;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbWaiting;

  @NonNull
  public final RecyclerView recyclerH5Game;

  @NonNull
  public final RecyclerView recyclerPartyGame;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgGameType;

  @NonNull
  public final RatioFrameLayout task;

  @NonNull
  public final TextView titleHotGame;

  @NonNull
  public final TextView titleParty;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored in the order
   * given. A subclass must match this parameter order exactly, or slots of the same type get
   * swapped, for example the four RatioFrameLayout slots gameGroup2, gameMatch, gameRanking and
   * task.
   */
  protected FragmentHomeGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, LinearLayoutCompat gameGroup1, RatioFrameLayout gameGroup2, RatioFrameLayout gameMatch, RatioFrameLayout gameRanking, ImageView imgMagicLudoClassic, ImageView imgMagicLudoQuick, RadioButton rbGaming, RadioButton rbHot, RadioButton rbWaiting, RecyclerView recyclerH5Game, RecyclerView recyclerPartyGame, SmartRefreshLayout refreshLayout, RadioGroup rgGameType, RatioFrameLayout task, TextView titleHotGame, TextView titleParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.gameGroup1 = gameGroup1;
    this.gameGroup2 = gameGroup2;
    this.gameMatch = gameMatch;
    this.gameRanking = gameRanking;
    this.imgMagicLudoClassic = imgMagicLudoClassic;
    this.imgMagicLudoQuick = imgMagicLudoQuick;
    this.rbGaming = rbGaming;
    this.rbHot = rbHot;
    this.rbWaiting = rbWaiting;
    this.recyclerH5Game = recyclerH5Game;
    this.recyclerPartyGame = recyclerPartyGame;
    this.refreshLayout = refreshLayout;
    this.rgGameType = rgGameType;
    this.task = task;
    this.titleHotGame = titleHotGame;
    this.titleParty = titleParty;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to root
   * or only sized with root's layout parameters.
   */
  @NonNull
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the runtime can build the binding class registered for
   * fragment_home_games with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload, so the root view gets no parent
   * layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attach set to false mean the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeGamesBinding>inflateInternal(inflater, R.layout.fragment_home_games, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_games instead of inflating a new tree, using
   * the default component.
   */
  public static FragmentHomeGamesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast to this type, so the view passed in must come from this layout.
    return (FragmentHomeGamesBinding)bind(component, view, R.layout.fragment_home_games);
  }
}
