/*
 * Gives typed access to the dialog_content layout, whose only named view is the FrameLayout
 * content. Callers inflate the layout or bind a view that is already inflated. The factories
 * without a component argument pass DataBindingUtil's default component on. The deprecated
 * overloads call the inherited inflateInternal or bind with the dialog_content layout id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_content. */
public abstract class DialogContentBinding extends ViewDataBinding {
  /**
   * A container FrameLayout for callers to add views into.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * A subclass supplies the content FrameLayout.
   */
  protected DialogContentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<DialogContentBinding>inflateInternal(inflater, R.layout.dialog_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the result is detached.
    return ViewDataBinding.<DialogContentBinding>inflateInternal(inflater, R.layout.dialog_content, null, false, component);
  }

  public static DialogContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup is keyed on dialog_content. The cast narrows the ViewDataBinding result
    // to this class.
    return (DialogContentBinding)bind(component, view, R.layout.dialog_content);
  }
}
