/*
 * Binds the about screen's layout, which has eleven views with ids and no layout variables, so
 * binding work comes down to tracking one dirty flag. The public constructor has mapBindings walk
 * the view tree into a 12-slot array. The private constructor casts those slots into the parent
 * class's fields, then calls invalidateAll, which schedules executeBindings; that pass only clears
 * the flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's value is its slot in the bindings array, and slot 0 is kept for the root, so the
    // eleven ids take slots 1 through 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anchor_center, 1);
    sViewsWithIds.put(R.id.app_version, 2);
    sViewsWithIds.put(R.id.check_version, 3);
    sViewsWithIds.put(R.id.community_rule, 4);
    sViewsWithIds.put(R.id.copyright_rule, 5);
    sViewsWithIds.put(R.id.icon_app, 6);
    sViewsWithIds.put(R.id.net_test, 7);
    sViewsWithIds.put(R.id.official_web, 8);
    sViewsWithIds.put(R.id.permission_rule, 9);
    sViewsWithIds.put(R.id.rate_us, 10);
    sViewsWithIds.put(R.id.user_rule, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll runs; any nonzero value means a rebind is due.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots are needed: 1 for the root LinearLayout plus the 11 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed; each cast must match
    // the view type in the layout, or construction fails here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses; requestRebind then schedules executeBindings
      // to clear it.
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
    // Always false: the layout declares no variables, so every id is rejected.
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
      // No expressions exist, so a pass only marks the binding clean, and hasPendingBindings then
      // reports false.
      mDirtyFlags = 0;
    }
  }
}
