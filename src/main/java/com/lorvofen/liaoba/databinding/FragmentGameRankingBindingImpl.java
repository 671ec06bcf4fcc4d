/*
 * Resolves the layout's views into a four-slot array, passes slots 1 to 3 to the parent
 * constructor and keeps slot 0 as the root LinearLayout. Pending work is tracked in the
 * mDirtyFlags bit mask: setFragment, setVariable and invalidateAll set bits and request a rebind.
 * executeBindings has no expressions to evaluate and only clears the mask, after which
 * hasPendingBindings returns false.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class FragmentGameRankingBindingImpl extends FragmentGameRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array slot the private constructor reads: tab_coin 1, tab_win 2,
    // viewpager 3; slot 0 is the root.
    sViewsWithIds.put(R.id.tab_coin, 1);
    sViewsWithIds.put(R.id.tab_win, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks the fragment variable and 0x2 a full invalidate; starting at -1L keeps a binding
   * pending from construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentGameRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentGameRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, so a pending 0x1 is replaced; the mask stays non-zero either
      // way.
      mDirtyFlags = 0x2L;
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
    // 9 is the fragment variable's id; any other id is ignored and reported by returning false.
    if (9 == variableId) {
      setFragment((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable Object fragment) {
    // Stored before notifying, so listeners that call getFragment in the callback see the new
    // value.
    this.mFragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the mask; mFragment is kept but no view is updated from it here.
      mDirtyFlags = 0;
    }
  }
}
