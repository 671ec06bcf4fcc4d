/*
 * Wraps the community_empty_view layout, whose root is a LinearLayout, with a single child View,
 * tagLine. The inflate overloads create the root and pass it to bind. bind looks tagLine up by id
 * and either builds the instance or throws a NullPointerException naming the missing id.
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

/** View binding for community_empty_view. */
public final class CommunityEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tagLine;

  private CommunityEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull View tagLine) {
    this.rootView = rootView;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added explicitly below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.community_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing tag_line breaks out of the block with id still set, so the exception below names
    // it.
    missingId: {
      id = R.id.tag_line;
      View tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CommunityEmptyViewBinding((LinearLayout) rootView, tagLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
