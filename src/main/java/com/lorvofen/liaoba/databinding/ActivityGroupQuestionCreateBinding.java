/*
 * Typed holder for the question-creation screen's views: the TextView btnCreate, an EditText for
 * the question and a RecyclerView. Callers get an instance from one of the inflate overloads,
 * which build activity_group_question_create, or from bind on an existing root. All of these
 * funnel into the library with that resource id and cast the result.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** Data binding for activity_group_question_create. */
public abstract class ActivityGroupQuestionCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final EditText questionEdit;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The fields are final and set only here, from slots 1 to 3 of the subclass's mapping, in the
   * same order as these parameters.
   */
  protected ActivityGroupQuestionCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCreate, EditText questionEdit, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.questionEdit = questionEdit;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaulting the component keeps this overload in step with the deprecated four-argument one,
    // which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQuestionCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, null, false, component);
  }

  public static ActivityGroupQuestionCreateBinding bind(@NonNull View view) {
    // Binding a view that already carries a binding returns that binding rather than a new one,
    // because the subclass stores itself on its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQuestionCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupQuestionCreateBinding)bind(component, view, R.layout.activity_group_question_create);
  }
}
