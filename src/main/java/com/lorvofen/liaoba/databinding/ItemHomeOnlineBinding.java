/*
 * Declares typed handles for the views of the home-online list item and the static entry points
 * that produce a binding for that layout. Every inflate and bind overload ends in the data binding
 * library with the item_home_online layout id, and the library returns an instance of a concrete
 * subclass that has passed the looked-up views into the protected constructor. Overloads without a
 * component argument supply DataBindingUtil's default component, so callers only pick a component
 * through the deprecated overloads.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.turtalk.ziya.R;

/**
 * Abstract so that a subclass can map the inflated view tree and fill these final fields once, at
 * construction.
 */
public abstract class ItemHomeOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RImageView avatar;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final ImageView bgGame;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView iconGame;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final ImageView isLive;

  @NonNull
  public final TextViewUserName nickname;

  @NonNull
  public final RTextView tvOnlineNum;

  @NonNull
  public final RConstraintLayout viewContent;

  @NonNull
  public final LinearLayoutCompat viewName;

  /**
   * Subclasses pass views already found in the inflated layout, and each one is stored unchanged.
   * The count given to the superclass is the number of observable fields the binding tracks;
   * ItemHomeOnlineBindingImpl passes 0.
   */
  protected ItemHomeOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView avatar, RecyclerView avatarList, ImageView bgGame, ImageView countryFlag,
      ImageView iconGame, ImageView iconSvip, ImageView isLive, TextViewUserName nickname,
      RTextView tvOnlineNum, RConstraintLayout viewContent, LinearLayoutCompat viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarList = avatarList;
    this.bgGame = bgGame;
    this.countryFlag = countryFlag;
    this.iconGame = iconGame;
    this.iconSvip = iconSvip;
    this.isLive = isLive;
    this.nickname = nickname;
    this.tvOnlineNum = tvOnlineNum;
    this.viewContent = viewContent;
    this.viewName = viewName;
  }

  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component taken at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always a binding for item_home_online whatever
    // root is passed.
    return ViewDataBinding.<ItemHomeOnlineBinding>inflateInternal(inflater, R.layout.item_home_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent, and no layout params are
    // generated for it from a parent.
    return ViewDataBinding.<ItemHomeOnlineBinding>inflateInternal(inflater, R.layout.item_home_online, null, false, component);
  }

  public static ItemHomeOnlineBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated item_home_online layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id; the cast narrows it
    // to this type.
    return (ItemHomeOnlineBinding)bind(component, view, R.layout.item_home_online);
  }
}
