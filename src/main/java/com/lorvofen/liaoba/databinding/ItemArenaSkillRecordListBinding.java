/*
 * Exposes the four image views and two text views of the item_arena_skill_record_list layout as
 * public final fields, with static ways to obtain such an object. The inflate overloads create the
 * view tree via ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already
 * exists. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * Subclasses locate the views and pass them to the constructor in the fixed order avatar,
 * iconSkillState, skillIcon, targetAvatar, tvContent, tvContent2.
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

/** Data binding for item_arena_skill_record_list. */
public abstract class ItemArenaSkillRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconSkillState;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final ImageView targetAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  /**
   * Parameter order must match the order in which a subclass passes the views. Four share the type
   * ImageView and two share TextView, so a swap would still compile.
   */
  protected ItemArenaSkillRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView iconSkillState, ImageView skillIcon, ImageView targetAvatar, TextView tvContent, TextView tvContent2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.iconSkillState = iconSkillState;
    this.skillIcon = skillIcon;
    this.targetAvatar = targetAvatar;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @NonNull
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemArenaSkillRecordListBinding>inflateInternal(inflater, R.layout.item_arena_skill_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArenaSkillRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemArenaSkillRecordListBinding>inflateInternal(inflater, R.layout.item_arena_skill_record_list, null, false, component);
  }

  public static ItemArenaSkillRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArenaSkillRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must come from
    // item_arena_skill_record_list.
    return (ItemArenaSkillRecordListBinding)bind(component, view, R.layout.item_arena_skill_record_list);
  }
}
