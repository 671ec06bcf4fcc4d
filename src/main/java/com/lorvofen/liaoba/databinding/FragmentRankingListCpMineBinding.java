/*
 * Binds the fragment_ranking_list_cp_mine layout, which needs two children under a LinearLayout
 * root: a ProgressLinearLayout and a RecyclerView. inflate builds the tree and passes it to bind.
 * bind looks the two ids up in order and either returns a holder with both views or throws a
 * NullPointerException naming the missing one.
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
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for fragment_ranking_list_cp_mine. */
public final class FragmentRankingListCpMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. The two public fields are the only other views this holder exposes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  private FragmentRankingListCpMineBinding(@NonNull LinearLayout rootView, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attach stays false; attachment happens separately
    // so bind always sees the new root.
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpMineBinding bind(@NonNull View rootView) {
    int id;
    // If progress_activity is missing, the break happens before recycler is searched, so the error
    // names progress_activity even when both are absent.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentRankingListCpMineBinding((LinearLayout) rootView, progressActivity, recycler);
    }
    // The numeric id still held from the failed lookup is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
