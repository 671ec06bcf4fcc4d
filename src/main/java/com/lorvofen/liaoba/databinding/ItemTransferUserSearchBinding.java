/*
 * Abstract binding for item_transfer_user_search that exposes three child views, an ImageView and
 * two TextViews, as public final fields. The subclass constructor supplies those views, already
 * looked up from the inflated tree, and this constructor only stores them. The static inflate and
 * bind overloads add the default component when none is given. They route to inflateInternal or
 * the base bind with this layout's resource id and cast to this type.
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

/** Data binding for item_transfer_user_search. */
public abstract class ItemTransferUserSearchBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; nothing in this class writes content into this view or the two
   * below.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView userNo;

  /**
   * The subclass passes the views it found at binding indexes 1, 2 and 3 in exactly this parameter
   * order.
   */
  protected ItemTransferUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView nickname, TextView userNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
    this.userNo = userNo;
  }

  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferUserSearchBinding>inflateInternal(inflater, R.layout.item_transfer_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransferUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the inflated row is returned unattached.
    return ViewDataBinding.<ItemTransferUserSearchBinding>inflateInternal(inflater, R.layout.item_transfer_user_search, null, false, component);
  }

  public static ItemTransferUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferUserSearchBinding)bind(component, view, R.layout.item_transfer_user_search);
  }
}
