/*
 * Concrete binding for dialog_couple_house_ring_buy that collects the nine id views plus the
 * LinearLayout root and passes them to the parent's fields. Construction runs mapBindings over the
 * root, casts each array slot to the type the parent declares, tags the root with this binding and
 * flags it dirty. Because no variables exist, executeBindings only clears the flag and touches no
 * view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogCoupleHouseRingBuyBindingImpl extends DialogCoupleHouseRingBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its array slot; slot 9 for text_ring plus slot 0 for the root gives the 10
    // passed to mapBindings.
    sViewsWithIds.put(R.id.btn_wear, 1);
    sViewsWithIds.put(R.id.image_ring, 2);
    sViewsWithIds.put(R.id.layout_info, 3);
    sViewsWithIds.put(R.id.layout_ring, 4);
    sViewsWithIds.put(R.id.price, 5);
    sViewsWithIds.put(R.id.text_info, 6);
    sViewsWithIds.put(R.id.text_info_owner_num, 7);
    sViewsWithIds.put(R.id.text_info_point, 8);
    sViewsWithIds.put(R.id.text_ring, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogCoupleHouseRingBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogCoupleHouseRingBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout so it is not read again as a binding tag;
    // setRootTag then links the root to this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns false for every id, since this layout declares no variables to set.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
