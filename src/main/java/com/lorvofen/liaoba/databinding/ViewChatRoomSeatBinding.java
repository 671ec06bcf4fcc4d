/*
 * Binds the view_chat_room_seat layout, holding the root LinearLayout and sixteen required child
 * views, four of them SVGAImageView and one each of the app's SpreadView and TextViewUserName. The
 * one-argument inflate delegates to the three-argument one with no parent; that method inflates
 * the layout, optionally attaches it, and hands the root to bind. bind resolves the sixteen ids
 * one after another and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding keeps the
 * same view references for its whole life.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.SpreadView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_seat. */
public final class ViewChatRoomSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field's declared type is what bind assigns the generic lookup result to, so a
   * layout view of an incompatible class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView charmCalculationTopHead;

  @NonNull
  public final TextView clContent;

  @NonNull
  public final SVGAImageView coupleHeartSvga;

  @NonNull
  public final SVGAImageView emojiSvga;

  @NonNull
  public final FrameLayout flSeatCharmCalculation;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final TextView seatCharmCalculation;

  /**
   * seatLockMic and seatMemberBan are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View seatLockMic;

  @NonNull
  public final ImageView seatMemberAvatar;

  @NonNull
  public final View seatMemberBan;

  @NonNull
  public final TextViewUserName seatMemberName;

  @NonNull
  public final SVGAImageView seatTheme;

  /**
   * Typed as the app's SpreadView here, while the seat_live binding types the same spread_view id
   * as a plain View.
   */
  @NonNull
  public final SpreadView spreadView;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Several parameters share a type (four SVGAImageView, four ImageView, three TextView), so the
   * argument order at the call in bind must match this list; swapping two of them would still
   * compile.
   */
  private ViewChatRoomSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView charmCalculationTopHead, @NonNull TextView clContent, @NonNull SVGAImageView coupleHeartSvga, @NonNull SVGAImageView emojiSvga, @NonNull FrameLayout flSeatCharmCalculation, @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga, @NonNull TextView seatCharmCalculation, @NonNull View seatLockMic, @NonNull ImageView seatMemberAvatar, @NonNull View seatMemberBan, @NonNull TextViewUserName seatMemberName, @NonNull SVGAImageView seatTheme, @NonNull SpreadView spreadView, @NonNull TextView userRank, @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.charmCalculationTopHead = charmCalculationTopHead;
    this.clContent = clContent;
    this.coupleHeartSvga = coupleHeartSvga;
    this.emojiSvga = emojiSvga;
    this.flSeatCharmCalculation = flSeatCharmCalculation;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.seatCharmCalculation = seatCharmCalculation;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.seatMemberName = seatMemberName;
    this.seatTheme = seatTheme;
    this.spreadView = spreadView;
    this.userRank = userRank;
    this.vipMedal = vipMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams from the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and the root is added by hand below when asked for.
    View root = inflater.inflate(R.layout.view_chat_room_seat, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the id that was not
    // found.
    missingId: {
      // The lookups run in alphabetical order of id, and the first one that finds nothing ends the
      // search.
      id = R.id.charm_calculation_top_head;
      ImageView charmCalculationTopHead = ViewBindings.findChildViewById(rootView, id);
      if (charmCalculationTopHead == null) {
        break missingId;
      }

      id = R.id.cl_content;
      TextView clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.couple_heart_svga;
      SVGAImageView coupleHeartSvga = ViewBindings.findChildViewById(rootView, id);
      if (coupleHeartSvga == null) {
        break missingId;
      }

      id = R.id.emoji_svga;
      SVGAImageView emojiSvga = ViewBindings.findChildViewById(rootView, id);
      if (emojiSvga == null) {
        break missingId;
      }

      id = R.id.fl_seat_charm_calculation;
      FrameLayout flSeatCharmCalculation = ViewBindings.findChildViewById(rootView, id);
      if (flSeatCharmCalculation == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, id);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.seat_charm_calculation;
      TextView seatCharmCalculation = ViewBindings.findChildViewById(rootView, id);
      if (seatCharmCalculation == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      // Declared as View, so any view class under seat_lock_mic satisfies this lookup.
      View seatLockMic = ViewBindings.findChildViewById(rootView, id);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      ImageView seatMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      View seatMemberBan = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.seat_member_name;
      TextViewUserName seatMemberName = ViewBindings.findChildViewById(rootView, id);
      if (seatMemberName == null) {
        break missingId;
      }

      id = R.id.seat_theme;
      SVGAImageView seatTheme = ViewBindings.findChildViewById(rootView, id);
      if (seatTheme == null) {
        break missingId;
      }

      id = R.id.spread_view;
      SpreadView spreadView = ViewBindings.findChildViewById(rootView, id);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = ViewBindings.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ViewChatRoomSeatBinding((LinearLayout) rootView, charmCalculationTopHead, clContent, coupleHeartSvga, emojiSvga, flSeatCharmCalculation, headwear, headwearSvga, seatCharmCalculation, seatLockMic, seatMemberAvatar, seatMemberBan, seatMemberName, seatTheme, spreadView, userRank, vipMedal);
    }
    // If headwear and vip_medal are both absent, the break happens at headwear, so the message
    // names only headwear and vip_medal is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
