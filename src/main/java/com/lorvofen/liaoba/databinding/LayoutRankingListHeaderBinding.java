/*
 * Gives typed access to twenty-one child views of layout_ranking_list_header, arranged as three
 * parallel sets numbered 1 to 3. Each set has an avatar, a value text, two icon views, a
 * container, a name view and an id view. Creation runs inflate, which parses the layout unattached
 * and optionally adds it to a parent, and then bind, which finds all twenty-one children under the
 * LinearLayout root before the private constructor stores them. Fields are final and set once, and
 * a missing child makes bind throw a NullPointerException that names its resource id.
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
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.turtalk.ziya.R;

/** View binding for layout_ranking_list_header. */
public final class LayoutRankingListHeaderBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. bind obtains it by casting the view it is given, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarNo1;

  @NonNull
  public final ImageView avatarNo2;

  @NonNull
  public final ImageView avatarNo3;

  @NonNull
  public final TextView grossValueNo1;

  @NonNull
  public final TextView grossValueNo2;

  @NonNull
  public final TextView grossValueNo3;

  @NonNull
  public final ImageView iconSvip1;

  @NonNull
  public final ImageView iconSvip2;

  @NonNull
  public final ImageView iconSvip3;

  @NonNull
  public final LinearLayout llNo1;

  @NonNull
  public final LinearLayout llNo2;

  @NonNull
  public final LinearLayout llNo3;

  /**
   * Name views are typed as TextViewUserName from the common widget package. The layout must
   * declare the name_no ids with that class, or assigning bind's lookup result fails at runtime
   * with ClassCastException.
   */
  @NonNull
  public final TextViewUserName nameNo1;

  @NonNull
  public final TextViewUserName nameNo2;

  @NonNull
  public final TextViewUserName nameNo3;

  /**
   * Id views are looked up as TextViewUserNo, with the same requirement on the declared class of
   * each tv_id_no view.
   */
  @NonNull
  public final TextViewUserNo tvIdNo1;

  @NonNull
  public final TextViewUserNo tvIdNo2;

  @NonNull
  public final TextViewUserNo tvIdNo3;

  @NonNull
  public final ImageView vipMedal1;

  @NonNull
  public final ImageView vipMedal2;

  @NonNull
  public final ImageView vipMedal3;

  /**
   * Parameters follow the field order, grouped by kind and then by position 1 to 3. bind passes
   * its locals in the same order, so adding a view means changing both lists together.
   */
  private LayoutRankingListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarNo1, @NonNull ImageView avatarNo2, @NonNull ImageView avatarNo3, @NonNull TextView grossValueNo1, @NonNull TextView grossValueNo2, @NonNull TextView grossValueNo3, @NonNull ImageView iconSvip1, @NonNull ImageView iconSvip2, @NonNull ImageView iconSvip3, @NonNull LinearLayout llNo1, @NonNull LinearLayout llNo2, @NonNull LinearLayout llNo3, @NonNull TextViewUserName nameNo1, @NonNull TextViewUserName nameNo2, @NonNull TextViewUserName nameNo3, @NonNull TextViewUserNo tvIdNo1, @NonNull TextViewUserNo tvIdNo2, @NonNull TextViewUserNo tvIdNo3, @NonNull ImageView vipMedal1, @NonNull ImageView vipMedal2, @NonNull ImageView vipMedal3) {
    this.rootView = rootView;
    this.avatarNo1 = avatarNo1;
    this.avatarNo2 = avatarNo2;
    this.avatarNo3 = avatarNo3;
    this.grossValueNo1 = grossValueNo1;
    this.grossValueNo2 = grossValueNo2;
    this.grossValueNo3 = grossValueNo3;
    this.iconSvip1 = iconSvip1;
    this.iconSvip2 = iconSvip2;
    this.iconSvip3 = iconSvip3;
    this.llNo1 = llNo1;
    this.llNo2 = llNo2;
    this.llNo3 = llNo3;
    this.nameNo1 = nameNo1;
    this.nameNo2 = nameNo2;
    this.nameNo3 = nameNo3;
    this.tvIdNo1 = tvIdNo1;
    this.tvIdNo2 = tvIdNo2;
    this.tvIdNo3 = tvIdNo3;
    this.vipMedal1 = vipMedal1;
    this.vipMedal2 = vipMedal2;
    this.vipMedal3 = vipMedal3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parses the layout with attachToRoot false so the returned view is the header root, then adds
   * it to parent itself when asked. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ranking_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views kind by kind, taking positions 1, 2 and 3 within each kind, and stops at
   * the first id that is not found under rootView.
   */
  @NonNull
  public static LayoutRankingListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: break skips all later lookups
    // and the constructor, leaving id equal to the missing view's id for the message below. For
    // example, if only name_no2 were missing, the first thirteen lookups succeed, the fourteenth
    // fails and the exception names name_no2.
    missingId: {
      id = R.id.avatar_no1;
      ImageView avatarNo1 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo1 == null) {
        break missingId;
      }

      id = R.id.avatar_no2;
      ImageView avatarNo2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo2 == null) {
        break missingId;
      }

      id = R.id.avatar_no3;
      ImageView avatarNo3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarNo3 == null) {
        break missingId;
      }

      id = R.id.gross_value_no1;
      TextView grossValueNo1 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo1 == null) {
        break missingId;
      }

      id = R.id.gross_value_no2;
      TextView grossValueNo2 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo2 == null) {
        break missingId;
      }

      id = R.id.gross_value_no3;
      TextView grossValueNo3 = ViewBindings.findChildViewById(rootView, id);
      if (grossValueNo3 == null) {
        break missingId;
      }

      id = R.id.icon_svip1;
      ImageView iconSvip1 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip1 == null) {
        break missingId;
      }

      id = R.id.icon_svip2;
      ImageView iconSvip2 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip2 == null) {
        break missingId;
      }

      id = R.id.icon_svip3;
      ImageView iconSvip3 = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip3 == null) {
        break missingId;
      }

      id = R.id.ll_no1;
      LinearLayout llNo1 = ViewBindings.findChildViewById(rootView, id);
      if (llNo1 == null) {
        break missingId;
      }

      id = R.id.ll_no2;
      LinearLayout llNo2 = ViewBindings.findChildViewById(rootView, id);
      if (llNo2 == null) {
        break missingId;
      }

      id = R.id.ll_no3;
      LinearLayout llNo3 = ViewBindings.findChildViewById(rootView, id);
      if (llNo3 == null) {
        break missingId;
      }

      id = R.id.name_no1;
      TextViewUserName nameNo1 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo1 == null) {
        break missingId;
      }

      id = R.id.name_no2;
      TextViewUserName nameNo2 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo2 == null) {
        break missingId;
      }

      id = R.id.name_no3;
      TextViewUserName nameNo3 = ViewBindings.findChildViewById(rootView, id);
      if (nameNo3 == null) {
        break missingId;
      }

      id = R.id.tv_id_no1;
      TextViewUserNo tvIdNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo1 == null) {
        break missingId;
      }

      id = R.id.tv_id_no2;
      TextViewUserNo tvIdNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo2 == null) {
        break missingId;
      }

      id = R.id.tv_id_no3;
      TextViewUserNo tvIdNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo3 == null) {
        break missingId;
      }

      id = R.id.vip_medal1;
      ImageView vipMedal1 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal1 == null) {
        break missingId;
      }

      id = R.id.vip_medal2;
      ImageView vipMedal2 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal2 == null) {
        break missingId;
      }

      id = R.id.vip_medal3;
      ImageView vipMedal3 = ViewBindings.findChildViewById(rootView, id);
      if (vipMedal3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view, so every argument here is
      // non-null.
      return new LayoutRankingListHeaderBinding((LinearLayout) rootView, avatarNo1, avatarNo2, avatarNo3, grossValueNo1, grossValueNo2, grossValueNo3, iconSvip1, iconSvip2, iconSvip3, llNo1, llNo2, llNo3, nameNo1, nameNo2, nameNo3, tvIdNo1, tvIdNo2, tvIdNo3, vipMedal1, vipMedal2, vipMedal3);
    }
    // Converts the failing numeric id to its package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
