/*
 * Holds the eight child views of the item_cp_rank_list layout: five ImageViews, one RecyclerView
 * and two TextViews. It also offers the static factories for this layout. Each inflate overload
 * ends in inflateInternal with R.layout.item_cp_rank_list, and each bind overload ends in the base
 * bind with that id. Overloads that omit the component pass DataBindingUtil.getDefaultComponent().
 * The public fields are final and are set only by the protected constructor, which the concrete
 * subclass calls with views it mapped by id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for item_cp_rank_list. */
public abstract class ItemCpRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvAvatar1;

  @NonNull
  public final ImageView mIvAvatar2;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvCp;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final RecyclerView mRvRings;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvRing;

  /**
   * The parameter order must match slots 1 to 8 in the subclass. Swapping two views of the same
   * type would not fail at runtime, but would bind the wrong widgets.
   */
  protected ItemCpRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvAvatar1, ImageView mIvAvatar2, ImageView mIvBg, ImageView mIvCp, ImageView mIvTop, RecyclerView mRvRings, TextView mTvNum, TextView mTvRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAvatar1 = mIvAvatar1;
    this.mIvAvatar2 = mIvAvatar2;
    this.mIvBg = mIvBg;
    this.mIvCp = mIvCp;
    this.mIvTop = mIvTop;
    this.mRvRings = mRvRings;
    this.mTvNum = mTvNum;
    this.mTvRing = mTvRing;
  }

  @NonNull
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the result is added to
    // root or only given root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed to this class.
    return ViewDataBinding.<ItemCpRankListBinding>inflateInternal(inflater, R.layout.item_cp_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<ItemCpRankListBinding>inflateInternal(inflater, R.layout.item_cp_rank_list, null, false, component);
  }

  public static ItemCpRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base bind finds for this layout id from the given view.
    return (ItemCpRankListBinding)bind(component, view, R.layout.item_cp_rank_list);
  }
}
