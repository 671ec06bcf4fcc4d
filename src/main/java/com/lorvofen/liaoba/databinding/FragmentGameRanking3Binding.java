/*
 * Exposes the single RecyclerView of the fragment_game_ranking3 layout, with id R.id.recycler,
 * through an abstract data binding. The concrete subclass looks the view up and passes it to the
 * protected constructor. The static inflate and bind methods reach that subclass through
 * ViewDataBinding by the layout id.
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

/** Data binding for fragment_game_ranking3. */
public abstract class FragmentGameRanking3Binding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it names the same view for the life of the
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  protected FragmentGameRanking3Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component, so ordinary callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent.
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, null, false, component);
  }

  public static FragmentGameRanking3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRanking3Binding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view came from another layout, since the cast assumes
    // fragment_game_ranking3.
    return (FragmentGameRanking3Binding)bind(component, view, R.layout.fragment_game_ranking3);
  }
}
