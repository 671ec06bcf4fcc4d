/*
 * Wires the dialog layout's views into the base binding and passes lifecycle, invalidation and
 * rebind work on to the included award binding, as this layout binds no expressions of its own.
 * mapBindings fills an 11-slot array from the include table and the id table. The constructor
 * hands those slots to the superclass, registers the child binding and triggers a first pass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewH5GamesDialogBindingImpl extends ViewH5GamesDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the viewRoot LinearLayout, holds the view_award_float include, whose binding
        // lands in slot 2; size 11 covers slots 0 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_award_float"},
            new int[] {2},
            new int[] {com.turtalk.ziya.R.layout.view_award_float});
        // Views with plain ids go into slots 3 to 10; the constructor reads them back by those
        // same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.turtalk.ziya.R.id.blank, 3);
        sViewsWithIds.put(com.turtalk.ziya.R.id.tab_layout, 4);
        sViewsWithIds.put(com.turtalk.ziya.R.id.view_base, 5);
        sViewsWithIds.put(com.turtalk.ziya.R.id.playing_web, 6);
        sViewsWithIds.put(com.turtalk.ziya.R.id.loading_group, 7);
        sViewsWithIds.put(com.turtalk.ziya.R.id.loading_view, 8);
        sViewsWithIds.put(com.turtalk.ziya.R.id.loading_progress, 9);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_progress, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewH5GamesDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewH5GamesDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included award binding, observed as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.lorvofen.liaoba.common.jsbridge.BridgeWebView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewRoot.setTag(null);
        // Registers the child as a contained binding of this one.
        setContainedBinding(this.awardView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a pass, and the child is invalidated too so it rebinds fully.
                mDirtyFlags = 0x2L;
        }
        awardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding has no dirty bits.
        if (awardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observers follow the same lifecycle.
        awardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAwardView((com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAwardView(com.lorvofen.liaoba.databinding.ViewAwardFloatBinding AwardView, int fieldId) {
        // A whole-object change of the child sets bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because no view here depends on them;
            // executeBindingsOn then runs the child's pending bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(awardView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awardView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
