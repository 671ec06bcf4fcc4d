/*
 * Declares the data-binding holder for fragment_home_online. It exposes the RecyclerView, the
 * SmartRefreshLayout and an EmptyViewBinding for an included empty-state layout. Each static
 * inflate or bind overload ends at the library's inflateInternal or bind with this layout id,
 * substituting DataBindingUtil's default component when none is passed. The protected constructor
 * stores views that a concrete subclass has already located.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

public abstract class FragmentHomeOnlineBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Binding for the included view_empty layout, so that layout's children are reached through
     * this object.
     */
    @NonNull
    public final EmptyViewBinding viewEmpty;

    protected FragmentHomeOnlineBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull RecyclerView recyclerView,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull EmptyViewBinding viewEmpty) {
        // The local field count sizes the library's tracking of observable fields.
        // FragmentHomeOnlineBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewEmpty = viewEmpty;
    }

    @NonNull
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_online, root, attachToRoot, bindingComponent);
    }



    @NonNull
    @Deprecated
    public static FragmentHomeOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_online, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentHomeOnlineBinding bind(@NonNull View view) {
        // Uses the default component. The view is expected to be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeOnlineBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The result of the library lookup by layout id is cast to this type.
        return (FragmentHomeOnlineBinding)bind(component, view, R.layout.fragment_home_online);
    }

}
