/*
 * Wires the member-delete confirmation buttons to the bound GroupMemberDeleteDialog. The
 * constructor maps the layout's views, creates one ClickCallback per button and invalidates. The
 * first executeBindings attaches those callbacks. Each click then reaches
 * _internalCallbackOnClick, which passes the clicked view to the current dialog's onClick. Setting
 * the dialog changes no view, because the dialog is only looked up when a click happens.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

import callback.ClickCallback;

import app.chatroom.member.GroupMemberDeleteDialog;

public class DialogGroupMemberDeleteConfirmBindingImpl extends DialogGroupMemberDeleteConfirmBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view and the check box are found by id, at slots 3 and 4; the other views
        // are found by tag.
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(com.turtalk.ziya.R.id.checkBox, 4);
    }

    // OnClickListener callbacks
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    // ClickCallback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases make the same call with the clicked view, so the dialog tells the buttons
        // apart by that view. The source id only picks a case branch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                GroupMemberDeleteDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                GroupMemberDeleteDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public DialogGroupMemberDeleteConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 confirm, 2 cancel, 3 text, 4 check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGroupMemberDeleteConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because the only variable is a plain object that is not observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.baseView.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        setRootTag(root);
        mCallback32 = new ClickCallback(this, 1);
        mCallback33 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the full-bind bit, which is the only bit executeBindings tests.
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
        // 8 is the id used for dialog; every other id returns false.
        if (8 == variableId) {
            setDialog((GroupMemberDeleteDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable GroupMemberDeleteDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so this only schedules a pass that changes
            // nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing here is observed, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full bind; later dialog changes need no rewiring
        // because the callbacks read mDialog on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancel.setOnClickListener(mCallback33);
            this.confirm.setOnClickListener(mCallback32);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
