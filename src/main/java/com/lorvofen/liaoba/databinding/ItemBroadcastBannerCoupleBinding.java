/*
 * Holds typed references to the nine child views of the item_broadcast_banner_couple layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by its
 * resource ID and builds an instance only when all nine are found; otherwise it throws. The fields
 * are final, so a binding points at the same views for its whole life.
 */
package com.lorvofen.liaoba.databinding;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for item_broadcast_banner_couple. */
public final class ItemBroadcastBannerCoupleBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, so callers get it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final ImageView newProposalAvatar1;

  @NonNull
  public final ImageView newProposalAvatar2;

  @NonNull
  public final TextView newProposalContent;

  @NonNull
  public final ImageView proposalAvatar1;

  @NonNull
  public final ImageView proposalAvatar2;

  @NonNull
  public final TextView proposalContent;

  @NonNull
  public final ImageView proposalRing;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ItemBroadcastBannerCoupleBinding(@NonNull LinearLayout rootView, @NonNull TextView name1, @NonNull TextView name2, @NonNull ImageView newProposalAvatar1, @NonNull ImageView newProposalAvatar2, @NonNull TextView newProposalContent, @NonNull ImageView proposalAvatar1, @NonNull ImageView proposalAvatar2, @NonNull TextView proposalContent, @NonNull ImageView proposalRing) {
    this.rootView = rootView;
    this.name1 = name1;
    this.name2 = name2;
    this.newProposalAvatar1 = newProposalAvatar1;
    this.newProposalAvatar2 = newProposalAvatar2;
    this.newProposalContent = newProposalContent;
    this.proposalAvatar1 = proposalAvatar1;
    this.proposalAvatar2 = proposalAvatar2;
    this.proposalContent = proposalContent;
    this.proposalRing = proposalRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching; addView below does the attaching instead. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_broadcast_banner_couple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBroadcastBannerCoupleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break from this labeled block leaves
    // id naming the first missing view in field order. ViewBindings.findChildViewById searches the
    // children of rootView, not rootView itself.
    missingId: {
      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar1;
      ImageView newProposalAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (newProposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.new_proposal_avatar2;
      ImageView newProposalAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (newProposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.new_proposal_content;
      TextView newProposalContent = ViewBindings.findChildViewById(rootView, id);
      if (newProposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_avatar1;
      ImageView proposalAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar1 == null) {
        break missingId;
      }

      id = R.id.proposal_avatar2;
      ImageView proposalAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (proposalAvatar2 == null) {
        break missingId;
      }

      id = R.id.proposal_content;
      TextView proposalContent = ViewBindings.findChildViewById(rootView, id);
      if (proposalContent == null) {
        break missingId;
      }

      id = R.id.proposal_ring;
      ImageView proposalRing = ViewBindings.findChildViewById(rootView, id);
      if (proposalRing == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the bound root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemBroadcastBannerCoupleBinding((LinearLayout) rootView, name1, name2, newProposalAvatar1, newProposalAvatar2, newProposalContent, proposalAvatar1, proposalAvatar2, proposalContent, proposalRing);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing proposal_ring gives a name ending in id/proposal_ring, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
