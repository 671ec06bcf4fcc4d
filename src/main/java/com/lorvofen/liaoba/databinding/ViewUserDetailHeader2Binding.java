/*
 * Holds direct references to the child views of the view_user_detail_header2 layout, whose root
 * must be a ConstraintLayout, so callers avoid repeated findViewById calls. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up every child by id, casts each to
 * its declared type, and passes them all to the private constructor. The constructor stores them
 * in final fields, so a binding is fixed once built and reflects one inflated tree. bind throws
 * rather than returning a partial binding, so every public field of a returned instance is
 * non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewUserDetailHeader2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgGuildInfo;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  @NonNull
  public final SVGAImageView customizedActivity;

  @NonNull
  public final SVGAImageView customizedGift;

  @NonNull
  public final FrameLayout frameCustomizedActivity;

  @NonNull
  public final FrameLayout frameCustomizedGift;

  @NonNull
  public final FrameLayout framePremium;

  @NonNull
  public final FrameLayout frameUserNo;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final TextView groupSort;

  @NonNull
  public final ShapeableImageView guildAvatar;

  @NonNull
  public final TextView guildMemberNum;

  @NonNull
  public final TextView guildName;

  @NonNull
  public final TextView guildRankIcon;

  @NonNull
  public final TextView guildRole;

  @NonNull
  public final ImageView iconSGame;

  @NonNull
  public final ImageView iconSVip;

  @NonNull
  public final ImageView imageMall;

  @NonNull
  public final SVGAImageView imagePremium;

  @NonNull
  public final ImageView imageSpecial;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llGuild;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llNameplate;

  @NonNull
  public final LinearLayout llPresentation;

  @NonNull
  public final LinearLayout llSpecialRelation;

  @NonNull
  public final LinearLayout llSupporter;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView medalSort;

  @NonNull
  public final RecyclerView nameplateRecycler;

  @NonNull
  public final TextView rankSupport;

  @NonNull
  public final RecyclerView recyclerMedal;

  @NonNull
  public final RecyclerView recyclerSpecialRelation;

  @NonNull
  public final RecyclerView recyclerSupporter;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final RatioRelativeLayout rlSpecialCouple;

  @NonNull
  public final ImageView specialCoupleHeadwear1;

  @NonNull
  public final ImageView specialCoupleHeadwear2;

  @NonNull
  public final ImageView specialCoupleHeart;

  @NonNull
  public final TextView specialCoupleTime;

  @NonNull
  public final TextView tvCertInfo;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView userLevels;

  @NonNull
  public final TextViewUserName userNickname;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final TextView userNoProvisionalTime;

  @NonNull
  public final LinearLayout viewCountry;

  /**
   * Private so the only way to get an instance is through bind, which guarantees every argument
   * has been found and cast; the parameter order must match the argument order in bind exactly.
   */
  private ViewUserDetailHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgGuildInfo, @NonNull ImageView countryFlag,
      @NonNull CircleImageView cpAvatar1, @NonNull CircleImageView cpAvatar2,
      @NonNull SVGAImageView customizedActivity, @NonNull SVGAImageView customizedGift,
      @NonNull FrameLayout frameCustomizedActivity, @NonNull FrameLayout frameCustomizedGift,
      @NonNull FrameLayout framePremium, @NonNull FrameLayout frameUserNo,
      @NonNull RecyclerView groupRecycler, @NonNull TextView groupSort,
      @NonNull ShapeableImageView guildAvatar, @NonNull TextView guildMemberNum,
      @NonNull TextView guildName, @NonNull TextView guildRankIcon, @NonNull TextView guildRole,
      @NonNull ImageView iconSGame, @NonNull ImageView iconSVip, @NonNull ImageView imageMall,
      @NonNull SVGAImageView imagePremium, @NonNull ImageView imageSpecial,
      @NonNull RecyclerView labelRecycler, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llGuild, @NonNull LinearLayout llLabel, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llNameplate, @NonNull LinearLayout llPresentation,
      @NonNull LinearLayout llSpecialRelation, @NonNull LinearLayout llSupporter,
      @NonNull LinearLayout llUserInfo, @NonNull TextView medalSort,
      @NonNull RecyclerView nameplateRecycler, @NonNull TextView rankSupport,
      @NonNull RecyclerView recyclerMedal, @NonNull RecyclerView recyclerSpecialRelation,
      @NonNull RecyclerView recyclerSupporter, @NonNull TextView remarkName,
      @NonNull RatioRelativeLayout rlSpecialCouple, @NonNull ImageView specialCoupleHeadwear1,
      @NonNull ImageView specialCoupleHeadwear2, @NonNull ImageView specialCoupleHeart,
      @NonNull TextView specialCoupleTime, @NonNull TextView tvCertInfo, @NonNull TextView tvSign,
      @NonNull TextView tvSupportTitle, @NonNull TextView tvUserCountry,
      @NonNull TextView userLevels, @NonNull TextViewUserName userNickname,
      @NonNull TextViewUserNo userNo, @NonNull TextView userNoProvisionalTime,
      @NonNull LinearLayout viewCountry) {
    // Plain field stores with no checks; any validation has already happened in bind.
    this.rootView = rootView;
    this.bgGuildInfo = bgGuildInfo;
    this.countryFlag = countryFlag;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.customizedActivity = customizedActivity;
    this.customizedGift = customizedGift;
    this.frameCustomizedActivity = frameCustomizedActivity;
    this.frameCustomizedGift = frameCustomizedGift;
    this.framePremium = framePremium;
    this.frameUserNo = frameUserNo;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.guildAvatar = guildAvatar;
    this.guildMemberNum = guildMemberNum;
    this.guildName = guildName;
    this.guildRankIcon = guildRankIcon;
    this.guildRole = guildRole;
    this.iconSGame = iconSGame;
    this.iconSVip = iconSVip;
    this.imageMall = imageMall;
    this.imagePremium = imagePremium;
    this.imageSpecial = imageSpecial;
    this.labelRecycler = labelRecycler;
    this.llGroup = llGroup;
    this.llGuild = llGuild;
    this.llLabel = llLabel;
    this.llMedal = llMedal;
    this.llNameplate = llNameplate;
    this.llPresentation = llPresentation;
    this.llSpecialRelation = llSpecialRelation;
    this.llSupporter = llSupporter;
    this.llUserInfo = llUserInfo;
    this.medalSort = medalSort;
    this.nameplateRecycler = nameplateRecycler;
    this.rankSupport = rankSupport;
    this.recyclerMedal = recyclerMedal;
    this.recyclerSpecialRelation = recyclerSpecialRelation;
    this.recyclerSupporter = recyclerSupporter;
    this.remarkName = remarkName;
    this.rlSpecialCouple = rlSpecialCouple;
    this.specialCoupleHeadwear1 = specialCoupleHeadwear1;
    this.specialCoupleHeadwear2 = specialCoupleHeadwear2;
    this.specialCoupleHeart = specialCoupleHeart;
    this.specialCoupleTime = specialCoupleTime;
    this.tvCertInfo = tvCertInfo;
    this.tvSign = tvSign;
    this.tvSupportTitle = tvSupportTitle;
    this.tvUserCountry = tvUserCountry;
    this.userLevels = userLevels;
    this.userNickname = userNickname;
    this.userNo = userNo;
    this.userNoProvisionalTime = userNoProvisionalTime;
    this.viewCountry = viewCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and must be
    // attached by the caller later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params suited to it, but always passes false
    // for attaching; attaching is done separately below so bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_user_detail_header2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view therefore surfaces from inflate as the same NullPointerException that
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailHeader2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below; normal completion only happens through the return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id of the lookup
      // that just failed; lookups run in field-name order, and the first missing one in that order
      // is the one reported.
      id = R.id.bg_guild_info;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches; a view that exists but is of another type throws ClassCastException at this cast
      // instead.
      ImageView bgGuildInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgGuildInfo == null) {
        break missingId;
      }

      id = R.id.country_flag;
      // Example: if bg_guild_info is found but country_flag is not, id equals R.id.country_flag
      // when the break runs, and the message built below ends in id/country_flag.
      ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.cp_avatar_1;
      CircleImageView cpAvatar1 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar_2;
      CircleImageView cpAvatar2 = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.customized_activity;
      SVGAImageView customizedActivity = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (customizedActivity == null) {
        break missingId;
      }

      id = R.id.customized_gift;
      SVGAImageView customizedGift = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (customizedGift == null) {
        break missingId;
      }

      id = R.id.frame_customized_activity;
      FrameLayout frameCustomizedActivity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCustomizedActivity == null) {
        break missingId;
      }

      id = R.id.frame_customized_gift;
      FrameLayout frameCustomizedGift = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameCustomizedGift == null) {
        break missingId;
      }

      id = R.id.frame_premium;
      FrameLayout framePremium = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framePremium == null) {
        break missingId;
      }

      id = R.id.frame_user_no;
      FrameLayout frameUserNo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameUserNo == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_sort;
      TextView groupSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.guild_avatar;
      // guildAvatar must be a ShapeableImageView from the Material library; a plain ImageView
      // under this id would fail the cast.
      ShapeableImageView guildAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (guildAvatar == null) {
        break missingId;
      }

      id = R.id.guild_member_num;
      TextView guildMemberNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildMemberNum == null) {
        break missingId;
      }

      id = R.id.guild_name;
      TextView guildName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildName == null) {
        break missingId;
      }

      id = R.id.guild_rank_icon;
      TextView guildRankIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildRankIcon == null) {
        break missingId;
      }

      id = R.id.guild_role;
      TextView guildRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guildRole == null) {
        break missingId;
      }

      id = R.id.icon_s_game;
      ImageView iconSGame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSGame == null) {
        break missingId;
      }

      id = R.id.icon_s_vip;
      ImageView iconSVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSVip == null) {
        break missingId;
      }

      id = R.id.image_mall;
      ImageView imageMall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMall == null) {
        break missingId;
      }

      id = R.id.image_premium;
      // imagePremium shares the SVGAImageView type with customizedActivity and customizedGift,
      // while its container framePremium is looked up separately as a FrameLayout.
      SVGAImageView imagePremium = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.image_special;
      ImageView imageSpecial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSpecial == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      RecyclerView labelRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_guild;
      LinearLayout llGuild = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuild == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_nameplate;
      LinearLayout llNameplate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNameplate == null) {
        break missingId;
      }

      id = R.id.ll_presentation;
      LinearLayout llPresentation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPresentation == null) {
        break missingId;
      }

      id = R.id.ll_special_relation;
      LinearLayout llSpecialRelation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpecialRelation == null) {
        break missingId;
      }

      id = R.id.ll_supporter;
      LinearLayout llSupporter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSupporter == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.medal_sort;
      TextView medalSort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medalSort == null) {
        break missingId;
      }

      id = R.id.nameplate_recycler;
      RecyclerView nameplateRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nameplateRecycler == null) {
        break missingId;
      }

      id = R.id.rank_support;
      TextView rankSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankSupport == null) {
        break missingId;
      }

      id = R.id.recycler_medal;
      RecyclerView recyclerMedal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMedal == null) {
        break missingId;
      }

      id = R.id.recycler_special_relation;
      RecyclerView recyclerSpecialRelation = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSpecialRelation == null) {
        break missingId;
      }

      id = R.id.recycler_supporter;
      RecyclerView recyclerSupporter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupporter == null) {
        break missingId;
      }

      id = R.id.remark_name;
      TextView remarkName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.rl_special_couple;
      // rlSpecialCouple must be a RatioRelativeLayout, the project widget imported from the
      // lib.widget package, or the cast throws ClassCastException.
      RatioRelativeLayout rlSpecialCouple = (RatioRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialCouple == null) {
        break missingId;
      }

      id = R.id.special_couple_headwear_1;
      ImageView specialCoupleHeadwear1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeadwear1 == null) {
        break missingId;
      }

      id = R.id.special_couple_headwear_2;
      ImageView specialCoupleHeadwear2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeadwear2 == null) {
        break missingId;
      }

      id = R.id.special_couple_heart;
      ImageView specialCoupleHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleHeart == null) {
        break missingId;
      }

      id = R.id.special_couple_time;
      TextView specialCoupleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialCoupleTime == null) {
        break missingId;
      }

      id = R.id.tv_cert_info;
      TextView tvCertInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCertInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      // userNickname and userNo use project-specific TextView types, so the layout must declare
      // those exact classes (or subclasses) under these ids.
      TextViewUserName userNickname = (TextViewUserName) ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextViewUserNo userNo = (TextViewUserNo) ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.user_no_provisional_time;
      TextView userNoProvisionalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNoProvisionalTime == null) {
        break missingId;
      }

      id = R.id.view_country;
      // Last lookup; reaching the return below means all children were found.
      LinearLayout viewCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child is found, so a root of
      // another type throws ClassCastException here rather than the missing-view error. Arguments
      // are positional and several share a type, so swapping two of them would compile but bind
      // the wrong views to fields.
      return new ViewUserDetailHeader2Binding((ConstraintLayout) rootView, bgGuildInfo, countryFlag,
          cpAvatar1, cpAvatar2, customizedActivity, customizedGift, frameCustomizedActivity,
          frameCustomizedGift, framePremium, frameUserNo, groupRecycler, groupSort, guildAvatar,
          guildMemberNum, guildName, guildRankIcon, guildRole, iconSGame, iconSVip, imageMall,
          imagePremium, imageSpecial, labelRecycler, llGroup, llGuild, llLabel, llMedal, llNameplate,
          llPresentation, llSpecialRelation, llSupporter, llUserInfo, medalSort, nameplateRecycler,
          rankSupport, recyclerMedal, recyclerSpecialRelation, recyclerSupporter, remarkName,
          rlSpecialCouple, specialCoupleHeadwear1, specialCoupleHeadwear2, specialCoupleHeart,
          specialCoupleTime, tvCertInfo, tvSign, tvSupportTitle, tvUserCountry, userLevels,
          userNickname, userNo, userNoProvisionalTime, viewCountry);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as fatal; callers receive no binding at all rather than one with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
