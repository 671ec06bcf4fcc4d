/*
 * Abstract binding for item_visitors_list that exposes fifteen child views as public final fields,
 * mixing plain Views, TextViews, ImageViews, a LinearLayout and a TextViewUserName. Its
 * constructor only stores the views its subclass has already looked up and cast, so each field's
 * type here must match the cast used there. The static inflate and bind overloads add the default
 * component when none is given. They pass this layout's resource id to inflateInternal or the base
 * bind and return the result as this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.turtalk.ziya.R;

/** Data binding for item_visitors_list. */
public abstract class ItemVisitorsListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View chatRoomIsSeat;

  @NonNull
  public final TextView chatRoomNiceNum;

  @NonNull
  public final ImageView imageRoomState;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final LinearLayout llLevelInfo;

  /**
   * Typed as TextViewUserName from the project's view package rather than as a platform TextView.
   */
  @NonNull
  public final TextViewUserName nickname;

  @NonNull
  public final View nicknameMask;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVisitor;

  @NonNull
  public final ImageView chatRoomWealth;

  @NonNull
  public final ImageView chatRoomCharm;

  @NonNull
  public final ImageView chatRoomActive;

  @NonNull
  public final ImageView vipMedal;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconSvip;

  /**
   * Parameter order follows the binding indexes 1 to 15 used by the subclass. A reordered
   * signature would silently swap views of the same type, such as the ImageViews.
   */
  protected ItemVisitorsListBinding(Object _bindingComponent, View _root, int _localFieldCount, View chatRoomIsSeat, TextView chatRoomNiceNum, ImageView imageRoomState, ImageView imageSex, LinearLayout llLevelInfo, TextViewUserName nickname, View nicknameMask, TextView textTime, TextView textVisitor, ImageView chatRoomWealth, ImageView chatRoomCharm, ImageView chatRoomActive, ImageView vipMedal, ImageView avatar, ImageView iconSvip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomIsSeat = chatRoomIsSeat;
    this.chatRoomNiceNum = chatRoomNiceNum;
    this.imageRoomState = imageRoomState;
    this.imageSex = imageSex;
    this.llLevelInfo = llLevelInfo;
    this.nickname = nickname;
    this.nicknameMask = nicknameMask;
    this.textTime = textTime;
    this.textVisitor = textVisitor;
    this.chatRoomWealth = chatRoomWealth;
    this.chatRoomCharm = chatRoomCharm;
    this.chatRoomActive = chatRoomActive;
    this.vipMedal = vipMedal;
    this.avatar = avatar;
    this.iconSvip = iconSvip;
  }

  @NonNull
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is how the base class picks which concrete binding to build.
    return ViewDataBinding.<ItemVisitorsListBinding>inflateInternal(inflater, R.layout.item_visitors_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the row itself.
    return ViewDataBinding.<ItemVisitorsListBinding>inflateInternal(inflater, R.layout.item_visitors_list, null, false, component);
  }

  public static ItemVisitorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorsListBinding)bind(component, view, R.layout.item_visitors_list);
  }
}
