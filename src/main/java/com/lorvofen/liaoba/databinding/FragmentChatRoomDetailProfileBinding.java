/*
 * View binding for fragment_chat_room_detail_profile, whose root is a NestedScrollView rather than
 * a plain container, so callers receive a scrolling root from getRoot. bind resolves a flag
 * ImageView, a RecyclerView, a plain View, a LinearLayout and a TextView in constructor order. It
 * constructs the holder only when all five are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for fragment_chat_room_detail_profile. */
public final class FragmentChatRoomDetailProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final android.widget.ImageView countryFlag;

  @NonNull
  public final RecyclerView groupRecycler;

  /**
   * A plain View, so any widget type may carry group_sort in the layout.
   */
  @NonNull
  public final View groupSort;

  /**
   * A LinearLayout inside the scrolling root; a different container type under ll_group would fail
   * the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvCountryState;

  private FragmentChatRoomDetailProfileBinding(@NonNull NestedScrollView rootView, @NonNull android.widget.ImageView countryFlag, @NonNull RecyclerView groupRecycler, @NonNull View groupSort, @NonNull LinearLayout llGroup, @NonNull TextView tvCountryState) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.llGroup = llGroup;
    this.tvCountryState = tvCountryState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only lends layout params; addView below attaches, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_room_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomDetailProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so a break leaves id naming the missing view for the
    // message after the block.
    missingId: {
      id = R.id.country_flag;
      android.widget.ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_sort;
      View groupSort = ViewBindings.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tv_country_state;
      TextView tvCountryState = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryState == null) {
        break missingId;
      }

      // The cast requires the root element of this layout to be a NestedScrollView.
      return new FragmentChatRoomDetailProfileBinding((NestedScrollView) rootView, countryFlag, groupRecycler, groupSort, llGroup, tvCountryState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
