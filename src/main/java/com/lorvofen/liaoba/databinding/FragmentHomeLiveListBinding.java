/*
 * Declares the data-binding holder for fragment_home_live_list, which keeps four views: a
 * background ImageView, a FrameLayout, a RecyclerView and a SmartRefreshLayout. The static inflate
 * and bind overloads all resolve to the library's inflateInternal or bind with this layout id, and
 * fill in the default component when none is passed. The final fields are set once by the
 * protected constructor, which a concrete subclass calls after locating the views.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

public abstract class FragmentHomeLiveListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mIvSkinBg;
    /**
     * FragmentHomeLiveListBindingImpl fills this from the layout root in slot 0.
     */
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A child found by id under the root, not the root itself.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected FragmentHomeLiveListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull ImageView mIvSkinBg, @NonNull FrameLayout progressLayout,
        @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        // The local field count tells the library how many observable fields to watch.
        // FragmentHomeLiveListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvSkinBg = mIvSkinBg;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with a null root and attachToRoot false, so the
        // inflated view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_live_list, root, attachToRoot, bindingComponent);
    }



    @NonNull
    @Deprecated
    public static FragmentHomeLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_live_list, null, false, bindingComponent);
    }

    @Nullable
    public static FragmentHomeLiveListBinding bind(@NonNull View view) {
        // Uses the default component. The view should be this layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeLiveListBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The result of the library lookup by this layout id is cast to this type.
        return (FragmentHomeLiveListBinding)bind(component, view, R.layout.fragment_home_live_list);
    }

}
