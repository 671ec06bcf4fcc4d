/*
 * Concrete binding for the fruit place confirm layout. It binds no variables and observes no
 * fields, so its only work is finding views and tracking one dirty bit. The public constructor
 * scans the root with mapBindings into a five-slot array. The private constructor casts those
 * slots into the parent's fields, tags the root and marks everything dirty. executeBindings then
 * only clears that bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;

public class ViewChatRoomGameFruitPlaceConfirmBindingImpl extends ViewChatRoomGameFruitPlaceConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array: text is 1, checkBox 2, confirm 3 and cancel
    // 4. Slot 0 is the root, which is found by its tag rather than by an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
    sViewsWithIds.put(com.turtalk.ziya.R.id.checkBox, 2);
    sViewsWithIds.put(com.turtalk.ziya.R.id.confirm, 3);
    sViewsWithIds.put(com.turtalk.ziya.R.id.cancel, 4);
  }

  public ViewChatRoomGameFruitPlaceConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewChatRoomGameFruitPlaceConfirmBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.CheckBox) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The layout tag was needed only to find the root during mapping. Clearing it and then calling
    // setRootTag leaves the root tagged with this binding instead.
    this.baseView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag and stands for a full rebind.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view gets a value here, so execution only resets the flags and ends any pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
