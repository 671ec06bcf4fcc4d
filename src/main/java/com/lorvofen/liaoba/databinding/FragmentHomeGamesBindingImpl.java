/*
 * Connects the home games layout to its FragmentHomeGamesBinding fields and runs the binding cycle
 * for a layout that declares no variables. The public constructor gathers the views into a 17-slot
 * array. The private constructor hands them to the parent, clears the root tag and calls
 * invalidateAll to schedule a rebind. mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings under the instance lock, and executeBindings only resets it because nothing
 * is copied into the views.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class FragmentHomeGamesBindingImpl extends FragmentHomeGamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root,
        // so the ids fill slots 1 to 16 with no slot repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_group_1, 1);
        sViewsWithIds.put(R.id.game_ranking, 2);
        sViewsWithIds.put(R.id.game_match, 3);
        sViewsWithIds.put(R.id.task, 4);
        sViewsWithIds.put(R.id.recycler_h5_game, 5);
        sViewsWithIds.put(R.id.title_party, 6);
        sViewsWithIds.put(R.id.game_group_2, 7);
        sViewsWithIds.put(R.id.img_magic_ludo_classic, 8);
        sViewsWithIds.put(R.id.img_magic_ludo_quick, 9);
        sViewsWithIds.put(R.id.recycler_party_game, 10);
        sViewsWithIds.put(R.id.title_hot_game, 11);
        sViewsWithIds.put(R.id.rg_game_type, 12);
        sViewsWithIds.put(R.id.rb_hot, 13);
        sViewsWithIds.put(R.id.rb_gaming, 14);
        sViewsWithIds.put(R.id.rb_waiting, 15);
        sViewsWithIds.put(R.id.frame, 16);
    }

    public FragmentHomeGamesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the 16 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order. So frame
        // from slot 16 comes first and the root SmartRefreshLayout from slot 0 is thirteenth. Each
        // cast must match the view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[7]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[3]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[12]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings read on the root, then setRootTag stores this
        // binding on the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and ignored with a true result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
