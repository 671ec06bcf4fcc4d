/*
 * Exposes typed, non-null references to six views of the activity_visitors_list layout on top of
 * the data-binding base class: a ProgressLinearLayout, two RecyclerViews, a SmartRefreshLayout, an
 * InputLayoutView and a plain View. Callers get an instance only through the static inflate and
 * bind methods. Each of them ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the concrete subclass fills the final fields through the protected constructor. The
 * overloads without a component pass DataBindingUtil's default component. The overloads that take
 * one are marked deprecated.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_visitors_list. */
public abstract class ActivityVisitorsListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  /**
   * recyclerSearch is a separate list from recycler; both have the same type, so only their
   * position in the constructor call decides which view lands in which field.
   */
  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final View toBePremium;

  /**
   * The subclass must pass the views in the order progressActivity, recycler, recyclerSearch,
   * refreshLayout, search, toBePremium. Swapping the two RecyclerView arguments would still
   * compile but would bind each field to the other list.
   */
  protected ActivityVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressLinearLayout progressActivity, RecyclerView recycler, RecyclerView recyclerSearch, SmartRefreshLayout refreshLayout, InputLayoutView search, View toBePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.toBePremium = toBePremium;
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding built for it, cast to this type.
    return ViewDataBinding.<ActivityVisitorsListBinding>inflateInternal(inflater, R.layout.activity_visitors_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityVisitorsListBinding>inflateInternal(inflater, R.layout.activity_visitors_list, null, false, component);
  }

  public static ActivityVisitorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_visitors_list layout; the base bind looks
    // up the binding for exactly that layout id.
    return (ActivityVisitorsListBinding)bind(component, view, R.layout.activity_visitors_list);
  }
}
