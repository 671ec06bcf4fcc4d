/*
 * Holds typed references to the seven views of the activity_topic_create layout: title and
 * description edits, a count label, two TextLay rows, an image and a create button. Callers get an
 * instance from inflate, which inflates the layout and forwards it to bind, or from bind directly
 * on an existing view tree whose root must be a LinearLayout. bind resolves the ids in field order
 * and fails fast on the first one that is absent.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.turtalk.ziya.R;

/** View binding for activity_topic_create. */
public final class ActivityTopicCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final TextLay textCate;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextLay textCountry;

  private ActivityTopicCreateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate, @NonNull EditText editDesc, @NonNull EditText editTitle, @NonNull ImageView imageCreate, @NonNull TextLay textCate, @NonNull TextView textCount, @NonNull TextLay textCountry) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.editDesc = editDesc;
    this.editTitle = editTitle;
    this.imageCreate = imageCreate;
    this.textCate = textCate;
    this.textCount = textCount;
    this.textCountry = textCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes layout parameters; the optional addView
    // afterwards does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_topic_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicCreateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still set to the view it wanted, so only
    // the first missing id in this order is reported. For example, if both edit_desc and
    // text_count are missing, the exception names edit_desc and text_count is never looked up.
    missingId: {
      id = R.id.btn_create;
      TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.image_create;
      ImageView imageCreate = ViewBindings.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.text_cate;
      TextLay textCate = ViewBindings.findChildViewById(rootView, id);
      if (textCate == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextLay textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityTopicCreateBinding((LinearLayout) rootView, btnCreate, editDesc, editTitle, imageCreate, textCate, textCount, textCountry);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
