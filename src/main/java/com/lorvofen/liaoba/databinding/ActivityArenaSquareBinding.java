/*
 * Declares the data-binding holder type for the arena square layout, exposing a search input, two
 * CheckBox views, a plain View and a ViewPager2 as final fields that a subclass constructor fills.
 * The inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding,
 * which creates the concrete binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** Data binding for activity_arena_square. */
public abstract class ActivityArenaSquareBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputSearch;

  @NonNull
  public final CheckBox radioGuardHouse;

  /**
   * Typed as a plain View, unlike the two CheckBox fields beside it, so only View methods are
   * available through it without a cast.
   */
  @NonNull
  public final View radioMy;

  @NonNull
  public final CheckBox radioSquare;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The local field count goes to ViewDataBinding; the views are stored in the order the subclass
   * passes them.
   */
  protected ActivityArenaSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, InputLayoutView inputSearch, CheckBox radioGuardHouse, View radioMy, CheckBox radioSquare, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.radioGuardHouse = radioGuardHouse;
    this.radioMy = radioMy;
    this.radioSquare = radioSquare;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_arena_square and returns the binding object made
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityArenaSquareBinding>inflateInternal(inflater, R.layout.activity_arena_square, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArenaSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent and no attachment.
    return ViewDataBinding.<ActivityArenaSquareBinding>inflateInternal(inflater, R.layout.activity_arena_square, null, false, component);
  }

  public static ActivityArenaSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArenaSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (ActivityArenaSquareBinding)bind(component, view, R.layout.activity_arena_square);
  }
}
