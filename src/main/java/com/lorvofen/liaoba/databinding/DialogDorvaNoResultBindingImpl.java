/*
 * Concrete binding that maps the dialog_game_sheep_result views into the parent's nineteen fields.
 * The public constructor asks mapBindings for twenty slots, with slot 0 being the LinearLayout
 * root. The private constructor casts slots 1 to 19 in the parent's parameter order, clears the
 * root's tag, records this binding on the root and invalidates. No variables are declared, so each
 * rebind reaches an executeBindings that only zeroes the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class DialogDorvaNoResultBindingImpl extends DialogDorvaNoResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts below: btn_add_friend is 1 and country_flag_end is 19, so
    // the array needs 20 entries including the root.
    sViewsWithIds.put(R.id.btn_add_friend, 1);
    sViewsWithIds.put(R.id.btn_again, 2);
    sViewsWithIds.put(R.id.exit, 3);
    sViewsWithIds.put(R.id.icon_win_end, 4);
    sViewsWithIds.put(R.id.icon_win_start, 5);
    sViewsWithIds.put(R.id.img_title, 6);
    sViewsWithIds.put(R.id.name_end, 7);
    sViewsWithIds.put(R.id.name_start, 8);
    sViewsWithIds.put(R.id.tv_ready, 9);
    sViewsWithIds.put(R.id.tv_source_end, 10);
    sViewsWithIds.put(R.id.tv_source_start, 11);
    sViewsWithIds.put(R.id.user_no_end, 12);
    sViewsWithIds.put(R.id.user_no_start, 13);
    sViewsWithIds.put(R.id.avatar_start, 14);
    sViewsWithIds.put(R.id.avatar_end, 15);
    sViewsWithIds.put(R.id.icon_sex_start, 16);
    sViewsWithIds.put(R.id.icon_sex_end, 17);
    sViewsWithIds.put(R.id.country_flag_start, 18);
    sViewsWithIds.put(R.id.country_flag_end, 19);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Begins at -1 and is set to 1 by invalidateAll in the constructor; hasPendingBindings is true
   * while it is nonzero.
   */
  private long mDirtyFlags = -1L;

  public DialogDorvaNoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private DialogDorvaNoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        );
    // Only the root is kept locally; its tag is cleared so the layout's marker is not mistaken for
    // a binding tag later.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Every id is refused with false, since the layout has no variables.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
