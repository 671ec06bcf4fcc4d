/*
 * Binds layout_notice_user_detail: a LinearLayout root with eleven required children. Seven are
 * ImageViews (active, avatar, charm, country_flag, icon_svip, vip_medal, wealth), three are
 * TextViews (name, tv_content, tv_time) and one is a plain View (line). Both inflate overloads
 * hand the new root to bind, which is also the entry point for views inflated elsewhere. bind
 * resolves the eleven ids one after another in a fixed order and breaks out at the first id that
 * is absent. Only when all eleven are found does it call the private constructor, so a returned
 * binding never carries a null child field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for layout_notice_user_detail. */
public final class LayoutNoticeUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView active;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView charm;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView iconSvip;

  /**
   * Typed as View, not a widget class, so whatever view type sits under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView vipMedal;

  @NonNull
  public final ImageView wealth;

  /**
   * Takes the root and the eleven children in the same order bind resolves them. A new child must
   * be added both here and in bind, in matching position.
   */
  private LayoutNoticeUserDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView active, @NonNull ImageView avatar, @NonNull ImageView charm, @NonNull ImageView countryFlag, @NonNull ImageView iconSvip, @NonNull View line, @NonNull TextView name, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull ImageView vipMedal, @NonNull ImageView wealth) {
    this.rootView = rootView;
    this.active = active;
    this.avatar = avatar;
    this.charm = charm;
    this.countryFlag = countryFlag;
    this.iconSvip = iconSvip;
    this.line = line;
    this.name = name;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.vipMedal = vipMedal;
    this.wealth = wealth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attachToRoot false. The addView that follows does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notice_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeUserDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, at the break, it names the id that returned null.
    // For example, if the layout lacks tv_time and wealth, the ten lookups through tv_time run,
    // the ninth returns null, and the message names tv_time.
    int id;
    missingId: {
      id = R.id.active;
      // Each lookup requests a specific type. A view of the wrong type under one of these ids
      // fails with ClassCastException, not with the missing-view message.
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.charm;
      ImageView charm = ViewBindings.findChildViewById(rootView, id);
      if (charm == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.line;
      // The line child is found by id like the others, so it is required even though it is typed
      // only as View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal == null) {
        break missingId;
      }

      // This is the eleventh and final lookup. Passing it means every required id exists under
      // this root.
      id = R.id.wealth;
      ImageView wealth = ViewBindings.findChildViewById(rootView, id);
      if (wealth == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type,
      // even after every child was found.
      return new LayoutNoticeUserDetailBinding((LinearLayout) rootView, active, avatar, charm, countryFlag, iconSvip, line, name, tvContent, tvTime, vipMedal, wealth);
    }
    // Converts the failing int id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
