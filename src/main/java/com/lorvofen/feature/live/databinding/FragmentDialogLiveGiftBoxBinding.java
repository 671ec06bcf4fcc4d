/*
 * Binds the fragment_dialog_live_gift_box layout: inflate creates the layout and bind looks up a
 * select-all CheckBox, a close view, a RecyclerView and a confirm TextView, keeping them beside
 * the LinearLayout root. bind returns only when all four are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for fragment_dialog_live_gift_box. */
public final class FragmentDialogLiveGiftBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCmSelectAll;

  /**
   * Typed as a plain View, so the layout may put any view class under m_iv_close and callers get
   * only View methods. The end-recommend binding uses the same id as an ImageView; each binding
   * searches only its own root.
   */
  @NonNull
  public final View mIvClose;

  @NonNull
  public final RecyclerView mRvGift;

  @NonNull
  public final TextView mTvConfirm;

  private FragmentDialogLiveGiftBoxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mCmSelectAll, @NonNull View mIvClose, @NonNull RecyclerView mRvGift, @NonNull TextView mTvConfirm) {
    this.rootView = rootView;
    this.mCmSelectAll = mCmSelectAll;
    this.mIvClose = mIvClose;
    this.mRvGift = mRvGift;
    this.mTvConfirm = mTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; the parent, if given, supplies
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_dialog_live_gift_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_cm_select_all;
      CheckBox mCmSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (mCmSelectAll == null) {
        break missingId;
      }

      id = R.id.m_iv_close;
      View mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.m_rv_gift;
      RecyclerView mRvGift = ViewBindings.findChildViewById(rootView, id);
      if (mRvGift == null) {
        break missingId;
      }

      id = R.id.m_tv_confirm;
      TextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      return new FragmentDialogLiveGiftBoxBinding((LinearLayout) rootView, mCmSelectAll, mIvClose, mRvGift, mTvConfirm);
    }
    // Reached only through a break, with id set to the first missing view's resource id; an id
    // that is not a valid resource would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
