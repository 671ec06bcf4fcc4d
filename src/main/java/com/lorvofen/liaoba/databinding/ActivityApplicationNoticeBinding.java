/*
 * Holds typed references to three UnReadRadioButton views and a ViewPager2 from the application
 * notice layout, under its LinearLayout root. inflate creates the tree and calls bind, which looks
 * each id up in order. It constructs the holder only if all four are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.turtalk.ziya.R;

/** View binding for activity_application_notice. */
public final class ActivityApplicationNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnReadRadioButton radioFriend;

  /**
   * Despite its name, this field is a single UnReadRadioButton, not a container.
   */
  @NonNull
  public final UnReadRadioButton radioGroup;

  @NonNull
  public final UnReadRadioButton radioGuild;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityApplicationNoticeBinding(@NonNull LinearLayout rootView, @NonNull UnReadRadioButton radioFriend, @NonNull UnReadRadioButton radioGroup, @NonNull UnReadRadioButton radioGuild, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.radioFriend = radioFriend;
    this.radioGroup = radioGroup;
    this.radioGuild = radioGuild;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is left to the explicit addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_application_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Order is radio_friend, radio_group, radio_guild, view_pager; id is updated before each
    // search, so the error path reports whichever lookup failed first.
    missingId: {
      id = R.id.radio_friend;
      UnReadRadioButton radioFriend = ViewBindings.findChildViewById(rootView, id);
      if (radioFriend == null) {
        break missingId;
      }

      id = R.id.radio_group;
      UnReadRadioButton radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_guild;
      UnReadRadioButton radioGuild = ViewBindings.findChildViewById(rootView, id);
      if (radioGuild == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout as the layout requires.
      return new ActivityApplicationNoticeBinding((LinearLayout) rootView, radioFriend, radioGroup, radioGuild, viewPager);
    }
    // Maps the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
