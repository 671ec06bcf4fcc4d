/*
 * Binds the broadcast-banner debug layout to an object that holds typed references to its views
 * but has no variables or expressions. The static table maps 47 view ids to slots 1 to 47 of the
 * array that mapBindings fills from the inflated tree. The private constructor casts each slot, in
 * that order, into the base class's fields, and slot 0 holds the root LinearLayout. After
 * construction invalidateAll marks the binding dirty and asks for a rebind. executeBindings later
 * clears the flag without touching any view, so hasPendingBindings reads true only between those
 * two calls.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityBroadcastBannerDebugBindingImpl extends ActivityBroadcastBannerDebugBinding {

  /**
   * There are no included layouts, so mapBindings builds no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each key is a view resource id and each value is its slot in the bindings array. For
    // example, R.id.r_ludo goes to slot 20, which the private constructor passes as the twentieth
    // view argument. Adding a view needs a new slot here, a larger count in the public constructor
    // and a cast in the same position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.broadcast_level, 1);
    sViewsWithIds.put(R.id.is_new_cp, 2);
    sViewsWithIds.put(R.id.is_other_bless, 3);
    sViewsWithIds.put(R.id.level2, 4);
    sViewsWithIds.put(R.id.r_all_guest, 5);
    sViewsWithIds.put(R.id.r_box, 6);
    sViewsWithIds.put(R.id.r_candy, 7);
    sViewsWithIds.put(R.id.r_couple, 8);
    sViewsWithIds.put(R.id.r_couple_bless, 9);
    sViewsWithIds.put(R.id.r_couple_up, 10);
    sViewsWithIds.put(R.id.r_crystal, 11);
    sViewsWithIds.put(R.id.r_domino, 12);
    sViewsWithIds.put(R.id.r_dump, 13);
    sViewsWithIds.put(R.id.r_food, 14);
    sViewsWithIds.put(R.id.r_fruit, 15);
    sViewsWithIds.put(R.id.r_game_common, 16);
    sViewsWithIds.put(R.id.r_gift, 17);
    sViewsWithIds.put(R.id.r_gift_pack, 18);
    sViewsWithIds.put(R.id.r_greedy, 19);
    sViewsWithIds.put(R.id.r_ludo, 20);
    sViewsWithIds.put(R.id.r_mora, 21);
    sViewsWithIds.put(R.id.r_okey, 22);
    sViewsWithIds.put(R.id.r_pk, 23);
    sViewsWithIds.put(R.id.r_prize, 24);
    sViewsWithIds.put(R.id.r_slot, 25);
    sViewsWithIds.put(R.id.r_svip_online, 26);
    sViewsWithIds.put(R.id.r_treasure, 27);
    sViewsWithIds.put(R.id.r_turn, 28);
    sViewsWithIds.put(R.id.r_wheel, 29);
    sViewsWithIds.put(R.id.rank1, 30);
    sViewsWithIds.put(R.id.rank2, 31);
    sViewsWithIds.put(R.id.rank3, 32);
    sViewsWithIds.put(R.id.rank4, 33);
    sViewsWithIds.put(R.id.rank5, 34);
    sViewsWithIds.put(R.id.rg_rank, 35);
    sViewsWithIds.put(R.id.rg_svip, 36);
    sViewsWithIds.put(R.id.rg_type, 37);
    sViewsWithIds.put(R.id.show, 38);
    sViewsWithIds.put(R.id.svip1, 39);
    sViewsWithIds.put(R.id.svip2, 40);
    sViewsWithIds.put(R.id.svip3, 41);
    sViewsWithIds.put(R.id.svip4, 42);
    sViewsWithIds.put(R.id.svip5, 43);
    sViewsWithIds.put(R.id.svip6, 44);
    sViewsWithIds.put(R.id.svip7, 45);
    sViewsWithIds.put(R.id.svip8, 46);
    sViewsWithIds.put(R.id.svip9, 47);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * This starts with all bits set, so the binding counts as pending from the start; afterwards 0x1
   * is the only flag this class sets.
   */
  private long mDirtyFlags = -1L;

  public ActivityBroadcastBannerDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 48 is slot 0 for the root plus the 47 mapped ids; it must be one more than the highest slot
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private ActivityBroadcastBannerDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The binding passes 0 observable local fields. The casts follow slot order: slots 1, 35, 36
    // and 37 are read as RadioGroup, 2 and 3 as CheckBox, and the rest as plain View. A view of
    // another class in one of the typed slots fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[29]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[31]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[34]
        , (android.widget.RadioGroup) bindings[35]
        , (android.widget.RadioGroup) bindings[36]
        , (android.widget.RadioGroup) bindings[37]
        , (android.view.View) bindings[38]
        , (android.view.View) bindings[39]
        , (android.view.View) bindings[40]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[45]
        , (android.view.View) bindings[46]
        , (android.view.View) bindings[47]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This clears the root's tag once mapBindings has used it to find the view; setRootTag then
    // links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This comes last so that every field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the binding's own lock, the same lock that hasPendingBindings
      // and executeBindings take.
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
  }
}
