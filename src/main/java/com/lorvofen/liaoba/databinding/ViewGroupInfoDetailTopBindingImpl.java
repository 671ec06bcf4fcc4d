/*
 * Keeps a header layout's views in step with a GroupViewModel2: the group's avatar, name, number,
 * member count and introduction, plus the visibility of the description views and the edit icon.
 * Setting the view model, or a change in any watched LiveData or bean field, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and reads
 * only the sources whose bits are set. It then re-registers the observers and writes just the
 * views those bits cover. onFieldChange, the setters and the masks in executeBindings share one
 * bit layout, so they must change together.
 */
package com.lorvofen.liaoba.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindings;

import livedata.EventLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageUrlUtils;

import app.group.GroupViewModel2;

public class ViewGroupInfoDetailTopBindingImpl extends ViewGroupInfoDetailTopBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings gets nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewGroupInfoDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 is the size of the bindings array, indices 0 to 7: the root plus the seven bound views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewGroupInfoDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange; the array
        // indices must line up with the superclass parameter order, for example bindings[6] is
        // desc and bindings[7] is fullDesc.
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views have been collected, so the bound views carry no
        // leftover tag value from the layout.
        this.avatar.setTag(null);
        this.desc.setTag(null);
        this.edit.setTag(null);
        this.fullDesc.setTag(null);
        this.groupNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memNum.setTag(null);
        this.name.setTag(null);
        // Links the root back to this binding; invalidateAll then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask in executeBindings
                // includes 0x200, so all views are written on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 25 and 2 are accepted; any other id returns false so the caller knows
        // this layout does not use it, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (25 == variableId) {
            setViewModelChild((GroupViewModel2) variable);
        }
        else if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelChild(@Nullable GroupViewModel2 ViewModelChild) {
        // Bit 0x10 is in every mask of executeBindings, so a new view model makes the next pass
        // reread all LiveData and move the observers to the new instances.
        this.mViewModelChild = ViewModelChild;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity Activity) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of the registration calls in executeBindings: 0 is
        // the group bean, 1 the introduction visibility, 2 the admin visibility, 3 the group info
        // LiveData; an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChildGroupInfoDataGetValue((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
            case 1 :
                return onChangeViewModelChildGroupInfoDescState((EventLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelChildGroundEditInfoState((EventLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelChildGroupInfoData((EventLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDataGetValue(com.lorvofen.liaoba.bean.group.GroupBean ViewModelChildGroupInfoDataGetValue, int fieldId) {
        // Field 0 marks the whole bean changed with bit 0x1, which is in every bean mask, so all
        // bean-derived views are rewritten. Single fields hit one bit each: field 11 sets 0x40,
        // used only in the avatar mask 0x259; field 16 sets 0x80, only in the name mask 0x299;
        // field 14 sets 0x100, only in the introduction mask 0x319. Any other field returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoDescState(EventLiveData<java.lang.Integer> ViewModelChildGroupInfoDescState, int fieldId) {
        // Only a whole-value change (field 0) counts; it sets 0x2, which drives the visibility of
        // desc and fullDesc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroundEditInfoState(EventLiveData<java.lang.Integer> ViewModelChildGroundEditInfoState, int fieldId) {
        // Only a whole-value change counts; it sets 0x4, which drives the edit icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildGroupInfoData(EventLiveData<com.lorvofen.liaoba.bean.group.GroupBean> ViewModelChildGroupInfoData, int fieldId) {
        // A new group value sets 0x8, which lies in every bean mask, so the bean is fetched again
        // and observed afresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes that arrive while views are being
        // written set new bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroupInfoDescStateGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroundEditInfoStateGetValue = 0;
        GroupViewModel2 ViewModelChild = mViewModelChild;
        com.lorvofen.liaoba.bean.group.GroupBean ViewModelChildGroupInfoDataGetValue = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.group.GroupBean> ViewModelChildGroupInfoData = null;
        java.lang.String ViewModelChildGroupInfoDataGetValueGroupNo = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChildGroupInfoDescState = null;
        java.lang.Integer ViewModelChildGroupInfoDescStateGetValue = null;
        java.lang.String ViewModelChildGroupInfoDataGetValueMemberAmountString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelChildGroundEditInfoState = null;
        java.lang.Integer ViewModelChildGroundEditInfoStateGetValue = null;
        java.lang.String ViewModelChildGroupInfoDataGetValueIntroduction = null;
        java.lang.String substr = null;
        java.lang.String ViewModelChildGroupInfoDataGetValueGroupAvatar = null;
        java.lang.String ViewModelChildGroupInfoDataGetValueName = null;

        // 0x212 is invalidate-all, view model or introduction visibility; the LiveData is
        // re-registered under local id 1 even when null, which drops the observer on any earlier
        // source.
        if ((dirtyFlags & 0x212L) != 0) {


                if (ViewModelChild != null) {
                    ViewModelChildGroupInfoDescState = ViewModelChild.getIntroductionVisibility();
                }
                updateLiveDataRegistration(1, ViewModelChildGroupInfoDescState);


                if (ViewModelChildGroupInfoDescState != null) {
                    ViewModelChildGroupInfoDescStateGetValue = ViewModelChildGroupInfoDescState.getValue();
                }


                // safeUnbox turns a null value into 0, which setVisibility treats as View.VISIBLE,
                // so a missing state leaves both description views shown.
                androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroupInfoDescStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelChildGroupInfoDescStateGetValue);
        }
        // 0x214 is invalidate-all, view model or admin visibility; same flow as above under local
        // id 2.
        if ((dirtyFlags & 0x214L) != 0) {


                if (ViewModelChild != null) {
                    ViewModelChildGroundEditInfoState = ViewModelChild.getAdminVisibility();
                }
                updateLiveDataRegistration(2, ViewModelChildGroundEditInfoState);


                if (ViewModelChildGroundEditInfoState != null) {
                    ViewModelChildGroundEditInfoStateGetValue = ViewModelChildGroundEditInfoState.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroundEditInfoStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelChildGroundEditInfoStateGetValue);
        }
        // 0x3d9 is the union of every mask that needs the group bean: bits 0x1, 0x8, 0x10, 0x40,
        // 0x80, 0x100 and 0x200. The bean is registered as local id 0 so its field changes reach
        // onChangeViewModelChildGroupInfoDataGetValue.
        if ((dirtyFlags & 0x3d9L) != 0) {


                if (ViewModelChild != null) {
                    ViewModelChildGroupInfoData = ViewModelChild.getGroupInfo();
                }
                updateLiveDataRegistration(3, ViewModelChildGroupInfoData);


                if (ViewModelChildGroupInfoData != null) {
                    ViewModelChildGroupInfoDataGetValue = ViewModelChildGroupInfoData.getValue();
                }
                updateRegistration(0, ViewModelChildGroupInfoDataGetValue);


                // 0x219 covers only whole-object changes (bean, LiveData, view model,
                // invalidate-all), since group number and member count have no per-field bit.
                if ((dirtyFlags & 0x219L) != 0) {


                        if (ViewModelChildGroupInfoDataGetValue != null) {
                            ViewModelChildGroupInfoDataGetValueMemberAmountString = ViewModelChildGroupInfoDataGetValue.getMemberAmountString();
                            ViewModelChildGroupInfoDataGetValueGroupNo = ViewModelChildGroupInfoDataGetValue.getGroupNo();
                        }
                }
                // 0x259 adds field bit 0x40. Example: only field 11 changing gives flags 0x40;
                // 0x40 & 0x259 is nonzero, so the avatar reloads, while 0x40 & 0x299 is 0 and the
                // name is not touched.
                if ((dirtyFlags & 0x259L) != 0) {


                        if (ViewModelChildGroupInfoDataGetValue != null) {
                            ViewModelChildGroupInfoDataGetValueGroupAvatar = ViewModelChildGroupInfoDataGetValue.getGroupAvatar();
                        }


                        // getFullUrl is called even when the bean or its avatar is null, and then
                        // receives null.
                        substr = ImageUrlUtils.getFullUrl(ViewModelChildGroupInfoDataGetValueGroupAvatar);
                }
                // 0x319 adds bit 0x100 for the introduction text.
                if ((dirtyFlags & 0x319L) != 0) {


                        if (ViewModelChildGroupInfoDataGetValue != null) {
                            ViewModelChildGroupInfoDataGetValueIntroduction = ViewModelChildGroupInfoDataGetValue.getIntroduction();
                        }
                }
                // 0x299 adds bit 0x80 for the name.
                if ((dirtyFlags & 0x299L) != 0) {


                        if (ViewModelChildGroupInfoDataGetValue != null) {
                            ViewModelChildGroupInfoDataGetValueName = ViewModelChildGroupInfoDataGetValue.getName();
                        }
                }
        }
        // The write masks repeat the read masks, so a view is set only when its inputs were read
        // in this pass; otherwise its local would still be null and would blank the view.
        if ((dirtyFlags & 0x259L) != 0) {

            // A null URL still reaches loadImageWithPlaceholder, with default_avatar passed as the
            // placeholder resource.
            ImageBindings.loadImageWithPlaceholder(this.avatar, substr, com.turtalk.ziya.R.drawable.default_avatar);
        }
        if ((dirtyFlags & 0x319L) != 0) {

            TextViewBindingAdapter.setText(this.desc, ViewModelChildGroupInfoDataGetValueIntroduction);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            // desc and fullDesc always receive the same visibility value.
            this.desc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroupInfoDescStateGetValue);
            this.fullDesc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroupInfoDescStateGetValue);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.edit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelChildGroundEditInfoStateGetValue);
        }
        if ((dirtyFlags & 0x219L) != 0) {

            TextViewBindingAdapter.setText(this.groupNo, ViewModelChildGroupInfoDataGetValueGroupNo);
            TextViewBindingAdapter.setText(this.memNum, ViewModelChildGroupInfoDataGetValueMemberAmountString);
        }
        if ((dirtyFlags & 0x299L) != 0) {

            TextViewBindingAdapter.setText(this.name, ViewModelChildGroupInfoDataGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value of viewModelChild.getGroupInfo4()
        flag 1 (0x2L): viewModelChild.getIntroductionVisibility()
        flag 2 (0x4L): viewModelChild.getAdminVisibility()
        flag 3 (0x8L): viewModelChild.getGroupInfo4()
        flag 4 (0x10L): viewModelChild
        flag 6 (0x40L): group info value, field 11 (avatar)
        flag 7 (0x80L): group info value, field 16 (name)
        flag 8 (0x100L): group info value, field 14 (introduction)
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
