/*
 * Holds typed references to the root LinearLayout of view_game_duck_join and five children: two
 * text views, a RecyclerView, a plain view and a GameButton. Both inflate overloads produce an
 * unattached root, optionally add it to the parent, and then call bind. bind looks the children up
 * in a fixed order and stops at the first one not found, turning its id into a resource name for a
 * NullPointerException. The duck dialog binding uses this same method for its view_join view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

/** View binding for view_game_duck_join. */
public final class ViewGameDuckJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gather;

  @NonNull
  public final TextView joinGold;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final View mode;

  @NonNull
  public final GameButton start;

  private ViewGameDuckJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView gather, @NonNull TextView joinGold, @NonNull RecyclerView joinMemberRecycler, @NonNull View mode, @NonNull GameButton start) {
    this.rootView = rootView;
    this.gather = gather;
    this.joinGold = joinGold;
    this.joinMemberRecycler = joinMemberRecycler;
    this.mode = mode;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDuckJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false even when attaching, so parent supplies layout
   * params and addView does the attaching. A null parent with attachToParent true throws.
   */
  @NonNull
  public static ViewGameDuckJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_duck_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDuckJoinBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.gather;
      TextView gather = ViewBindings.findChildViewById(rootView, id);
      if (gather == null) {
        break missingId;
      }

      id = R.id.join_gold;
      TextView joinGold = ViewBindings.findChildViewById(rootView, id);
      if (joinGold == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.mode;
      View mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.start;
      GameButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The root must be a LinearLayout, or
      // the cast throws.
      return new ViewGameDuckJoinBinding((LinearLayout) rootView, gather, joinGold, joinMemberRecycler, mode, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, such as one ending in
    // id/join_gold when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
