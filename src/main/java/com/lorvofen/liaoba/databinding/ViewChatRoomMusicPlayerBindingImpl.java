/*
 * Fills in the music player binding. Its constructor asks ViewDataBinding.mapBindings to walk the
 * root and collect the root plus fifteen id-tagged views into a sixteen-slot array, then hands
 * slots 1 to 15 to the parent constructor. The layout declares no variables or observed fields, so
 * the dirty flag only records whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ViewChatRoomMusicPlayerBindingImpl extends ViewChatRoomMusicPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array so mapBindings knows where to store each
    // view it finds. For example, the view with id seek lands in bindings[9], which the
    // constructor casts to SeekBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancel_volume, 1);
    sViewsWithIds.put(R.id.music_list, 2);
    sViewsWithIds.put(R.id.music_play, 3);
    sViewsWithIds.put(R.id.music_play_mode, 4);
    sViewsWithIds.put(R.id.music_title, 5);
    sViewsWithIds.put(R.id.next_one, 6);
    sViewsWithIds.put(R.id.playback_progress, 7);
    sViewsWithIds.put(R.id.previous, 8);
    sViewsWithIds.put(R.id.seek, 9);
    sViewsWithIds.put(R.id.sound_effect_list, 10);
    sViewsWithIds.put(R.id.time_current, 11);
    sViewsWithIds.put(R.id.time_progress, 12);
    sViewsWithIds.put(R.id.view_control, 13);
    sViewsWithIds.put(R.id.view_volume, 14);
    sViewsWithIds.put(R.id.volume, 15);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, so the binding reports pending work until its first executeBindings.
   * Any nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public ViewChatRoomMusicPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 covers the root in slot 0 and the fifteen mapped views in slots 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewChatRoomMusicPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.SeekBar) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.SeekBar) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No layout variables exist, so every variableId is rejected and false is returned.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field is watched and no change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags. With no expressions to evaluate, a pass changes no view.
      mDirtyFlags = 0;
    }
  }
}
