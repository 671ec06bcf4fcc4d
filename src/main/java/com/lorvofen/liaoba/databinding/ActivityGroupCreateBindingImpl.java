/*
 * Binds the group-creation screen to a GroupEditViewModel and a GroupCreateActivity. The
 * introduction field is two-way: executeBindings writes getIntroduction() into it and an
 * InverseBindingListener writes edits back. The name field is one-way from getName(), and no
 * listener here copies its edits back. Two click callbacks share one dispatcher,
 * _internalCallbackOnClick, which reads the current create or activity variable at click time. As
 * in other bindings, setters and LiveData changes only set dirty bits and request a rebind, and
 * executeBindings consumes those bits.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.turtalk.ziya.R;

import app.group.GroupEditViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityGroupCreateBindingImpl extends ActivityGroupCreateBinding implements callback.ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two label views are found by id; slots 1 to 4 hold the bound button, edit
        // fields and avatar, and slot 0 is the root.
        sViewsWithIds.put(R.id.text_introduction, 5);
        sViewsWithIds.put(R.id.text_introduction_count, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityGroupCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, four bound views and the two id-only labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the introduction and name LiveData, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCreateGroup.setTag(null);
        this.editGroupIntroduction.setTag(null);
        this.editGroupName.setTag(null);
        this.imgGroupAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new callback.ClickCallback(this, 2);
        // Both listeners call back into this object with a source id: 1 for the create button and
        // 2 for the avatar image, matching the cases in _internalCallbackOnClick.
        mCallback123 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough: every mask in executeBindings includes it, so the
                // first pass reads both values and attaches listeners.
                mDirtyFlags = 0x10L;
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
        // Binding id 2 is the activity and 7 is the create view model; any other id returns false.
        if (2 == variableId) {
            setActivity((GroupCreateActivity) variable);
        }
        else if (7 == variableId) {
            setCreate((GroupEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable GroupCreateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 appears in no mask of executeBindings, so a new activity rebinds nothing;
            // the avatar click reads mActivity when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCreate(@Nullable GroupEditViewModel Create) {
        this.mCreate = Create;
        synchronized(this) {
            // Bit 0x8 is in both value masks, so a new view model re-reads and re-registers both
            // LiveData on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match updateLiveDataRegistration for getIntroduction() and getName().
        switch (localFieldId) {
            case 0 :
                return onChangeCreateGroupIntroduction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCreateGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateGroupIntroduction(androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupIntroduction
        , int fieldId) {
        // Only fieldId 0, a LiveData value change, sets a bit and returns true; anything else is
        // ignored.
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
    private boolean onChangeCreateGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupName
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String createGroupIntroductionAndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createGroupName = null;
        java.lang.String createGroupNameAndroidXLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> createGroupIntroduction = null;

        synchronized(this) {
            // Snapshot and clear under the lock so changes during this pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupEditViewModel create = mCreate;
        // 0x1b is the union of both value masks. Example: a name change gives 0x2, so 0x19 & 0x2
        // is 0 and only the name block runs; setCreate gives 0x8 and both run.
        if ((dirtyFlags & 0x1bL) != 0) {
            if((dirtyFlags & 0x19L) != 0) {
                if (create != null) {
                    // read create.groupIntroduction
                    createGroupIntroduction = create.getIntroduction();
                }
                // Registered even with a null create, so the old introduction LiveData stops being
                // observed.
                updateLiveDataRegistration(0, createGroupIntroduction);

                if(createGroupIntroduction != null) {
                    // read create.groupIntroduction.getValue()
                    createGroupIntroductionAndroidXLifecycleMutableLiveDataJavaLangString = createGroupIntroduction.getValue();
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if (create != null) {
                    // read create.groupName
                    createGroupName = create.getName();
                }
                updateLiveDataRegistration(1, createGroupName);

                if(createGroupName != null) {
                    // read create.groupName.getValue()
                    createGroupNameAndroidXLifecycleMutableLiveDataJavaLangString = createGroupName.getValue();
                }
            }
        }
        // Runs only after invalidateAll, so click listeners and the text watcher are attached
        // once, not per value change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnCreateGroup.setOnClickListener(mCallback123);
            TextViewBindingAdapter.setTextWatcher(this.editGroupIntroduction, null, null, null, editGroupIntroductionandroidTextAttrChanged);
            this.imgGroupAvatar.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips unchanged text, so an edit written back to the LiveData does not
            // loop through here.
            TextViewBindingAdapter.setText(this.editGroupIntroduction, createGroupIntroductionAndroidXLifecycleMutableLiveDataJavaLangString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.editGroupName, createGroupNameAndroidXLifecycleMutableLiveDataJavaLangString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback in the constructor; unknown ids do
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GroupCreateActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // Reads mActivity at click time; a click before setActivity does nothing.
                if (activityJavaLangObjectNull) {
                    activity.openDefaultPictureSelector();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                GroupEditViewModel create = mCreate;
                if (create != null) {
                    // A click with no view model set is ignored.
                    create.submit();
                }
                break;
            }
        }
    }
    // callback impls
    private InverseBindingListener editGroupIntroductionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of create.groupIntroduction.getValue()
            //         is create.groupIntroduction.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editGroupIntroduction);
            // localize variables for thread safety
            // create != null
            boolean createJavaLangObjectNull = false;
            // create.groupIntroduction
            androidx.lifecycle.MutableLiveData<java.lang.String> createGroupIntroduction = null;
            // create
            GroupEditViewModel create = mCreate;
            // create.groupIntroduction != null
            boolean createGroupIntroductionJavaLangObjectNull = false;
            // create != null
            createJavaLangObjectNull = (create) != (null);
            // The edit is dropped when create is null or getIntroduction() returns null.
            if (createJavaLangObjectNull) {


                // Writes to the same LiveData that executeBindings reads for this field, which
                // sets bit 0x1 and schedules a rebind.
                createGroupIntroduction = create.getIntroduction();

                createGroupIntroductionJavaLangObjectNull = (createGroupIntroduction) != (null);
                if (createGroupIntroductionJavaLangObjectNull) {
                    // read create.groupIntroduction.setValue(((java.lang.String) (callbackArg_0)))
                    createGroupIntroduction.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): create.groupIntroduction
        flag 1 (0x2L): create.groupName
        flag 2 (0x4L): activity
        flag 3 (0x8L): create
        flag 4 (0x10L): null
    flag mapping end*/
}
