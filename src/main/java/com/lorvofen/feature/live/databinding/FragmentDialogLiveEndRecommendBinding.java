/*
 * Binds the fragment_dialog_live_end_recommend layout: inflate creates the layout and passes its
 * root to bind. bind looks up nine child views by id and keeps them in public final fields. The
 * root must be a LinearLayout. bind either returns a binding with every field non-null or throws,
 * naming the first id it could not find, so holders use the fields instead of searching the tree
 * again.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for fragment_dialog_live_end_recommend. */
public final class FragmentDialogLiveEndRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAvatar;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvCountry;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final RecyclerView mRvRecommend;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvID;

  @NonNull
  public final TextView mTvName;

  /**
   * Private, so every instance comes from bind, after all nine lookups have succeeded.
   */
  private FragmentDialogLiveEndRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvAvatar, @NonNull ImageView mIvClose, @NonNull ImageView mIvCountry, @NonNull ImageView mIvFocus, @NonNull ImageView mIvSex, @NonNull RecyclerView mRvRecommend, @NonNull TextView mTvEmpty, @NonNull TextView mTvID, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mIvClose = mIvClose;
    this.mIvCountry = mIvCountry;
    this.mIvFocus = mIvFocus;
    this.mIvSex = mIvSex;
    this.mRvRecommend = mRvRecommend;
    this.mTvEmpty = mTvEmpty;
    this.mTvID = mTvID;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because inflate would
    // then return the parent, while bind needs the layout root. The parent still lets the inflater
    // build fitting LayoutParams. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_dialog_live_end_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLiveEndRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id holds the missing view's resource
    // id. Lookups run in this order and stop at the first miss: if m_iv_sex and m_tv_name were
    // both absent, the message names m_iv_sex.
    missingId: {
      id = R.id.m_iv_avatar;
      ImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }
      id = R.id.m_iv_close;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }
      id = R.id.m_iv_country;
      ImageView mIvCountry = ViewBindings.findChildViewById(rootView, id);
      if (mIvCountry == null) {
        break missingId;
      }
      id = R.id.m_iv_focus;
      ImageView mIvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mIvFocus == null) {
        break missingId;
      }
      id = R.id.m_iv_sex;
      ImageView mIvSex = ViewBindings.findChildViewById(rootView, id);
      if (mIvSex == null) {
        break missingId;
      }
      id = R.id.m_rv_recommend;
      RecyclerView mRvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (mRvRecommend == null) {
        break missingId;
      }
      id = R.id.m_tv_empty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }
      id = R.id.m_tv_id;
      TextView mTvID = ViewBindings.findChildViewById(rootView, id);
      if (mTvID == null) {
        break missingId;
      }
      id = R.id.m_tv_name;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout, which differs
      // from the missing-view error below.
      return new FragmentDialogLiveEndRecommendBinding((LinearLayout) rootView, mIvAvatar, mIvClose, mIvCountry, mIvFocus, mIvSex, mRvRecommend, mTvEmpty, mTvID, mTvName);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so the message ends with id/ and the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
