/*
 * Binds the activity_family_create layout with view binding. Each id-bearing child is found once
 * and kept in a final field: a checkbox, an avatar image, three text views and two TextLay
 * widgets. inflate always inflates without attaching and then calls bind. bind looks up the
 * children in a fixed order and throws as soon as one is absent, naming the missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

/** View binding for activity_family_create. */
public final class ActivityFamilyCreateBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoJoinGroupStatus;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextLay setGroupId;

  @NonNull
  public final TextLay setJoinGuildLimit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityFamilyCreateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox autoJoinGroupStatus, @NonNull ImageView avatar, @NonNull TextView create, @NonNull TextView name, @NonNull TextView notice, @NonNull TextLay setGroupId, @NonNull TextLay setJoinGuildLimit) {
    this.rootView = rootView;
    this.autoJoinGroupStatus = autoJoinGroupStatus;
    this.avatar = avatar;
    this.create = create;
    this.name = name;
    this.notice = notice;
    this.setGroupId = setGroupId;
    this.setJoinGuildLimit = setJoinGuildLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent; the returned root is detached.
   */
  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters; attaching
   * is done explicitly with addView. If attachToParent is true, parent must not be null, or
   * addView throws.
   */
  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets each failed lookup jump to one shared error path. id is assigned
   * before each lookup, so after a break it still names the view that was missing. For example, if
   * name is absent, the search stops there, and the message carries the resource name of R.id.name
   * in the package:type/entry form returned by getResourceName.
   */
  @NonNull
  public static ActivityFamilyCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_join_group_status;
      // Searches among rootView's descendants; null means the id is not present under this root.
      CheckBox autoJoinGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoJoinGroupStatus == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.set_group_id;
      TextLay setGroupId = ViewBindings.findChildViewById(rootView, id);
      if (setGroupId == null) {
        break missingId;
      }

      id = R.id.set_join_guild_limit;
      TextLay setJoinGuildLimit = ViewBindings.findChildViewById(rootView, id);
      if (setJoinGuildLimit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityFamilyCreateBinding((LinearLayout) rootView, autoJoinGroupStatus, avatar, create, name, notice, setGroupId, setJoinGuildLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
