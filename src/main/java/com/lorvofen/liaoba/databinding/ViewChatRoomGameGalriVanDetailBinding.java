/*
 * Declares the binding for the lucky fruit detail layout. It exposes a ConstraintLayout content
 * area, a close ImageView, a RecyclerView and a title TextView. Instances come from inflating the
 * layout or from binding a view that already exists. The short overloads supply the default data
 * binding component and delegate to deprecated overloads. Those overloads hand the layout resource
 * view_chat_room_game_lucky_fruit_detail to ViewDataBinding and cast the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.turtalk.ziya.R;

public abstract class ViewChatRoomGameGalriVanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass finds the views, and they stay fixed for the life of the binding. The local field
   * count sizes the parent's table of observed fields.
   */
  protected ViewChatRoomGameGalriVanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseContent, ImageView close,
      RecyclerView recycler, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.close = close;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ViewChatRoomGameGalriVanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. A non-null root also supplies
    // layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding uses the layout id to choose the binding class for the view, and the result
    // is cast to this type.
    return (ViewChatRoomGameGalriVanDetailBinding)bind(component, view, R.layout.view_chat_room_game_lucky_fruit_detail);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChatRoomGameGalriVanDetailBinding)inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameGalriVanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return (ViewChatRoomGameGalriVanDetailBinding)inflateInternal(inflater, R.layout.view_chat_room_game_lucky_fruit_detail, null, false, component);
  }
}
