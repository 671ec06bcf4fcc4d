/*
 * Gives typed access to the dialog_common_tips_with_user layout. It holds the included
 * confirm-button binding, an avatar ImageView and three TextViews named textId, textNick and
 * textTips. Callers inflate the layout or bind a view that is already inflated. The overloads
 * without a component argument add DataBindingUtil's default component. The deprecated overloads
 * pass the dialog_common_tips_with_user id to the inherited inflateInternal or bind. A concrete
 * subclass provides all five references through the protected constructor.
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

/** Data binding for dialog_common_tips_with_user. */
public abstract class DialogCommonTipsWithUserBinding extends ViewDataBinding {
  /**
   * This is a nested binding. Its cancel, confirm and confirm2 TextViews are reached through it.
   */
  @NonNull
  public final DialogCommonConfirmBinding dialogConfirm;

  /**
   * An ImageView that callers fill with the user's avatar image.
   */
  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textTips;

  /**
   * The arguments must follow the order of the fields: confirm binding, avatar, id text, nick
   * text, tips text.
   */
  protected DialogCommonTipsWithUserBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogCommonConfirmBinding dialogConfirm, ImageView imageAvatar, TextView textId, TextView textNick, TextView textTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogConfirm = dialogConfirm;
    this.imageAvatar = imageAvatar;
    this.textId = textId;
    this.textNick = textNick;
    this.textTips = textTips;
  }

  @NonNull
  public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogCommonTipsWithUserBinding>inflateInternal(inflater, R.layout.dialog_common_tips_with_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsWithUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and stays detached.
    return ViewDataBinding.<DialogCommonTipsWithUserBinding>inflateInternal(inflater, R.layout.dialog_common_tips_with_user, null, false, component);
  }

  public static DialogCommonTipsWithUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipsWithUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited lookup uses this layout id. The cast narrows the return type.
    return (DialogCommonTipsWithUserBinding)bind(component, view, R.layout.dialog_common_tips_with_user);
  }
}
