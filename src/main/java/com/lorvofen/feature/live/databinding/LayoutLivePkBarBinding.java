package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** View binding for layout_live_pk_bar. */
public final class LayoutLivePkBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final SVGAImageView ivProgress;

  @NonNull
  public final View mFlLeftAvatar1;

  @NonNull
  public final View mFlLeftAvatar2;

  @NonNull
  public final View mFlLeftAvatar3;

  @NonNull
  public final View mFlRightAvatar1;

  @NonNull
  public final View mFlRightAvatar2;

  @NonNull
  public final View mFlRightAvatar3;

  @NonNull
  public final View mIvLeftAvatar1;

  @NonNull
  public final ViewPager mIvLeftAvatar1Mvp;

  @NonNull
  public final View mIvLeftAvatar2;

  @NonNull
  public final View mIvLeftAvatar3;

  @NonNull
  public final View mIvLeftEmptySeat;

  @NonNull
  public final ImageView mIvLeftWin;

  @NonNull
  public final ImageView mIvPKCountDown;

  @NonNull
  public final View mIvRightAvatar1;

  @NonNull
  public final ViewPager mIvRightAvatar1Mvp;

  @NonNull
  public final View mIvRightAvatar2;

  @NonNull
  public final View mIvRightAvatar3;

  @NonNull
  public final View mIvRightEmptySeat;

  @NonNull
  public final ImageView mIvRightWin;

  @NonNull
  public final ImageView mLlLeftAvatar;

  @NonNull
  public final ImageView mLlRightAvatar;

  @NonNull
  public final TextView mLlTime;

  @NonNull
  public final View mSvgaLeft;

  @NonNull
  public final View mSvgaRight;

  @NonNull
  public final SVGAImageView mSvgaStart;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  private LayoutLivePkBarBinding(@NonNull LinearLayout rootView, @NonNull View centerLine, @NonNull SVGAImageView ivProgress, @NonNull View mFlLeftAvatar1, @NonNull View mFlLeftAvatar2, @NonNull View mFlLeftAvatar3, @NonNull View mFlRightAvatar1, @NonNull View mFlRightAvatar2, @NonNull View mFlRightAvatar3, @NonNull View mIvLeftAvatar1, @NonNull ViewPager mIvLeftAvatar1Mvp, @NonNull View mIvLeftAvatar2, @NonNull View mIvLeftAvatar3, @NonNull View mIvLeftEmptySeat, @NonNull ImageView mIvLeftWin, @NonNull ImageView mIvPKCountDown, @NonNull View mIvRightAvatar1, @NonNull ViewPager mIvRightAvatar1Mvp, @NonNull View mIvRightAvatar2, @NonNull View mIvRightAvatar3, @NonNull View mIvRightEmptySeat, @NonNull ImageView mIvRightWin, @NonNull ImageView mLlLeftAvatar, @NonNull ImageView mLlRightAvatar, @NonNull TextView mLlTime, @NonNull View mSvgaLeft, @NonNull View mSvgaRight, @NonNull SVGAImageView mSvgaStart, @NonNull TextView mTvState, @NonNull TextView mTvTime, @NonNull ProgressBar pbProgress, @NonNull TextView tvLeftScore, @NonNull TextView tvRightScore) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_pk_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePkBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.center_line;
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
      View mFlLeftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar1 == null) {
        break missingId;
      }

      id = R.id.m_fl_left_avatar2;
      View mFlLeftAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar2 == null) {
        break missingId;
      }

      id = R.id.m_fl_left_avatar3;
      View mFlLeftAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mFlLeftAvatar3 == null) {
        break missingId;
      }

      id = R.id.m_fl_right_avatar1;
      View mFlRightAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar1 == null) {
        break missingId;
      }

      id = R.id.m_fl_right_avatar2;
      View mFlRightAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar2 == null) {
        break missingId;
      }

      id = R.id.m_fl_right_avatar3;
      View mFlRightAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mFlRightAvatar3 == null) {
        break missingId;
      }

      id = R.id.m_iv_left_avatar1;
      View mIvLeftAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1 == null) {
        break missingId;
      }

      id = R.id.m_iv_left_avatar1_mvp;
      ViewPager mIvLeftAvatar1Mvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar1Mvp == null) {
        break missingId;
      }

      id = R.id.m_iv_left_avatar2;
      View mIvLeftAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar2 == null) {
        break missingId;
      }

      id = R.id.m_iv_left_avatar3;
      View mIvLeftAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftAvatar3 == null) {
        break missingId;
      }

      id = R.id.m_iv_left_empty_seat;
      View mIvLeftEmptySeat = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftEmptySeat == null) {
        break missingId;
      }

      id = R.id.m_iv_left_win;
      ImageView mIvLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftWin == null) {
        break missingId;
      }

      id = R.id.m_iv_pkcount_down;
      ImageView mIvPKCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvPKCountDown == null) {
        break missingId;
      }

      id = R.id.m_iv_right_avatar1;
      View mIvRightAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1 == null) {
        break missingId;
      }

      id = R.id.m_iv_right_avatar1_mvp;
      ViewPager mIvRightAvatar1Mvp = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar1Mvp == null) {
        break missingId;
      }

      id = R.id.m_iv_right_avatar2;
      View mIvRightAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar2 == null) {
        break missingId;
      }

      id = R.id.m_iv_right_avatar3;
      View mIvRightAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightAvatar3 == null) {
        break missingId;
      }

      id = R.id.m_iv_right_empty_seat;
      View mIvRightEmptySeat = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightEmptySeat == null) {
        break missingId;
      }

      id = R.id.m_iv_right_win;
      ImageView mIvRightWin = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightWin == null) {
        break missingId;
      }

      id = R.id.m_ll_left_avatar;
      ImageView mLlLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlLeftAvatar == null) {
        break missingId;
      }

      id = R.id.m_ll_right_avatar;
      ImageView mLlRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mLlRightAvatar == null) {
        break missingId;
      }

      id = R.id.m_ll_time;
      TextView mLlTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlTime == null) {
        break missingId;
      }

      id = R.id.m_svga_left;
      View mSvgaLeft = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaLeft == null) {
        break missingId;
      }

      id = R.id.m_svga_right;
      View mSvgaRight = ViewBindings.findChildViewById(rootView, id);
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

      return new LayoutLivePkBarBinding((LinearLayout) rootView, centerLine, ivProgress, mFlLeftAvatar1, mFlLeftAvatar2, mFlLeftAvatar3, mFlRightAvatar1, mFlRightAvatar2, mFlRightAvatar3, mIvLeftAvatar1, mIvLeftAvatar1Mvp, mIvLeftAvatar2, mIvLeftAvatar3, mIvLeftEmptySeat, mIvLeftWin, mIvPKCountDown, mIvRightAvatar1, mIvRightAvatar1Mvp, mIvRightAvatar2, mIvRightAvatar3, mIvRightEmptySeat, mIvRightWin, mLlLeftAvatar, mLlRightAvatar, mLlTime, mSvgaLeft, mSvgaRight, mSvgaStart, mTvState, mTvTime, pbProgress, tvLeftScore, tvRightScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
