/*
 * Exposes each named child of a view_live_cover hierarchy through public final fields, under a
 * FrameLayout root. The children include a Banner, SVGA animation views, many ImageViews, room and
 * count TextViews, inner FrameLayouts, and custom ClearScreenLayout and LiveScreenHeightView
 * instances. A binding comes only from inflate, which creates and optionally attaches the layout
 * before delegating, or from bind, which looks up each ID under the root in field order and throws
 * on the first one that is absent. The fields are fixed at construction, and the class holds no
 * other state.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.feature.live.view.ClearScreenLayout;
import com.lorvofen.feature.live.view.LiveScreenHeightView;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;
import com.youth.banner.Banner;

/** View binding for view_live_cover. */
public final class ViewLiveCoverBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a Banner or a subclass in the layout; it is resolved first, so a layout lacking it
   * fails before any other ID is checked.
   */
  @NonNull
  public final Banner actBanner;

  @NonNull
  public final FrameLayout giftDispatcher;

  /**
   * A FrameLayout inside the root with ID m_cover_root; because findChildViewById never returns
   * rootView, this field and getRoot always refer to different objects.
   */
  @NonNull
  public final FrameLayout mCoverRoot;

  /**
   * The layout must declare m_csl_view with this custom class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ClearScreenLayout mCslView;

  @NonNull
  public final ImageView mGameList;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvConnect;

  @NonNull
  public final ImageView mIvFocus;

  /**
   * mIvHead1, mIvHead2 and mIvHead3 are looked up one by one in that order, and each is required.
   */
  @NonNull
  public final ImageView mIvHead1;

  @NonNull
  public final ImageView mIvHead2;

  @NonNull
  public final ImageView mIvHead3;

  /**
   * An ImageView, separate from the TextView mTvLiveAgencyName; their IDs differ only by the m_iv_
   * and m_tv_ prefixes, so swapping the two IDs in the layout makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final ImageView mIvLiveAgencyName;

  @NonNull
  public final ImageView mIvLiveHouse;

  @NonNull
  public final ImageView mIvMsg;

  @NonNull
  public final ImageView mIvPkConnect;

  @NonNull
  public final ImageView mIvRestore;

  @NonNull
  public final ImageView mIvSetting;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final ImageView mIvSound;

  /**
   * mLlScreenExit is typed as LinearLayout, so changing that view to another ViewGroup in the
   * layout fails the cast in bind.
   */
  @NonNull
  public final LinearLayout mLlScreenExit;

  /**
   * mPkWaitSvga and mSvgaGift are both SVGAImageView lookups and must match that class in the
   * layout.
   */
  @NonNull
  public final SVGAImageView mPkWaitSvga;

  /**
   * Custom view type; its class in the layout must be LiveScreenHeightView or extend it.
   */
  @NonNull
  public final LiveScreenHeightView mScreenView;

  @NonNull
  public final SVGAImageView mSvgaGift;

  @NonNull
  public final TextView mTvConnectNum;

  @NonNull
  public final TextView mTvLiveAgencyName;

  @NonNull
  public final TextView mTvLiveNum;

  @NonNull
  public final TextView mTvRoomId;

  @NonNull
  public final TextView mTvRoomName;

  /**
   * Typed as plain View, so m_view_title_bg may be any view class; it is the last lookup and is
   * checked only when every other child exists.
   */
  @NonNull
  public final View mViewTitleBg;

  /**
   * Parameters are positional and most are ImageViews, so the order here must match the call at
   * the end of bind exactly; a swap compiles but binds the wrong images.
   */
  private ViewLiveCoverBinding(@NonNull FrameLayout rootView, @NonNull Banner actBanner, @NonNull FrameLayout giftDispatcher, @NonNull FrameLayout mCoverRoot, @NonNull ClearScreenLayout mCslView, @NonNull ImageView mGameList, @NonNull ImageView mIvAvatar, @NonNull ImageView mIvChat, @NonNull ImageView mIvClose, @NonNull ImageView mIvConnect, @NonNull ImageView mIvFocus, @NonNull ImageView mIvHead1, @NonNull ImageView mIvHead2, @NonNull ImageView mIvHead3, @NonNull ImageView mIvLiveAgencyName, @NonNull ImageView mIvLiveHouse, @NonNull ImageView mIvMsg, @NonNull ImageView mIvPkConnect, @NonNull ImageView mIvRestore, @NonNull ImageView mIvSetting, @NonNull ImageView mIvShare, @NonNull ImageView mIvSound, @NonNull LinearLayout mLlScreenExit, @NonNull SVGAImageView mPkWaitSvga, @NonNull LiveScreenHeightView mScreenView, @NonNull SVGAImageView mSvgaGift, @NonNull TextView mTvConnectNum, @NonNull TextView mTvLiveAgencyName, @NonNull TextView mTvLiveNum, @NonNull TextView mTvRoomId, @NonNull TextView mTvRoomName, @NonNull View mViewTitleBg) {
    this.rootView = rootView;
    this.actBanner = actBanner;
    this.giftDispatcher = giftDispatcher;
    this.mCoverRoot = mCoverRoot;
    this.mCslView = mCslView;
    this.mGameList = mGameList;
    this.mIvAvatar = mIvAvatar;
    this.mIvChat = mIvChat;
    this.mIvClose = mIvClose;
    this.mIvConnect = mIvConnect;
    this.mIvFocus = mIvFocus;
    this.mIvHead1 = mIvHead1;
    this.mIvHead2 = mIvHead2;
    this.mIvHead3 = mIvHead3;
    this.mIvLiveAgencyName = mIvLiveAgencyName;
    this.mIvLiveHouse = mIvLiveHouse;
    this.mIvMsg = mIvMsg;
    this.mIvPkConnect = mIvPkConnect;
    this.mIvRestore = mIvRestore;
    this.mIvSetting = mIvSetting;
    this.mIvShare = mIvShare;
    this.mIvSound = mIvSound;
    this.mLlScreenExit = mLlScreenExit;
    this.mPkWaitSvga = mPkWaitSvga;
    this.mScreenView = mScreenView;
    this.mSvgaGift = mSvgaGift;
    this.mTvConnectNum = mTvConnectNum;
    this.mTvLiveAgencyName = mTvLiveAgencyName;
    this.mTvLiveNum = mTvLiveNum;
    this.mTvRoomId = mTvRoomId;
    this.mTvRoomName = mTvRoomName;
    this.mViewTitleBg = mViewTitleBg;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning the FrameLayout root without a cast at
   * the call site.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from XML until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the cover root; with true the inflater
    // would return parent, and bind would search parent instead.
    View root = inflater.inflate(R.layout.view_live_cover, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCoverBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so the break leaves id pointing at the absent
    // view.
    missingId: {
      id = R.id.act_banner;
      // findChildViewById walks only the root's descendants, so a root that is not a ViewGroup
      // fails immediately on act_banner.
      Banner actBanner = ViewBindings.findChildViewById(rootView, id);
      if (actBanner == null) {
        break missingId;
      }
      id = R.id.gift_dispatcher;
      FrameLayout giftDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcher == null) {
        break missingId;
      }
      id = R.id.m_cover_root;
      FrameLayout mCoverRoot = ViewBindings.findChildViewById(rootView, id);
      if (mCoverRoot == null) {
        break missingId;
      }
      id = R.id.m_csl_view;
      ClearScreenLayout mCslView = ViewBindings.findChildViewById(rootView, id);
      if (mCslView == null) {
        break missingId;
      }
      id = R.id.m_game_list;
      ImageView mGameList = ViewBindings.findChildViewById(rootView, id);
      if (mGameList == null) {
        break missingId;
      }
      id = R.id.m_iv_avatar;
      ImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }
      id = R.id.m_iv_chat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }
      id = R.id.m_iv_close;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }
      id = R.id.m_iv_connect;
      ImageView mIvConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvConnect == null) {
        break missingId;
      }
      id = R.id.m_iv_focus;
      ImageView mIvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mIvFocus == null) {
        break missingId;
      }
      id = R.id.m_iv_head1;
      ImageView mIvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead1 == null) {
        break missingId;
      }
      id = R.id.m_iv_head2;
      ImageView mIvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead2 == null) {
        break missingId;
      }
      id = R.id.m_iv_head3;
      ImageView mIvHead3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead3 == null) {
        break missingId;
      }
      id = R.id.m_iv_live_agency_name;
      ImageView mIvLiveAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveAgencyName == null) {
        break missingId;
      }
      id = R.id.m_iv_live_house;
      ImageView mIvLiveHouse = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveHouse == null) {
        break missingId;
      }
      id = R.id.m_iv_msg;
      ImageView mIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mIvMsg == null) {
        break missingId;
      }
      id = R.id.m_iv_pk_connect;
      ImageView mIvPkConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvPkConnect == null) {
        break missingId;
      }
      id = R.id.m_iv_restore;
      ImageView mIvRestore = ViewBindings.findChildViewById(rootView, id);
      if (mIvRestore == null) {
        break missingId;
      }
      id = R.id.m_iv_setting;
      ImageView mIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvSetting == null) {
        break missingId;
      }
      // If both m_iv_share and m_tv_room_id are missing, the lookup of m_iv_share fails first and
      // m_tv_room_id is never reached.
      id = R.id.m_iv_share;
      ImageView mIvShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvShare == null) {
        break missingId;
      }
      id = R.id.m_iv_sound;
      ImageView mIvSound = ViewBindings.findChildViewById(rootView, id);
      if (mIvSound == null) {
        break missingId;
      }
      id = R.id.m_ll_screen_exit;
      LinearLayout mLlScreenExit = ViewBindings.findChildViewById(rootView, id);
      if (mLlScreenExit == null) {
        break missingId;
      }
      id = R.id.m_pk_wait_svga;
      SVGAImageView mPkWaitSvga = ViewBindings.findChildViewById(rootView, id);
      if (mPkWaitSvga == null) {
        break missingId;
      }
      id = R.id.m_screen_view;
      LiveScreenHeightView mScreenView = ViewBindings.findChildViewById(rootView, id);
      if (mScreenView == null) {
        break missingId;
      }
      id = R.id.m_svga_gift;
      SVGAImageView mSvgaGift = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaGift == null) {
        break missingId;
      }
      id = R.id.m_tv_connect_num;
      TextView mTvConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvConnectNum == null) {
        break missingId;
      }
      id = R.id.m_tv_live_agency_name;
      TextView mTvLiveAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveAgencyName == null) {
        break missingId;
      }
      id = R.id.m_tv_live_num;
      TextView mTvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveNum == null) {
        break missingId;
      }
      id = R.id.m_tv_room_id;
      TextView mTvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomId == null) {
        break missingId;
      }
      id = R.id.m_tv_room_name;
      TextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }
      id = R.id.m_view_title_bg;
      View mViewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTitleBg == null) {
        break missingId;
      }
      // Runs only when every child was found; the FrameLayout cast then requires the root itself
      // to be a FrameLayout.
      return new ViewLiveCoverBinding((FrameLayout) rootView, actBanner, giftDispatcher, mCoverRoot, mCslView, mGameList, mIvAvatar, mIvChat, mIvClose, mIvConnect, mIvFocus, mIvHead1, mIvHead2, mIvHead3, mIvLiveAgencyName, mIvLiveHouse, mIvMsg, mIvPkConnect, mIvRestore, mIvSetting, mIvShare, mIvSound, mLlScreenExit, mPkWaitSvga, mScreenView, mSvgaGift, mTvConnectNum, mTvLiveAgencyName, mTvLiveNum, mTvRoomId, mTvRoomName, mViewTitleBg);
    }
    // The numeric ID becomes a package:type/entry name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
