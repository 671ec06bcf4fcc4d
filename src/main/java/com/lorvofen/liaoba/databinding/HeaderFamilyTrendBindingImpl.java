/*
 * Binds the family trend header so that its announcement text follows the family report held in
 * the view model's family LiveData. The constructor collects seven views into an array and forces
 * a first full pass. Setting the model, or a change in that LiveData, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock, re-registers on the
 * model's current LiveData, and writes the report string into textAnnouncement.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;
import androidx.lifecycle.MutableLiveData;

public class HeaderFamilyTrendBindingImpl extends HeaderFamilyTrendBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only textAnnouncement (slot 1) and the root (slot 0) are bound; the other views are found by
    // id into slots 2 to 6.
    sViewsWithIds.put(R.id.image_announcement, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.ll_content, 4);
    sViewsWithIds.put(R.id.ll_trend_title, 5);
    sViewsWithIds.put(R.id.view2, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public HeaderFamilyTrendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the bound text, and five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HeaderFamilyTrendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single watched LiveData field, which is slot 0 and holds model.familyInfoLiveData.
    super(bindingComponent, root, 1
        , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The bound text view has its tag cleared once mapBindings has found it.
    this.textAnnouncement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) is inside 0x7, so a full invalidate re-reads the model and rewrites the
        // text.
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
      // Variable id 15 goes to setModel; any other id returns false, and a value of the wrong type
      // makes the cast throw.
      if (15 == variableId) {
            setModel((app.home.chatroom.FamilyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable app.home.chatroom.FamilyDetailsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 1 (0x2) makes the next pass fetch the new model's family LiveData and move the slot
        // 0 observer onto it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registration, so every other localFieldId returns false and
            // triggers no rebind.
            return onChangeModelFamilyInfoLiveData((MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelFamilyInfoLiveData(MutableLiveData<com.lorvofen.liaoba.bean.FamilyBean> ModelFamilyInfoLiveData, int fieldId) {
      // Field id 0 is the whole-object change id under which LiveData updates arrive.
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
    // Taking and clearing the mask inside the lock lets changes that arrive during binding
    // schedule another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.FamilyBean> modelFamilyInfoLiveData = null;
    java.lang.String modelFamilyInfoLiveDataGetValueFamilyReport = null;
    app.home.chatroom.FamilyDetailsViewModel model = mModel;
    com.lorvofen.liaoba.bean.FamilyBean modelFamilyInfoLiveDataGetValue = null;

    // 0x7 covers every bit this class uses, so any dirty bit leads to a full re-read; there is
    // only one bound view.
    if ((dirtyFlags & 0x7L) != 0) {



            if (model != null) {
                // read model.familyInfoLiveData
                modelFamilyInfoLiveData = model.getFamilyLiveData();
            }
            // Registers slot 0 on the current LiveData, or unregisters it when the model or the
            // LiveData is null.
            updateLiveDataRegistration(0, modelFamilyInfoLiveData);


            if (modelFamilyInfoLiveData != null) {
                // read model.familyInfoLiveData.getValue()
                modelFamilyInfoLiveDataGetValue = modelFamilyInfoLiveData.getValue();
            }


            // When the model, the LiveData or its value is null, the report stays null.
            if (modelFamilyInfoLiveDataGetValue != null) {
                // read model.familyInfoLiveData.getValue().familyReport
                modelFamilyInfoLiveDataGetValueFamilyReport = modelFamilyInfoLiveDataGetValue.getFamily_report();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

        // The text is set even when the report is null, so a missing family value leaves the
        // announcement with null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAnnouncement, modelFamilyInfoLiveDataGetValueFamilyReport);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.familyInfoLiveData
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
