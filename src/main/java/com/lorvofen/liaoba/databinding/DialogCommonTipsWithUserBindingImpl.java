/*
 * Builds the concrete binding for the user tips dialog. The static tables place the included
 * confirm binding in slot 1 and the avatar, id, nick and tips views in slots 2 to 5. The root
 * LinearLayout sits in slot 0. After casting the slots, the constructor registers dialogConfirm as
 * a child binding. From then on, invalidation, pending checks, lifecycle owner changes and binding
 * passes are each forwarded to it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogCommonTipsWithUserBindingImpl extends DialogCommonTipsWithUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Index 0 means the include is a direct child of the root. Its binding goes into slot 1.
    sIncludes.setIncludes(0, new String[] {"dialog_common_confirm"}, new int[] {1}, new int[] {R.layout.dialog_common_confirm});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_avatar, 2);
    sViewsWithIds.put(R.id.text_id, 3);
    sViewsWithIds.put(R.id.text_nick, 4);
    sViewsWithIds.put(R.id.text_tips, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogCommonTipsWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 must match the size given to IncludedLayouts, which covers slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogCommonTipsWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DialogCommonConfirmBinding) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the child is what lets executeBindingsOn and the forwarded calls drive the
    // included buttons.
    setContainedBinding(this.dialogConfirm);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The included binding is refreshed together with this one.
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
    // Pending work in the child alone is enough to report true.
    if (dialogConfirm.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner as this one.
    dialogConfirm.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    // Every variableId is rejected because no variables are declared.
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
    // The own flag is cleared first, then any pending pass of the included binding runs.
    executeBindingsOn(dialogConfirm);
  }
}
