/*
 * Holds typed references to the twenty views of the chat-room member info layout plus one bindable
 * dialog object, and provides the static entry points that inflate or bind that layout. The
 * overloads without a component argument forward to their component-taking twins with
 * DataBindingUtil's default component. Those twins call ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_av_chat_room_member_info. The concrete subclass receives the views from its
 * layout mapping and supplies setDialog, and the value set there is kept in mDialog and read back
 * through getDialog.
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

/** Data binding for dialog_av_chat_room_member_info. */
public abstract class DialogAvChatRoomMemberInfoBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once by the constructor, in the same order as the
   * constructor's view parameters.
   */
  @NonNull
  public final View historyClick;

  @NonNull
  public final RecyclerView pkHistoryRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView userActiveLevel;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userCharmLevel;

  @NonNull
  public final ImageView userCountry;

  @NonNull
  public final View userFun;

  @NonNull
  public final View userGift;

  @NonNull
  public final TextView userId;

  @NonNull
  public final View userMention;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View userOperation;

  @NonNull
  public final View userReport;

  @NonNull
  public final View userRole;

  @NonNull
  public final ImageView userSVip;

  @NonNull
  public final ImageView userSex;

  @NonNull
  public final ImageView userStatus;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userWealthLevel;

  /**
   * Holds the object given to setDialog. It is typed as Object, so any value can be stored, and
   * the subclass attaches click handling only when it is a MemberInfoDialog.
   */
  @Bindable
  protected Object mDialog;

  /**
   * Passes the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores the twenty views. Argument order must match the field list, since neighbouring
   * parameters share types and a swap would still compile.
   */
  protected DialogAvChatRoomMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View historyClick, RecyclerView pkHistoryRecycler, RecyclerView recycler, ImageView userActiveLevel, ImageView userAvatar, ImageView userCharmLevel, ImageView userCountry, View userFun, View userGift, TextView userId, View userMention, TextView userName, View userOperation, View userReport, View userRole, ImageView userSVip, ImageView userSex, ImageView userStatus, ImageView userVip, ImageView userWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyClick = historyClick;
    this.pkHistoryRecycler = pkHistoryRecycler;
    this.recycler = recycler;
    this.userActiveLevel = userActiveLevel;
    this.userAvatar = userAvatar;
    this.userCharmLevel = userCharmLevel;
    this.userCountry = userCountry;
    this.userFun = userFun;
    this.userGift = userGift;
    this.userId = userId;
    this.userMention = userMention;
    this.userName = userName;
    this.userOperation = userOperation;
    this.userReport = userReport;
    this.userRole = userRole;
    this.userSVip = userSVip;
    this.userSex = userSex;
    this.userStatus = userStatus;
    this.userVip = userVip;
    this.userWealthLevel = userWealthLevel;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setDialog(@Nullable Object dialog);

  /**
   * Returns whatever setDialog last stored, or null before any call.
   */
  @Nullable
  public Object getDialog() {
    return mDialog;
  }

  /**
   * Uses DataBindingUtil's default component; the inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component and inflates the member info layout
   * through ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAvChatRoomMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_member_info, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static DialogAvChatRoomMemberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for this layout id to this type.
   */
  @Deprecated
  public static DialogAvChatRoomMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAvChatRoomMemberInfoBinding)bind(component, view, R.layout.dialog_av_chat_room_member_info);
  }
}
