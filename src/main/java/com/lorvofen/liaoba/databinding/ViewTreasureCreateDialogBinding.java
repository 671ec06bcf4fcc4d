/*
 * Wraps the inflated view_treasure_create_dialog layout in one object whose final fields point at
 * the layout's buttons, tab layouts, tab items, text views, images and groups, so calling code can
 * reach each child without its own findViewById calls. Instances come only from bind, and both
 * inflate overloads end there. bind resolves every required id under the given root and throws as
 * soon as one is absent; otherwise it passes all the views to the private constructor. After that
 * the object holds no other state, and every field stays fixed for its lifetime.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewTreasureCreateDialogBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out through getRoot. bind casts the view it is
   * given to ConstraintLayout to fill this field, so the layout's root element must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerBg;

  @NonNull
  public final Button btnStartTreasure;

  @NonNull
  public final TabItem count1;

  @NonNull
  public final TabItem count2;

  @NonNull
  public final TabItem count3;

  @NonNull
  public final TabItem count4;

  @NonNull
  public final TabItem gold1;

  @NonNull
  public final TabItem gold2;

  @NonNull
  public final TabItem gold3;

  @NonNull
  public final TabItem gold4;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * A ConstraintLayout Group, so setting its visibility applies that visibility to each view it
   * references in the layout; worldGroup works the same way.
   */
  @NonNull
  public final Group roomGroup;

  @NonNull
  public final TabItem roomTarget1;

  @NonNull
  public final TabItem roomTarget2;

  @NonNull
  public final TabItem roomTarget3;

  @NonNull
  public final TextView roomToWhom;

  @NonNull
  public final TabLayout tabTreasureCount;

  @NonNull
  public final TabLayout tabTreasureGold;

  @NonNull
  public final TabLayout tabTreasureRoomTarget;

  @NonNull
  public final TabLayout tabTreasureType;

  @NonNull
  public final TabLayout tabTreasureWorldTarget;

  @NonNull
  public final TabItem target1;

  @NonNull
  public final TabItem target2;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView treasureClose;

  @NonNull
  public final TabItem typeRoom;

  @NonNull
  public final TabItem typeWorld;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userGold;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final Group worldGroup;

  @NonNull
  public final TextView worldToWhom;

  /**
   * Private, so bind is the only way to build an instance, and each field is set from a lookup
   * that already returned non-null. The arguments arrive in the same order as the fields are
   * declared.
   */
  private ViewTreasureCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerBg, @NonNull Button btnStartTreasure, @NonNull TabItem count1,
      @NonNull TabItem count2, @NonNull TabItem count3, @NonNull TabItem count4,
      @NonNull TabItem gold1, @NonNull TabItem gold2, @NonNull TabItem gold3,
      @NonNull TabItem gold4, @NonNull TextView quantity, @NonNull RelativeLayout rlBanner,
      @NonNull Group roomGroup, @NonNull TabItem roomTarget1, @NonNull TabItem roomTarget2,
      @NonNull TabItem roomTarget3, @NonNull TextView roomToWhom, @NonNull TabLayout tabTreasureCount,
      @NonNull TabLayout tabTreasureGold, @NonNull TabLayout tabTreasureRoomTarget,
      @NonNull TabLayout tabTreasureType, @NonNull TabLayout tabTreasureWorldTarget,
      @NonNull TabItem target1, @NonNull TabItem target2, @NonNull TextView textRule,
      @NonNull ImageView title, @NonNull TextView total, @NonNull ImageView treasureClose,
      @NonNull TabItem typeRoom, @NonNull TabItem typeWorld, @NonNull CircleImageView userAvatar,
      @NonNull TextView userGold, @NonNull FrameLayout viewContainer, @NonNull Group worldGroup,
      @NonNull TextView worldToWhom) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.btnStartTreasure = btnStartTreasure;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.gold1 = gold1;
    this.gold2 = gold2;
    this.gold3 = gold3;
    this.gold4 = gold4;
    this.quantity = quantity;
    this.rlBanner = rlBanner;
    this.roomGroup = roomGroup;
    this.roomTarget1 = roomTarget1;
    this.roomTarget2 = roomTarget2;
    this.roomTarget3 = roomTarget3;
    this.roomToWhom = roomToWhom;
    this.tabTreasureCount = tabTreasureCount;
    this.tabTreasureGold = tabTreasureGold;
    this.tabTreasureRoomTarget = tabTreasureRoomTarget;
    this.tabTreasureType = tabTreasureType;
    this.tabTreasureWorldTarget = tabTreasureWorldTarget;
    this.target1 = target1;
    this.target2 = target2;
    this.textRule = textRule;
    this.title = title;
    this.total = total;
    this.treasureClose = treasureClose;
    this.typeRoom = typeRoom;
    this.typeWorld = typeWorld;
    this.userAvatar = userAvatar;
    this.userGold = userGold;
    this.viewContainer = viewContainer;
    this.worldGroup = worldGroup;
    this.worldToWhom = worldToWhom;
  }

  /**
   * Returns the root captured in bind, the same object on every call; this is the view a caller
   * places in a window or parent to display the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the returned root
   * has no parent and the caller must add it somewhere itself.
   */
  @NonNull
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. A given parent is passed to the inflater so the root's
   * layout params are resolved against it, but attaching is done separately below.
   */
  @NonNull
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the new layout root itself, which is
    // what bind needs; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.view_treasure_create_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fills a new binding from a view already inflated from this layout. Lookups run in statement
   * order, so when several ids are absent only the earliest is reported. For example, if both
   * quantity and total are missing, the message names quantity, because it is checked first.
   */
  @NonNull
  public static ViewTreasureCreateDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the break fires, it still holds the id
      // that just failed; assigning it after the lookup would report the previous id instead.
      id = R.id.banner_bg;
      RelativeLayout bannerBg = ViewBindings.findChildViewById(rootView, R.id.banner_bg);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.btn_start_treasure;
      Button btnStartTreasure = ViewBindings.findChildViewById(rootView, R.id.btn_start_treasure);
      if (btnStartTreasure == null) {
        break missingId;
      }

      id = R.id.count_1;
      TabItem count1 = ViewBindings.findChildViewById(rootView, R.id.count_1);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count_2;
      TabItem count2 = ViewBindings.findChildViewById(rootView, R.id.count_2);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_3;
      TabItem count3 = ViewBindings.findChildViewById(rootView, R.id.count_3);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count_4;
      TabItem count4 = ViewBindings.findChildViewById(rootView, R.id.count_4);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.gold_1;
      TabItem gold1 = ViewBindings.findChildViewById(rootView, R.id.gold_1);
      if (gold1 == null) {
        break missingId;
      }

      id = R.id.gold_2;
      TabItem gold2 = ViewBindings.findChildViewById(rootView, R.id.gold_2);
      if (gold2 == null) {
        break missingId;
      }

      id = R.id.gold_3;
      TabItem gold3 = ViewBindings.findChildViewById(rootView, R.id.gold_3);
      if (gold3 == null) {
        break missingId;
      }

      id = R.id.gold_4;
      TabItem gold4 = ViewBindings.findChildViewById(rootView, R.id.gold_4);
      if (gold4 == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, R.id.quantity);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, R.id.rl_banner);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.room_group;
      Group roomGroup = ViewBindings.findChildViewById(rootView, R.id.room_group);
      if (roomGroup == null) {
        break missingId;
      }

      id = R.id.room_target_1;
      TabItem roomTarget1 = ViewBindings.findChildViewById(rootView, R.id.room_target_1);
      if (roomTarget1 == null) {
        break missingId;
      }

      id = R.id.room_target_2;
      TabItem roomTarget2 = ViewBindings.findChildViewById(rootView, R.id.room_target_2);
      if (roomTarget2 == null) {
        break missingId;
      }

      id = R.id.room_target_3;
      TabItem roomTarget3 = ViewBindings.findChildViewById(rootView, R.id.room_target_3);
      if (roomTarget3 == null) {
        break missingId;
      }

      id = R.id.room_to_whom;
      TextView roomToWhom = ViewBindings.findChildViewById(rootView, R.id.room_to_whom);
      if (roomToWhom == null) {
        break missingId;
      }

      id = R.id.tab_treasure_count;
      TabLayout tabTreasureCount = ViewBindings.findChildViewById(rootView, R.id.tab_treasure_count);
      if (tabTreasureCount == null) {
        break missingId;
      }

      id = R.id.tab_treasure_gold;
      TabLayout tabTreasureGold = ViewBindings.findChildViewById(rootView, R.id.tab_treasure_gold);
      if (tabTreasureGold == null) {
        break missingId;
      }

      id = R.id.tab_treasure_room_target;
      TabLayout tabTreasureRoomTarget = ViewBindings.findChildViewById(rootView, R.id.tab_treasure_room_target);
      if (tabTreasureRoomTarget == null) {
        break missingId;
      }

      id = R.id.tab_treasure_type;
      TabLayout tabTreasureType = ViewBindings.findChildViewById(rootView, R.id.tab_treasure_type);
      if (tabTreasureType == null) {
        break missingId;
      }

      id = R.id.tab_treasure_world_target;
      TabLayout tabTreasureWorldTarget = ViewBindings.findChildViewById(rootView, R.id.tab_treasure_world_target);
      if (tabTreasureWorldTarget == null) {
        break missingId;
      }

      id = R.id.target_1;
      TabItem target1 = ViewBindings.findChildViewById(rootView, R.id.target_1);
      if (target1 == null) {
        break missingId;
      }

      id = R.id.target_2;
      TabItem target2 = ViewBindings.findChildViewById(rootView, R.id.target_2);
      if (target2 == null) {
        break missingId;
      }

      id = R.id.text_rule;
      TextView textRule = ViewBindings.findChildViewById(rootView, R.id.text_rule);
      if (textRule == null) {
        break missingId;
      }

      // Written with the fully qualified R class, which is the same class as the imported R, so
      // this lookup works like every other one here.
      id = com.turtalk.ziya.R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, com.turtalk.ziya.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      id = R.id.treasure_close;
      ImageView treasureClose = ViewBindings.findChildViewById(rootView, R.id.treasure_close);
      if (treasureClose == null) {
        break missingId;
      }

      id = R.id.type_room;
      TabItem typeRoom = ViewBindings.findChildViewById(rootView, R.id.type_room);
      if (typeRoom == null) {
        break missingId;
      }

      id = R.id.type_world;
      TabItem typeWorld = ViewBindings.findChildViewById(rootView, R.id.type_world);
      if (typeWorld == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_gold;
      TextView userGold = ViewBindings.findChildViewById(rootView, R.id.user_gold);
      if (userGold == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, R.id.view_container);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.world_group;
      Group worldGroup = ViewBindings.findChildViewById(rootView, R.id.world_group);
      if (worldGroup == null) {
        break missingId;
      }

      id = R.id.world_to_whom;
      TextView worldToWhom = ViewBindings.findChildViewById(rootView, R.id.world_to_whom);
      if (worldToWhom == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded, so every constructor argument is
      // non-null; the cast is where a root of another type would fail.
      return new ViewTreasureCreateDialogBinding((ConstraintLayout) rootView, bannerBg,
          btnStartTreasure, count1, count2, count3, count4, gold1, gold2, gold3, gold4, quantity,
          rlBanner, roomGroup, roomTarget1, roomTarget2, roomTarget3, roomToWhom,
          tabTreasureCount, tabTreasureGold, tabTreasureRoomTarget, tabTreasureType,
          tabTreasureWorldTarget, target1, target2, textRule, title, total, treasureClose, typeRoom,
          typeWorld, userAvatar, userGold, viewContainer, worldGroup, worldToWhom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the view's id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind, so a caller that
    // wants to survive a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
