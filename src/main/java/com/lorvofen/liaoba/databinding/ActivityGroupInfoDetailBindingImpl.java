/*
 * Concrete binding for the group detail layout: it maps the view tree into eight slots, passes
 * three included bindings and four id'd views to the parent, and takes two variables, an activity
 * and a view model. Setting either variable, or invalidating, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings clears the bits and makes each included binding run at once.
 * The lifecycle owner and invalidation are forwarded to the three includes.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityGroupInfoDetailBindingImpl extends ActivityGroupInfoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // the group's top, activity and member parts are included layouts (in the layout's order), bound by their own bindings
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Index 0 places the includes under the root. Names pair with slots, so top lands in slot 2,
    // active in 1 and member in 4, and the constructor's casts must match that.
    sIncludes.setIncludes(0,
        new String[] {"view_group_info_detail_top", "view_group_info_detail_active", "view_group_info_detail_member"},
        new int[] {2, 1, 4},
        new int[] {R.layout.view_group_info_detail_top, R.layout.view_group_info_detail_active, R.layout.view_group_info_detail_member});
    sViewsWithIds = new SparseIntArray();
    // The remaining slots 3, 5, 6 and 7 go to plain views, so together with root slot 0 all eight
    // mapBindings entries are filled.
    sViewsWithIds.put(R.id.join, 3);
    sViewsWithIds.put(R.id.share, 5);
    sViewsWithIds.put(R.id.tv_banned_hint, 6);
    sViewsWithIds.put(R.id.view_bottom, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 is the activity, 0x2 the view model and 0x4 a full invalidation; the constructor's
   * invalidateAll replaces the starting -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityGroupInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityGroupInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBinding) bindings[1]
        , (com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBinding) bindings[2]
        , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[3]
        , (com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBinding) bindings[4]
        , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marking the includes as contained makes this binding their parent, so their rebind requests
    // are routed through it.
    setContainedBinding(this.activeInfo);
    setContainedBinding(this.groupInfo);
    setContainedBinding(this.memberInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    activeInfo.invalidateAll();
    groupInfo.invalidateAll();
    memberInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any include counts too, so this can return true while this binding's own
    // flags are zero.
    return activeInfo.hasPendingBindings() || groupInfo.hasPendingBindings() || memberInfo.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the ones the setters pass to notifyPropertyChanged; any other id leaves both
    // variables alone and returns false.
    if (2 == variableId) {
      setActivity((com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity) variable);
    }
    else if (24 == variableId) {
      setViewModel((app.group.GroupViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable app.group.GroupViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    activeInfo.setLifecycleOwner(lifecycleOwner);
    groupInfo.setLifecycleOwner(lifecycleOwner);
    memberInfo.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(activeInfo);
    executeBindingsOn(groupInfo);
    executeBindingsOn(memberInfo);
  }
}
