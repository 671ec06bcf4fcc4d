/*
 * Connects the announcement edit dialog's views to its two variables in both directions. Setters
 * and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-observes setting.getAnnouncement() and copies its value
 * into the edit field, and on a full invalidate it wires both click listeners and a text watcher.
 * Typing runs the inverse listener, which writes the text back into the same MutableLiveData.
 * Clicks pass through ClickCallback into _internalCallbackOnClick, which calls confirm or dismiss
 * on whatever dialog is current.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import app.chatroom.member.AnnouncementDialog;

import app.group.GroupSettingsViewModel;

public class DialogGroupAnnouncementEditBindingImpl extends DialogGroupAnnouncementEditBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have ids but no bindings are listed here, at slots 4 and 5; the root and
        // the three bound views are found by their tags at slots 0 to 3.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.turtalk.ziya.R.id.text_announcement_len, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached as the edit field's text watcher on the first
     * full bind.
     */
    private InverseBindingListener editAnnouncementandroidTextAttrChanged;

    // OnClickListener callbacks
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback55;
    // ClickCallback
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 is the confirm button and 2 is cancel. Each case copies mDialog into a local
        // first, so the null check and the call see the same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AnnouncementDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.confirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvofen.liaoba.mvvm.BaseDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.dismiss();
                }
                break;
            }
        }
    }

    public DialogGroupAnnouncementEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array: 0 root, 1 edit field, 2 confirm, 3
        // cancel, 4 title, 5 length text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGroupAnnouncementEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the announcement LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the tags that mapBindings used to find these views, leaving the view tags null.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.editAnnouncement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback56 = new ClickCallback(this, 2);
        mCallback55 = new ClickCallback(this, 1);
        // Runs on each text change in the edit field and pushes the field's current string into
        // setting.getAnnouncement().
        editAnnouncementandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of: editAnnouncement.getText().toString()
                //        is: editAnnouncement.setText(text)
                java.lang.String textValue = TextViewBindingAdapter.getTextString(editAnnouncement);
                // localize variables for thread safety
                GroupSettingsViewModel setting = mSetting;
                // setting.getAnnouncement()
                androidx.lifecycle.MutableLiveData<java.lang.String> settingAnnouncement = null;
                // setting.getAnnouncement() != null
                boolean settingJavaLangObjectNull = false;
                // setting != null
                boolean settingJavaLangObjectNull1 = false;



                // If either the view model or its announcement LiveData is null, the typed text is
                // not stored anywhere.
                settingJavaLangObjectNull1 = (setting) != (null);
                if (settingJavaLangObjectNull1) {




                    settingAnnouncement = setting.getAnnouncement();

                    settingJavaLangObjectNull = (settingAnnouncement) != (null);
                    if (settingJavaLangObjectNull) {




                        settingAnnouncement.setValue(((java.lang.String) (textValue)));
                    }
                }
            }
        };
        // Sets flag 0x8 so the first executeBindings attaches the listeners and fills the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this class uses for setting and 8 for dialog. Any other id returns false,
        // which signals that the variable is not part of this layout.
        if (21 == variableId) {
            setSetting((GroupSettingsViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((AnnouncementDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable GroupSettingsViewModel Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so a new view model makes the next pass re-read the
            // announcement and rewrite the field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable AnnouncementDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 is in neither mask of executeBindings, so the pass this triggers changes no
            // view; the click handlers read mDialog only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the slot registered through updateLiveDataRegistration(0, ...), that is
        // the announcement LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncement(androidx.lifecycle.MutableLiveData<java.lang.String> Announcement, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets flag 0x1; any other field id is reported as not handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that flags set during this pass are kept
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingAnnouncementGetValue = null;
        // localize variables for thread safety
        GroupSettingsViewModel setting = mSetting;
        // setting.getAnnouncement()
        androidx.lifecycle.MutableLiveData<java.lang.String> settingAnnouncement = null;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, setSetting leaves 0x4, and 0x4 & 0xd is
        // 0x4, which is non-zero, so the announcement is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (setting != null) {
                    // read setting.getAnnouncement()
                    settingAnnouncement = setting.getAnnouncement();
                }
                else {
                    settingAnnouncement = null;
                }
                // Re-registering slot 0 moves the observer to the current LiveData. Passing null
                // only drops the observer on the old LiveData.
                updateLiveDataRegistration(0, settingAnnouncement);


                if (settingAnnouncement != null) {
                    // read setting.getAnnouncement().getValue()
                    settingAnnouncementGetValue = settingAnnouncement.getValue();
                }
        }
        // True only after invalidateAll, so the listeners are set once and not on every value
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback56);
            this.confirm.setOnClickListener(mCallback55);
            // The three nulls leave the before, on and after text-changed hooks unset, so only the
            // inverse listener is notified.
            TextViewBindingAdapter.setTextWatcher(this.editAnnouncement, null, null, null, editAnnouncementandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // stops the watcher's write-back from looping into another setText.
            TextViewBindingAdapter.setText(this.editAnnouncement, settingAnnouncementGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting.announcement
        flag 1 (0x2L): dialog
        flag 2 (0x4L): setting
        flag 3 (0x8L): null
    flag mapping end*/
}
