/*
 * Exposes two views of the item_nameplate_honor_medal_list layout, a name TextView and an
 * SVGAImageView, and static helpers that inflate or bind that layout. Each overload without a
 * component passes DataBindingUtil's default component to a deprecated sibling, which calls
 * ViewDataBinding.inflateInternal or the library bind with
 * R.layout.item_nameplate_honor_medal_list. The concrete subclass locates both views and passes
 * them to the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** Data binding for item_nameplate_honor_medal_list. */
public abstract class ItemNameplateHonorMedalListBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final SVGAImageView svga;

  /**
   * The parameter order must match the subclass's slot order: name first, then svga.
   */
  protected ItemNameplateHonorMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, SVGAImageView svga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.svga = svga;
  }

  @NonNull
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<ItemNameplateHonorMedalListBinding>inflateInternal(inflater, R.layout.item_nameplate_honor_medal_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNameplateHonorMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent returns a detached root with no parent layout params.
    return ViewDataBinding.<ItemNameplateHonorMedalListBinding>inflateInternal(inflater, R.layout.item_nameplate_honor_medal_list, null, false, component);
  }

  public static ItemNameplateHonorMedalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameplateHonorMedalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_nameplate_honor_medal_list layout, because the result
    // is cast to this type.
    return (ItemNameplateHonorMedalListBinding)bind(component, view, R.layout.item_nameplate_honor_medal_list);
  }
}
