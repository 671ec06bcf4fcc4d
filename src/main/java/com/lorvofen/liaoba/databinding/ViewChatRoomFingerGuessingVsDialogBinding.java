/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes ten of its child views as
 * public final fields. Callers can inflate the layout through either inflate overload, or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by
 * resource id and throws if any is absent. Because the constructor is private and only bind calls
 * it, every instance holds non-null references for all ten fields. The binding only stores view
 * references and keeps no other state.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_finger_guessing_vs_dialog. */
public final class ViewChatRoomFingerGuessingVsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseLayout;

  @NonNull
  public final RadioGroup fingerRadioGroup;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineSex;

  @NonNull
  public final ImageView targetAvatar;

  @NonNull
  public final TextView targetName;

  @NonNull
  public final ImageView targetSex;

  @NonNull
  public final View toVs;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewChatRoomFingerGuessingVsDialogBinding(@NonNull LinearLayout rootView, @NonNull View baseLayout, @NonNull RadioGroup fingerRadioGroup, @NonNull ImageView giftImage, @NonNull ImageView mineAvatar, @NonNull TextView mineName, @NonNull ImageView mineSex, @NonNull ImageView targetAvatar, @NonNull TextView targetName, @NonNull ImageView targetSex, @NonNull View toVs) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.fingerRadioGroup = fingerRadioGroup;
    this.giftImage = giftImage;
    this.mineAvatar = mineAvatar;
    this.mineName = mineName;
    this.mineSex = mineSex;
    this.targetAvatar = targetAvatar;
    this.targetName = targetName;
    this.targetSex = targetSex;
    this.toVs = toVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params in the root's XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params can be generated, but always passes false for attach. The
    // explicit addView below attaches the root instead. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_finger_guessing_vs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomFingerGuessingVsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, the lookup writes its id into id, so a break leaves id naming the first
    // missing view. Lookups run in field order. For example, if mine_avatar is absent,
    // base_layout, finger_radio_group and gift_image pass first, and the exception then names
    // mine_avatar.
    missingId: {
      id = R.id.base_layout;
      View baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.finger_radio_group;
      RadioGroup fingerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fingerRadioGroup == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_sex;
      ImageView mineSex = ViewBindings.findChildViewById(rootView, id);
      if (mineSex == null) {
        break missingId;
      }

      id = R.id.target_avatar;
      ImageView targetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (targetAvatar == null) {
        break missingId;
      }

      id = R.id.target_name;
      TextView targetName = ViewBindings.findChildViewById(rootView, id);
      if (targetName == null) {
        break missingId;
      }

      id = R.id.target_sex;
      ImageView targetSex = ViewBindings.findChildViewById(rootView, id);
      if (targetSex == null) {
        break missingId;
      }

      id = R.id.to_vs;
      View toVs = ViewBindings.findChildViewById(rootView, id);
      if (toVs == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null.
      return new ViewChatRoomFingerGuessingVsDialogBinding((LinearLayout) rootView, baseLayout, fingerRadioGroup, giftImage, mineAvatar, mineName, mineSex, targetAvatar, targetName, targetSex, toVs);
    }
    // Turns the id left by the failed lookup into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
