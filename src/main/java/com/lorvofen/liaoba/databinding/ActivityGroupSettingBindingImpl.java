/*
 * Keeps the group settings views in step with a GroupSettingsViewModel and sends their clicks to a
 * GroupSettingActivity. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads just the values whose bits
 * are set, and pushes them into the views. Five observed sources feed it: the group LiveData,
 * three Boolean LiveData that enable the switches, and the GroupBean itself, whose per-property
 * notifications let single text fields refresh alone. Click listeners are attached once, on the
 * full bind scheduled by invalidateAll, and look up the activity only when a click arrives.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.ImageBindings;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.group.GroupSettingsViewModel;

import com.turtalk.ziya.R;

import callback.ClickCallback;

public class ActivityGroupSettingBindingImpl extends ActivityGroupSettingBinding implements ClickCallback.ClickCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // The recycler has no binding expression, so it is found by its resource id and stored at
        // index 18 of the bindings array. The other bound views are located through binding tags
        // in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_group_member, 18);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback41;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once into an array of 19 slots, indices 0 to 18,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields: ids 0 to 3 for the LiveData and 4 for the
        // GroupBean, the same ids onFieldChange switches on.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lorvofen.base.widget.SwitchButton) bindings[12]
            , (com.lorvofen.base.widget.SwitchButton) bindings[13]
            , (com.lorvofen.base.widget.SwitchButton) bindings[14]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[16]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            );
        // The binding tags were only needed for mapBindings to find these views; they are cleared
        // once the views are held in fields.
        this.imageDetailMore.setTag(null);
        this.imageEditAnnouncement.setTag(null);
        this.imageGroupAvatar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchMuteGroup.setTag(null);
        this.switchShowProfile.setTag(null);
        this.switchShowRoom.setTag(null);
        this.textGroupBlocked.setTag(null);
        this.textGroupChatSetting.setTag(null);
        this.textGroupExit.setTag(null);
        this.textGroupIntroduction.setTag(null);
        this.textGroupMemberAmount.setTag(null);
        this.textGroupMessageDel.setTag(null);
        this.textGroupName.setTag(null);
        this.textGroupNotify.setTag(null);
        this.textGroupQuestion.setTag(null);
        this.textGroupReport.setTag(null);
        this.textGroupVerify.setTag(null);
        // Stores this binding on the root view so that the static bind lookups can return the
        // existing binding for that view.
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 4);
        mCallback43 = new ClickCallback(this, 8);
        mCallback42 = new ClickCallback(this, 7);
        mCallback36 = new ClickCallback(this, 1);
        mCallback44 = new ClickCallback(this, 9);
        mCallback37 = new ClickCallback(this, 2);
        mCallback45 = new ClickCallback(this, 10);
        mCallback40 = new ClickCallback(this, 5);
        mCallback38 = new ClickCallback(this, 3);
        mCallback41 = new ClickCallback(this, 6);
        // Schedules the first full bind; until it runs, no listener or value has been applied to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-rebind bit, and every mask tested in executeBindings contains
                // it. Overwriting other pending bits loses nothing, because 0x2000 alone triggers
                // every branch, including attaching the listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, the local dirty bits are the only thing to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 2 are the variable ids this layout declares, and setSetting and setActivity pass
        // the same ids to notifyPropertyChanged. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (21 == variableId) {
            setSetting((GroupSettingsViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupSettingActivity) variable);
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
            // 0x20 is in every data mask. A new view model therefore re-registers all four
            // LiveData and the bean, and re-reads every group field and switch state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupSettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x40 appears in no mask in executeBindings, so a new activity only triggers a rebind
            // pass that changes no view. The click methods read mActivity when a click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 for the group LiveData, 1 to 3 for the Boolean status LiveData, and 4
        // for the GroupBean value. Returning true tells the base class a rebind is needed; false
        // means the notification is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingGroup((MutableLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
            case 1 :
                return onChangeSettingShowRoomStatus((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingShowProfileStatus((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingMuteGroupStatus((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingGroupGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingGroup(MutableLiveData<com.lorvofen.liaoba.bean.group.GroupBean> SettingGroup, int fieldId) {
        // A LiveData change always arrives with fieldId 0. The bit 0x1 set here is in every
        // group-field mask, so the bean is fetched again and every field is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingShowRoomStatus(MutableLiveData<java.lang.Boolean> SettingShowRoomStatus, int fieldId) {
        // 0x2 appears only in the showRoom mask 0x2022, so this changes just the enabled state of
        // switchShowRoom. Bits 0x4 and 0x8 below do the same for the profile and mute switches.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingShowProfileStatus(MutableLiveData<java.lang.Boolean> SettingShowProfileStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingMuteGroupStatus(MutableLiveData<java.lang.Boolean> SettingMuteGroupStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingGroupGetValue(com.lorvofen.liaoba.bean.group.GroupBean SettingGroupGetValue, int fieldId) {
        // fieldId 0 from the bean means the whole bean changed; 0x10 is in every group-field mask,
        // like 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being set raises fresh bits and schedules another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a branch runs but its source is null, these defaults are what reach the views: null
        // text, and switches that end up unchecked and disabled.
        GroupSettingsViewModel setting = mSetting;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.group.GroupBean> settingGroup = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingShowRoomStatus = null;
        java.lang.String name = null;
        java.lang.String introduction = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingMuteGroupStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingShowProfileStatus = null;
        java.lang.String groupChatLimitString = null;
        java.lang.String memberAmountString = null;
        java.lang.String groupAvatar = null;
        java.lang.String groupQuestion = null;
        com.lorvofen.liaoba.bean.group.GroupBean settingGroupGetValue = null;
        boolean muteGroup = false;
        java.lang.String announcement = null;
        boolean showInProfile = false;
        java.lang.String groupVerifyForString = null;
        boolean showInRoom = false;
        boolean showRoomEnabled = false;
        boolean showProfileEnabled = false;
        boolean muteGroupEnabled = false;

        // 0x3fbf is every bit except 0x40, so a change of activity alone skips all reads.
        if ((dirtyFlags & 0x3fbfL) != 0) {


            // 0x3fb1 gathers every bit that can alter the group bean or one of its properties.
            // Both registrations are redone on each such pass, so a new bean placed in the
            // LiveData is observed on slot 4 from then on.
            if ((dirtyFlags & 0x3fb1L) != 0) {

                    if (setting != null) {
                        // read Setting.group
                        settingGroup = setting.getGroupInfo2();
                    }
                    // Registering null, when the view model or its LiveData is missing, drops any
                    // earlier observer on slot 0.
                    updateLiveDataRegistration(0, settingGroup);


                    if (settingGroup != null) {
                        // read Setting.group.value
                        settingGroupGetValue = settingGroup.getValue();
                    }
                    updateRegistration(4, settingGroupGetValue);


                if ((dirtyFlags & 0x2131L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.name
                            name = settingGroupGetValue.getName();
                        }
                }
                if ((dirtyFlags & 0x2231L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.introduction
                            introduction = settingGroupGetValue.getIntroduction();
                        }
                }
                if ((dirtyFlags & 0x3031L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.groupChatLimitString
                            groupChatLimitString = settingGroupGetValue.getGroupChatLimitString();
                        }
                }
                // These five values have no property bit of their own, only the whole-bean bits
                // 0x1, 0x10, 0x20 and 0x2000. A single-property notification from the bean
                // therefore does not refresh the member count, question text or switch positions.
                if ((dirtyFlags & 0x2031L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.memberAmountString
                            memberAmountString = settingGroupGetValue.getMemberAmountString();
                            // read Setting.group.value.muteGroup
                            muteGroup = settingGroupGetValue.isMuteGroup();
                            // read Setting.group.value.groupQuestion
                            groupQuestion = settingGroupGetValue.getGroupQuestion();
                            // read Setting.group.value.showInRoom
                            showInRoom = settingGroupGetValue.isShowInRoom();
                            // read Setting.group.value.showInProfile
                            showInProfile = settingGroupGetValue.isShowInProfile();
                        }
                }
                if ((dirtyFlags & 0x20b1L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.groupAvatar
                            groupAvatar = settingGroupGetValue.getGroupAvatar();
                        }
                }
                if ((dirtyFlags & 0x2431L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.announcement
                            announcement = settingGroupGetValue.getAnnouncement();
                        }
                }
                if ((dirtyFlags & 0x2831L) != 0) {

                        if (settingGroupGetValue != null) {
                            // read Setting.group.value.groupVerifyForString
                            groupVerifyForString = settingGroupGetValue.getGroupVerifyForString();
                        }
                }
            }
            // The three status LiveData only drive isEnabled on the switches, while the checked
            // state comes from the bean above. Each has its own bit, so one switch can be
            // re-enabled without the others being touched.
            if ((dirtyFlags & 0x2022L) != 0) {

                    if (setting != null) {
                        // read Setting.showRoomStatus
                        settingShowRoomStatus = setting.getMuteResult();
                    }
                    updateLiveDataRegistration(1, settingShowRoomStatus);


                    if (settingShowRoomStatus != null) {
                        // read Setting.showRoomStatus.value
                        showRoomEnabled = ViewDataBinding.safeUnbox(settingShowRoomStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x2024L) != 0) {

                    if (setting != null) {
                        // read Setting.showProfileStatus
                        settingShowProfileStatus = setting.getAdminSetResult();
                    }
                    updateLiveDataRegistration(2, settingShowProfileStatus);


                    if (settingShowProfileStatus != null) {
                        // read Setting.showProfileStatus.value
                        showProfileEnabled = ViewDataBinding.safeUnbox(settingShowProfileStatus.getValue());
                    }
            }
            if ((dirtyFlags & 0x2028L) != 0) {

                    if (setting != null) {
                        // read Setting.muteGroupStatus
                        settingMuteGroupStatus = setting.getMuteAllResult();
                    }
                    updateLiveDataRegistration(3, settingMuteGroupStatus);


                    if (settingMuteGroupStatus != null) {
                        // read Setting.muteGroupStatus.value
                        muteGroupEnabled = ViewDataBinding.safeUnbox(settingMuteGroupStatus.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // These run only on the full bind because the listeners never change. Source ids by
            // view: 1 detail icon, 2 announcement icon, 3 member count, 4 verify, 5 question, 6
            // chat setting, 7 blocked, 8 message delete, 9 report, 10 exit.
            this.imageDetailMore.setOnClickListener(mCallback36);
            this.imageEditAnnouncement.setOnClickListener(mCallback37);
            this.textGroupBlocked.setOnClickListener(mCallback42);
            this.textGroupChatSetting.setOnClickListener(mCallback41);
            this.textGroupExit.setOnClickListener(mCallback45);
            this.textGroupMemberAmount.setOnClickListener(mCallback38);
            this.textGroupMessageDel.setOnClickListener(mCallback43);
            this.textGroupQuestion.setOnClickListener(mCallback40);
            this.textGroupReport.setOnClickListener(mCallback44);
            this.textGroupVerify.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x20b1L) != 0) {

            // Runs on the avatar bit 0x80 or on any whole-bean change; loadAvatar receives null
            // when the bean or its avatar is missing.
            ImageBindings.loadAvatar(this.imageGroupAvatar, groupAvatar);
        }
        if ((dirtyFlags & 0x2031L) != 0) {

            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so a rebind with unchanged values does not fire the switch's change
            // listener again.
            CompoundButtonBindingAdapter.setChecked(this.switchMuteGroup, muteGroup);
            CompoundButtonBindingAdapter.setChecked(this.switchShowProfile, showInProfile);
            CompoundButtonBindingAdapter.setChecked(this.switchShowRoom, showInRoom);
            ImageBindings.setTextContent(this.textGroupMemberAmount, memberAmountString);
            ImageBindings.setTextContent(this.textGroupQuestion, groupQuestion);
        }
        if ((dirtyFlags & 0x2028L) != 0) {

            // Enabled state is set separately from checked state, so a switch can display the
            // stored value while refusing input until its status LiveData holds true.
            this.switchMuteGroup.setEnabled(muteGroupEnabled);
        }
        if ((dirtyFlags & 0x2024L) != 0) {

            this.switchShowProfile.setEnabled(showProfileEnabled);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            this.switchShowRoom.setEnabled(showRoomEnabled);
        }
        if ((dirtyFlags & 0x3031L) != 0) {

            ImageBindings.setTextContent(this.textGroupChatSetting, groupChatLimitString);
        }
        if ((dirtyFlags & 0x2231L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated binds cost nothing for unchanged fields.
            TextViewBindingAdapter.setText(this.textGroupIntroduction, introduction);
        }
        if ((dirtyFlags & 0x2131L) != 0) {

            TextViewBindingAdapter.setText(this.textGroupName, name);
        }
        if ((dirtyFlags & 0x2431L) != 0) {

            TextViewBindingAdapter.setText(this.textGroupNotify, announcement);
        }
        if ((dirtyFlags & 0x2831L) != 0) {

            ImageBindings.setTextContent(this.textGroupVerify, groupVerifyForString);
        }
    }
    // callback impls
    private final void _internalCallbackOnClick_1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean activityJavaLangObjectNull = false;
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;



        // mActivity is copied into a local and checked here, so a click before setActivity, or
        // after setActivity(null), does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Source id 2, the edit-announcement icon, calls showLoading rather than returnBlocked
            // and does not pass the view.
            activity.showLoading();
        }
    }
    private final void _internalCallbackOnClick_3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Source ids 3 to 9, like id 1, all hand the clicked view to returnBlocked, so that
            // view is the only way the activity can tell which row was tapped.
            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean activityJavaLangObjectNull = false;
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean activityJavaLangObjectNull = false;
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_9(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.returnBlocked(callbackArg_0);
        }
    }
    private final void _internalCallbackOnClick_10(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean activityJavaLangObjectNull = false;
        // Activity
        com.lorvofen.liaoba.view.group.activity.GroupSettingActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Source id 10, the exit text, opens the exit dialog and does not use the view.
            activity.showExitDialog();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids outside 1 to 10 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick_1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick_2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick_3(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick_4(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick_5(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick_6(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick_7(sourceId, callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick_8(sourceId, callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick_9(sourceId, callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnClick_10(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
