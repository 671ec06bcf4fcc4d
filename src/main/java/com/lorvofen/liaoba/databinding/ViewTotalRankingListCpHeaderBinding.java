/*
 * Abstract data-binding base for a LinearLayout-rooted header holding three TotalRankingCPTopView
 * children, which it exposes as final fields. Each inflate and bind overload funnels into the
 * library's inflateInternal or bind with this layout id. When no component is given, the default
 * binding component is used. The concrete Impl subclass supplies the views and the binding logic.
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

/** Data binding for view_total_ranking_list_cp_header. */
public abstract class ViewTotalRankingListCpHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop1;

  @NonNull
  public final com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop2;

  @NonNull
  public final com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop3;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl subclass
   * passes 0.
   */
  protected ViewTotalRankingListCpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop1, com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop2, com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to
    // the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds this layout and returns the binding it creates for it, attached to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ViewTotalRankingListCpHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTotalRankingListCpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the result has a detached root.
    return ViewDataBinding.<ViewTotalRankingListCpHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, null, false, component);
  }

  /**
   * Binds an already-inflated view; the cast below assumes the view came from this layout.
   */
  public static ViewTotalRankingListCpHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTotalRankingListCpHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTotalRankingListCpHeaderBinding)bind(component, view, R.layout.view_total_ranking_list_cp_header);
  }
}
