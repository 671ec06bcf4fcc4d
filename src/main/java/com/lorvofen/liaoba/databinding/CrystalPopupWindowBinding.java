/*
 * Exposes three views of the crystal_popup_window layout on top of the data-binding base class: a
 * RecyclerView, a plain View and an ImageView. Each static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. The binding returned there
 * fills the final fields through the protected constructor. The overloads without a component pass
 * DataBindingUtil's default component; those that take one are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for crystal_popup_window. */
public abstract class CrystalPopupWindowBinding extends ViewDataBinding {
  /**
   * llCrystalTab is typed as a RecyclerView, so code using it must work with it as a list.
   */
  @NonNull
  public final RecyclerView llCrystalTab;

  @NonNull
  public final View rule;

  @NonNull
  public final ImageView topImg;

  /**
   * Arguments must come in the order llCrystalTab, rule, topImg, matching slots 1 to 3 of the
   * subclass's binding array.
   */
  protected CrystalPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView llCrystalTab, View rule, ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCrystalTab = llCrystalTab;
    this.rule = rule;
    this.topImg = topImg;
  }

  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true, and casts the result to
    // this type.
    return ViewDataBinding.<CrystalPopupWindowBinding>inflateInternal(inflater, R.layout.crystal_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CrystalPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching; the caller must place the returned root view.
    return ViewDataBinding.<CrystalPopupWindowBinding>inflateInternal(inflater, R.layout.crystal_popup_window, null, false, component);
  }

  public static CrystalPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrystalPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a crystal_popup_window layout, because the base bind
    // resolves the binding by that id.
    return (CrystalPopupWindowBinding)bind(component, view, R.layout.crystal_popup_window);
  }
}
