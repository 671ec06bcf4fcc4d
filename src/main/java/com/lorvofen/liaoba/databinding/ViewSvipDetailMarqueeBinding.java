/*
 * Abstract data binding for view_svip_detail_marquee that exposes a TextView and an ImageView and
 * no variables. Its fields are filled by the concrete binding, which ViewDataBinding builds from
 * the layout id given by the inflate and bind overloads; overloads without a component use
 * DataBindingUtil's default.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;
import com.turtalk.ziya.R;

/** Data binding for view_svip_detail_marquee. */
public abstract class ViewSvipDetailMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView avatar;

  protected ViewSvipDetailMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, ImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.avatar = avatar;
  }

  @NonNull
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true, and the result is cast to this
    // type.
    return ViewDataBinding.<ViewSvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSvipDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and no attaching, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ViewSvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, null, false, component);
  }

  public static ViewSvipDetailMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSvipDetailMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // This rebinds an existing view by this layout's id. The cast assumes the view was inflated
    // from view_svip_detail_marquee.
    return (ViewSvipDetailMarqueeBinding)bind(component, view, R.layout.view_svip_detail_marquee);
  }
}
