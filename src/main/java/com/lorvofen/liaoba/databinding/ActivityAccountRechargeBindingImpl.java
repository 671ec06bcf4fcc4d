/*
 * Supplies the concrete recharge binding. A static table gives each identified view a slot number,
 * and mapBindings walks the view tree to fill a 25-slot array. The private constructor then casts
 * those slots to their widget types and passes them to the parent in the parent's parameter order.
 * The layout declares no variables or observable fields, so the rebinding cycle tracks a single
 * dirty flag. The constructor calls invalidateAll, requestRebind later runs executeBindings, and
 * that pass only clears the flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class ActivityAccountRechargeBindingImpl extends ActivityAccountRechargeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map.
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. Slot 0 is left out
        // because mapBindings stores the tagged root there. Slots 1 to 24 hold the identified
        // children, which is why 25 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chose_user, 1);
        sViewsWithIds.put(R.id.friend_avatar, 2);
        sViewsWithIds.put(R.id.friend_name, 3);
        sViewsWithIds.put(R.id.friend_id, 4);
        sViewsWithIds.put(R.id.accountRecharge_balance, 5);
        sViewsWithIds.put(R.id.first_recharge_tips, 6);
        sViewsWithIds.put(R.id.image_agent, 7);
        sViewsWithIds.put(R.id.text_agent_name, 8);
        sViewsWithIds.put(R.id.text_agent_id, 9);
        sViewsWithIds.put(R.id.text_contact, 10);
        sViewsWithIds.put(R.id.text_agent_more, 11);
        sViewsWithIds.put(R.id.web_main, 12);
        sViewsWithIds.put(R.id.account_recharge_list, 13);
        sViewsWithIds.put(R.id.mIvSub, 14);
        sViewsWithIds.put(R.id.mTvSubTitle, 15);
        sViewsWithIds.put(R.id.mTvSubDesc, 16);
        sViewsWithIds.put(R.id.mTvSub, 17);
        sViewsWithIds.put(R.id.official_recharge, 18);
        sViewsWithIds.put(R.id.text_official_recharge, 19);
        sViewsWithIds.put(R.id.agency_recharge, 20);
        sViewsWithIds.put(R.id.text_agency_recharge, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.h5_recharge, 23);
        sViewsWithIds.put(R.id.contact_customer_service, 24);
    }

    public ActivityAccountRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array before the private constructor runs. For example,
        // R.id.friend_avatar maps to 2, so bindings[2] becomes the friendAvatar argument, cast to
        // CircleImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAccountRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. accountRechargeBalance
        // comes first but reads slot 5, and scrollView reads slot 0, the root. A localFieldCount
        // of 0 means no observable field is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (com.lorvofen.liaoba.common.widget.MarqueeTextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.lorvofen.liaoba.common.jsbridge.BridgeWebView) bindings[12]
            );
        // Clears the root's layout tag, which mapBindings used to recognise this layout.
        // setRootTag then stores this binding on the root so it can later be found from the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here, and setting it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, from construction or invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so every id is accepted and reported as set without
        // anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change can trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, using the same lock as
            // invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by this. It starts with all bits set, and invalidateAll narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
