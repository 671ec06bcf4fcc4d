/*
 * Exposes five views of the item_home_new_room layout as final fields and offers static factories
 * that inflate or bind that layout. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated sibling. That sibling calls ViewDataBinding.inflateInternal,
 * or the library bind, with R.layout.item_home_new_room. A concrete subclass finds the views and
 * hands them in through the protected constructor, so callers only ever receive them already set.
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
import com.turtalk.ziya.R;

/** Data binding for item_home_new_room. */
public abstract class ItemHomeNewRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textOnline;

  @NonNull
  public final TextView textRoomName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * located and cast, so this constructor only stores them, in parameter order, with no null
   * check.
   */
  protected ItemHomeNewRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageAvatar, ImageView imageCountry, TextView textDesc, TextView textOnline, TextView textRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageCountry = imageCountry;
    this.textDesc = textDesc;
    this.textOnline = textOnline;
    this.textRoomName = textRoomName;
  }

  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; in either case a non-null root
    // supplies the layout params.
    return ViewDataBinding.<ItemHomeNewRoomBinding>inflateInternal(inflater, R.layout.item_home_new_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ItemHomeNewRoomBinding>inflateInternal(inflater, R.layout.item_home_new_room, null, false, component);
  }

  public static ItemHomeNewRoomBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_home_new_room, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_new_room layout, because the result is cast to
    // this type.
    return (ItemHomeNewRoomBinding)bind(component, view, R.layout.item_home_new_room);
  }
}
