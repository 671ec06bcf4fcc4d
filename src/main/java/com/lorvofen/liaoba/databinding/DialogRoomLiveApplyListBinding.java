/*
 * Gives typed access to the dialog_room_live_apply_list layout: a btnAction text view, a
 * RecyclerView and its SmartRefreshLayout. It also holds one bindable variable, dialog, typed as a
 * plain Object. The inflate and bind methods create or wrap the layout's views, with the short
 * overloads passing DataBindingUtil's default component. Subclasses store the dialog variable
 * through setDialog, which they must implement, and getDialog reads it back.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_room_live_apply_list. */
public abstract class DialogRoomLiveApplyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected Object mDialog;

  /**
   * The three views have distinct types, so a subclass that passes them in the wrong order gets a
   * compile error rather than a silent mix-up.
   */
  protected DialogRoomLiveApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAction, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Implementations are expected to store the value in mDialog, since getDialog reads that field
   * back.
   */
  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    // Returns null until setDialog is called.
    return mDialog;
  }

  @NonNull
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomLiveApplyListBinding>inflateInternal(inflater, R.layout.dialog_room_live_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLiveApplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root stays detached until the caller adds it somewhere.
    return ViewDataBinding.<DialogRoomLiveApplyListBinding>inflateInternal(inflater, R.layout.dialog_room_live_apply_list, null, false, component);
  }

  public static DialogRoomLiveApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomLiveApplyListBinding)bind(component, view, R.layout.dialog_room_live_apply_list);
  }
}
