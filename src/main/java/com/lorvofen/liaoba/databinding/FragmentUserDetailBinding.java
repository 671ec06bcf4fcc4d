/*
 * Inflates fragment_user_detail and binds its single required view, a RecyclerView, alongside the
 * LinearLayout root. bind throws a NullPointerException naming the id when that view cannot be
 * found.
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

/** View binding for fragment_user_detail. */
public final class FragmentUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftRecycler;

  private FragmentUserDetailBinding(@NonNull LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView giftRecycler) {
    this.rootView = rootView;
    this.giftRecycler = giftRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the layout's own top view, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_detail, parent, false);
    if (attachToParent) {
      // parent is used directly only on this branch, so it must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns or breaks with id equal to R.id.gift_recycler.
    missingId: {
      id = R.id.gift_recycler;
      androidx.recyclerview.widget.RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentUserDetailBinding((LinearLayout) rootView, giftRecycler);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
