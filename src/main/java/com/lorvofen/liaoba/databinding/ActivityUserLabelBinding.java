/*
 * Binds the activity_user_label layout, whose root is a LinearLayout, to five child fields. One of
 * them, emptyView, is a nested binding for an included sub-layout. inflate builds the tree and
 * delegates to bind. bind looks each ID up in order and throws at the first missing one; otherwise
 * it returns a new instance whose fields are fixed from then on.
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

import com.turtalk.ziya.R;

public final class ActivityUserLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A sub-binding wrapping the view found under empty_view, not the view itself.
   */
  @NonNull
  public final ScEmptyViewLoadingBinding emptyView;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView myTagNum;

  private ActivityUserLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ScEmptyViewLoadingBinding emptyView, @NonNull RecyclerView labelRecycler,
      @NonNull View line, @NonNull RecyclerView myRecycler, @NonNull TextView myTagNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.labelRecycler = labelRecycler;
    this.line = line;
    this.myRecycler = myRecycler;
    this.myTagNum = myTagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since attaching is done by addView rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.activity_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it identifies the first view not
    // found.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before label_recycler and the
      // later IDs are checked.
      ScEmptyViewLoadingBinding emptyViewBinding = ScEmptyViewLoadingBinding.bind(emptyView);

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, R.id.label_recycler);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, R.id.my_recycler);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.my_tag_num;
      TextView myTagNum = ViewBindings.findChildViewById(rootView, R.id.my_tag_num);
      if (myTagNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityUserLabelBinding((LinearLayout) rootView, emptyViewBinding, labelRecycler,
          line, myRecycler, myTagNum);
    }
    // Example: if only my_tag_num is absent, id is R.id.my_tag_num at the break, and the message
    // ends with a name of the form package:id/my_tag_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
