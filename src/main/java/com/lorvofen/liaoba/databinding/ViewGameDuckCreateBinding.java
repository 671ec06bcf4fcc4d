/*
 * Holds typed references to the root LinearLayout of view_game_duck_create and six children,
 * including a GameButton and two ImageButtons. Inflation goes through bind, which resolves the
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * bind throws a NullPointerException carrying the missing view's resource name. The duck dialog
 * binding also calls this bind on its view_create view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

/** View binding for view_game_duck_create. */
public final class ViewGameDuckCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameButton create;

  @NonNull
  public final View mode;

  @NonNull
  public final TextView player;

  @NonNull
  public final ImageButton startAdd;

  @NonNull
  public final TextView startGold;

  @NonNull
  public final ImageButton startLess;

  private ViewGameDuckCreateBinding(@NonNull LinearLayout rootView, @NonNull GameButton create, @NonNull View mode, @NonNull TextView player, @NonNull ImageButton startAdd, @NonNull TextView startGold, @NonNull ImageButton startLess) {
    this.rootView = rootView;
    this.create = create;
    this.mode = mode;
    this.player = player;
    this.startAdd = startAdd;
    this.startGold = startGold;
    this.startLess = startLess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameDuckCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the view is unattached and has no parent when
    // bind receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameDuckCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view unattached, then adds it to parent when asked. parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_game_duck_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameDuckCreateBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the id of the absent view is the one
    // reported.
    int id;
    missingId: {
      id = R.id.create;
      GameButton create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.mode;
      View mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.player;
      TextView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.start_add;
      ImageButton startAdd = ViewBindings.findChildViewById(rootView, id);
      if (startAdd == null) {
        break missingId;
      }

      id = R.id.start_gold;
      TextView startGold = ViewBindings.findChildViewById(rootView, id);
      if (startGold == null) {
        break missingId;
      }

      id = R.id.start_less;
      ImageButton startLess = ViewBindings.findChildViewById(rootView, id);
      if (startLess == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new ViewGameDuckCreateBinding((LinearLayout) rootView, create, mode, player, startAdd, startGold, startLess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so a caller that does not catch it fails at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
