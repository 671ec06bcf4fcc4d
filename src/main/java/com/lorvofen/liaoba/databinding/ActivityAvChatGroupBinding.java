/*
 * Gives typed, final references to eighteen views of the activity_av_chat_group layout, together
 * with the static factories that produce a binding. Callers either inflate the layout with one of
 * the inflate overloads or wrap an already inflated root with bind. Both routes hand the layout id
 * to ViewDataBinding, which builds the concrete subclass and passes the located views into the
 * protected constructor. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, so
 * every route ends in the same library call.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_av_chat_group. */
public abstract class ActivityAvChatGroupBinding extends ViewDataBinding {
  /**
   * Declared only as View, so code that needs an API of the real widget must cast it; the layout
   * decides which class that is.
   */
  @NonNull
  public final View baseContent;

  @NonNull
  public final TextView btnRank;

  @NonNull
  public final View groupAvChatTool;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final TextView groupIntroduce;

  /**
   * Typed as ViewGroup, so children can be added or removed directly, but any more specific layout
   * API needs a cast.
   */
  @NonNull
  public final android.view.ViewGroup groupRank;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final View groupTopMessage;

  @NonNull
  public final TextView imageOnlineList;

  @NonNull
  public final TextView imagePropsUpgrade;

  @NonNull
  public final TextView imageSkillSquare;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final FrameLayout mHolidayEffect;

  @NonNull
  public final RecyclerView recyclerTopMessage;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final View toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMore1;

  /**
   * Each parameter is stored unchanged. Their order must match the order in which the subclass
   * reads its bindings array: swapping two views of the same type, such as two TextViews, would
   * still compile but bind the wrong widget.
   */
  protected ActivityAvChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, View baseContent, TextView btnRank, View groupAvChatTool, ImageView groupAvatar, TextView groupIntroduce, android.view.ViewGroup groupRank, TextView groupTitle, View groupTopMessage, TextView imageOnlineList, TextView imagePropsUpgrade, TextView imageSkillSquare, FrameLayout mEffectContainer, FrameLayout mHolidayEffect, RecyclerView recyclerTopMessage, View titleLayout, View toolbarBack, ImageView toolbarMore, ImageView toolbarMore1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.btnRank = btnRank;
    this.groupAvChatTool = groupAvChatTool;
    this.groupAvatar = groupAvatar;
    this.groupIntroduce = groupIntroduce;
    this.groupRank = groupRank;
    this.groupTitle = groupTitle;
    this.groupTopMessage = groupTopMessage;
    this.imageOnlineList = imageOnlineList;
    this.imagePropsUpgrade = imagePropsUpgrade;
    this.imageSkillSquare = imageSkillSquare;
    this.mEffectContainer = mEffectContainer;
    this.mHolidayEffect = mHolidayEffect;
    this.recyclerTopMessage = recyclerTopMessage;
    this.titleLayout = titleLayout;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMore1 = toolbarMore1;
  }

  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that this overload and the one taking a component share a
    // single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_av_chat_group and returns the binding created for
    // it; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAvChatGroupBinding>inflateInternal(inflater, R.layout.activity_av_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters from a parent until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAvChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAvChatGroupBinding>inflateInternal(inflater, R.layout.activity_av_chat_group, null, false, component);
  }

  public static ActivityAvChatGroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked at compile time; it relies on the layout id resolving to this
    // binding type.
    return (ActivityAvChatGroupBinding)bind(component, view, R.layout.activity_av_chat_group);
  }
}
