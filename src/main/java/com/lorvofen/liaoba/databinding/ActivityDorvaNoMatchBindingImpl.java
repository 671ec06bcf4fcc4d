/*
 * Fills ActivityDorvaNoMatchBinding from the layout's view tree. Twelve ids are mapped to fixed
 * slots of a thirteen-entry array that the private constructor casts in order. The root
 * LinearLayout stays in slot 0. After construction, invalidateAll marks one dirty bit and requests
 * a rebind, and executeBindings only clears that bit because no variables exist.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityDorvaNoMatchBindingImpl extends ActivityDorvaNoMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 12 in this order, and the private constructor casts bindings[1] to
    // bindings[12] in the same sequence. For example, btn_fight is slot 4 and is read as a
    // TextView. If an id's slot and its cast disagree, construction fails with a
    // ClassCastException.
    sViewsWithIds.put(R.id.avatar_blue, 1);
    sViewsWithIds.put(R.id.avatar_red, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.btn_fight, 4);
    sViewsWithIds.put(R.id.btn_mic_state, 5);
    sViewsWithIds.put(R.id.name_blue, 6);
    sViewsWithIds.put(R.id.name_red, 7);
    sViewsWithIds.put(R.id.ready_red, 8);
    sViewsWithIds.put(R.id.share, 9);
    sViewsWithIds.put(R.id.blue_views, 10);
    sViewsWithIds.put(R.id.red_views, 11);
    sViewsWithIds.put(R.id.icon_vs, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Non-zero from the start so the binding is treated as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityDorvaNoMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers slot 0 for the root plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityDorvaNoMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's lookup tag; setRootTag then keeps this binding on the root for later bind()
    // calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so the write to mDirtyFlags does not interleave with executeBindings clearing
    // it.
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
    // This layout has no variables, so every id is refused and false is returned.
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
