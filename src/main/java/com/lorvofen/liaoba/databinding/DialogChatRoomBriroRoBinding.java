/*
 * Declares the abstract binding type that inflates R.layout.dialog_chat_room_party_moment and
 * exposes four of its views as public final fields. The fields are set only through the protected
 * constructor, which DialogChatRoomBriroRoBindingImpl calls after the library has mapped the view
 * tree. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * component-taking bind, using this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.turtalk.ziya.R;

/** Data binding for dialog_chat_room_party_moment. */
public abstract class DialogChatRoomBriroRoBinding extends ViewDataBinding {
  @NonNull
  public final View close;

  /**
   * This field is typed as the project's own AutoScrollRecyclerView, so the layout must use that
   * class for the recycler id or the subclass cast fails.
   */
  @NonNull
  public final com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView recycler;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogChatRoomBriroRoBindingImpl passes 0.
   */
  protected DialogChatRoomBriroRoBinding(Object _bindingComponent, View _root, int _localFieldCount, View close, com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView recycler, SVGAImageView svgaImage, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recycler = recycler;
    this.svgaImage = svgaImage;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogChatRoomBriroRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomBriroRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout for this id and builds the concrete binding for it,
    // attaching the view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogChatRoomBriroRoBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomBriroRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomBriroRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and the caller adds
    // getRoot() where it is needed.
    return ViewDataBinding.<DialogChatRoomBriroRoBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, null, false, component);
  }

  public static DialogChatRoomBriroRoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomBriroRoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so it is cast to this layout's type.
    return (DialogChatRoomBriroRoBinding)bind(component, view, R.layout.dialog_chat_room_party_moment);
  }
}
