package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for fragment_dialog_pk_result. */
public abstract class FragmentDialogPkResultBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected Object mDialog;

  protected FragmentDialogPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbProgress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.recycler = recycler;
  }

  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  @NonNull
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPkResultBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogPkResultBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_result, null, false, component);
  }

  public static FragmentDialogPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDialogPkResultBinding)bind(component, view, R.layout.fragment_dialog_pk_result);
  }
}
