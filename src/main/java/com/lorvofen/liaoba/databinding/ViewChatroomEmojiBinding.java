/*
 * Binds the view_chatroom_emoji layout, whose root is a LinearLayout, to typed references for a
 * ViewPager2 and a TabLayout. Both inflate overloads end in bind. bind looks up each required
 * child by id and builds the immutable binding. Callers then read emojiViewPager, tabLayout and
 * getRoot directly. The only state is the three final view references.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.turtalk.ziya.R;

/** View binding for view_chatroom_emoji. */
public final class ViewChatroomEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 emojiViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ViewChatroomEmojiBinding(@NonNull LinearLayout rootView, @NonNull androidx.viewpager2.widget.ViewPager2 emojiViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emojiViewPager = emojiViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatroomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatroomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated view itself, not the parent, is
    // returned and handed to bind; the parent still supplies layout params. When attachToParent is
    // true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_chatroom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatroomEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out with id still holding the lookup that failed.
    // For example, a layout lacking tab_layout leaves id equal to R.id.tab_layout, whose resource
    // name then goes into the exception message.
    missingId: {
      id = R.id.emoji_view_pager;
      androidx.viewpager2.widget.ViewPager2 emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ViewChatroomEmojiBinding((LinearLayout) rootView, emojiViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
