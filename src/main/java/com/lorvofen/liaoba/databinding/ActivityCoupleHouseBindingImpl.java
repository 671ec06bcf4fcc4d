/*
 * Concrete binding for activity_couple_house. Its constructor maps the root and 38 id-bearing
 * views into a 39-slot array, casts each slot into the superclass constructor, creates one click
 * listener and invalidates everything. Two dirty bits are kept: 0x1 for a new view variable and
 * 0x2 for a full invalidate. executeBindings acts only on 0x2, attaching the shared listener to
 * twelve views. A tap goes through ClickCallback to _internalCallbackOnClick, which reads the view
 * variable at tap time and calls its onClick when it is a CoupleHouseActivity.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityCoupleHouseBindingImpl extends ActivityCoupleHouseBinding implements callback.ClickCallback.ClickCallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the ids' alphabetical order from 1 to 38 and must line up with the casts in the
    // private constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.accept_avatar, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.btn_bless_gift, 3);
    sViewsWithIds.put(R.id.btn_bless_msg, 4);
    sViewsWithIds.put(R.id.btn_couple_shop, 5);
    sViewsWithIds.put(R.id.btn_couple_task, 6);
    sViewsWithIds.put(R.id.btn_send_bless_msg, 7);
    sViewsWithIds.put(R.id.couple_click, 8);
    sViewsWithIds.put(R.id.couple_theme, 9);
    sViewsWithIds.put(R.id.cp_level_value, 10);
    sViewsWithIds.put(R.id.create_time, 11);
    sViewsWithIds.put(R.id.edit_bless, 12);
    sViewsWithIds.put(R.id.group_couple_info, 13);
    sViewsWithIds.put(R.id.image_bless_explanation, 14);
    sViewsWithIds.put(R.id.image_ring, 15);
    sViewsWithIds.put(R.id.layout_bless_edit, 16);
    sViewsWithIds.put(R.id.layout_bless_recommend, 17);
    sViewsWithIds.put(R.id.layout_bottom_tool, 18);
    sViewsWithIds.put(R.id.layout_couple_house_empty, 19);
    sViewsWithIds.put(R.id.layout_tab_group, 20);
    sViewsWithIds.put(R.id.m_cl_task, 21);
    sViewsWithIds.put(R.id.m_effect_container, 22);
    sViewsWithIds.put(R.id.m_iv_task_arrow, 23);
    sViewsWithIds.put(R.id.m_tv_task_day, 24);
    sViewsWithIds.put(R.id.recycler_gift_bless, 25);
    sViewsWithIds.put(R.id.recycler_ring, 26);
    sViewsWithIds.put(R.id.recycler_view, 27);
    sViewsWithIds.put(R.id.tab_layout, 28);
    sViewsWithIds.put(R.id.text_bless_content, 29);
    sViewsWithIds.put(R.id.text_love, 30);
    sViewsWithIds.put(R.id.text_task_desc, 31);
    sViewsWithIds.put(R.id.text_visitors, 32);
    sViewsWithIds.put(R.id.time_day, 33);
    sViewsWithIds.put(R.id.time_hour, 34);
    sViewsWithIds.put(R.id.toolbar, 35);
    sViewsWithIds.put(R.id.user_avatar, 36);
    sViewsWithIds.put(R.id.view_gift_dispatcher_container, 37);
    sViewsWithIds.put(R.id.view_pager, 38);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // the house's tappable views all go to view.onClick
  @NonNull
  private final android.view.View.OnClickListener mCallbackViewOnClick;

  /**
   * -1L sets both bits until invalidateAll narrows the value to 0x2 during construction.
   */
  private long mDirtyFlags = -1L;

  public ActivityCoupleHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 slots: the root plus the 38 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private ActivityCoupleHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot holding a view of another type fails here with ClassCastException. Slot 19 is instead
    // wrapped by EmptyViewForCoupleHouseBinding.bind, or passed as null when that view was not
    // found.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
        , (android.view.View) bindings[16]
        , (com.ruffian.library.widget.RLinearLayout) bindings[17]
        , (android.view.View) bindings[18]
        , (bindings[19] != null ? com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBinding.bind((android.view.View) bindings[19]) : null)
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (com.google.android.material.tabs.TabLayout) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (com.lorvofen.base.widget.CommonToolbar) bindings[35]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.FrameLayout) bindings[37]
        , (androidx.viewpager2.widget.ViewPager2) bindings[38]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back to _internalCallbackOnClick, which does not use it. Being a final
    // field, the listener is set once here, before invalidateAll, so it exists when
    // executeBindings installs it.
    mCallbackViewOnClick = new callback.ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because the
      // callback reads mView on each tap. For example, invalidateAll followed by setView leaves
      // 0x3.
      mDirtyFlags = 0x2L;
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
    // 23 is the id this binding uses for the view variable; any other id is refused with false.
    if (23 == variableId) {
      setView((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable Object view) {
    this.mView = view;
    synchronized(this) {
      // Only 0x1 is added, and executeBindings does not test it, so setView alone installs
      // nothing. A new value still takes effect, because the callback reads mView when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock means flags set while the bindings run are kept for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener never changes, so it is installed only on a full invalidate.
    if ((dirtyFlags & 0x2L) != 0) {
      // One listener serves all twelve views; the clicked view is passed on to onClick, which is
      // how the activity tells them apart.
      for (android.view.View v : new android.view.View[] {userAvatar, acceptAvatar, textLove, textVisitors, btnCoupleShop,
          btnBlessMsg, btnBlessGift, btnSendBlessMsg, coupleTheme, imageBlessExplanation, coupleClick, cpLevelValue}) {
        v.setOnClickListener(mCallbackViewOnClick);
      }
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // A null view variable, or one that is not a CoupleHouseActivity, makes the tap do nothing.
    if (mView instanceof com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity) {
      ((com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity) mView).onClick(callbackArg_0);
    }
  }
}
