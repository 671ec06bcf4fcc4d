/*
 * Typed binding for item_group_info_mem_rank whose single exposed view, avatar, is a
 * CircleImageView rather than a plain ImageView. The inflate overloads inflate the layout and
 * return its binding, and the bind overloads wrap a root that was already inflated. Overloads
 * lacking a component argument supply DataBindingUtil's default component and delegate to the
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
import de.hdodenhof.circleimageview.CircleImageView;
import com.turtalk.ziya.R;

/** Data binding for item_group_info_mem_rank. */
public abstract class ItemGroupInfoMemRankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1 of the implementation's bindings array; it is never
   * reassigned.
   */
  @NonNull
  public final CircleImageView avatar;

  /**
   * The field count comes from the implementation, which uses 0 because the layout observes
   * nothing.
   */
  protected ItemGroupInfoMemRankBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the inflated item is added to root, while the returned binding
    // refers to the item's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupInfoMemRankBinding>inflateInternal(inflater, R.layout.item_group_info_mem_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInfoMemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with a null parent and attachToRoot false, the caller must add the root
    // to a container.
    return ViewDataBinding.<ItemGroupInfoMemRankBinding>inflateInternal(inflater, R.layout.item_group_info_mem_rank, null, false, component);
  }

  public static ItemGroupInfoMemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInfoMemRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding registered for the item_group_info_mem_rank layout id to this type.
    return (ItemGroupInfoMemRankBinding)bind(component, view, R.layout.item_group_info_mem_rank);
  }
}
