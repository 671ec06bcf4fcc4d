/*
 * Abstract data binding for the tui_fragment_game_tools layout that exposes its two tool views as
 * public final fields. The inflate overloads build the layout, optionally under a parent, while
 * bind wraps a view that is already inflated. Each overload without a component fills in
 * DataBindingUtil's default component and calls its deprecated twin, which passes the layout id to
 * ViewDataBinding's inflateInternal or bind. A subclass hands the found views to the protected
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
import com.turtalk.ziya.R;

/** Data binding for tui_fragment_game_tools. */
public abstract class TuiFragmentGameToolsBinding extends ViewDataBinding {
  @NonNull
  public final View gameToolSheep;

  @NonNull
  public final View gameToolSnake;

  /**
   * The views are stored as given, and the local field count goes to ViewDataBinding unchanged.
   */
  protected TuiFragmentGameToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, View gameToolSheep, View gameToolSnake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameToolSheep = gameToolSheep;
    this.gameToolSnake = gameToolSnake;
  }

  @NonNull
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TuiFragmentGameToolsBinding>inflateInternal(inflater, R.layout.tui_fragment_game_tools, root, attachToRoot, component);
  }

  @NonNull
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TuiFragmentGameToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TuiFragmentGameToolsBinding>inflateInternal(inflater, R.layout.tui_fragment_game_tools, null, false, component);
  }

  public static TuiFragmentGameToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TuiFragmentGameToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TuiFragmentGameToolsBinding)bind(component, view, R.layout.tui_fragment_game_tools);
  }
}
