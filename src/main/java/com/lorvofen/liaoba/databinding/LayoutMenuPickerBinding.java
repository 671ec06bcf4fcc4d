/*
 * Declares the data-binding base for layout_menu_picker, exposing a plain View under cancel and a
 * RecyclerView under recycler_menu. It is abstract: its factory methods return whichever binding
 * the data-binding library creates for the layout id. The overloads without a component argument
 * forward to the deprecated ones using DataBindingUtil.getDefaultComponent().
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
import com.turtalk.ziya.R;

/** Data binding for layout_menu_picker. */
public abstract class LayoutMenuPickerBinding extends ViewDataBinding {
  @NonNull
  public final View cancel;

  @NonNull
  public final RecyclerView recyclerMenu;

  /**
   * Receives the two child views already resolved by a subclass, and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected LayoutMenuPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, View cancel, RecyclerView recyclerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerMenu = recyclerMenu;
  }

  @NonNull
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_menu_picker and creates the binding for it. The
    // explicit type argument fixes the static return type to LayoutMenuPickerBinding.
    return ViewDataBinding.<LayoutMenuPickerBinding>inflateInternal(inflater, R.layout.layout_menu_picker, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutMenuPickerBinding>inflateInternal(inflater, R.layout.layout_menu_picker, null, false, component);
  }

  public static LayoutMenuPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding creates for layout_menu_picker is a
    // LayoutMenuPickerBinding. Any other binding class registered for that layout would fail here.
    return (LayoutMenuPickerBinding)bind(component, view, R.layout.layout_menu_picker);
  }
}
