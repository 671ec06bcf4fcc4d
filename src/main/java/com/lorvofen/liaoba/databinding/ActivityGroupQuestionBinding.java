/*
 * Binds the group question screen, whose only referenced view is a RecyclerView, and provides
 * static inflate and bind helpers around the layout's resource id. Each helper without a component
 * argument passes DataBindingUtil's default component to the deprecated overload. That overload
 * calls the library and casts the result to this type.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_group_question. */
public abstract class ActivityGroupQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass supplies slot 1 of its two-slot mapping as the recycler.
   */
  protected ActivityGroupQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQuestionBinding>inflateInternal(inflater, R.layout.activity_group_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same effect as inflate(inflater, null, false): both reach inflateInternal with no parent,
    // attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQuestionBinding>inflateInternal(inflater, R.layout.activity_group_question, null, false, component);
  }

  public static ActivityGroupQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library picks this layout's binding class for the view.
    return (ActivityGroupQuestionBinding)bind(component, view, R.layout.activity_group_question);
  }
}
