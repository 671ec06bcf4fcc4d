/*
 * Holds references for a screen inside a NestedScrollView root. Its children are an avatar
 * CircleImageView, a title TextView, a tips LinearLayout and eight TextLay views. inflate builds
 * activity_my_info and passes it to bind, which must find all eleven children before it constructs
 * the holder. The first missing child is reported by name in a NullPointerException.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAlbumComplianceTips;

  @NonNull
  public final CircleImageView myAvatar;

  @NonNull
  public final TextView profileTitle;

  /**
   * Each TextLay field is typed to com.lorvofen.liaoba.common.widget.TextLay, so the view with the
   * matching ID must be that class or a subclass.
   */
  @NonNull
  public final TextLay userBirthday;

  @NonNull
  public final TextLay userCountry;

  @NonNull
  public final TextLay userHobby;

  @NonNull
  public final TextLay userLabel;

  @NonNull
  public final TextLay userNickname;

  @NonNull
  public final TextLay userSex;

  @NonNull
  public final TextLay userSign;

  @NonNull
  public final TextLay userState;

  private ActivityMyInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAlbumComplianceTips, @NonNull CircleImageView myAvatar,
      @NonNull TextView profileTitle, @NonNull TextLay userBirthday, @NonNull TextLay userCountry,
      @NonNull TextLay userHobby, @NonNull TextLay userLabel, @NonNull TextLay userNickname,
      @NonNull TextLay userSex, @NonNull TextLay userSign, @NonNull TextLay userState) {
    this.rootView = rootView;
    this.llAlbumComplianceTips = llAlbumComplianceTips;
    this.myAvatar = myAvatar;
    this.profileTitle = profileTitle;
    this.userBirthday = userBirthday;
    this.userCountry = userCountry;
    this.userHobby = userHobby;
    this.userLabel = userLabel;
    this.userNickname = userNickname;
    this.userSex = userSex;
    this.userSign = userSign;
    this.userState = userState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each null breaks out with id unchanged; with user_sex and
    // user_state both absent, the error names user_sex, the earlier of the two.
    missingId: {
      id = R.id.ll_album_compliance_tips;
      LinearLayout llAlbumComplianceTips = ViewBindings.findChildViewById(rootView, id);
      if (llAlbumComplianceTips == null) {
        break missingId;
      }

      id = R.id.my_avatar;
      // The generic lookup casts to CircleImageView, so a plain ImageView with this ID throws
      // ClassCastException instead of being reported as missing.
      CircleImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TextLay userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_country;
      TextLay userCountry = ViewBindings.findChildViewById(rootView, id);
      if (userCountry == null) {
        break missingId;
      }

      id = R.id.user_hobby;
      TextLay userHobby = ViewBindings.findChildViewById(rootView, id);
      if (userHobby == null) {
        break missingId;
      }

      id = R.id.user_label;
      TextLay userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextLay userNickname = ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_sex;
      TextLay userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextLay userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      id = R.id.user_state;
      TextLay userState = ViewBindings.findChildViewById(rootView, id);
      if (userState == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException.
      return new ActivityMyInfoBinding((NestedScrollView) rootView, llAlbumComplianceTips, myAvatar,
          profileTitle, userBirthday, userCountry, userHobby, userLabel, userNickname, userSex,
          userSign, userState);
    }
    // Resolves the ID left by the break into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
