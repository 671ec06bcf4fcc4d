/*
 * Binds the layout_room_live_user layout, whose root is a LinearLayout, to eight typed child
 * fields: the avatar ImageView, the nickname TextView and six more ImageViews. Both inflate
 * overloads parse the layout unattached, optionally add it to a parent, and delegate to bind. bind
 * looks up each child by id and passes the results straight into the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for layout_room_live_user (a live room user's avatar, name and badges). */
public final class LayoutRoomLiveUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView imageSvip;

  @NonNull
  public final ImageView imageWealth;

  @NonNull
  public final ImageView imageCharm;

  @NonNull
  public final ImageView imageActive;

  /**
   * Stores the root and the eight children; only bind calls it.
   */
  private LayoutRoomLiveUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView nickname, @NonNull ImageView imageSex, @NonNull ImageView imageVip,
      @NonNull ImageView imageSvip, @NonNull ImageView imageWealth, @NonNull ImageView imageCharm,
      @NonNull ImageView imageActive) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.imageSex = imageSex;
    this.imageVip = imageVip;
    this.imageSvip = imageSvip;
    this.imageWealth = imageWealth;
    this.imageCharm = imageCharm;
    this.imageActive = imageActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_room_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is resolved by id under rootView and passed directly as a constructor argument, in
   * the same order as the fields are declared. rootView must be a LinearLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutRoomLiveUserBinding bind(@NonNull View rootView) {
    return new LayoutRoomLiveUserBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.avatar),
        ViewBindings.findChildViewById(rootView, R.id.nickname),
        ViewBindings.findChildViewById(rootView, R.id.image_sex),
        ViewBindings.findChildViewById(rootView, R.id.image_vip),
        ViewBindings.findChildViewById(rootView, R.id.image_svip),
        ViewBindings.findChildViewById(rootView, R.id.image_wealth),
        ViewBindings.findChildViewById(rootView, R.id.image_charm),
        ViewBindings.findChildViewById(rootView, R.id.image_active));
  }
}
