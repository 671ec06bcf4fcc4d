/*
 * Binds fragment_admin_responsibility, whose LinearLayout root contains a single WebView. The
 * inflate overloads produce the view tree and pass it to bind. bind locates the WebView by id and
 * throws if it is absent, so webView is never null in a returned binding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_admin_responsibility. */
public final class FragmentAdminResponsibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private FragmentAdminResponsibilityBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminResponsibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminResponsibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the LinearLayout and not the
    // parent; when attachToParent is true, the caller must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_admin_responsibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminResponsibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is the one the error message reports if the WebView cannot be found under the
      // root.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of any other type fails here with
      // ClassCastException.
      return new FragmentAdminResponsibilityBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
