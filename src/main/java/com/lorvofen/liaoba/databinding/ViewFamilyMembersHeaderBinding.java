/*
 * Holds the views of the view_family_members_header layout as public final fields and offers
 * static inflate and bind factories for that layout. Several fields are typed only as View, so
 * callers get no widget-specific methods on them without a cast. The concrete subclass supplies
 * the views to the constructor; the factories build or look up that subclass through the library
 * by layout id and return it as this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for view_family_members_header. */
public abstract class ViewFamilyMembersHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bindGroup;

  @NonNull
  public final View groupTask;

  @NonNull
  public final RecyclerView latestTrendRecycler;

  @NonNull
  public final View moreTrend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View share;

  @NonNull
  public final TextView textTaskDesc;

  @NonNull
  public final TextView textTaskProgress;

  @NonNull
  public final View viewTrendDetails;

  /**
   * Argument order follows the subclass's bindings slots 1 to 9; the five View-typed parameters
   * accept any view, so a reorder among them would not be caught by the compiler.
   */
  protected ViewFamilyMembersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View bindGroup, View groupTask, RecyclerView latestTrendRecycler, View moreTrend, ProgressBar progressBar, View share, TextView textTaskDesc, TextView textTaskProgress, View viewTrendDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindGroup = bindGroup;
    this.groupTask = groupTask;
    this.latestTrendRecycler = latestTrendRecycler;
    this.moreTrend = moreTrend;
    this.progressBar = progressBar;
    this.share = share;
    this.textTaskDesc = textTaskDesc;
    this.textTaskProgress = textTaskProgress;
    this.viewTrendDetails = viewTrendDetails;
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the detached inflate below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFamilyMembersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ViewFamilyMembersHeaderBinding>inflateInternal(inflater, R.layout.view_family_members_header, null, false, component);
  }

  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFamilyMembersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new tree.
    return (ViewFamilyMembersHeaderBinding)bind(component, view, R.layout.view_family_members_header);
  }
}
