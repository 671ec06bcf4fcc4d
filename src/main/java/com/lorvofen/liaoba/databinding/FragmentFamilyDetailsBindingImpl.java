/*
 * Fills the family details header from FamilyDetailsViewModel: the family report text, the avatar
 * thumbnail, the star-level drawable, the cord id and the family name. setViewModel, or
 * setVariable with id 24, stores the model and sets dirty bit 0x2; a new value in the model's
 * family LiveData sets bit 0x1 through onFieldChange; invalidateAll sets 0x4. executeBindings
 * takes a copy of the bits and clears them, registers the LiveData again, reads the current
 * FamilyBean and pushes its fields to five views. Each read is guarded against null, so a missing
 * model, LiveData or value leaves the strings and the drawable null, and the views are then set
 * from those nulls.
 */
package com.lorvofen.liaoba.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.turtalk.ziya.R;

import app.util.ImageUrlUtils;
import app.binding.ImageBindings;
import app.home.chatroom.FamilyDetailsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentFamilyDetailsBindingImpl extends FragmentFamilyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; id-only views take fixed slots 6 to 14, and slots 1 to 5
        // hold the views this binding writes to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.image_family_background, 8);
        sViewsWithIds.put(R.id.tv_family_member_number, 9);
        sViewsWithIds.put(R.id.text_guild_rank, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.btn_join, 14);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentFamilyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: index 0 is the root LinearLayoutCompat, 1 to 5 are the bound views, and 6
        // to 14 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the family LiveData that executeBindings
        // observes.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            , (CommonButton) bindings[14]
            , (RatioConstraintLayout) bindings[7]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[12]
            , (TextView) bindings[10]
            , (CommonToolbar) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (ViewPager2) bindings[13]
            );
        // Clears the tags on the root and on the five views located by tag rather than by id.
        this.guildDesc.setTag(null);
        this.imageFamilyAvatar.setTag(null);
        this.imageLevel.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamilyId.setTag(null);
        this.tvFamilyName.setTag(null);
        setRootTag(root);
        // First pass: this replaces the all-ones initial flags with 0x4, which still passes the
        // 0x7 test, so every bound view is filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 24 is the only id accepted; any other id returns false and leaves the model untouched.
        if (24 == variableId) {
            setViewModel((FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FamilyDetailsViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next pass reads the new one;
        // notifyPropertyChanged tells observers of this binding that id 24 changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFamilyInfoLiveData((MutableLiveData<FamilyBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached when the LiveData registered as local field 0 reports a change; only field id 0 sets
     * bit 0x1.
     */
    private boolean onChangeViewModelFamilyInfoLiveData(MutableLiveData<FamilyBean> ViewModelFamilyInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock, so bits set during the
            // pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFamilyInfoPath = null;
        java.lang.String viewModelFamilyInfoFamilyAvatarPath = null;
        java.lang.String viewModelFamilyAvatar$length200 = null;
        FamilyBean viewModelFamilyInfoValue = null;
        java.lang.String viewModelFamilyInfoCordId = null;
        java.lang.String viewModelFamilyInfoFamilyName = null;
        Drawable viewModelFamilyInfoStarNumDrawable2 = null;
        FamilyDetailsViewModel viewModel = mViewModel;
        LiveData<FamilyBean> viewModelFamilyInfoLiveData = null;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes every value; for example, after setViewModel
        // the flags are 0x2, and 0x2 & 0x7 = 0x2, so all five values are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getFamilyLiveData()
                    viewModelFamilyInfoLiveData = viewModel.getFamilyLiveData();
                }
                // Called even when the LiveData is null, so when the model is replaced or cleared,
                // slot 0 stops observing the old LiveData and follows the current one.
                updateLiveDataRegistration(0, viewModelFamilyInfoLiveData);


                if (viewModelFamilyInfoLiveData != null) {
                    // read viewModel.getFamilyLiveData().getValue()
                    viewModelFamilyInfoValue = viewModelFamilyInfoLiveData.getValue();
                }


                // Every field comes from the same snapshot of getValue(), so the five views show
                // one consistent FamilyBean.
                if (viewModelFamilyInfoValue != null) {
                    // read viewModel.getFamilyLiveData().getValue().getFamily_report()
                    viewModelFamilyInfoPath = viewModelFamilyInfoValue.getFamily_report();
                    // read viewModel.getFamilyLiveData().getValue().getFamily_avatar()
                    viewModelFamilyInfoFamilyAvatarPath = viewModelFamilyInfoValue.getFamily_avatar();
                    // read viewModel.getFamilyLiveData().getValue().getStarNumDrawable2()
                    viewModelFamilyInfoStarNumDrawable2 = viewModelFamilyInfoValue.getStarNumDrawable2();
                    // read viewModel.getFamilyLiveData().getValue().getFamily_name()
                    viewModelFamilyInfoFamilyName = viewModelFamilyInfoValue.getFamily_name();
                    // read viewModel.getFamilyLiveData().getValue().getCord_id()
                    viewModelFamilyInfoCordId = viewModelFamilyInfoValue.getCord_id();
                }
            // read ImageUrlUtils.thumbUrl(viewModel.getFamilyLiveData().getValue().getFamily_avatar(),200)
            viewModelFamilyAvatar$length200 = ImageUrlUtils.thumbUrl(viewModelFamilyInfoFamilyAvatarPath, 200);
        }
        // Uses the same mask as the read block, so views update exactly when their values were
        // recomputed; with a null bean, all five are set from null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.guildDesc, viewModelFamilyInfoPath);
            // The default_preloading placeholder is passed whatever the URL is.
            ImageBindings.loadImageWithPlaceholder(this.imageFamilyAvatar, viewModelFamilyAvatar$length200, R.drawable.default_preloading);
            // The star-level drawable comes straight from the bean rather than from a resource id.
            ImageBindings.setMirroredDrawable(this.imageLevel, viewModelFamilyInfoStarNumDrawable2);
            TextViewBindingAdapter.setText(this.tvFamilyId, viewModelFamilyInfoCordId);
            TextViewBindingAdapter.setText(this.tvFamilyName, viewModelFamilyInfoFamilyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFamilyLiveData()
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
