/*
 * Exposes the views of the view_lucky_box_result layout as public final fields and offers static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or the library's bind, which pick the concrete binding class for
 * the layout id and return it cast to this type. The fields are set once in the constructor from
 * arguments supplied by that concrete class, so they stay fixed for the binding's life.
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

/** Data binding for view_lucky_box_result. */
public abstract class ViewElreRexResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout viewResult;

  @NonNull
  public final android.widget.FrameLayout flGiftResult;

  @NonNull
  public final android.widget.ImageView resultGiftImgBg;

  @NonNull
  public final android.widget.ImageView resultGiftImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultGiftRecycler;

  @NonNull
  public final android.widget.RelativeLayout resultLbBtn1;

  @NonNull
  public final android.widget.RelativeLayout resultLbBtn2;

  @NonNull
  public final android.widget.TextView textBtn2;

  /**
   * Takes the views in the order the subclass reads them from its bindings array; swapping two
   * arguments of the same type, such as the two RelativeLayouts, would still compile but would
   * wire the wrong views to the fields.
   */
  protected ViewElreRexResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout viewResult, android.widget.FrameLayout flGiftResult, android.widget.ImageView resultGiftImgBg, android.widget.ImageView resultGiftImg, androidx.recyclerview.widget.RecyclerView resultGiftRecycler, android.widget.RelativeLayout resultLbBtn1, android.widget.RelativeLayout resultLbBtn2, android.widget.TextView textBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewResult = viewResult;
    this.flGiftResult = flGiftResult;
    this.resultGiftImgBg = resultGiftImgBg;
    this.resultGiftImg = resultGiftImg;
    this.resultGiftRecycler = resultGiftRecycler;
    this.resultLbBtn1 = resultLbBtn1;
    this.resultLbBtn2 = resultLbBtn2;
    this.textBtn2 = textBtn2;
  }

  @NonNull
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise a
    // non-null root only supplies layout params.
    return ViewDataBinding.<ViewElreRexResultBinding>inflateInternal(inflater, R.layout.view_lucky_box_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root is not attached to anything and gets no
    // layout params from a parent.
    return ViewDataBinding.<ViewElreRexResultBinding>inflateInternal(inflater, R.layout.view_lucky_box_result, null, false, component);
  }

  public static ViewElreRexResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElreRexResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the concrete binding through the library's mapper using this layout id; the view
    // must be the root of a view_lucky_box_result inflation.
    return (ViewElreRexResultBinding)bind(component, view, R.layout.view_lucky_box_result);
  }
}
