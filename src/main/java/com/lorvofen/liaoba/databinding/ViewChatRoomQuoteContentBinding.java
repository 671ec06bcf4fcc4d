/*
 * Wraps an inflated view_chat_room_quote_content layout and holds its root LinearLayout plus three
 * required children as public final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which builds the binding only when all three child ids are found
 * and otherwise throws a NullPointerException naming the first one that is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.turtalk.ziya.R;

/** View binding for view_chat_room_quote_content. */
public final class ViewChatRoomQuoteContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewQuote;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final ImageView viewQuoteClose;

  /**
   * Private, so bind is the only caller, and every reference stored here has already been checked
   * for null there.
   */
  private ViewChatRoomQuoteContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewQuote, @NonNull TextView tvQuote, @NonNull ImageView viewQuoteClose) {
    this.rootView = rootView;
    this.viewQuote = viewQuote;
    this.tvQuote = tvQuote;
    this.viewQuoteClose = viewQuoteClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomQuoteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomQuoteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false; attaching is done by hand below so that bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.view_chat_room_quote_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomQuoteContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path; id is set before each
    // lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.view_quote;
      LinearLayout viewQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewQuote == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      id = R.id.view_quote_close;
      ImageView viewQuoteClose = ViewBindings.findChildViewById(rootView, id);
      if (viewQuoteClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewChatRoomQuoteContentBinding((LinearLayout) rootView, viewQuote, tvQuote, viewQuoteClose);
    }
    // The lookups run view_quote, tv_quote, view_quote_close and stop at the first null, so if
    // tv_quote and view_quote_close are both absent, only tv_quote is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
