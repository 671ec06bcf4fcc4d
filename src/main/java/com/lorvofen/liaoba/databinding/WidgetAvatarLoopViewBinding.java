/*
 * View binding for widget_avatar_loop_view, whose LinearLayout root holds one RecyclerView under
 * recycler_view. inflate loads the layout and delegates to bind. bind returns the binding when
 * that child is found, and otherwise throws a NullPointerException carrying the id's resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for widget_avatar_loop_view. */
public final class WidgetAvatarLoopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private WidgetAvatarLoopViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller adds getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_avatar_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAvatarLoopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is a single required id, so a failure message can only name recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new WidgetAvatarLoopViewBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
