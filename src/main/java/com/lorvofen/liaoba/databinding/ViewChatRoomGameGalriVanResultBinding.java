/*
 * Wraps an inflated result layout with a LinearLayout root and exposes twenty-one of its child
 * views as public final fields. These include a summary area of an image and round, hint, gold and
 * time texts, plus three numbered user rows. Each row has a container, avatar, name and gold text.
 * inflate always hands the new root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding with all twenty-one references or throws on the first
 * missing one. Instances hold only these references and keep no other state.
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

/** View binding for view_chat_room_game_galri_van_result. */
public final class ViewChatRoomGameGalriVanResultBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so a root of any other type fails with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewResultBase;

  /**
   * Typed as LinearLayout, so the view with id view_result_content must be a LinearLayout. The
   * generic lookup result is cast on assignment, and any other type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout viewResultContent;

  @NonNull
  public final ImageView resultBgLight;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultTvRound;

  @NonNull
  public final TextView resultTvHint;

  @NonNull
  public final TextView resultTvHint2;

  @NonNull
  public final TextView resultTvGold;

  @NonNull
  public final TextView resultTvTime;

  /**
   * Fields with suffixes 1 to 3 are filled from ids with the same suffix. For example,
   * result_avatar2 fills resultAvatar2 and result_user_gold3 fills resultUserGold3. Code working
   * on one row must use the same suffix across all four sets.
   */
  @NonNull
  public final LinearLayout resultUserView1;

  @NonNull
  public final LinearLayout resultUserView2;

  @NonNull
  public final LinearLayout resultUserView3;

  @NonNull
  public final ImageView resultAvatar1;

  @NonNull
  public final ImageView resultAvatar2;

  @NonNull
  public final ImageView resultAvatar3;

  @NonNull
  public final TextView resultName1;

  @NonNull
  public final TextView resultName2;

  @NonNull
  public final TextView resultName3;

  @NonNull
  public final TextView resultUserGold1;

  @NonNull
  public final TextView resultUserGold2;

  @NonNull
  public final TextView resultUserGold3;

  /**
   * Private, so instances come only from bind after all twenty-one lookups have returned non-null.
   */
  private ViewChatRoomGameGalriVanResultBinding(@NonNull LinearLayout rootView, @NonNull View viewResultBase, @NonNull LinearLayout viewResultContent, @NonNull ImageView resultBgLight, @NonNull ImageView resultImage, @NonNull TextView resultTvRound, @NonNull TextView resultTvHint, @NonNull TextView resultTvHint2, @NonNull TextView resultTvGold, @NonNull TextView resultTvTime, @NonNull LinearLayout resultUserView1, @NonNull LinearLayout resultUserView2, @NonNull LinearLayout resultUserView3, @NonNull ImageView resultAvatar1, @NonNull ImageView resultAvatar2, @NonNull ImageView resultAvatar3, @NonNull TextView resultName1, @NonNull TextView resultName2, @NonNull TextView resultName3, @NonNull TextView resultUserGold1, @NonNull TextView resultUserGold2, @NonNull TextView resultUserGold3) {
    this.rootView = rootView;
    this.viewResultBase = viewResultBase;
    this.viewResultContent = viewResultContent;
    this.resultBgLight = resultBgLight;
    this.resultImage = resultImage;
    this.resultTvRound = resultTvRound;
    this.resultTvHint = resultTvHint;
    this.resultTvHint2 = resultTvHint2;
    this.resultTvGold = resultTvGold;
    this.resultTvTime = resultTvTime;
    this.resultUserView1 = resultUserView1;
    this.resultUserView2 = resultUserView2;
    this.resultUserView3 = resultUserView3;
    this.resultAvatar1 = resultAvatar1;
    this.resultAvatar2 = resultAvatar2;
    this.resultAvatar3 = resultAvatar3;
    this.resultName1 = resultName1;
    this.resultName2 = resultName2;
    this.resultName3 = resultName3;
    this.resultUserGold1 = resultUserGold1;
    this.resultUserGold2 = resultUserGold2;
    this.resultUserGold3 = resultUserGold3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not matched to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. When attachToParent is true, the addView below does the
    // attaching, and parent must then be non-null or the call throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_game_galri_van_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGameGalriVanResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so breaking out of this block leaves id set
    // to the first view that could not be found. The statements after the block rely on that value
    // to build the error message.
    missingId: {
      id = R.id.view_result_base;
      View viewResultBase = ViewBindings.findChildViewById(rootView, id);
      if (viewResultBase == null) {
        break missingId;
      }

      id = R.id.view_result_content;
      // The generic lookup returns whatever type the assignment expects, so the declared
      // LinearLayout type here is what the found view is checked against.
      LinearLayout viewResultContent = ViewBindings.findChildViewById(rootView, id);
      if (viewResultContent == null) {
        break missingId;
      }

      id = R.id.result_bg_light;
      ImageView resultBgLight = ViewBindings.findChildViewById(rootView, id);
      if (resultBgLight == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_tv_round;
      TextView resultTvRound = ViewBindings.findChildViewById(rootView, id);
      if (resultTvRound == null) {
        break missingId;
      }

      id = R.id.result_tv_hint;
      TextView resultTvHint = ViewBindings.findChildViewById(rootView, id);
      if (resultTvHint == null) {
        break missingId;
      }

      id = R.id.result_tv_hint2;
      TextView resultTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (resultTvHint2 == null) {
        break missingId;
      }

      id = R.id.result_tv_gold;
      TextView resultTvGold = ViewBindings.findChildViewById(rootView, id);
      if (resultTvGold == null) {
        break missingId;
      }

      id = R.id.result_tv_time;
      TextView resultTvTime = ViewBindings.findChildViewById(rootView, id);
      if (resultTvTime == null) {
        break missingId;
      }

      // The three row containers are looked up before any avatar, name or gold text. If
      // result_user_view2 and result_avatar1 are both absent, the exception names
      // result_user_view2.
      id = R.id.result_user_view1;
      LinearLayout resultUserView1 = ViewBindings.findChildViewById(rootView, id);
      if (resultUserView1 == null) {
        break missingId;
      }

      id = R.id.result_user_view2;
      LinearLayout resultUserView2 = ViewBindings.findChildViewById(rootView, id);
      if (resultUserView2 == null) {
        break missingId;
      }

      id = R.id.result_user_view3;
      LinearLayout resultUserView3 = ViewBindings.findChildViewById(rootView, id);
      if (resultUserView3 == null) {
        break missingId;
      }

      id = R.id.result_avatar1;
      ImageView resultAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (resultAvatar1 == null) {
        break missingId;
      }

      id = R.id.result_avatar2;
      ImageView resultAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (resultAvatar2 == null) {
        break missingId;
      }

      id = R.id.result_avatar3;
      ImageView resultAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (resultAvatar3 == null) {
        break missingId;
      }

      id = R.id.result_name1;
      TextView resultName1 = ViewBindings.findChildViewById(rootView, id);
      if (resultName1 == null) {
        break missingId;
      }

      id = R.id.result_name2;
      TextView resultName2 = ViewBindings.findChildViewById(rootView, id);
      if (resultName2 == null) {
        break missingId;
      }

      id = R.id.result_name3;
      TextView resultName3 = ViewBindings.findChildViewById(rootView, id);
      if (resultName3 == null) {
        break missingId;
      }

      id = R.id.result_user_gold1;
      TextView resultUserGold1 = ViewBindings.findChildViewById(rootView, id);
      if (resultUserGold1 == null) {
        break missingId;
      }

      id = R.id.result_user_gold2;
      TextView resultUserGold2 = ViewBindings.findChildViewById(rootView, id);
      if (resultUserGold2 == null) {
        break missingId;
      }

      id = R.id.result_user_gold3;
      TextView resultUserGold3 = ViewBindings.findChildViewById(rootView, id);
      if (resultUserGold3 == null) {
        break missingId;
      }

      // Reached only once all twenty-one lookups have succeeded. Argument order must match the
      // constructor parameters exactly, because many share a type and a swap would compile
      // silently.
      return new ViewChatRoomGameGalriVanResultBinding((LinearLayout) rootView, viewResultBase, viewResultContent, resultBgLight, resultImage, resultTvRound, resultTvHint, resultTvHint2, resultTvGold, resultTvTime, resultUserView1, resultUserView2, resultUserView3, resultAvatar1, resultAvatar2, resultAvatar3, resultName1, resultName2, resultName3, resultUserGold1, resultUserGold2, resultUserGold3);
    }
    // Converts the remembered id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
