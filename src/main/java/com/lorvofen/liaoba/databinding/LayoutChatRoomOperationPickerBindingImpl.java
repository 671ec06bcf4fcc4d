/*
 * Provides the concrete binding for the operation picker layout. mapBindings walks the inflated
 * view tree once and fills a slot array indexed by the viewsWithIds table, and the constructor
 * hands those slots to the abstract parent in its parameter order. The layout has no variables or
 * expressions. The dirty-flag methods therefore only track whether a rebind is pending, and
 * executeBindings simply clears that flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.turtalk.ziya.R;

public class LayoutChatRoomOperationPickerBindingImpl extends LayoutChatRoomOperationPickerBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is taken by the root, so
     * the thirteen entries use slots 1 to 13, and this total of 14 is what the constructor passes
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title2, 1);
        viewsWithIds.put(R.id.tools_2, 2);
        viewsWithIds.put(R.id.radio_button_sound, 3);
        viewsWithIds.put(R.id.radio_button_mic, 4);
        viewsWithIds.put(R.id.radio_button_noise_reduction, 5);
        viewsWithIds.put(R.id.rl_meeting, 6);
        viewsWithIds.put(R.id.set_meeting, 7);
        viewsWithIds.put(R.id.meetingClick, 8);
        viewsWithIds.put(R.id.set_mount_effect, 9);
        viewsWithIds.put(R.id.set_gift_effect, 10);
        viewsWithIds.put(R.id.rl_text, 11);
        viewsWithIds.put(R.id.set_text, 12);
        viewsWithIds.put(R.id.textClick, 13);
    }
    // views
    @NonNull
    private final RLinearLayout rootLayout;

    /**
     * Runs mapBindings before delegating, so the private constructor receives the view array
     * already filled.
     */
    public LayoutChatRoomOperationPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private LayoutChatRoomOperationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, meetingClick comes first but is read from bindings[8]. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lorvofen.base.widget.SwitchButton) bindings[10]
            , (com.lorvofen.base.widget.SwitchButton) bindings[7]
            , (com.lorvofen.base.widget.SwitchButton) bindings[9]
            , (com.lorvofen.base.widget.SwitchButton) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root occupies slot 0 because it is not listed in viewsWithIds.
        this.rootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding can later return it
        // for that view.
        setRootTag(root);
        // Field initializers have already run at this point, so this call overwrites the initial
        // all-ones flags with the single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists, because there are no variables or observables to track
                // separately.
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
        // Accepts any variable id and reports it as set, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the binding observes no fields, consistent with the count
        // of 0 passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only marks them as
        // clean, and hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
