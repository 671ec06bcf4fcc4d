/*
 * Binds the view_medal_show layout, whose root is a LinearLayout, to typed fields so callers can
 * reach its single child, an included thumbnail layout, through that child's own nested binding.
 * Both inflate overloads end in bind, which looks the child up by id and either builds the binding
 * or throws if the child is absent.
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

/** View binding for view_medal_show. */
public final class ViewMedalShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMedalThumbBinding view;

  private ViewMedalShowBinding(@NonNull LinearLayout rootView, @NonNull LayoutMedalThumbBinding view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the view is added only once. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_medal_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalShowBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block a failed lookup breaks out to the error path while id still holds the
    // missing id, so the message names the exact resource. The cast to LinearLayout throws if the
    // root is of another type.
    missingId: {
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // The child is wrapped by its own binding's bind, which applies that layout's own lookups to
      // the child view.
      LayoutMedalThumbBinding binding_view = LayoutMedalThumbBinding.bind(view);

      return new ViewMedalShowBinding((LinearLayout) rootView, binding_view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
