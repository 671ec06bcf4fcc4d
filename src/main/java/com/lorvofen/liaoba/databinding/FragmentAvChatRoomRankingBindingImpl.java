/*
 * Implements the fragment_av_chat_room_ranking binding by combining the root LinearLayout, a
 * nested header binding and the recycler. mapBindings fills three slots: root in 0, the included
 * header's binding in 1 and recycler in 2. The header is registered as a contained binding, and
 * invalidation, pending-binding checks, lifecycle owner and execution all pass through to it. A
 * change here therefore reaches the header too.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class FragmentAvChatRoomRankingBindingImpl extends FragmentAvChatRoomRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The header layout is included in the root (slot 0) and bound in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"view_av_chat_room_ranking_list_header"},
        new int[] {1},
        new int[] {R.layout.view_av_chat_room_ranking_list_header});
    sViewsWithIds = new SparseIntArray();
    // The recycler has an id but no expression, so it gets a fixed slot here; slot 1 is already
    // taken by the header include.
    sViewsWithIds.put(R.id.recycler, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAvChatRoomRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are needed: root, header binding and recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAvChatRoomRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The header slot holds a binding object, not a View, which is why it is cast to the header
    // binding type.
    super(bindingComponent, root, 1
        , (com.lorvofen.liaoba.databinding.ViewAvChatRoomRankingListHeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering the header as a contained binding links it to this binding as its parent.
    setContainedBinding(this.head);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the header along with this binding makes the next rebind refresh both.
    head.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding has nothing pending of its own once its flag is zero, but the result still
    // reflects unfinished work in the header.
    return head.hasPendingBindings();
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the header uses the same lifecycle owner as this binding.
    head.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, then the header is executed, because this binding itself has no
    // expressions to apply.
    executeBindingsOn(head);
  }
}
