/*
 * Concrete binding for fragment_nearby_list with no variables and no observable fields. It maps
 * the inflated tree into an array, passes the nine id-bearing views to the base constructor and
 * keeps the root FrameLayout for itself. Its only state is a dirty-flag word, guarded by
 * synchronizing on this. invalidateAll sets the flag and schedules a rebind, and executeBindings
 * only clears it because there is nothing to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class FragmentNearbyListBindingImpl extends FragmentNearbyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids fill slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_permission_denied, 1);
        sViewsWithIds.put(R.id.setting, 2);
        sViewsWithIds.put(R.id.view_nearby, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_all, 5);
        sViewsWithIds.put(R.id.radio_male, 6);
        sViewsWithIds.put(R.id.radio_female, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public FragmentNearbyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches the table above. For example, R.id.radio_all is stored at 5, so
        // bindings[5] becomes radioAll, the first view argument.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[5]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            );
        // Index 0 is the root itself, which has no id entry in the table.
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        // Tags the root with this binding, so the binding can later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag word starts as all ones from its initializer; this narrows it to the single bit 1,
     * which still counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding; the check is inside the lock
            // because invalidateAll and executeBindings write the flag under the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; afterwards hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
