/*
 * Gives typed access to the two text views of the header_view_lucky_box_record layout, along with
 * static ways to create that access. Each inflate overload builds the view tree through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a tree that already exists.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Subclasses
 * find the two TextViews and hand them to the constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** Data binding for header_view_lucky_box_record. */
public abstract class HeaderViewElreRexRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTodayGold;

  @NonNull
  public final TextView textWeekGold;

  /**
   * Stores the views found in the layout and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected HeaderViewElreRexRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTodayGold, TextView textWeekGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTodayGold = textTodayGold;
    this.textWeekGold = textWeekGold;
  }

  @NonNull
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates header_view_lucky_box_record under root and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HeaderViewElreRexRecordBinding>inflateInternal(inflater, R.layout.header_view_lucky_box_record, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderViewElreRexRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<HeaderViewElreRexRecordBinding>inflateInternal(inflater, R.layout.header_view_lucky_box_record, null, false, component);
  }

  public static HeaderViewElreRexRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewElreRexRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands off to ViewDataBinding.bind with this layout id; the cast relies on view having been
    // inflated from header_view_lucky_box_record.
    return (HeaderViewElreRexRecordBinding)bind(component, view, R.layout.header_view_lucky_box_record);
  }
}
