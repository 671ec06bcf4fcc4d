/*
 * Abstract data binding for view_av_chat_room_ranking_list_header that exposes a background image
 * and three AVChatRoomRankTopView slots, viewTop1 to viewTop3, as public final fields. Callers
 * create it through the inflate overloads, optionally under a parent, or through bind on an
 * existing view. The overloads without a component fill in DataBindingUtil's default component and
 * call their deprecated twins, which give the layout id to ViewDataBinding. A subclass supplies
 * the four views through the protected constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

/** Data binding for view_av_chat_room_ranking_list_header. */
public abstract class ViewAvChatRoomRankingListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bg2;

  @NonNull
  public final com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView viewTop1;

  @NonNull
  public final com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView viewTop2;

  @NonNull
  public final com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView viewTop3;

  /**
   * The four views are stored in the order received, so a subclass must pass them as bg2,
   * viewTop1, viewTop2 and viewTop3; the three slots share a type, so a wrong order would not be
   * caught by the compiler.
   */
  protected ViewAvChatRoomRankingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bg2, com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView viewTop1,
      com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView viewTop2,
      com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2 = bg2;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ViewAvChatRoomRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_av_chat_room_ranking_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<ViewAvChatRoomRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_av_chat_room_ranking_list_header, null, false, component);
  }

  public static ViewAvChatRoomRankingListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAvChatRoomRankingListHeaderBinding)bind(component, view, R.layout.view_av_chat_room_ranking_list_header);
  }
}
