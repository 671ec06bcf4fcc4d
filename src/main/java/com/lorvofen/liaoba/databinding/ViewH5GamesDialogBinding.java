/*
 * Declares the typed view fields of the view_h5_games_dialog layout and the static factories that
 * inflate or bind it. The concrete binding class fills every field once through the protected
 * constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.turtalk.ziya.R;

public abstract class ViewH5GamesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewAwardFloatBinding awardView;

  @NonNull
  public final View blank;

  @NonNull
  public final LinearLayoutCompat loadingGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final BridgeWebView playingWeb;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final ConstraintLayout viewBase;

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * _localFieldCount tells the base class how many observed sources the subclass tracks; the views
   * are assigned once here and, being final, never change.
   */
  protected ViewH5GamesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAwardFloatBinding awardView, View blank, LinearLayoutCompat loadingGroup,
      ProgressBar loadingProgress, ImageView loadingView, BridgeWebView playingWeb,
      TabLayout tabLayout, TextView textProgress, ConstraintLayout viewBase,
      LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardView = awardView;
    this.blank = blank;
    this.loadingGroup = loadingGroup;
    this.loadingProgress = loadingProgress;
    this.loadingView = loadingView;
    this.playingWeb = playingWeb;
    this.tabLayout = tabLayout;
    this.textProgress = textProgress;
    this.viewBase = viewBase;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewH5GamesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewH5GamesDialogBinding>inflateInternal(inflater, R.layout.view_h5_games_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewH5GamesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewH5GamesDialogBinding>inflateInternal(inflater, R.layout.view_h5_games_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewH5GamesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind looks up the binding
    // for that layout id.
    return (ViewH5GamesDialogBinding)bind(component, view, R.layout.view_h5_games_dialog);
  }
}
