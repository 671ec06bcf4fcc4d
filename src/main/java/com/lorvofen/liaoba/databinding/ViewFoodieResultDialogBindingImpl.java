/*
 * Concrete binding for view_foodie_result_dialog. mapBindings walks the inflated tree into a
 * 23-slot array; slots 1 to 22 go to the parent's view fields in the order of the constructor's
 * arguments, and slot 0, the root LinearLayout, is kept here. The layout binds no variables, so
 * invalidateAll, executeBindings and hasPendingBindings only move mDirtyFlags between nonzero and
 * zero.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewFoodieResultDialogBindingImpl extends ViewFoodieResultDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is the array slot that mapBindings fills for it, and the private
    // constructor casts that slot to the parent's matching type. For example, civ_bronze_avatar
    // goes to slot 1 as ImageView and svga_image_view to slot 12 as SVGAImageView. Adding an id
    // needs a new slot, a larger array size and a new cast.
    sViewsWithIds.put(R.id.civ_bronze_avatar, 1);
    sViewsWithIds.put(R.id.civ_gold_avatar, 2);
    sViewsWithIds.put(R.id.civ_silver_avatar, 3);
    sViewsWithIds.put(R.id.cl_bronze_place, 4);
    sViewsWithIds.put(R.id.cl_gold_place, 5);
    sViewsWithIds.put(R.id.cl_silver_place, 6);
    sViewsWithIds.put(R.id.iv_bronze_crown, 7);
    sViewsWithIds.put(R.id.iv_dog, 8);
    sViewsWithIds.put(R.id.iv_gold_crown, 9);
    sViewsWithIds.put(R.id.iv_result, 10);
    sViewsWithIds.put(R.id.iv_silver_crown, 11);
    sViewsWithIds.put(R.id.svga_image_view, 12);
    sViewsWithIds.put(R.id.tv_bet, 13);
    sViewsWithIds.put(R.id.tv_bronze_name, 14);
    sViewsWithIds.put(R.id.tv_bronze_rank, 15);
    sViewsWithIds.put(R.id.tv_count_down, 16);
    sViewsWithIds.put(R.id.tv_gold_name, 17);
    sViewsWithIds.put(R.id.tv_gold_rank, 18);
    sViewsWithIds.put(R.id.tv_reward, 19);
    sViewsWithIds.put(R.id.tv_round, 20);
    sViewsWithIds.put(R.id.tv_silver_name, 21);
    sViewsWithIds.put(R.id.tv_silver_rank, 22);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewFoodieResultDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the root in slot 0 plus the 22 ids, whose highest slot is 22; the size must stay above
    // the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ViewFoodieResultDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match each slot's view type. For example, slots 4 to 6 are cast only to View,
    // so any view type at the cl place ids works there.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and asks for a rebind, which runs executeBindings later; until then
    // hasPendingBindings returns true.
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
