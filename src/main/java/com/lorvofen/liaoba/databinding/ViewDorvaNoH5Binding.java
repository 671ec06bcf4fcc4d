/*
 * Abstract data binding for the view_game_sheep_h5 layout, exposing its one child, a
 * BridgeWebView, as playingWeb. Every inflate and bind overload passes that fixed layout id to the
 * androidx ViewDataBinding helpers. They use DataBindingUtil's default component unless one is
 * supplied, and cast the result back to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.webkit.WebView;
import com.turtalk.ziya.R;

/** Data binding for view_game_sheep_h5. */
public abstract class ViewDorvaNoH5Binding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view with id playing_web.
   */
  @NonNull
  public final com.lorvofen.liaoba.common.jsbridge.BridgeWebView playingWeb;

  protected ViewDorvaNoH5Binding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.liaoba.common.jsbridge.BridgeWebView playingWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playingWeb = playingWeb;
  }

  @NonNull
  public static ViewDorvaNoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDorvaNoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDorvaNoH5Binding>inflateInternal(inflater, R.layout.view_game_sheep_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDorvaNoH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDorvaNoH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ViewDorvaNoH5Binding>inflateInternal(inflater, R.layout.view_game_sheep_h5, null, false, component);
  }

  public static ViewDorvaNoH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDorvaNoH5Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_game_sheep_h5 for the cast to hold.
    return (ViewDorvaNoH5Binding)bind(component, view, R.layout.view_game_sheep_h5);
  }
}
