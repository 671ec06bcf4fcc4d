/*
 * Concrete binding for layout_country_chat_room_list_view1. The constructor maps the root, the
 * flag image and the marquee into a three-slot array, passes the two child views up and tags the
 * root. setVariable routes the BR viewModel id to setViewModel, which only stores the model in the
 * inherited field. The dirty flag is set by construction and invalidateAll, and executeBindings
 * clears it without reading the model or touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.turtalk.ziya.R;

public class LayoutCountryChatRoomListView1BindingImpl extends LayoutCountryChatRoomListView1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.country_flag, 1);
    // Slot 2 must match the bindings[2] cast to MarqueeView in the private constructor.
    sViewsWithIds.put(R.id.rank_marquee, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutCountryChatRoomListView1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses three slots: the root at 0, country_flag at 1 and rank_marquee at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutCountryChatRoomListView1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Java checks only the raw MarqueeView type here, and the generic arguments are not verified
    // at runtime.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView<android.view.View, com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean>) bindings[2]
        );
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
  public void setViewModel(@Nullable app.home.chatroom.CountryViewModel viewModel) {
    // Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
    // reads no variable, so the views do not change when the model changes.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Compares against the id from the BR class. A value of another type under this id throws
    // ClassCastException, and null clears the stored model.
    if (com.lorvofen.liaoba.BR.viewModel == variableId) {
      setViewModel((app.home.chatroom.CountryViewModel) variable);
    } else {
      // Reports false for any other id so that the caller can tell the variable is not part of
      // this layout.
      variableSet = false;
    }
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
