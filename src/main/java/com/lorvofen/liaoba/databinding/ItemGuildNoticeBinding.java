/*
 * Typed binding for item_guild_notice that exposes seven views: a hint text, three action
 * TextViews inside the llApplyAction row, a plain enterRoom view, and viewDetail, a nested
 * LayoutNoticeUserDetailBinding for the user-detail section. The implementation supplies all of
 * them once, through the constructor, so they are final for the binding's life. The inflate
 * overloads create the layout and its binding, and the bind overloads wrap an existing root.
 * Overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated variants.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for item_guild_notice. */
public abstract class ItemGuildNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionHint;

  @NonNull
  public final TextView applyAgree;

  @NonNull
  public final TextView applyBlock;

  @NonNull
  public final TextView applyRefuse;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View enterRoom;

  @NonNull
  public final LinearLayout llApplyAction;

  /**
   * Holds a binding rather than a view; the nested layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutNoticeUserDetailBinding viewDetail;

  /**
   * The implementation passes the views in the order of slots 1 to 7, and wraps the view in slot 7
   * in its own binding before passing it.
   */
  protected ItemGuildNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionHint, TextView applyAgree, TextView applyBlock, TextView applyRefuse, View enterRoom, LinearLayout llApplyAction, LayoutNoticeUserDetailBinding viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHint = actionHint;
    this.applyAgree = applyAgree;
    this.applyBlock = applyBlock;
    this.applyRefuse = applyRefuse;
    this.enterRoom = enterRoom;
    this.llApplyAction = llApplyAction;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the item is added to root, and the returned binding still refers to
    // the item's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuildNoticeBinding>inflateInternal(inflater, R.layout.item_guild_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuildNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemGuildNoticeBinding>inflateInternal(inflater, R.layout.item_guild_notice, null, false, component);
  }

  public static ItemGuildNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuildNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the item_guild_notice layout id to this type.
    return (ItemGuildNoticeBinding)bind(component, view, R.layout.item_guild_notice);
  }
}
