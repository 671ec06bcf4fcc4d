/*
 * Holds typed references to the views of the layout_transfer_user_search_result layout: an avatar
 * and SVIP icon image plus nickname and user-number text. Both inflate overloads end in bind,
 * which finds each child by id once, so callers read final fields instead of searching the tree
 * again. The root must be a LinearLayout and all four children must exist, or bind throws.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for layout_transfer_user_search_result. */
public final class LayoutTransferUserSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final ImageView iconSvip;

  private LayoutTransferUserSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView nickname, @NonNull TextView userNo, @NonNull ImageView iconSvip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.userNo = userNo;
    this.iconSvip = iconSvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferUserSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferUserSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attachment is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transfer_user_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferUserSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first view not found, in
    // the order avatar, nickname, user_no, icon_svip.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      ImageView iconSvip = ViewBindings.findChildViewById(rootView, id);
      if (iconSvip == null) {
        break missingId;
      }

      return new LayoutTransferUserSearchResultBinding((LinearLayout) rootView, avatar, nickname, userNo, iconSvip);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
