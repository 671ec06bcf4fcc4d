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
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.CommonToolbar;
import com.turtalk.ziya.R;

/** View binding for dialog_av_chat_room_miss_skill. */
public final class DialogAvChatRoomMissSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGold;

  @NonNull
  public final TextView btnProps;

  @NonNull
  public final TextView btnSkill;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView gridGroup;

  @NonNull
  public final View groupUser;

  @NonNull
  public final ImageView imageSkill;

  @NonNull
  public final ImageView imageUpgrade;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView layoutContent;

  @NonNull
  public final View levelProgress;

  @NonNull
  public final ImageView myAvatar;

  @NonNull
  public final TextView mySkillLevel;

  @NonNull
  public final ImageView skillPkIcon;

  @NonNull
  public final TextView targetUserSkillLevel;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLevelProgress;

  @NonNull
  public final TextView textPropsCount;

  @NonNull
  public final TextView textPropsDesc;

  @NonNull
  public final TextView textPropsHitRate;

  @NonNull
  public final TextView textUpgradeDesc;

  @NonNull
  public final TextView tips;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userStatus;

  private DialogAvChatRoomMissSkillBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGold, @NonNull TextView btnProps, @NonNull TextView btnSkill, @NonNull CheckBox checkBox, @NonNull RecyclerView gridGroup, @NonNull View groupUser, @NonNull ImageView imageSkill, @NonNull ImageView imageUpgrade, @NonNull ImageView imageUser, @NonNull TextView layoutContent, @NonNull View levelProgress, @NonNull ImageView myAvatar, @NonNull TextView mySkillLevel, @NonNull ImageView skillPkIcon, @NonNull TextView targetUserSkillLevel, @NonNull TextView text, @NonNull TextView textLevel, @NonNull TextView textLevelProgress, @NonNull TextView textPropsCount, @NonNull TextView textPropsDesc, @NonNull TextView textPropsHitRate, @NonNull TextView textUpgradeDesc, @NonNull TextView tips, @NonNull CommonToolbar toolbar, @NonNull ImageView userAvatar, @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.btnGold = btnGold;
    this.btnProps = btnProps;
    this.btnSkill = btnSkill;
    this.checkBox = checkBox;
    this.gridGroup = gridGroup;
    this.groupUser = groupUser;
    this.imageSkill = imageSkill;
    this.imageUpgrade = imageUpgrade;
    this.imageUser = imageUser;
    this.layoutContent = layoutContent;
    this.levelProgress = levelProgress;
    this.myAvatar = myAvatar;
    this.mySkillLevel = mySkillLevel;
    this.skillPkIcon = skillPkIcon;
    this.targetUserSkillLevel = targetUserSkillLevel;
    this.text = text;
    this.textLevel = textLevel;
    this.textLevelProgress = textLevelProgress;
    this.textPropsCount = textPropsCount;
    this.textPropsDesc = textPropsDesc;
    this.textPropsHitRate = textPropsHitRate;
    this.textUpgradeDesc = textUpgradeDesc;
    this.tips = tips;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_av_chat_room_miss_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_gold;
      TextView btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btn_props;
      TextView btnProps = ViewBindings.findChildViewById(rootView, id);
      if (btnProps == null) {
        break missingId;
      }

      id = R.id.btn_skill;
      TextView btnSkill = ViewBindings.findChildViewById(rootView, id);
      if (btnSkill == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.grid_group;
      RecyclerView gridGroup = ViewBindings.findChildViewById(rootView, id);
      if (gridGroup == null) {
        break missingId;
      }

      id = R.id.group_user;
      View groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.image_skill;
      ImageView imageSkill = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill == null) {
        break missingId;
      }

      id = R.id.image_upgrade;
      ImageView imageUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imageUpgrade == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.layout_content;
      TextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.level_progress;
      View levelProgress = ViewBindings.findChildViewById(rootView, id);
      if (levelProgress == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      ImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.my_skill_level;
      TextView mySkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (mySkillLevel == null) {
        break missingId;
      }

      id = R.id.skill_pk_icon;
      ImageView skillPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (skillPkIcon == null) {
        break missingId;
      }

      id = R.id.target_user_skill_level;
      TextView targetUserSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (targetUserSkillLevel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_level_progress;
      TextView textLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (textLevelProgress == null) {
        break missingId;
      }

      id = R.id.text_props_count;
      TextView textPropsCount = ViewBindings.findChildViewById(rootView, id);
      if (textPropsCount == null) {
        break missingId;
      }

      id = R.id.text_props_desc;
      TextView textPropsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textPropsDesc == null) {
        break missingId;
      }

      id = R.id.text_props_hit_rate;
      TextView textPropsHitRate = ViewBindings.findChildViewById(rootView, id);
      if (textPropsHitRate == null) {
        break missingId;
      }

      id = R.id.text_upgrade_desc;
      TextView textUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textUpgradeDesc == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_status;
      ImageView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      return new DialogAvChatRoomMissSkillBinding((LinearLayout) rootView, btnGold, btnProps, btnSkill, checkBox, gridGroup, groupUser, imageSkill, imageUpgrade, imageUser, layoutContent, levelProgress, myAvatar, mySkillLevel, skillPkIcon, targetUserSkillLevel, text, textLevel, textLevelProgress, textPropsCount, textPropsDesc, textPropsHitRate, textUpgradeDesc, tips, toolbar, userAvatar, userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
