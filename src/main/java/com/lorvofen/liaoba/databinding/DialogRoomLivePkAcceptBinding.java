/*
 * Gives typed access to the views of the dialog_room_live_pk_accept layout, which holds two
 * mirrored sides, left and right. Each side has an avatar, sex, area and VIP images, wealth, charm
 * and active images, and ID and name text views. There is also a help view and an accept view. The
 * inflate and bind methods create or wrap the layout's views, and the short overloads pass
 * DataBindingUtil's default component. The twenty view fields are final and are filled once by the
 * protected constructor.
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
import com.turtalk.ziya.R;

/** Data binding for dialog_room_live_pk_accept. */
public abstract class DialogRoomLivePkAcceptBinding extends ViewDataBinding {
  /**
   * The chatRoom fields come in left and right pairs of the same type: active, charm and wealth.
   */
  @NonNull
  public final ImageView chatRoomActiveLeft;

  @NonNull
  public final ImageView chatRoomActiveRight;

  @NonNull
  public final ImageView chatRoomCharmLeft;

  @NonNull
  public final ImageView chatRoomCharmRight;

  @NonNull
  public final ImageView chatRoomWealthLeft;

  @NonNull
  public final ImageView chatRoomWealthRight;

  /**
   * Held as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View mIvHelp;

  /**
   * Written with the full class name, but it is the same android.widget.ImageView type as the
   * imported ImageView used by the other image fields.
   */
  @NonNull
  public final android.widget.ImageView mIvLeftArea;

  @NonNull
  public final ImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLeftSex;

  @NonNull
  public final android.widget.ImageView mIvLeftVip;

  @NonNull
  public final android.widget.ImageView mIvRightArea;

  @NonNull
  public final ImageView mIvRightAvatar;

  @NonNull
  public final ImageView mIvRightSex;

  @NonNull
  public final android.widget.ImageView mIvRightVip;

  /**
   * Held as a plain View like mIvHelp, so any widget type in the layout can sit behind it.
   */
  @NonNull
  public final View mTvAccept;

  /**
   * The ID and name text views also come in left and right pairs, ending with mTvRightName.
   */
  @NonNull
  public final TextView mTvLeftID;

  @NonNull
  public final TextView mTvLeftName;

  @NonNull
  public final TextView mTvRightID;

  @NonNull
  public final TextView mTvRightName;

  /**
   * Sixteen of the twenty arguments are ImageViews or TextViews, so swapping a left view with its
   * right twin still compiles and shows data on the wrong side. Subclasses must pass the views in
   * exactly this order.
   */
  protected DialogRoomLivePkAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatRoomActiveLeft, ImageView chatRoomActiveRight, ImageView chatRoomCharmLeft, ImageView chatRoomCharmRight, ImageView chatRoomWealthLeft, ImageView chatRoomWealthRight, View mIvHelp, android.widget.ImageView mIvLeftArea, ImageView mIvLeftAvatar, ImageView mIvLeftSex, android.widget.ImageView mIvLeftVip, android.widget.ImageView mIvRightArea, ImageView mIvRightAvatar, ImageView mIvRightSex, android.widget.ImageView mIvRightVip, View mTvAccept, TextView mTvLeftID, TextView mTvLeftName, TextView mTvRightID, TextView mTvRightName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActiveLeft = chatRoomActiveLeft;
    this.chatRoomActiveRight = chatRoomActiveRight;
    this.chatRoomCharmLeft = chatRoomCharmLeft;
    this.chatRoomCharmRight = chatRoomCharmRight;
    this.chatRoomWealthLeft = chatRoomWealthLeft;
    this.chatRoomWealthRight = chatRoomWealthRight;
    this.mIvHelp = mIvHelp;
    this.mIvLeftArea = mIvLeftArea;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLeftSex = mIvLeftSex;
    this.mIvLeftVip = mIvLeftVip;
    this.mIvRightArea = mIvRightArea;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mIvRightSex = mIvRightSex;
    this.mIvRightVip = mIvRightVip;
    this.mTvAccept = mTvAccept;
    this.mTvLeftID = mTvLeftID;
    this.mTvLeftName = mTvLeftName;
    this.mTvRightID = mTvRightID;
    this.mTvRightName = mTvRightName;
  }

  @NonNull
  public static DialogRoomLivePkAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated root layout params from
    // that parent without adding it.
    return ViewDataBinding.<DialogRoomLivePkAcceptBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_accept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLivePkAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLivePkAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller owns placing the returned root view, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogRoomLivePkAcceptBinding>inflateInternal(inflater, R.layout.dialog_room_live_pk_accept, null, false, component);
  }

  public static DialogRoomLivePkAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLivePkAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library lookup is cast to this type, so the view must come from
    // dialog_room_live_pk_accept.
    return (DialogRoomLivePkAcceptBinding)bind(component, view, R.layout.dialog_room_live_pk_accept);
  }
}
