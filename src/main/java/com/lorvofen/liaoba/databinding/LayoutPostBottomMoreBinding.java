/*
 * Binds layout_post_bottom_more: a LinearLayout root with five required children. Four are
 * TextViews (like_num, comment_num, gift_num, share_num) and one is a LikeAnimatorView under
 * like_image. inflate produces the view tree and passes the root to bind, as does any caller
 * holding an already inflated view. bind resolves the ids in the order like_num, like_image,
 * comment_num, gift_num, share_num. It throws a NullPointerException naming the first id it cannot
 * find. A binding is constructed only after all five lookups succeed, so every public field is set
 * on any returned instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.community.view.LikeAnimatorView;
import com.turtalk.ziya.R;

/** View binding for layout_post_bottom_more. */
public final class LayoutPostBottomMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView likeNum;

  /**
   * The lookup asks for a LikeAnimatorView. A differently typed view under like_image fails with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final LikeAnimatorView likeImage;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView shareNum;

  /**
   * Arguments follow the lookup order in bind, so like_image comes second, between the two like
   * and comment counts.
   */
  private LayoutPostBottomMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView likeNum, @NonNull LikeAnimatorView likeImage, @NonNull TextView commentNum, @NonNull TextView giftNum, @NonNull TextView shareNum) {
    this.rootView = rootView;
    this.likeNum = likeNum;
    this.likeImage = likeImage;
    this.commentNum = commentNum;
    this.giftNum = giftNum;
    this.shareNum = shareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the root layout params from parent without attaching it. The addView below then needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_post_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostBottomMoreBinding bind(@NonNull View rootView) {
    // id is reassigned ahead of each lookup. For example, if comment_num and share_num are both
    // missing, bind stops at the third lookup and reports comment_num.
    int id;
    missingId: {
      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.like_image;
      LikeAnimatorView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      // This is the last of the five lookups. Passing it means every required child is present
      // under this root.
      id = R.id.share_num;
      TextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutPostBottomMoreBinding((LinearLayout) rootView, likeNum, likeImage, commentNum, giftNum, shareNum);
    }
    // The message carries the resource name of the failing id in "package:type/entry" form.
    // Callers that catch the failure receive a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
