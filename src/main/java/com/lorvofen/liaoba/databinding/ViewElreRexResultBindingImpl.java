/*
 * Fills the view_lucky_box_result binding by collecting eight id-tagged views plus the
 * LinearLayout root in one mapBindings pass and casting each array slot to the type the parent
 * constructor expects. The layout has no variables, so a rebind only clears the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewElreRexResultBindingImpl extends ViewElreRexResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the bindings indices read in the private constructor; a
    // mismatch gives a ClassCastException or hands the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_result, 1);
    sViewsWithIds.put(R.id.fl_gift_result, 2);
    sViewsWithIds.put(R.id.result_gift_img_bg, 3);
    sViewsWithIds.put(R.id.result_gift_img, 4);
    sViewsWithIds.put(R.id.result_gift_recycler, 5);
    sViewsWithIds.put(R.id.result_lb_btn1, 6);
    sViewsWithIds.put(R.id.result_lb_btn2, 7);
    sViewsWithIds.put(R.id.text_btn2, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set at creation, so the binding counts as pending before the first rebind.
   */
  private long mDirtyFlags = -1L;

  public ViewElreRexResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 for the root and 1 to 8 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewElreRexResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that the tree walk used to recognise the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks bit 0 dirty and schedules the first, empty rebind.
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
    // Returns false for every variable id, since the binding holds no variables.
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
