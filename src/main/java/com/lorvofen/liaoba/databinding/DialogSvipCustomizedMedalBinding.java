/*
 * Holds typed references to the six views of the dialog_svip_customized_medal layout, including a
 * TabLayout, a ViewPager2 and a GameButton held as btnUpload. It builds instances by inflating
 * that layout or by binding an existing root. Overloads without a component argument forward with
 * DataBindingUtil's default component. Both inflate paths call ViewDataBinding.inflateInternal
 * with R.layout.dialog_svip_customized_medal, and the concrete subclass created there fills these
 * fields through the protected constructor.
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
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

/** Data binding for dialog_svip_customized_medal. */
public abstract class DialogSvipCustomizedMedalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final GameButton btnUpload;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Views arrive in slot order 1 to 6 of DialogSvipCustomizedMedalBindingImpl; any reordering here
   * must be mirrored in that subclass's casts.
   */
  protected DialogSvipCustomizedMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSelect, GameButton btnUpload, ImageView imageClose, TabLayout tabLayout, TextView title, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnUpload = btnUpload;
    this.imageClose = imageClose;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component object, which inflateInternal passes on to the created binding
    // instead of the default one.
    return ViewDataBinding.<DialogSvipCustomizedMedalBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_medal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSvipCustomizedMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<DialogSvipCustomizedMedalBinding>inflateInternal(inflater, R.layout.dialog_svip_customized_medal, null, false, component);
  }

  public static DialogSvipCustomizedMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSvipCustomizedMedalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSvipCustomizedMedalBinding)bind(component, view, R.layout.dialog_svip_customized_medal);
  }
}
