/*
 * Wraps the activity_topic_rule layout, a LinearLayout root with one TextView exposed as
 * topicCreate. inflate inflates detached and optionally adds the view to the parent, then bind
 * looks up topic_create and either returns the holder or throws a NullPointerException naming the
 * id.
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
import android.widget.TextView;
import com.turtalk.ziya.R;

/** View binding for activity_topic_rule. */
public final class ActivityTopicRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicCreate;

  private ActivityTopicRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView topicCreate) {
    this.rootView = rootView;
    this.topicCreate = topicCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only provides layout parameters; addView
    // below does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_topic_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_create;
      TextView topicCreate = ViewBindings.findChildViewById(rootView, id);
      if (topicCreate == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityTopicRuleBinding((LinearLayout) rootView, topicCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
