/*
 * Data-binding wrapper for fragment_dialog_pk_result. It exposes eleven views: two status images,
 * two avatar images, a progress bar, a recycler, a title, two nickname texts and two score texts.
 * It also holds one bindable variable, dialog, typed as Object. Callers set the variable through
 * setDialog, implemented in FragmentDialogPkResultBindingImpl, and read it back through getDialog.
 * The inflate and bind overloads all route to the base data-binding machinery with this layout id.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for fragment_dialog_pk_result. */
public abstract class FragmentDialogPkResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStatus1;

  @NonNull
  public final ImageView imageStatus2;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textRankTitle;

  @NonNull
  public final TextView textUserNick1;

  @NonNull
  public final TextView textUserNick2;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvRightScore;

  /**
   * Written by setDialog in the subclass; any object is accepted, including null.
   */
  @Bindable
  protected Object mDialog;

  @NonNull
  public final android.widget.ImageView imageUserAvatar1;

  @NonNull
  public final android.widget.ImageView imageUserAvatar2;

  /**
   * Arguments come in the order the subclass reads slots 1 through 11, with the avatars last,
   * though the fields are assigned in a different order; every view field is final and set exactly
   * once here.
   */
  protected FragmentDialogPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageStatus1, ImageView imageStatus2, ProgressBar pbProgress, RecyclerView recycler, TextView textRankTitle, TextView textUserNick1, TextView textUserNick2, TextView tvLeftScore, TextView tvRightScore, android.widget.ImageView imageUserAvatar1, android.widget.ImageView imageUserAvatar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatar1 = imageUserAvatar1;
    this.imageUserAvatar2 = imageUserAvatar2;
    this.imageStatus1 = imageStatus1;
    this.imageStatus2 = imageStatus2;
    this.pbProgress = pbProgress;
    this.recycler = recycler;
    this.textRankTitle = textRankTitle;
    this.textUserNick1 = textUserNick1;
    this.textUserNick2 = textUserNick2;
    this.tvLeftScore = tvLeftScore;
    this.tvRightScore = tvRightScore;
  }

  /**
   * The shown implementation stores the value, marks it dirty, notifies property 8 and requests a
   * rebind.
   */
  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    // Returns the last value given to setDialog, or null before any call.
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
    // No parent and no attach, so the root gets no container layout params.
    return ViewDataBinding.<FragmentDialogPkResultBinding>inflateInternal(inflater, R.layout.fragment_dialog_pk_result, null, false, component);
  }

  public static FragmentDialogPkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (FragmentDialogPkResultBinding)bind(component, view, R.layout.fragment_dialog_pk_result);
  }
}
