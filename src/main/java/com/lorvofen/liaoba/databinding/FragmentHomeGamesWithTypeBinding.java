/*
 * Declares the data-binding holder for the fragment_home_games_with_type layout, which exposes its
 * single RecyclerView. Its static factories inflate or bind that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and uses
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentHomeGamesWithTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentHomeGamesWithTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null root and attachToRoot
        // false, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which binding is produced. root only supplies layout params unless
        // attachToRoot is true, in which case the new tree is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_games_with_type, root, attachToRoot, bindingComponent);
    }



    @NonNull
    @Deprecated
    public static FragmentHomeGamesWithTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_games_with_type, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentHomeGamesWithTypeBinding bind(@NonNull View view) {
        // Uses the default component. The view should be the root inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeGamesWithTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The binding is resolved by this layout id and the result is cast to this type.
        return (FragmentHomeGamesWithTypeBinding)bind(component, view, R.layout.fragment_home_games_with_type);
    }

}
