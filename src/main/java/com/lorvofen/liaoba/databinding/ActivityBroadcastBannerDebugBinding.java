/*
 * Abstract data-binding type for activity_broadcast_banner_debug. It exposes the layout's
 * id-bearing views as public final fields: four RadioGroups (broadcastLevel, rgRank, rgSVip,
 * rgType), two CheckBoxes (isNewCp, isOtherBless) and a long run of plain Views. A concrete
 * subclass locates the views and passes them all through the protected constructor. Callers get an
 * instance only through the static inflate and bind overloads, which all resolve to this one
 * layout id and cast the result.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import com.turtalk.ziya.R;

/** Data binding for activity_broadcast_banner_debug. */
public abstract class ActivityBroadcastBannerDebugBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup broadcastLevel;

  @NonNull
  public final CheckBox isNewCp;

  @NonNull
  public final CheckBox isOtherBless;

  @NonNull
  public final View level2;

  /**
   * The r-prefixed fields and the rank, svip, level2 and show views are typed as plain View.
   * Setting checked state or text on them needs a cast to the concrete widget class.
   */
  @NonNull
  public final View rAllGuest;

  @NonNull
  public final View rBox;

  @NonNull
  public final View rCandy;

  @NonNull
  public final View rCouple;

  @NonNull
  public final View rCoupleBless;

  @NonNull
  public final View rCoupleUp;

  @NonNull
  public final View rCrystal;

  @NonNull
  public final View rDomino;

  @NonNull
  public final View rDump;

  @NonNull
  public final View rFood;

  @NonNull
  public final View rFruit;

  @NonNull
  public final View rGameCommon;

  @NonNull
  public final View rGift;

  @NonNull
  public final View rGiftPack;

  @NonNull
  public final View rGreedy;

  @NonNull
  public final View rLudo;

  @NonNull
  public final View rMora;

  @NonNull
  public final View rOkey;

  @NonNull
  public final View rPk;

  @NonNull
  public final View rPrize;

  @NonNull
  public final View rSlot;

  @NonNull
  public final View rSvipOnline;

  @NonNull
  public final View rTreasure;

  @NonNull
  public final View rTurn;

  @NonNull
  public final View rWheel;

  @NonNull
  public final View rank1;

  @NonNull
  public final View rank2;

  @NonNull
  public final View rank3;

  @NonNull
  public final View rank4;

  @NonNull
  public final View rank5;

  /**
   * One of the four RadioGroup fields. Its checked child id can be read without any cast, unlike
   * the View-typed fields.
   */
  @NonNull
  public final RadioGroup rgRank;

  @NonNull
  public final RadioGroup rgSVip;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final View show;

  @NonNull
  public final View svip1;

  @NonNull
  public final View svip2;

  @NonNull
  public final View svip3;

  @NonNull
  public final View svip4;

  @NonNull
  public final View svip5;

  @NonNull
  public final View svip6;

  @NonNull
  public final View svip7;

  @NonNull
  public final View svip8;

  @NonNull
  public final View svip9;

  /**
   * Arguments are matched purely by position. Most parameters share the type View, so passing two
   * of them in swapped order compiles and silently exposes the wrong view under a field name.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected ActivityBroadcastBannerDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup broadcastLevel, CheckBox isNewCp, CheckBox isOtherBless, View level2, View rAllGuest, View rBox, View rCandy, View rCouple, View rCoupleBless, View rCoupleUp, View rCrystal, View rDomino, View rDump, View rFood, View rFruit, View rGameCommon, View rGift, View rGiftPack, View rGreedy, View rLudo, View rMora, View rOkey, View rPk, View rPrize, View rSlot, View rSvipOnline, View rTreasure, View rTurn, View rWheel, View rank1, View rank2, View rank3, View rank4, View rank5, RadioGroup rgRank, RadioGroup rgSVip, RadioGroup rgType, View show, View svip1, View svip2, View svip3, View svip4, View svip5, View svip6, View svip7, View svip8, View svip9) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and written exactly once here, so the references cannot be replaced
    // after construction.
    this.broadcastLevel = broadcastLevel;
    this.isNewCp = isNewCp;
    this.isOtherBless = isOtherBless;
    this.level2 = level2;
    this.rAllGuest = rAllGuest;
    this.rBox = rBox;
    this.rCandy = rCandy;
    this.rCouple = rCouple;
    this.rCoupleBless = rCoupleBless;
    this.rCoupleUp = rCoupleUp;
    this.rCrystal = rCrystal;
    this.rDomino = rDomino;
    this.rDump = rDump;
    this.rFood = rFood;
    this.rFruit = rFruit;
    this.rGameCommon = rGameCommon;
    this.rGift = rGift;
    this.rGiftPack = rGiftPack;
    this.rGreedy = rGreedy;
    this.rLudo = rLudo;
    this.rMora = rMora;
    this.rOkey = rOkey;
    this.rPk = rPk;
    this.rPrize = rPrize;
    this.rSlot = rSlot;
    this.rSvipOnline = rSvipOnline;
    this.rTreasure = rTreasure;
    this.rTurn = rTurn;
    this.rWheel = rWheel;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.rank4 = rank4;
    this.rank5 = rank5;
    this.rgRank = rgRank;
    this.rgSVip = rgSVip;
    this.rgType = rgType;
    this.show = show;
    this.svip1 = svip1;
    this.svip2 = svip2;
    this.svip3 = svip3;
    this.svip4 = svip4;
    this.svip5 = svip5;
    this.svip6 = svip6;
    this.svip7 = svip7;
    this.svip8 = svip8;
    this.svip9 = svip9;
  }

  @NonNull
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent. root and attachToRoot keep the meaning they have
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityBroadcastBannerDebugBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastBannerDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityBroadcastBannerDebugBinding>inflateInternal(inflater, R.layout.activity_broadcast_banner_debug, null, false, component);
  }

  public static ActivityBroadcastBannerDebugBinding bind(@NonNull View view) {
    // Binds views that already exist rather than inflating new ones, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastBannerDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_broadcast_banner_debug, the layout
    // id passed to bind here.
    return (ActivityBroadcastBannerDebugBinding)bind(component, view, R.layout.activity_broadcast_banner_debug);
  }
}
