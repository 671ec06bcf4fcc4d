/*
 * Declares the binding for the lucky fruit game layout and exposes each view a controller uses as
 * a public final field. These include close, rule, record and rank images, the LuckyBaseGridView
 * with its backdrop image, and a RadioGroup with five radio buttons. Also exposed are balance,
 * daily win and round count labels, a result RecyclerView, the repeat-bet controls and two nested
 * bindings. Instances come from inflating the layout or binding an existing view. The short
 * overloads supply the default binding component and delegate to deprecated overloads, which pass
 * the layout resource to ViewDataBinding. The subclass finds the views and hands them to the
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.chatRoom.games.galrivan.LuckyBaseGridView;
import com.turtalk.ziya.R;

public abstract class ViewChatRoomGameGalriVanBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view, so callers reach its views through
   * that binding's own fields.
   */
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final TextView btnBetRepeat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView fruitActivity;

  @NonNull
  public final LinearLayout groupBetRepeat;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final LinearLayout headView1;

  /**
   * A custom grid view type from the game's own view package, held here only as a reference.
   */
  @NonNull
  public final LuckyBaseGridView luckyView;

  @NonNull
  public final ImageView luckyViewPan;

  @NonNull
  public final ConstraintLayout mGameViewContainer;

  @NonNull
  public final ImageView rank;

  /**
   * Each radio button is kept as its own field next to rgGold, so callers can change a single
   * button without searching the group.
   */
  @NonNull
  public final RadioButton rbGold1;

  @NonNull
  public final RadioButton rbGold10;

  @NonNull
  public final RadioButton rbGold100;

  @NonNull
  public final RadioButton rbGold1000;

  @NonNull
  public final RadioButton rbGold10000;

  @NonNull
  public final ImageView record;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final RadioGroup rgGold;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView textBetRepeat;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRoundCount;

  @NonNull
  public final TextView tvWinToday;

  /**
   * Nested binding for the result panel, which the subclass builds from a view. Its child views
   * are reached through its own fields.
   */
  @NonNull
  public final ViewChatRoomGameGalriVanResultBinding viewResult;

  /**
   * Takes 27 views and bindings in alphabetical field order. The subclass must pass them in
   * exactly this order: many share a type, so a swapped pair would still compile but fill the
   * wrong fields.
   */
  protected ViewChatRoomGameGalriVanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAwardFloatBinding awardView, ImageView bgBottom,
      TextView btnBetRepeat, ImageView close, ImageView fruitActivity,
      LinearLayout groupBetRepeat, ImageView headView, LinearLayout headView1,
      LuckyBaseGridView luckyView, ImageView luckyViewPan, ConstraintLayout mGameViewContainer,
      ImageView rank, RadioButton rbGold1, RadioButton rbGold10, RadioButton rbGold100,
      RadioButton rbGold1000, RadioButton rbGold10000, ImageView record,
      RecyclerView resultRecycler, RadioGroup rgGold, RelativeLayout rlHead, ImageView rule,
      TextView textBetRepeat, TextView tvBalance, TextView tvRoundCount, TextView tvWinToday,
      ViewChatRoomGameGalriVanResultBinding viewResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.bgBottom = bgBottom;
    this.btnBetRepeat = btnBetRepeat;
    this.close = close;
    this.fruitActivity = fruitActivity;
    this.groupBetRepeat = groupBetRepeat;
    this.headView = headView;
    this.headView1 = headView1;
    this.luckyView = luckyView;
    this.luckyViewPan = luckyViewPan;
    this.mGameViewContainer = mGameViewContainer;
    this.rank = rank;
    this.rbGold1 = rbGold1;
    this.rbGold10 = rbGold10;
    this.rbGold100 = rbGold100;
    this.rbGold1000 = rbGold1000;
    this.rbGold10000 = rbGold10000;
    this.record = record;
    this.resultRecycler = resultRecycler;
    this.rgGold = rgGold;
    this.rlHead = rlHead;
    this.rule = rule;
    this.textBetRepeat = textBetRepeat;
    this.tvBalance = tvBalance;
    this.tvRoundCount = tvRoundCount;
    this.tvWinToday = tvWinToday;
    this.viewResult = viewResult;
  }

  @NonNull
  public static ViewChatRoomGameGalriVanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. A non-null root also supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id here is view_chat_room_game_lucky_fruit. ViewDataBinding uses it to choose the
    // binding class for the view, and the result is cast to this type.
    return (ViewChatRoomGameGalriVanBinding)bind(component, view, R.layout.view_chat_room_game_lucky_fruit);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChatRoomGameGalriVanBinding)inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ViewChatRoomGameGalriVanBinding)inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit, null, false, component);
  }
}
