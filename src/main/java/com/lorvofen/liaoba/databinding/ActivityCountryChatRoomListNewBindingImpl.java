/*
 * Concrete binding for the country chat-room list layout, with two included layouts nested inside
 * it. mapBindings fills six slots: the root, an inner LinearLayout, the two included bindings, the
 * tab layout and the view pager. Each included binding is registered as an observed local field.
 * Through that field it is invalidated, checked for pending work, rebound and given the lifecycle
 * owner together with this binding. The view model variable is only stored, so setting it marks no
 * dirty bit and schedules no rebind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.turtalk.ziya.R;

import app.home.chatroom.CountryViewModel;

public class ActivityCountryChatRoomListNewBindingImpl extends ActivityCountryChatRoomListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six matches the size of the bindings array passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The two included layouts sit inside the view at slot 1 and fill slots 2 and 3, in the
        // order of the names and layout ids given.
        sIncludes.setIncludes(1, 
            new String[] {"layout_country_chat_room_list_view1", "layout_country_chat_room_list_view2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_country_chat_room_list_view1,
                R.layout.layout_country_chat_room_list_view2});
        // Only the tab layout and view pager are found by id; the root and the inner container
        // take slots 0 and 1 without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    /**
     * The container of the included layouts. It is kept only so its tag can be cleared and is not
     * exposed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCountryChatRoomListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array size: root, inner container, two included bindings, tab layout and view
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCountryChatRoomListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields mean two observed slots: field 0 is viewRank and field 1 is viewGift,
        // which is how onFieldChange tells them apart.
        super(bindingComponent, root, 2
            , (com.lorvofen.liaoba.view.common.wedget.ProgressLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView2Binding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView1Binding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLayout.setTag(null);
        // Registering each child binding lets this binding watch it and run its bindings during
        // executeBindings.
        setContainedBinding(this.viewGift);
        setContainedBinding(this.viewRank);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, unlike the per-child bits 0x1 and 0x2. Any non-zero value
                // counts as pending, and the children are invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        viewRank.invalidateAll();
        viewGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here as well, even when this
        // binding's own flags are clear.
        if (viewRank.hasPendingBindings()) {
            return true;
        }
        if (viewGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (5 == variableId) {
            setCountryChatRoomListViewModel((CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryChatRoomListViewModel(@Nullable CountryViewModel CountryChatRoomListViewModel) {
        // Stores the reference without setting a dirty bit or calling requestRebind, so nothing is
        // re-executed because of this call.
        this.mCountryChatRoomListViewModel = CountryChatRoomListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner, so LiveData they observe follows
        // the same lifecycle.
        viewRank.setLifecycleOwner(lifecycleOwner);
        viewGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order set by the two local fields: 0 is viewRank
        // and 1 is viewGift. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewRank((com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView1Binding) object, fieldId);
            case 1 :
                return onChangeViewGift((com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewRank(com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView1Binding ViewRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 from the child marks it dirty here, setting bit 0x1; other
                    // field ids return false and leave the flags unchanged.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGift(com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView2Binding ViewGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for viewRank, but it sets bit 0x2, so the two children keep
                    // separate bits.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared before the children run, so hasPendingBindings then depends
            // only on the children.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each included layout, viewRank first and then viewGift.
        executeBindingsOn(viewRank);
        executeBindingsOn(viewGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
