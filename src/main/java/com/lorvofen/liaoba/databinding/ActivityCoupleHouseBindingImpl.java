package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class ActivityCoupleHouseBindingImpl extends ActivityCoupleHouseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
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
    sViewsWithIds.put(R.id.edit_bless, 11);
    sViewsWithIds.put(R.id.image_bless_explanation, 12);
    sViewsWithIds.put(R.id.image_ring, 13);
    sViewsWithIds.put(R.id.layout_bless_edit, 14);
    sViewsWithIds.put(R.id.layout_bless_recommend, 15);
    sViewsWithIds.put(R.id.layout_couple_house_empty, 16);
    sViewsWithIds.put(R.id.m_cl_task, 17);
    sViewsWithIds.put(R.id.m_effect_container, 18);
    sViewsWithIds.put(R.id.recycler_gift_bless, 19);
    sViewsWithIds.put(R.id.recycler_ring, 20);
    sViewsWithIds.put(R.id.tab_layout, 21);
    sViewsWithIds.put(R.id.text_bless_content, 22);
    sViewsWithIds.put(R.id.text_love, 23);
    sViewsWithIds.put(R.id.text_visitors, 24);
    sViewsWithIds.put(R.id.time_day, 25);
    sViewsWithIds.put(R.id.time_hour, 26);
    sViewsWithIds.put(R.id.toolbar, 27);
    sViewsWithIds.put(R.id.user_avatar, 28);
    sViewsWithIds.put(R.id.view_gift_dispatcher_container, 29);
    sViewsWithIds.put(R.id.view_pager, 30);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCoupleHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private ActivityCoupleHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.FrameLayout) bindings[29]
        , (androidx.viewpager2.widget.ViewPager2) bindings[30]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
