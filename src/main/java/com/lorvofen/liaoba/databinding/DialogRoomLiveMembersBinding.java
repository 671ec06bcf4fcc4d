/*
 * Gives typed access to the dialog_room_live_members layout, a TabLayout over a ViewPager2, plus
 * one bindable dialog variable typed as Object. The static inflate methods create the layout and
 * its binding, and bind wraps views already inflated from it. The overloads without a component
 * use DataBindingUtil's default component. setDialog is left to subclasses, while getDialog
 * returns whatever value they stored in mDialog.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** Data binding for dialog_room_live_members. */
public abstract class DialogRoomLiveMembersBinding extends ViewDataBinding {
  /**
   * A TabLayout and a ViewPager2 are commonly linked with TabLayoutMediator. Nothing in this class
   * links them, so the caller has to.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Accepts any object. It is null until a subclass's setDialog assigns it.
   */
  @Bindable
  protected Object mDialog;

  /**
   * Both views have distinct types, so passing them in the wrong order would not compile.
   */
  protected DialogRoomLiveMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from this method wraps dialog_room_live_members.
    return ViewDataBinding.<DialogRoomLiveMembersBinding>inflateInternal(inflater, R.layout.dialog_room_live_members, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLiveMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomLiveMembersBinding>inflateInternal(inflater, R.layout.dialog_room_live_members, null, false, component);
  }

  public static DialogRoomLiveMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // dialog_room_live_members.
    return (DialogRoomLiveMembersBinding)bind(component, view, R.layout.dialog_room_live_members);
  }
}
