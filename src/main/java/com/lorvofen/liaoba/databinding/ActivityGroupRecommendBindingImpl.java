/*
 * Binds the group recommendation screen's layout. mapBindings collects seven views into an array.
 * The private constructor hands slots 1 to 5 to the base class and keeps the LinearLayout root and
 * the Button in slot 6 for itself. Setting the recommend variable or calling invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then clears the flags and rewires the
 * button's click listener from the activity stored at that moment. The flags are read and written
 * only inside synchronized(this), so hasPendingBindings sees a consistent value.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityGroupRecommendBindingImpl extends ActivityGroupRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recommend_group, 1);
    sViewsWithIds.put(R.id.recycler_search, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.search, 4);
    sViewsWithIds.put(R.id.refresh, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView6;

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityGroupRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 must cover the highest slot read in the constructor, bindings[6]; a smaller array
    // would make that read go out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityGroupRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root and the button have their tags reset to null after mapping, and setRootTag then
    // ties the root to this binding.
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.Button) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the button listener is set even if setRecommend is never
    // called; with no activity, the listener set is null.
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
  public void setRecommend(@Nullable com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity recommend) {
    this.mRecommend = recommend;
    synchronized(this) {
      // Bit 0x2 records a changed activity, kept apart from 0x1 used by invalidateAll.
      // executeBindings does not look at which bit is set and always rebinds the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lorvofen.liaoba.BR.recommend);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the recommend id is accepted, and the cast throws if the value is not a
    // GroupRecommendActivity. Any other id returns false, telling the caller the variable is not
    // part of this layout.
    if (com.lorvofen.liaoba.BR.recommend == variableId) {
      setRecommend((com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity) variable);
      return true;
    }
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
    // the create button: recommend.openCreateGroup()
    com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity recommend = mRecommend;
    this.mboundView6.setOnClickListener(recommend == null ? null : v -> recommend.openCreateGroup());
  }
}
