/*
 * Wraps the fragment_customer_feedback view tree, exposing its root LinearLayout and seven
 * required children: a sort image, two RecyclerViews, a SmartRefreshLayout, an InputLayoutView
 * called search and two TextViews. bind looks each one up under the root in a fixed order and
 * constructs the binding only when every lookup succeeds. The first absent view ends the search
 * and becomes the subject of the thrown exception. The inflate overloads only create the view tree
 * and leave all lookups to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.turtalk.ziya.R;

/** View binding for fragment_customer_feedback. */
public final class FragmentCustomerFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  @NonNull
  public final TextView textAnswerCount;

  @NonNull
  public final TextView title;

  private FragmentCustomerFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSort, @NonNull RecyclerView recyclerFragment, @NonNull RecyclerView recyclerSearch, @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView search, @NonNull TextView textAnswerCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.recyclerFragment = recyclerFragment;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.textAnswerCount = textAnswerCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; the parent still sets
    // the layout params.
    View root = inflater.inflate(R.layout.fragment_customer_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and falls through to the throw below.
    missingId: {
      id = R.id.image_sort;
      ImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Looks up the view under id search as an InputLayoutView; reaching this point means the
      // four lookups before it succeeded.
      id = R.id.search;
      InputLayoutView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.text_answer_count;
      TextView textAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow constructor order; the cast throws ClassCastException if rootView is not
      // a LinearLayout.
      return new FragmentCustomerFeedbackBinding((LinearLayout) rootView, imageSort, recyclerFragment, recyclerSearch, refreshLayout, search, textAnswerCount, title);
    }
    // id holds the last id tried, which is the missing one: if text_answer_count is absent, title
    // is never looked up and the message names text_answer_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
