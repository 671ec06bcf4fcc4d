/*
 * Gives typed access to twenty views of the dialog_room_live_user_info layout and to one layout
 * variable, dialog, which is held in mDialog as a plain Object. The subclass supplies the views to
 * the protected constructor and implements setDialog, while getDialog returns whatever was last
 * stored. The static inflate and bind overloads without a component forward to those that take
 * DataBindingUtil's default component. Those overloads call ViewDataBinding with
 * R.layout.dialog_room_live_user_info.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for dialog_room_live_user_info. */
public abstract class DialogRoomLiveUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLiveAgency;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textLiveAgency;

  @NonNull
  public final ImageView userActiveLevel;

  @NonNull
  public final TextView userAddFriend;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userCharmLevel;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final TextView userFollow;

  /**
   * userGift, userOperation, userReport and userReturnRoom are typed only as View. Callers can use
   * click and visibility methods on them, but not image or text methods without a cast.
   */
  @NonNull
  public final View userGift;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View userOperation;

  @NonNull
  public final View userReport;

  @NonNull
  public final View userReturnRoom;

  @NonNull
  public final TextView userRole;

  @NonNull
  public final ImageView userSVip;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userWealthLevel;

  @Bindable
  protected Object mDialog;

  /**
   * The parameters are sorted by field name, and that order must match the order in which the
   * subclass casts its bindings slots.
   */
  protected DialogRoomLiveUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLiveAgency, RecyclerView recycler, TextView textLiveAgency, ImageView userActiveLevel, TextView userAddFriend, ImageView userAvatar, ImageView userCharmLevel, ImageView userCountry, TextView userFollow, View userGift, TextView userId, TextView userName, View userOperation, View userReport, View userReturnRoom, TextView userRole, ImageView userSVip, ImageView userSex, ImageView userVip, ImageView userWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLiveAgency = imageLiveAgency;
    this.recycler = recycler;
    this.textLiveAgency = textLiveAgency;
    this.userActiveLevel = userActiveLevel;
    this.userAddFriend = userAddFriend;
    this.userAvatar = userAvatar;
    this.userCharmLevel = userCharmLevel;
    this.userCountry = userCountry;
    this.userFollow = userFollow;
    this.userGift = userGift;
    this.userId = userId;
    this.userName = userName;
    this.userOperation = userOperation;
    this.userReport = userReport;
    this.userReturnRoom = userReturnRoom;
    this.userRole = userRole;
    this.userSVip = userSVip;
    this.userSex = userSex;
    this.userVip = userVip;
    this.userWealthLevel = userWealthLevel;
  }

  /**
   * Left to the subclass, which decides how storing the value marks the binding dirty and triggers
   * a rebind.
   */
  public abstract void setDialog(@Nullable Object dialog);

  @Nullable
  public Object getDialog() {
    // Returns the stored value uncast; it is null until setDialog stores something.
    return mDialog;
  }

  @NonNull
  public static DialogRoomLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomLiveUserInfoBinding>inflateInternal(inflater, R.layout.dialog_room_live_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomLiveUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root.
    return ViewDataBinding.<DialogRoomLiveUserInfoBinding>inflateInternal(inflater, R.layout.dialog_room_live_user_info, null, false, component);
  }

  public static DialogRoomLiveUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomLiveUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout so that the result can be cast to this type.
    return (DialogRoomLiveUserInfoBinding)bind(component, view, R.layout.dialog_room_live_user_info);
  }
}
