/*
 * Declares the typed handle for the fragment_dialog_pk_supporter_rank layout. Six public final
 * fields hold the avatar, title image, title text, nickname, list and the nested member-row
 * binding, and the protected constructor sets each of them once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view that is already
 * inflated; the concrete subclass supplies the binding behaviour.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDialogPkSupporterRankBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imageTitle;

  /**
   * Holds the binding of the included member-row layout, not a View, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final ItemRoomLiveMemberBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount tells the base
   * class how many observable slots it must track.
   */
  protected FragmentDialogPkSupporterRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageAvatar, ImageView imageTitle,
      ItemRoomLiveMemberBinding include, RecyclerView recycler, TextView textNick,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageTitle = imageTitle;
    this.include = include;
    this.recycler = recycler;
    this.textNick = textNick;
    this.textTitle = textTitle;
  }

  /**
   * Uses the default binding component; root only supplies layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_pk_supporter_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPkSupporterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_pk_supporter_rank, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static FragmentDialogPkSupporterRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPkSupporterRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogPkSupporterRankBinding)bind(component, view, R.layout.fragment_dialog_pk_supporter_rank);
  }
}
