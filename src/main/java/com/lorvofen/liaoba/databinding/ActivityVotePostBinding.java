/*
 * Wraps the activity_vote_post layout, whose root is a LinearLayout, with four typed child views:
 * an option container and three TextViews. Both inflate overloads end in bind, which looks each
 * child up by id under the root. The instance is built only when all four children are found.
 * Otherwise bind throws a NullPointerException naming the resource of the first id that was
 * missing. The fields are final and set once in the private constructor.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for activity_vote_post. */
public final class ActivityVotePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionList;

  @NonNull
  public final TextView addOption;

  @NonNull
  public final TextView voteDuration;

  @NonNull
  public final TextView voteConfirm;

  private ActivityVotePostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout optionList, @NonNull TextView addOption, @NonNull TextView voteDuration, @NonNull TextView voteConfirm) {
    this.rootView = rootView;
    this.optionList = optionList;
    this.addOption = addOption;
    this.voteDuration = voteDuration;
    this.voteConfirm = voteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVotePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without layout params from a
    // container and without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVotePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the inflated root itself
    // is always what gets added below and then passed to bind. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_vote_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVotePostBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out while id still holds the id that was not
    // found. For example, if add_option is absent, the loop stops there and the message names
    // add_option, not vote_duration or vote_confirm.
    missingId: {
      id = R.id.option_list;
      LinearLayout optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.add_option;
      TextView addOption = ViewBindings.findChildViewById(rootView, id);
      if (addOption == null) {
        break missingId;
      }

      id = R.id.vote_duration;
      TextView voteDuration = ViewBindings.findChildViewById(rootView, id);
      if (voteDuration == null) {
        break missingId;
      }

      id = R.id.vote_confirm;
      TextView voteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (voteConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityVotePostBinding((LinearLayout) rootView, optionList, addOption, voteDuration, voteConfirm);
    }
    // getResourceName turns the int id into its package:type/name string for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
