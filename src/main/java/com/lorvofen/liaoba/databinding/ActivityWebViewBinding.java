/*
 * Exposes three views of the activity_web_view layout on top of the data-binding base class: a
 * plain View, a ProgressBar and a BridgeWebView. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. That call returns the concrete
 * binding, which fills the final fields through the protected constructor. The overloads without a
 * component use DataBindingUtil's default; the overloads taking a component are marked deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import android.widget.ProgressBar;
import com.turtalk.ziya.R;

/** Data binding for activity_web_view. */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View frGame;

  @NonNull
  public final ProgressBar progressbarWebView;

  @NonNull
  public final BridgeWebView webMain;

  /**
   * The views must arrive in the order frGame, progressbarWebView, webMain, matching the
   * subclass's array slots 1 to 3.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View frGame, ProgressBar progressbarWebView, BridgeWebView webMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frGame = frGame;
    this.progressbarWebView = progressbarWebView;
    this.webMain = webMain;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added under root; the result is cast to this
    // binding type.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_web_view layout, because the base
    // bind resolves the binding by that layout id.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
