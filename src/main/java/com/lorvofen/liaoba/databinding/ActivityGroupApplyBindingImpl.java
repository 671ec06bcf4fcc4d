/*
 * Keeps three editable text fields in two-way sync with three string LiveData values of a
 * GroupInviteViewModel: field content1 pairs with title(), content2 with subtitle() and content3
 * with hint(). Setters and LiveData change callbacks only set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected LiveData, re-registers observers and writes the values into the fields. Edits
 * flow back through three InverseBindingListener fields, which are attached on the first full pass
 * and write the field text into the same LiveData; until a view model is set, each pass writes
 * null text and edits are dropped.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

import app.group.GroupInviteViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityGroupApplyBindingImpl extends ActivityGroupApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view that is looked up only by id its slot in the bindings array; slots 1 to
        // 3, the three edit fields, are left out of this table and reached through the mapping
        // itself, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_q1, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.text_count1, 6);
        sViewsWithIds.put(R.id.v_q2, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.text_count2, 9);
        sViewsWithIds.put(R.id.v_q3, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.text_count3, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slot 0 for the root, 1 to 3 for the edit fields
        // and 4 to 13 for the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityGroupApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields and matches the ids 0 to 2 handled in
        // onFieldChange; the array slots are cast and passed in the order of the base class
        // constructor's parameters.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The bound views have their tags cleared once mapping has found them, so the tags are
        // free for other use.
        this.content1.setTag(null);
        this.content2.setTag(null);
        this.content3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first bind, which sets every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 alone is enough, because each mask tested in
                // executeBindings contains 0x10, so this one bit forces every read and every view
                // update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last
            // executeBindings started, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding id of the viewModel variable; any other id is ignored and reported as
        // not set by returning false.
        if (24 == variableId) {
            setViewModel((GroupInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three field masks, so a new view model, or null, makes every
            // field re-read, re-registered and rewritten on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the first arguments given to updateLiveDataRegistration in
        // executeBindings: 0 for subtitle(), 1 for hint(), 2 for title().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent2
        , int fieldId) {
        // A LiveData value change arrives with fieldId 0; only then is the bit set and true
        // returned so a rebind follows, while other ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContent3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent3
        , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContent1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent1
        , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelContent1AndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent2 = null;
        java.lang.String viewModelContent2AndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent3 = null;
        java.lang.String viewModelContent3AndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;

        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupInviteViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: after hint() alone emits, dirtyFlags is 0x2, so 0x19 & 0x2 and 0x1c & 0x2
            // are 0 and only the 0x1a block runs; after setViewModel it is 0x8 and all three
            // blocks run.
            if((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelContent2 = viewModel.subtitle();
                }
                // Called even when viewModel is null, so the observer on the previous LiveData for
                // slot 0 is replaced or dropped rather than left attached.
                updateLiveDataRegistration(0, viewModelContent2);

                if(viewModelContent2 != null) {
                    viewModelContent2AndroidXLifecycleMutableLiveDataJavaLangString = viewModelContent2.getValue();
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelContent3 = viewModel.hint();
                }
                updateLiveDataRegistration(1, viewModelContent3);

                if(viewModelContent3 != null) {
                    viewModelContent3AndroidXLifecycleMutableLiveDataJavaLangString = viewModelContent3.getValue();
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelContent1 = viewModel.title();
                }
                updateLiveDataRegistration(2, viewModelContent1);

                if(viewModelContent1 != null) {
                    viewModelContent1AndroidXLifecycleMutableLiveDataJavaLangString = viewModelContent1.getValue();
                }
            }
        }
        // Writes title() text into content1; the adapter's setText leaves the view alone when the
        // text already matches, which keeps the edit-to-LiveData-to-view round trip from looping.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.content1, viewModelContent1AndroidXLifecycleMutableLiveDataJavaLangString);
        }
        // Runs only on a full invalidate, so the watchers are attached once per invalidateAll
        // rather than on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.content1, null, null, null, content1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.content2, null, null, null, content2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.content3, null, null, null, content3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.content2, viewModelContent2AndroidXLifecycleMutableLiveDataJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.content3, viewModelContent3AndroidXLifecycleMutableLiveDataJavaLangString);
        }
    }
    // callback impls
    private InverseBindingListener content1androidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of content1 into title(), the same LiveData executeBindings
        // reads for content1; that write marks bit 0x4 and triggers a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.content1.getValue()
            //         is viewModel.content1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(content1);
            // localize variables for thread safety
            // viewModel
            GroupInviteViewModel viewModel = mViewModel;
            // viewModel.content1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or when title() returns null, the edit is not stored anywhere.
            if (viewModelJavaLangObjectNull) {


                viewModelContent1 = viewModel.title();

                if (viewModelContent1 != null) {
                    // read viewModel.content1.setValue(callbackArg0)
                    viewModelContent1.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener content2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content2.getValue()
            //         is viewModel.content2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(content2);
            // localize variables for thread safety
            // viewModel
            GroupInviteViewModel viewModel = mViewModel;
            // viewModel.content2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // content2 writes to subtitle(), matching the read for bit 0x1 in executeBindings.
                viewModelContent2 = viewModel.subtitle();

                if (viewModelContent2 != null) {
                    // read viewModel.content2.setValue(callbackArg0)
                    viewModelContent2.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    private InverseBindingListener content3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content3.getValue()
            //         is viewModel.content3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(content3);
            // localize variables for thread safety
            // viewModel.content3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent3 = null;
            // viewModel.content3 != null
            boolean viewModelContent3JavaLangObjectNull = false;
            // viewModel
            GroupInviteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // content3 writes to hint(), matching the read for bit 0x2 in executeBindings.
                viewModelContent3 = viewModel.hint();

                viewModelContent3JavaLangObjectNull = (viewModelContent3) != (null);
                if (viewModelContent3JavaLangObjectNull) {
                    // read viewModel.content3.setValue(callbackArg0)
                    viewModelContent3.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
