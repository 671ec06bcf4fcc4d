/*
 * Abstract data binding for the view_lucky_box_record_dialog layout, exposing an ImageView as
 * backIcon and a RecyclerView as recycler. A subclass passes both views through the protected
 * constructor. Callers get instances from the static inflate and bind overloads. These fix the
 * layout id and fall back to DataBindingUtil's default component when none is given.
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

/** Data binding for view_lucky_box_record_dialog. */
public abstract class ViewElreRexRecordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both references are final, assigned once here, and marked non-null for callers.
   */
  protected ViewElreRexRecordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recycler = recycler;
  }

  @NonNull
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewElreRexRecordDialogBinding>inflateInternal(inflater, R.layout.view_lucky_box_record_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElreRexRecordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewElreRexRecordDialogBinding>inflateInternal(inflater, R.layout.view_lucky_box_record_dialog, null, false, component);
  }

  public static ViewElreRexRecordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElreRexRecordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of view_lucky_box_record_dialog.
    return (ViewElreRexRecordDialogBinding)bind(component, view, R.layout.view_lucky_box_record_dialog);
  }
}
