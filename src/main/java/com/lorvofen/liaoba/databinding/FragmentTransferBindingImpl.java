/*
 * Concrete binding for fragment_transfer: mapBindings scans the tree once into an 18-slot array,
 * with the root in slot 0 and the seventeen id'd views in slots 1 to 17 as sViewsWithIds assigns
 * them. The private constructor then casts each slot into the matching parameter of the superclass
 * constructor, and the LinearLayout root is kept here as mboundView0. The dirty flag is the only
 * mutable state: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the casts in the constructor; for example, R.id.tv_name is slot
    // 15, which is cast to TextView for tvName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_recycler, 1);
    sViewsWithIds.put(R.id.btn_sale_info, 2);
    sViewsWithIds.put(R.id.chose_user, 3);
    sViewsWithIds.put(R.id.group_agent_task, 4);
    sViewsWithIds.put(R.id.group_game_reward, 5);
    sViewsWithIds.put(R.id.group_task, 6);
    sViewsWithIds.put(R.id.recharge, 7);
    sViewsWithIds.put(R.id.share_to_friends, 8);
    sViewsWithIds.put(R.id.share_to_user, 9);
    sViewsWithIds.put(R.id.transfer, 10);
    sViewsWithIds.put(R.id.transfer_premium_record, 11);
    sViewsWithIds.put(R.id.transfer_to_agent, 12);
    sViewsWithIds.put(R.id.transfer_type, 13);
    sViewsWithIds.put(R.id.tv_amount1, 14);
    sViewsWithIds.put(R.id.tv_name, 15);
    sViewsWithIds.put(R.id.tv_sale_amount, 16);
    sViewsWithIds.put(R.id.user_avatar, 17);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * A nonzero value marks a pending rebind; the initial -1 is overwritten with 1 during
   * construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root and the 17 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can later be fetched from the view.
    setRootTag(root);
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
      // Stays true until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is accepted, so every call reports false.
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
    // Nothing is written into views, so a pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
