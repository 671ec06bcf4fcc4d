/*
 * Declares the data-binding type for fragment_arena_square, which exposes a RecyclerView and no
 * variables. The concrete binding passes the already located RecyclerView to the protected
 * constructor. The static inflate and bind helpers forward to the library with this layout id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/** Data binding for fragment_arena_square. */
public abstract class FragmentArenaSquareBinding extends ViewDataBinding {
  /**
   * Filled once at construction by the concrete binding from its mapped view slot, and final
   * afterward.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the RecyclerView they found in the view tree; the base class stores the root
   * and the observed local field count.
   */
  protected FragmentArenaSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the result matches the deprecated four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout into root according to attachToRoot and returns its binding
    // instance.
    return ViewDataBinding.<FragmentArenaSquareBinding>inflateInternal(inflater, R.layout.fragment_arena_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentArenaSquareBinding>inflateInternal(inflater, R.layout.fragment_arena_square, null, false, component);
  }

  public static FragmentArenaSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArenaSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the view and this layout id; the cast narrows it
    // to this type.
    return (FragmentArenaSquareBinding)bind(component, view, R.layout.fragment_arena_square);
  }
}
