/*
 * Holds typed references to the three views of the dialog_room_youtube_list layout and builds
 * instances either by inflating that layout or by binding an already inflated root. Every overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component. Both inflate paths end in ViewDataBinding.inflateInternal with the same layout
 * resource, which produces the concrete subclass that fills these fields through the protected
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_room_youtube_list. */
public abstract class DialogRoomYoutubeListBinding extends ViewDataBinding {
  @NonNull
  public final View mIvAsk;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores each view as given; _localFieldCount tells ViewDataBinding how many observable fields
   * to track, and DialogRoomYoutubeListBindingImpl passes 0.
   */
  protected DialogRoomYoutubeListBinding(Object _bindingComponent, View _root, int _localFieldCount, View mIvAsk, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAsk = mIvAsk;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomYoutubeListBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomYoutubeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must place it in a window or parent itself.
    return ViewDataBinding.<DialogRoomYoutubeListBinding>inflateInternal(inflater, R.layout.dialog_room_youtube_list, null, false, component);
  }

  public static DialogRoomYoutubeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomYoutubeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomYoutubeListBinding)bind(component, view, R.layout.dialog_room_youtube_list);
  }
}
