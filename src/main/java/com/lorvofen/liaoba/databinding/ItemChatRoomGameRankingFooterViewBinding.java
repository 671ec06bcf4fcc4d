/*
 * Wraps the root LinearLayout of item_chat_room_game_ranking_footer_view; the layout exposes no
 * child views. Both inflate forms inflate without attaching and then call bind, which rejects null
 * and casts the root.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import com.turtalk.ziya.R;

/** View binding for item_chat_room_game_ranking_footer_view. */
public final class ItemChatRoomGameRankingFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemChatRoomGameRankingFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomGameRankingFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomGameRankingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The addView below attaches the view instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_room_game_ranking_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomGameRankingFooterViewBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" on null. A root that is not a LinearLayout fails the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemChatRoomGameRankingFooterViewBinding((LinearLayout) rootView);
  }
}
