/*
 * Fills FragmentHomeOnlineBinding from the fragment_home_online view tree and keeps one extra
 * FrameLayout of its own, in a binding cycle with no variables. mapBindings collects four slots:
 * the root refresh layout at 0, a tagged FrameLayout at 1, and the empty view and RecyclerView at
 * 2 and 3 by id. The constructor wires these, clears the tags, records the binding on the root and
 * schedules a rebind. mDirtyFlags is locked on the instance and tracks whether that rebind is
 * still pending.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class FragmentHomeOnlineBindingImpl extends FragmentHomeOnlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slot 1 has no entry here and is filled through its
        // binding tag.
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final FrameLayout mboundView1;

    public FragmentHomeOnlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOnlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // view_empty is wrapped in EmptyViewBinding when slot 2 was found and passed as null
        // otherwise. Slot 3 goes to recyclerView and slot 0 goes to refreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , bindings[2] != null ? EmptyViewBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Both tagged views have their tags cleared once mapped, before setRootTag marks the root
        // with this binding.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout because nothing is bound per variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind, since no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
