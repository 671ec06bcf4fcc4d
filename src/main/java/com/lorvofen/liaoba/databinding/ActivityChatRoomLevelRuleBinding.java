/*
 * Holds typed references to the views of the chat room level rule layout, whose root is a
 * NestedScrollView. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required child by ID, binds the included level_detail section through
 * LayoutChatRoomLevelProgressBinding, and then builds the instance through the private
 * constructor. If a required child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that ID, so a caller gets every field set or no binding at all.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

/**
 * 聊天室等级规则
 *
 */
public final class ActivityChatRoomLevelRuleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to NestedScrollView, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton btnUpgrade;

  /**
   * A nested binding for the included level_detail layout rather than a plain view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutChatRoomLevelProgressBinding levelDetail;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCreateTime;

  private ActivityChatRoomLevelRuleBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton btnUpgrade, @NonNull LayoutChatRoomLevelProgressBinding levelDetail,
      @NonNull TableLayout tableLayout, @NonNull TextView textTitle,
      @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.levelDetail = levelDetail;
    this.tableLayout = tableLayout;
    this.textTitle = textTitle;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the layout's root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // new layout when it attaches; the root is added by hand below. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_room_level_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomLevelRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id on the first missing view in
    // this order: btn_upgrade, level_detail, table_layout, text_title, tv_create_time. For
    // example, if table_layout and text_title are both absent, the message names only
    // table_layout.
    missingId: {
      id = R.id.btn_upgrade;
      CommonButton btnUpgrade = (CommonButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.level_detail;
      View levelDetail = ViewBindings.findChildViewById(rootView, id);
      if (levelDetail == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups, by its own bind method.
      LayoutChatRoomLevelProgressBinding binding_levelDetail = LayoutChatRoomLevelProgressBinding.bind(levelDetail);

      id = R.id.table_layout;
      TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      return new ActivityChatRoomLevelRuleBinding((NestedScrollView) rootView, btnUpgrade,
          binding_levelDetail, tableLayout, textTitle, tvCreateTime);
    }
    // Reached only through a break, with id holding the missing view's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
