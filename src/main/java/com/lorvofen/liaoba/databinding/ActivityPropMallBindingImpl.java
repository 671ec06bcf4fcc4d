/*
 * Concrete binding for activity_prop_mall: mapBindings fills a 10-slot array using the id table.
 * The private constructor casts slots 1 to 9 into the superclass fields and keeps slot 0, the root
 * LinearLayout. Nothing is bound by expression, so mDirtyFlags only tracks whether one scheduled
 * pass is outstanding.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityPropMallBindingImpl extends ActivityPropMallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The included bottom layout is looked up by its id like any other view; the constructor then
    // wraps it.
    sViewsWithIds.put(R.id.bottom_layout, 1);
    sViewsWithIds.put(R.id.headwear, 2);
    sViewsWithIds.put(R.id.headwear_svga, 3);
    sViewsWithIds.put(R.id.m_effect_container, 4);
    sViewsWithIds.put(R.id.prop_of_mine, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.user_avatar, 8);
    sViewsWithIds.put(R.id.viewpager, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set, so the binding counts as pending until the first pass runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityPropMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityPropMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds the included layout's root and becomes a LayoutPropMallBottomBinding via its
    // bind; if mapBindings left the slot null, null is passed on instead of calling bind.
    super(bindingComponent, root, 0
        , (bindings[1] != null ? com.lorvofen.liaoba.databinding.LayoutPropMallBottomBinding.bind((android.view.View) bindings[1]) : null)
        , (android.widget.ImageView) bindings[2]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (com.lorvofen.base.widget.CommonToolbar) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Its plain tag has served mapBindings and is cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass once the root carries this binding.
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
    // No variable id is ever accepted.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no change ever requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass here.
      mDirtyFlags = 0;
    }
  }
}
