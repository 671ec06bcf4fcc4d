/*
 * Exposes two avatar ImageViews and one TextView from the item_couple_propose_broadcast layout,
 * and gives factories that produce a binding for it. The four inflate overloads narrow down to
 * inflateInternal, and the two bind overloads narrow down to the base bind, each using this layout
 * id. Callers that omit the component get DataBindingUtil.getDefaultComponent(). The fields are
 * assigned only in the protected constructor, which the concrete subclass calls with views it has
 * already found.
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

/** Data binding for item_couple_propose_broadcast. */
public abstract class ItemCoupleProposeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView otherAvatar;

  @NonNull
  public final TextView textBroadcast;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Views arrive in the fixed order otherAvatar, textBroadcast, userAvatar, matching slots 1 to 3
   * in the subclass.
   */
  protected ItemCoupleProposeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView otherAvatar, TextView textBroadcast, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherAvatar = otherAvatar;
    this.textBroadcast = textBroadcast;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component. attachToRoot decides whether the new view is added to root or
    // only measured against its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoupleProposeBroadcastBinding>inflateInternal(inflater, R.layout.item_couple_propose_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleProposeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any container.
    return ViewDataBinding.<ItemCoupleProposeBroadcastBinding>inflateInternal(inflater, R.layout.item_couple_propose_broadcast, null, false, component);
  }

  public static ItemCoupleProposeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleProposeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated, and casts the base result to this type.
    return (ItemCoupleProposeBroadcastBinding)bind(component, view, R.layout.item_couple_propose_broadcast);
  }
}
