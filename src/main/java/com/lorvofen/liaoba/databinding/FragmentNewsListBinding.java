/*
 * Holds the LinearLayout root of fragment_news_list, its FrameLayout with id fragment, and a
 * nested binding for the view found under view_notice. inflate builds the tree and calls bind.
 * bind finds the two views by id in order and throws, naming the first id that is absent. The
 * view_notice view is passed to LayoutConversationFragmentHeadviewBinding.bind, so that view's own
 * children are resolved by that class, not here.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.turtalk.ziya.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A binding object rather than a View; its own fields give access to the included views.
   */
  @NonNull
  public final LayoutConversationFragmentHeadviewBinding viewNotice;

  private FragmentNewsListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull LayoutConversationFragmentHeadviewBinding viewNotice) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.viewNotice = viewNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message below.
    int id;
    // Labelled block: a null lookup breaks to the throw, and a completed block returns.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.view_notice;
      // Found as a plain View because its children, not its type, are used.
      View viewNotice = ViewBindings.findChildViewById(rootView, R.id.view_notice);
      if (viewNotice == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from that call, not from the throw
      // below.
      LayoutConversationFragmentHeadviewBinding binding_viewNotice = LayoutConversationFragmentHeadviewBinding.bind(viewNotice);

      // Casts the root to LinearLayout; another root type throws a ClassCastException.
      return new FragmentNewsListBinding((LinearLayout) rootView, fragment, binding_viewNotice);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
