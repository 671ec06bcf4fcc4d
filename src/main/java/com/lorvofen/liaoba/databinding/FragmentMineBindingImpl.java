/*
 * Concrete binding for fragment_mine. mapBindings walks the inflated tree into a 41-slot array:
 * slots 0 and 1 come from the binding tags on the root ConstraintLayout and an inner LinearLayout,
 * and slots 2 to 40 come from the view ids listed in sViewsWithIds. The constructor casts each
 * slot to the type FragmentMineBinding expects, keeps the two tagged views privately and registers
 * itself on the root. With no variables or observed fields, the rebind cycle only sets and clears
 * a dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include entries, fragment_mine_top is found by id like any other view.
        sIncludes = null;
        // Each put maps a view id to its slot; for example, R.id.recycler goes to slot 32, which
        // the constructor passes as the recycler argument.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds the plain view, which the constructor wraps in FragmentMineTopBinding.
        sViewsWithIds.put(com.turtalk.ziya.R.id.fragment_mine_top, 2);
        sViewsWithIds.put(com.turtalk.ziya.R.id.fragment_mine_top_bg, 3);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_tasks, 4);
        sViewsWithIds.put(com.turtalk.ziya.R.id.fragment_mine_prop, 5);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_noble, 6);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_medal, 7);
        sViewsWithIds.put(com.turtalk.ziya.R.id.group_wallet, 8);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_mine_wallet, 9);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_mine_svip, 10);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_mine_premium, 11);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_title_svip, 12);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_desc_svip, 13);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_title_premium, 14);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_desc_premium, 15);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_mine_social, 16);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_social_more, 17);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_ranking, 18);
        sViewsWithIds.put(com.turtalk.ziya.R.id.mTvRanking, 19);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_couple, 20);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_guild, 21);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_cp, 22);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_gift, 23);
        sViewsWithIds.put(com.turtalk.ziya.R.id.mTvGift, 24);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_nearby, 25);
        sViewsWithIds.put(com.turtalk.ziya.R.id.mTvNearby, 26);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_video, 27);
        sViewsWithIds.put(com.turtalk.ziya.R.id.mTvVideo, 28);
        sViewsWithIds.put(com.turtalk.ziya.R.id.group_video, 29);
        sViewsWithIds.put(com.turtalk.ziya.R.id.group_rank_parent, 30);
        sViewsWithIds.put(com.turtalk.ziya.R.id.group_rank, 31);
        sViewsWithIds.put(com.turtalk.ziya.R.id.recycler, 32);
        sViewsWithIds.put(com.turtalk.ziya.R.id.group_game, 33);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_mine_game, 34);
        sViewsWithIds.put(com.turtalk.ziya.R.id.recycler_game, 35);
        sViewsWithIds.put(com.turtalk.ziya.R.id.group_other, 36);
        sViewsWithIds.put(com.turtalk.ziya.R.id.fragment_mine_game, 37);
        sViewsWithIds.put(com.turtalk.ziya.R.id.image_level, 38);
        sViewsWithIds.put(com.turtalk.ziya.R.id.fragment_mine_live_center, 39);
        sViewsWithIds.put(com.turtalk.ziya.R.id.fragment_mine_setting, 40);
    }
    /**
     * -1 sets all bits, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the tagged layout root, is kept here because FragmentMineBinding has no field for
     * it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is a LinearLayout found by its binding tag rather than by an id.
     */
    private final android.widget.LinearLayout mboundView1;

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 41 is one more than the highest slot index, 40, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical order, so slot numbers jump:
        // fragmentMineGame takes slot 37 and fragmentMineLiveCenter slot 39. The fifth argument
        // checks slot 2 before calling FragmentMineTopBinding.bind, so a missing fragment_mine_top
        // view leaves fragmentMineTop null instead of being bound.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[37]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[39]
            , (android.widget.ImageView) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[40]
            , (bindings[2] != null) ? com.lorvofen.liaoba.databinding.FragmentMineTopBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[33]
            , (com.ruffian.library.widget.RLinearLayout) bindings[36]
            , (com.ruffian.library.widget.RLinearLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the two tagged views once mapping is done, and setRootTag
        // then stores this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this binding uses, and any non-zero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor received 0 as _localFieldCount, so no observed field can change
        // and call for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only marks the binding clean, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
}
