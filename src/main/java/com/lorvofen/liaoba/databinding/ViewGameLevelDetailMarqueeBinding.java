/*
 * Base type for the view_game_level_detail_marquee data binding, exposing an ImageView and a
 * TextView. Its constructor stores the views the subclass supplies. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. Overloads without a component argument use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that accept one.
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

/** Data binding for view_game_level_detail_marquee. */
public abstract class ViewGameLevelDetailMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the two views in the order the subclass mapped them: avatar from slot 1 and tvContent
   * from slot 2.
   */
  protected ViewGameLevelDetailMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGameLevelDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_game_level_detail_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameLevelDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached.
    return ViewDataBinding.<ViewGameLevelDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_game_level_detail_marquee, null, false, component);
  }

  public static ViewGameLevelDetailMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameLevelDetailMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so a view from another layout makes this cast fail.
    return (ViewGameLevelDetailMarqueeBinding)bind(component, view, R.layout.view_game_level_detail_marquee);
  }
}
