/*
 * Wraps the fragment_family_members layout in an abstract data binding whose only public view is a
 * RecyclerView, filled in by the concrete subclass. The inflate overloads build a new view tree
 * and the bind overloads attach to an existing one. Every path ends in ViewDataBinding, keyed by
 * R.layout.fragment_family_members.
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

/** Data binding for fragment_family_members. */
public abstract class FragmentFamilyMembersBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so it refers to the same view for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which lets callers skip the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be the container the layout is added to.
    return ViewDataBinding.<FragmentFamilyMembersBinding>inflateInternal(inflater, R.layout.fragment_family_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentFamilyMembersBinding>inflateInternal(inflater, R.layout.fragment_family_members, null, false, component);
  }

  public static FragmentFamilyMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from a different layout, because the cast assumes
    // this layout id.
    return (FragmentFamilyMembersBinding)bind(component, view, R.layout.fragment_family_members);
  }
}
