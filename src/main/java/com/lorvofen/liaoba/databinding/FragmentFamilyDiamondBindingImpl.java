/*
 * Concrete binding for the family diamond layout, whose only binding work is fixed: setting the
 * right-arrow resource, mirrored, on familyRewardMore. The constructor maps ten views by tag and
 * by id, then invalidateAll sets dirty bit 0x2 so that the first executeBindings applies that
 * image. Nothing is observed, so onFieldChange always reports no change. setViewModel stores the
 * model without touching the flags, because executeBindings never reads mViewModel.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.turtalk.ziya.R;

import app.binding.ImageBindings;
import app.home.chatroom.FamilyDetailsViewModel;

public class FragmentFamilyDiamondBindingImpl extends FragmentFamilyDiamondBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; id-only views take slots 2 to 9, while slot 1, the reward arrow,
        // is found by its tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.banner_img, 3);
        sViewsWithIds.put(R.id.view_diamond_received, 4);
        sViewsWithIds.put(R.id.tv_family_reward, 5);
        sViewsWithIds.put(R.id.view_tab, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.rule, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentFamilyDiamondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root CoordinatorLayout, 1 is the arrow, and 2 to 9 are the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding has no LiveData or observable to track.
        super(bindingComponent, root, 0
            , (RatioImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TabLayout) bindings[7]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ViewPager2) bindings[9]
            , (RelativeLayout) bindings[6]
            , (LinearLayoutCompat) bindings[2]
            );
        // Only the arrow and the root were found by tag, so only their tags are cleared.
        this.familyRewardMore.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that executeBindings tests; since the binding has no other
                // inputs, this is the only path that applies the arrow again.
                mDirtyFlags = 0x2L;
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
        // Id 24 is accepted and passed to setViewModel; any other id returns false.
        if (24 == variableId) {
            setViewModel((FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyDetailsViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so changing the model changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to map and every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock; a later invalidateAll sets
            // 0x2 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves the flags at 0x2, so the first pass sets the arrow,
        // while a pass with flags 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindings.setMirroredResource(this.familyRewardMore, R.drawable.icon_arrow_right_theme1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
