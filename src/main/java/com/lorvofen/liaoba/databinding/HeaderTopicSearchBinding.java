/*
 * Holds the views of the header_topic_search layout, rooted at a LinearLayout, including two
 * custom widgets: a RatioImageView and a ProgressLinearLayout. Callers inflate through the two
 * inflate overloads or bind an existing root; either way bind resolves all nine children by id in
 * field order. The first id with no matching view stops the lookup and is thrown by resource name
 * in a NullPointerException, so every field of a returned instance is non-null.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.turtalk.ziya.R;

/** View binding for header_topic_search. */
public final class HeaderTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View historyDel;

  @NonNull
  public final View historyGroup;

  @NonNull
  public final RatioImageView imgBanner;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final TextView tagHistory;

  @NonNull
  public final TextView tagRecommend;

  private HeaderTopicSearchBinding(@NonNull LinearLayout rootView, @NonNull View historyDel, @NonNull View historyGroup, @NonNull RatioImageView imgBanner, @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch, @NonNull RecyclerView searchHistory, @NonNull TextView tagHistory, @NonNull TextView tagRecommend) {
    this.rootView = rootView;
    this.historyDel = historyDel;
    this.historyGroup = historyGroup;
    this.imgBanner = imgBanner;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.searchHistory = searchHistory;
    this.tagHistory = tagHistory;
    this.tagRecommend = tagRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; a caller that needs the header in a list or container adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout's own root; when attachToParent is true the
    // view is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTopicSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a failed lookup can be named after the labelled block.
    int id;
    missingId: {
      id = R.id.history_del;
      // history_del and history_group are held as plain View, so any view type under these ids is
      // accepted.
      View historyDel = ViewBindings.findChildViewById(rootView, id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.history_group;
      View historyGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyGroup == null) {
        break missingId;
      }

      id = R.id.img_banner;
      // The generic lookup is cast on assignment, so a view under img_banner that is not a
      // RatioImageView gives ClassCastException rather than the missing-view error.
      RatioImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      // R.id.recycler is also used by header_post_vote; since the search starts from rootView,
      // only the view inside this layout is found.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.tag_history;
      TextView tagHistory = ViewBindings.findChildViewById(rootView, id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tag_recommend;
      TextView tagRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tagRecommend == null) {
        break missingId;
      }

      // Builds the binding only after all nine lookups pass; the root is cast, not looked up, so
      // it must be a LinearLayout.
      return new HeaderTopicSearchBinding((LinearLayout) rootView, historyDel, historyGroup, imgBanner, progressActivity, recycler, recyclerSearch, searchHistory, tagHistory, tagRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
