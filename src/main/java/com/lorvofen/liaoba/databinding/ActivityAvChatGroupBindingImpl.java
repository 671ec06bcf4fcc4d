/*
 * Concrete binding for activity_av_chat_group that finds its views once and declares no data
 * variables. The constructor walks the root with mapBindings, using the id-to-slot table from the
 * static block. It passes slots 1 to 18 up to the abstract class and keeps slot 0, the root
 * FrameLayout, for itself. The dirty-flag methods follow ViewDataBinding's rebind cycle, and since
 * nothing is bound, executeBindings only clears the flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityAvChatGroupBindingImpl extends ActivityAvChatGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings resolves plain views only.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.btn_rank maps to 2, so
    // bindings[2] becomes btnRank. These numbers must stay in step with the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_content, 1);
    sViewsWithIds.put(R.id.btn_rank, 2);
    sViewsWithIds.put(R.id.group_av_chat_tool, 3);
    sViewsWithIds.put(R.id.group_avatar, 4);
    sViewsWithIds.put(R.id.group_introduce, 5);
    sViewsWithIds.put(R.id.group_rank, 6);
    sViewsWithIds.put(R.id.group_title, 7);
    sViewsWithIds.put(R.id.group_top_message, 8);
    sViewsWithIds.put(R.id.image_online_list, 9);
    sViewsWithIds.put(R.id.image_props_upgrade, 10);
    sViewsWithIds.put(R.id.image_skill_square, 11);
    sViewsWithIds.put(R.id.m_effect_container, 12);
    sViewsWithIds.put(R.id.m_holiday_effect, 13);
    sViewsWithIds.put(R.id.recycler_top_message, 14);
    sViewsWithIds.put(R.id.title_layout, 15);
    sViewsWithIds.put(R.id.toolbar_back, 16);
    sViewsWithIds.put(R.id.toolbar_more, 17);
    sViewsWithIds.put(R.id.toolbar_more1, 18);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so work counts as pending before the constructor's
   * invalidateAll narrows it to bit 0x1; zero means nothing is pending. It is read and written
   * under this binding's lock.
   */
  private long mDirtyFlags = -1L;

  public ActivityAvChatGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: slot 0 for the root plus the 18 mapped ids. An id not found in the
    // view tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityAvChatGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.ViewGroup) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout tag that mapBindings read; setRootTag then stores
    // this binding on the root so later lookups find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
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
    boolean variableSet = true;
    // This layout has no variables, so every id is refused and false tells the caller nothing was
    // set.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing observable is registered and no change can trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the pending flag is all that happens.
      mDirtyFlags = 0;
    }
  }
}
