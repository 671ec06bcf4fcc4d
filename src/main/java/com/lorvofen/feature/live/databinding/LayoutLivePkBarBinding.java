/*
 * Holds a typed reference to each named child of a layout_live_pk_bar hierarchy whose root is a
 * LinearLayout. Its IDs come in matching left and right sets, plus shared progress, time, state
 * and animation views. An instance comes only from inflate or bind: inflate builds the hierarchy
 * and passes its root to bind, which resolves every child by ID in field order and hands them all
 * to the private constructor in one call. A missing child aborts the whole bind with a
 * NullPointerException, so a binding never holds a null field, and the class keeps no other state.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for layout_live_pk_bar. */
public final class LayoutLivePkBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the exact view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so center_line may be any view class in the layout without making bind
   * fail.
   */
  @NonNull
  public final View centerLine;

  /**
   * This field and the three mSvga fields must be SVGAImageView or a subclass in the layout.
   * findChildViewById takes its return type from the assignment, so a different class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final SVGAImageView ivProgress;

  /**
   * Each of the six FrameLayout slots is required on its own; removing any one from the layout
   * makes every bind throw, even if its neighbours exist.
   */
  @NonNull
  public final FrameLayout mFlLeftAvatar1;

  @NonNull
  public final FrameLayout mFlLeftAvatar2;

  @NonNull
  public final FrameLayout mFlLeftAvatar3;

  @NonNull
  public final FrameLayout mFlRightAvatar1;

  @NonNull
  public final FrameLayout mFlRightAvatar2;

  @NonNull
  public final FrameLayout mFlRightAvatar3;

  @NonNull
  public final ImageView mIvLeftAvatar1;

  @NonNull
  public final ImageView mIvLeftAvatar1Mvp;

  @NonNull
  public final ImageView mIvLeftAvatar2;

  @NonNull
  public final ImageView mIvLeftAvatar3;

  /**
   * The empty-seat and win images are resolved just like the avatars, so a layout without them
   * cannot be bound by this class.
   */
  @NonNull
  public final ImageView mIvLeftEmptySeat;

  @NonNull
  public final ImageView mIvLeftWin;

  @NonNull
  public final ImageView mIvPKCountDown;

  @NonNull
  public final ImageView mIvRightAvatar1;

  @NonNull
  public final ImageView mIvRightAvatar1Mvp;

  @NonNull
  public final ImageView mIvRightAvatar2;

  @NonNull
  public final ImageView mIvRightAvatar3;

  @NonNull
  public final ImageView mIvRightEmptySeat;

  @NonNull
  public final ImageView mIvRightWin;

  @NonNull
  public final LinearLayout mLlLeftAvatar;

  @NonNull
  public final LinearLayout mLlRightAvatar;

  /**
   * mLlTime is a LinearLayout while mTvTime is a TextView; the two are looked up under different
   * IDs, and bind needs both.
   */
  @NonNull
  public final LinearLayout mLlTime;

  @NonNull
  public final SVGAImageView mSvgaLeft;

  @NonNull
  public final SVGAImageView mSvgaRight;

  @NonNull
  public final SVGAImageView mSvgaStart;

  /**
   * mTvState and mTvTime are plain TextViews, so any TextView subclass in the layout also
   * satisfies bind.
   */
  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTime;

  /**
   * A framework ProgressBar, separate from the ivProgress animation view; both IDs must be
   * present.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * The two score TextViews are the last lookups in bind, so they are checked only when every
   * earlier view was found.
   */
  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Stores arguments by position; because many share a type, swapping two in the call at the end
   * of bind still compiles but wires fields to the wrong views.
   */
  private LayoutLivePkBarBinding(@NonNull LinearLayout rootView, @NonNull View centerLine, @NonNull SVGAImageView ivProgress, @NonNull FrameLayout mFlLeftAvatar1, @NonNull FrameLayout mFlLeftAvatar2, @NonNull FrameLayout mFlLeftAvatar3, @NonNull FrameLayout mFlRightAvatar1, @NonNull FrameLayout mFlRightAvatar2, @NonNull FrameLayout mFlRightAvatar3, @NonNull ImageView mIvLeftAvatar1, @NonNull ImageView mIvLeftAvatar1Mvp, @NonNull ImageView mIvLeftAvatar2, @NonNull ImageView mIvLeftAvatar3, @NonNull ImageView mIvLeftEmptySeat, @NonNull ImageView mIvLeftWin, @NonNull ImageView mIvPKCountDown, @NonNull ImageView mIvRightAvatar1, @NonNull ImageView mIvRightAvatar1Mvp, @NonNull ImageView mIvRightAvatar2, @NonNull ImageView mIvRightAvatar3, @NonNull ImageView mIvRightEmptySeat, @NonNull ImageView mIvRightWin, @NonNull LinearLayout mLlLeftAvatar, @NonNull LinearLayout mLlRightAvatar, @NonNull LinearLayout mLlTime, @NonNull SVGAImageView mSvgaLeft, @NonNull SVGAImageView mSvgaRight, @NonNull SVGAImageView mSvgaStart, @NonNull TextView mTvState, @NonNull TextView mTvTime, @NonNull ProgressBar pbProgress, @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivProgress = ivProgress;
    this.mFlLeftAvatar1 = mFlLeftAvatar1;
    this.mFlLeftAvatar2 = mFlLeftAvatar2;
    this.mFlLeftAvatar3 = mFlLeftAvatar3;
    this.mFlRightAvatar1 = mFlRightAvatar1;
    this.mFlRightAvatar2 = mFlRightAvatar2;
    this.mFlRightAvatar3 = mFlRightAvatar3;
    this.mIvLeftAvatar1 = mIvLeftAvatar1;
    this.mIvLeftAvatar1Mvp = mIvLeftAvatar1Mvp;
    this.mIvLeftAvatar2 = mIvLeftAvatar2;
    this.mIvLeftAvatar3 = mIvLeftAvatar3;
    this.mIvLeftEmptySeat = mIvLeftEmptySeat;
    this.mIvLeftWin = mIvLeftWin;
    this.mIvPKCountDown = mIvPKCountDown;
    this.mIvRightAvatar1 = mIvRightAvatar1;
    this.mIvRightAvatar1Mvp = mIvRightAvatar1Mvp;
    this.mIvRightAvatar2 = mIvRightAvatar2;
    this.mIvRightAvatar3 = mIvRightAvatar3;
    this.mIvRightEmptySeat = mIvRightEmptySeat;
    this.mIvRightWin = mIvRightWin;
    this.mLlLeftAvatar = mLlLeftAvatar;
    this.mLlRightAvatar = mLlRightAvatar;
    this.mLlTime = mLlTime;
    this.mSvgaLeft = mSvgaLeft;
    this.mSvgaRight = mSvgaRight;
    this.mSvgaStart = mSvgaStart;
    this.mTvState = mTvState;
    this.mTvTime = mTvTime;
    this.pbProgress = pbProgress;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePkBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes stay unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the new root; with true it would return
    // parent, and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.layout_live_pk_bar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePkBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the absent view, and no
    // later lookup runs.
    missingId: {
      id = R.id.center_line;
      // findChildViewById searches only the descendants of rootView, so if rootView is not a
      // ViewGroup every lookup returns null and bind fails on center_line.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }
      id = R.id.iv_progress;
      SVGAImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }
      id = R.id.m_fl_left_avatar1;
      FrameLayout mFlLeftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar1 == null) {
        break missingId;
      }
      id = R.id.m_fl_left_avatar2;
      FrameLayout mFlLeftAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar2 == null) {
        break missingId;
      }
      id = R.id.m_fl_left_avatar3;
      FrameLayout mFlLeftAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar3 == null) {
        break missingId;
      }
      id = R.id.m_fl_right_avatar1;
      FrameLayout mFlRightAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar1 == null) {
        break missingId;
      }
      id = R.id.m_fl_right_avatar2;
      FrameLayout mFlRightAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar2 == null) {
        break missingId;
      }
      id = R.id.m_fl_right_avatar3;
      FrameLayout mFlRightAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar3 == null) {
        break missingId;
      }
      id = R.id.m_iv_left_avatar1;
      ImageView mIvLeftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1 == null) {
        break missingId;
      }
      // Checked right after m_iv_left_avatar1, so if both are absent the message names
      // m_iv_left_avatar1.
      id = R.id.m_iv_left_avatar1_mvp;
      ImageView mIvLeftAvatar1Mvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1Mvp == null) {
        break missingId;
      }
      id = R.id.m_iv_left_avatar2;
      ImageView mIvLeftAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar2 == null) {
        break missingId;
      }
      id = R.id.m_iv_left_avatar3;
      ImageView mIvLeftAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar3 == null) {
        break missingId;
      }
      id = R.id.m_iv_left_empty_seat;
      ImageView mIvLeftEmptySeat = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftEmptySeat == null) {
        break missingId;
      }
      id = R.id.m_iv_left_win;
      ImageView mIvLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftWin == null) {
        break missingId;
      }
      // The lookup uses the m_iv_pkcount_down ID; the field name plays no part in finding the
      // view.
      id = R.id.m_iv_pkcount_down;
      ImageView mIvPKCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvPKCountDown == null) {
        break missingId;
      }
      id = R.id.m_iv_right_avatar1;
      ImageView mIvRightAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1 == null) {
        break missingId;
      }
      id = R.id.m_iv_right_avatar1_mvp;
      ImageView mIvRightAvatar1Mvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1Mvp == null) {
        break missingId;
      }
      id = R.id.m_iv_right_avatar2;
      ImageView mIvRightAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar2 == null) {
        break missingId;
      }
      id = R.id.m_iv_right_avatar3;
      ImageView mIvRightAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar3 == null) {
        break missingId;
      }
      id = R.id.m_iv_right_empty_seat;
      ImageView mIvRightEmptySeat = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightEmptySeat == null) {
        break missingId;
      }
      id = R.id.m_iv_right_win;
      ImageView mIvRightWin = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightWin == null) {
        break missingId;
      }
      // The avatar row containers are checked after all the individual avatar images, so a layout
      // missing both m_ll_left_avatar and m_iv_left_win reports m_iv_left_win.
      id = R.id.m_ll_left_avatar;
      LinearLayout mLlLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlLeftAvatar == null) {
        break missingId;
      }
      id = R.id.m_ll_right_avatar;
      LinearLayout mLlRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlRightAvatar == null) {
        break missingId;
      }
      id = R.id.m_ll_time;
      LinearLayout mLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlTime == null) {
        break missingId;
      }
      id = R.id.m_svga_left;
      SVGAImageView mSvgaLeft = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaLeft == null) {
        break missingId;
      }
      id = R.id.m_svga_right;
      SVGAImageView mSvgaRight = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaRight == null) {
        break missingId;
      }
      id = R.id.m_svga_start;
      SVGAImageView mSvgaStart = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaStart == null) {
        break missingId;
      }
      id = R.id.m_tv_state;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }
      id = R.id.m_tv_time;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }
      id = R.id.tv_left_score;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }
      id = R.id.tv_right_score;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the LinearLayout cast can still throw
      // ClassCastException if bind received a root of another type.
      return new LayoutLivePkBarBinding((LinearLayout) rootView, centerLine, ivProgress, mFlLeftAvatar1, mFlLeftAvatar2, mFlLeftAvatar3, mFlRightAvatar1, mFlRightAvatar2, mFlRightAvatar3, mIvLeftAvatar1, mIvLeftAvatar1Mvp, mIvLeftAvatar2, mIvLeftAvatar3, mIvLeftEmptySeat, mIvLeftWin, mIvPKCountDown, mIvRightAvatar1, mIvRightAvatar1Mvp, mIvRightAvatar2, mIvRightAvatar3, mIvRightEmptySeat, mIvRightWin, mLlLeftAvatar, mLlRightAvatar, mLlTime, mSvgaLeft, mSvgaRight, mSvgaStart, mTvState, mTvTime, pbProgress, tvLeftScore, tvRightScore);
    }
    // Resolves the last assigned id to its full resource name, for example a name ending in
    // id/tv_right_score when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
