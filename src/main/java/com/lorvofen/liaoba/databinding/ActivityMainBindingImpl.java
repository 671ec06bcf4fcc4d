/*
 * Binds the main activity layout through the data-binding library. One pass over the inflated tree
 * collects ten views tagged with IDs and hands them to the ActivityMainBinding base class, while
 * the root RelativeLayout is kept here. The layout has no variables or observed fields, so the
 * dirty flag only records whether a rebind is pending. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is the root, so these slots
        // run 1 to 10 and the array size below is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_content, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.activity_main_group, 3);
        sViewsWithIds.put(R.id.id_1, 4);
        sViewsWithIds.put(R.id.id_2, 5);
        sViewsWithIds.put(R.id.post_notice, 6);
        sViewsWithIds.put(R.id.comment_num, 7);
        sViewsWithIds.put(R.id.gift_num, 8);
        sViewsWithIds.put(R.id.like_num, 9);
        sViewsWithIds.put(R.id.effect_group, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an 11-element array, with the root at index 0
        // and each ID'd view at the index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: bindings[3] is the activity_main_group view cast to
        // MainTabLayout, so changing a slot in the map without changing its cast here stores the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.lorvofen.liaoba.view.main.view.MainTabLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on to find the root, now that the tree has
        // been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, which replaces the all-ones starting value
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing to apply, so a rebind only clears the flag and hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
