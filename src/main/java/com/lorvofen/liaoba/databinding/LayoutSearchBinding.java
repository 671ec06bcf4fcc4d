/*
 * Binds the layout_search layout, a LinearLayout root holding an EditText and a TextView, to typed
 * fields. inflate parses it detached, attaches it to a parent only on request and calls bind. bind
 * finds both children or throws a NullPointerException naming the missing id.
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
import android.widget.EditText;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for layout_search. */
public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  private final LinearLayout rootView;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch, @NonNull TextView searchCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to that child. If edit_search is absent,
    // search_cancel is never looked up and the message names edit_search.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      return new LayoutSearchBinding((LinearLayout) rootView, editSearch, searchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
