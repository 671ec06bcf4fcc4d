/*
 * Abstract data-binding base for the main layout. It exposes ten views as public final fields: a
 * MainTabLayout, two FrameLayouts, two LinearLayouts, three TextViews and two plain Views. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with activity_main, and bind
 * goes through ViewDataBinding's bind with the same ID. In both cases the non-deprecated versions
 * pass DataBindingUtil's default component to the deprecated ones. A concrete subclass fills the
 * fields through the protected constructor, in the order its parameters list them.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.view.main.view.MainTabLayout;
import com.turtalk.ziya.R;

/** Data binding for activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMainContent;

  @NonNull
  public final MainTabLayout activityMainGroup;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final FrameLayout effectGroup;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final View id1;

  @NonNull
  public final View id2;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout postNotice;

  /**
   * Arguments arrive in the same order as the fields are declared. If a subclass swapped two views
   * of the same type, such as two of the three TextViews, the code would still compile but bind
   * the wrong widgets.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout activityMainContent, MainTabLayout activityMainGroup, TextView commentNum, FrameLayout effectGroup, TextView giftNum, View id1, View id2, TextView likeNum, LinearLayout llBottom, LinearLayout postNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainContent = activityMainContent;
    this.activityMainGroup = activityMainGroup;
    this.commentNum = commentNum;
    this.effectGroup = effectGroup;
    this.giftNum = giftNum;
    this.id1 = id1;
    this.id2 = id2;
    this.likeNum = likeNum;
    this.llBottom = llBottom;
    this.postNotice = postNotice;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks the default component and forwards, so only the four-argument overload does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // new view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload below, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Uses the default component. The view must already be inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type. It holds whichever subclass ViewDataBinding builds
    // for activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
