/*
 * Builds the concrete binding for dialog_common, which contains the included confirm-button
 * layout. The static tables tell mapBindings which slot holds the included binding and which slot
 * holds the content frame. The private constructor casts the slots into the parent's fields and
 * registers the included binding as a child. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on dialogConfirm. This keeps the parent and
 * the included buttons in step.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 0 the root, 1 the tagged layout, 2 the included confirm buttons inside it, 3 the content frame.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view in slot 1. Its binding is stored in slot 2 and is built
    // from the dialog_common_confirm layout.
    sIncludes.setIncludes(1,
        new String[] {"dialog_common_confirm"},
        new int[] {2},
        new int[] {R.layout.dialog_common_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_content, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 must equal the size given to IncludedLayouts; otherwise slot 3 would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (com.ruffian.library.widget.RLinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The RLinearLayout in slot 1 has no entry in sViewsWithIds and is found by its layout tag.
    // Clearing the tag after mapping frees it.
    this.layout.setTag(null);
    // Registering the child lets the parent drive its rebinds. Without it, executeBindingsOn and
    // the lifecycle forwarding would act on an unregistered binding.
    setContainedBinding(this.dialogConfirm);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh also redraws the included buttons.
    dialogConfirm.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent reports pending work when only the child is dirty, for example after something
    // invalidates dialogConfirm alone.
    if (dialogConfirm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without forwarding, the included binding would keep the previous owner.
    dialogConfirm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    // Every variableId is rejected because neither this layout nor the include declares variables.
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
    // The parent has no expressions of its own. It clears its flag, then runs any pending pass of
    // the included binding in the same call.
    executeBindingsOn(dialogConfirm);
  }
}
