/*
 * View binding for fragment_chat_conversation: it inflates the layout, finds the
 * ConversationLayout under the root and keeps both views in final fields for the caller. If the
 * lookup fails, bind throws a NullPointerException carrying the missing id's resource name instead
 * of returning a partly filled holder.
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
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.turtalk.ziya.R;

/** View binding for fragment_chat_conversation. */
public final class FragmentChatConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  private FragmentChatConversationBinding(@NonNull LinearLayout rootView, @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; the optional addView
    // below does the attaching and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentChatConversationBinding((LinearLayout) rootView, conversationLayout);
    }
    // getResourceName gives the package:type/entry form, which makes the message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
