/*
 * Binds the activity_user_level layout, whose root is a LinearLayout, to typed fields. bind
 * resolves children by ID in a fixed order and returns a new instance only when every one is
 * found; otherwise it throws naming the first missing ID. The content field is not looked up at
 * all: bind takes it from the root view itself. As a result, content and the value returned by
 * getRoot are the same object.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView about;

  @NonNull
  public final ImageView back;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns it from the root rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView privilege;

  @NonNull
  public final FrameLayout privilegeView;

  @NonNull
  public final RecyclerView rule;

  @NonNull
  public final FrameLayout ruleView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textLevel1;

  @NonNull
  public final TextView textLevel2;

  @NonNull
  public final TextView textUserLevel;

  @NonNull
  public final TextView textUserLevelPoint;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final CustomProgressView userExp;

  private ActivityUserLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView about,
      @NonNull ImageView back, @NonNull LinearLayout content, @NonNull RecyclerView privilege,
      @NonNull FrameLayout privilegeView, @NonNull RecyclerView rule,
      @NonNull FrameLayout ruleView, @NonNull TabLayout tabLayout, @NonNull TextView textLevel1,
      @NonNull TextView textLevel2, @NonNull TextView textUserLevel,
      @NonNull TextView textUserLevelPoint, @NonNull CircleImageView userAvatar,
      @NonNull CustomProgressView userExp) {
    this.rootView = rootView;
    this.about = about;
    this.back = back;
    this.content = content;
    this.privilege = privilege;
    this.privilegeView = privilegeView;
    this.rule = rule;
    this.ruleView = ruleView;
    this.tabLayout = tabLayout;
    this.textLevel1 = textLevel1;
    this.textLevel2 = textLevel2;
    this.textUserLevel = textUserLevel;
    this.textUserLevelPoint = textUserLevelPoint;
    this.userAvatar = userAvatar;
    this.userExp = userExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching, when requested, happens
    // through the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup a jump to the error path after it. id is kept
    // equal to the ID being checked, so after a break it names the first missing view.
    missingId: {
      id = R.id.about;
      ImageView about = ViewBindings.findChildViewById(rootView, R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so a view whose ID sits on the root can never be
      // found that way. The root is used directly instead, and this cast requires it to be a
      // LinearLayout. Because this step has no null check, id is left unchanged here and still
      // names back.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.privilege;
      RecyclerView privilege = ViewBindings.findChildViewById(rootView, R.id.privilege);
      if (privilege == null) {
        break missingId;
      }

      id = R.id.privilege_view;
      FrameLayout privilegeView = ViewBindings.findChildViewById(rootView, R.id.privilege_view);
      if (privilegeView == null) {
        break missingId;
      }

      id = R.id.rule;
      RecyclerView rule = ViewBindings.findChildViewById(rootView, R.id.rule);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_view;
      FrameLayout ruleView = ViewBindings.findChildViewById(rootView, R.id.rule_view);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_level_1;
      TextView textLevel1 = ViewBindings.findChildViewById(rootView, R.id.text_level_1);
      if (textLevel1 == null) {
        break missingId;
      }

      id = R.id.text_level_2;
      TextView textLevel2 = ViewBindings.findChildViewById(rootView, R.id.text_level_2);
      if (textLevel2 == null) {
        break missingId;
      }

      id = R.id.text_user_level;
      TextView textUserLevel = ViewBindings.findChildViewById(rootView, R.id.text_user_level);
      if (textUserLevel == null) {
        break missingId;
      }

      id = R.id.text_user_level_point;
      TextView textUserLevelPoint = ViewBindings.findChildViewById(rootView, R.id.text_user_level_point);
      if (textUserLevelPoint == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_exp;
      CustomProgressView userExp = ViewBindings.findChildViewById(rootView, R.id.user_exp);
      if (userExp == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as content. The constructor is reached
      // only after all thirteen lookups have returned non-null views.
      return new ActivityUserLevelBinding((LinearLayout) rootView, about, back, content, privilege,
          privilegeView, rule, ruleView, tabLayout, textLevel1, textLevel2, textUserLevel,
          textUserLevelPoint, userAvatar, userExp);
    }
    // Example: if text_level_1 is present but text_level_2 is not, id equals R.id.text_level_2 at
    // the break. The message then ends with a name of the form package:id/text_level_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
