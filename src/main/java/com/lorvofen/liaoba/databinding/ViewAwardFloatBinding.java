/*
 * Abstract data binding for view_award_float that exposes an ImageView, a ProgressBar and a
 * TextView as public final fields for callers to drive directly. The inflate overloads build the
 * layout, optionally under a parent, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * hand the layout id to ViewDataBinding. A subclass provides the three views through the protected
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for view_award_float. */
public abstract class ViewAwardFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ProgressBar progressAward;

  @NonNull
  public final TextView textProgress;

  /**
   * Views are assigned in parameter order: imageMore, progressAward, then textProgress.
   */
  protected ViewAwardFloatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageMore, ProgressBar progressAward, TextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMore = imageMore;
    this.progressAward = progressAward;
    this.textProgress = textProgress;
  }

  @NonNull
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; otherwise it is returned detached.
    return ViewDataBinding.<ViewAwardFloatBinding>inflateInternal(inflater, R.layout.view_award_float, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAwardFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAwardFloatBinding>inflateInternal(inflater, R.layout.view_award_float, null, false, component);
  }

  public static ViewAwardFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAwardFloatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAwardFloatBinding)bind(component, view, R.layout.view_award_float);
  }
}
