/*
 * Binds the couple-propose header's views to a view model and a fragment. The constructor collects
 * the views into a 24-slot array and creates five click callbacks. Setting the model or fragment,
 * or a change in either of the model's two LiveData values (topInfo and blessInfo), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the mask under the object lock,
 * clears it, and refreshes only the view groups whose bits are set. Every click is routed through
 * _internalCallbackOnClick to the fragment's onViewClick.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.turtalk.ziya.R;
import androidx.lifecycle.MutableLiveData;

/**
 * Each ClickCallback is built with this object as its handler, so a click on any bound view
 * arrives in _internalCallbackOnClick along with the callback's id.
 */
public class HeaderDiscoverCoupleProposeBindingImpl extends HeaderDiscoverCoupleProposeBinding implements callback.ClickCallback.ClickCallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts exist, so mapBindings has no nested bindings to build.
    sIncludes = null;
    // Views that are only referenced, not bound to expressions, are located by id into slots 11 to
    // 23; bound views take slots 0 to 10, and the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_banner_title, 11);
    sViewsWithIds.put(R.id.image_cp_avatar_1, 12);
    sViewsWithIds.put(R.id.image_cp_avatar_2, 13);
    sViewsWithIds.put(R.id.image_cp_medal, 14);
    sViewsWithIds.put(R.id.group_my_couple, 15);
    sViewsWithIds.put(R.id.text_proposal, 16);
    sViewsWithIds.put(R.id.tag_bless, 17);
    sViewsWithIds.put(R.id.layout_bless_couple, 18);
    sViewsWithIds.put(R.id.svga_bless, 19);
    sViewsWithIds.put(R.id.image_wing_left, 20);
    sViewsWithIds.put(R.id.image_wing_right, 21);
    sViewsWithIds.put(R.id.layout_bless_list, 22);
    sViewsWithIds.put(R.id.tag_couple_square, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * The five listeners are final and are created once in the constructor, so rebinding reattaches
   * the same objects and never allocates new ones.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallbackCoupleBanner;
  @Nullable
  private final android.view.View.OnClickListener mCallbackBless;
  @Nullable
  private final android.view.View.OnClickListener mCallbackUserAvatar;
  @Nullable
  private final android.view.View.OnClickListener mCallbackCoupleMine;
  @Nullable
  private final android.view.View.OnClickListener mCallbackOtherAvatar;

  public HeaderDiscoverCoupleProposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the array size: 11 bound-view slots (0 to 10) plus 13 id-mapped slots (11 to 23).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private HeaderDiscoverCoupleProposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of watched LiveData fields: slot 0 is model.topInfo and slot 1 is
    // model.blessInfo, matching the updateLiveDataRegistration calls.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[22]
        , (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (com.ruffian.library.widget.RTextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        );
    // Bound views have their tags cleared once mapBindings has found them, so their tags are free
    // for other use.
    this.imageCoupleRing.setTag(null);
    this.imageOtherAvatar.setTag(null);
    this.imageUser1.setTag(null);
    this.imageUser2.setTag(null);
    this.imageUserAvatar.setTag(null);
    this.layoutBless.setTag(null);
    this.layoutCoupleBanner.setTag(null);
    this.layoutCoupleMine.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textOtherNick.setTag(null);
    this.textUserNick.setTag(null);
    // This attaches the binding to the root view, which lets a later bind() on that root find this
    // instance.
    setRootTag(root);
    // listeners
    mCallbackCoupleBanner = new callback.ClickCallback(this, 1);
    mCallbackBless = new callback.ClickCallback(this, 3);
    mCallbackUserAvatar = new callback.ClickCallback(this, 4);
    mCallbackCoupleMine = new callback.ClickCallback(this, 2);
    mCallbackOtherAvatar = new callback.ClickCallback(this, 5);
    // This sets bit 4 so the first executeBindings both fills the views and attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 4 (0x10) is set, but that bit is inside every mask tested in executeBindings.
        // For example, 0x10 & 0x15 = 0x10 and 0x10 & 0x16 = 0x10, so a full invalidate refreshes
        // both data groups as well as the listeners.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no child bindings, so pending work means only that some dirty bit is set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (15 == variableId) {
            setModel((viewmodel.CoupleProposeViewModel) variable);
        }
        else if (9 == variableId) {
            setFragment((app.transfer.CoupleProposeFragment) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable viewmodel.CoupleProposeViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // Bit 2 (0x4) is in both 0x15 and 0x16, so a new model makes both topInfo and blessInfo be
        // re-read and re-registered.
        mDirtyFlags |= 0x4L;
    }
    // Notifies property-change listeners of variable 15; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setFragment(@Nullable app.transfer.CoupleProposeFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 3 (0x8) is outside every mask executeBindings tests, so a new fragment updates no
        // views. Clicks read mFragment at the moment they happen.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the base
    // class the change matters and a rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeModelTopInfo((MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean>) object, fieldId);
        case 1 :
            return onChangeModelBlessInfo((MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelTopInfo(MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean> ModelTopInfo, int fieldId) {
      // Field id 0 is the whole-object change id under which LiveData updates arrive; any other id
      // is ignored.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeModelBlessInfo(MutableLiveData<com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean> ModelBlessInfo, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    // Copying the mask and zeroing it inside the lock means a change that arrives during binding
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String modelTopInfoPropShow = null;
    viewmodel.CoupleProposeViewModel model = mModel;
    java.lang.String modelTopInfoRightAvatar = null;
    androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean> modelBlessInfo = null;
    com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean modelBlessInfogetValue = null;
    java.lang.String modelBlessInfoNickname = null;
    com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean modelTopInfoGetValue = null;
    java.lang.String modelBlessInfoOtherAvatar = null;
    java.lang.String modelTopInfoLeftAvatar = null;
    java.lang.String modelBlessInfoOtherNickname = null;
    androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean> modelTopInfo = null;
    java.lang.String modelBlessInfoAvatar = null;

    // 0x17 covers bits 0, 1, 2 and 4: topInfo, blessInfo, model or a full invalidate. Only the
    // fragment bit is left out.
    if ((dirtyFlags & 0x17L) != 0) {



            // 0x15 is topInfo, model or full invalidate. For example, a blessInfo-only change
            // (0x2) gives 0x2 & 0x15 = 0, so the couple banner images are left untouched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.topInfo
                        modelTopInfo = model.getTopInfo();
                    }
                    // This moves the slot 0 observer onto the current LiveData, or drops it when
                    // the model or its topInfo is null. Later value changes on that LiveData then
                    // reach onFieldChange(0).
                    updateLiveDataRegistration(0, modelTopInfo);


                    if (modelTopInfo != null) {
                        // read model.topInfo.getValue()
                        modelTopInfoGetValue = modelTopInfo.getValue();
                    }


                    // When the value is null, the three strings stay null and the adapters below
                    // receive null.
                    if (modelTopInfoGetValue != null) {
                        // read model.topInfo.getValue().propShow
                        modelTopInfoPropShow = modelTopInfoGetValue.getPropShow();
                        // read model.topInfo.getValue().rightAvatar
                        modelTopInfoRightAvatar = modelTopInfoGetValue.getRightAvatar();
                        // read model.topInfo.getValue().leftAvatar
                        modelTopInfoLeftAvatar = modelTopInfoGetValue.getLeftAvatar();
                    }
            }
            // 0x16 is blessInfo, model or full invalidate, so a topInfo-only change skips this
            // block.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (model != null) {
                        // read model.blessInfo
                        modelBlessInfo = model.getBlessInfo();
                    }
                    // Registers slot 1 the same way, so later blessInfo changes reach
                    // onFieldChange(1).
                    updateLiveDataRegistration(1, modelBlessInfo);


                    if (modelBlessInfo != null) {
                        // read model.blessInfo.getValue()
                        modelBlessInfogetValue = modelBlessInfo.getValue();
                    }


                    if (modelBlessInfogetValue != null) {
                        // read model.blessInfo.getValue().avatar
                        modelBlessInfoAvatar = modelBlessInfogetValue.getAvatar();
                        // read model.blessInfo.getValue().nickname
                        modelBlessInfoNickname = modelBlessInfogetValue.getNickname();
                        // read model.blessInfo.getValue().otherNickname
                        modelBlessInfoOtherNickname = modelBlessInfogetValue.getOtherNickname();
                        // read model.blessInfo.getValue().otherAvatar
                        modelBlessInfoOtherAvatar = modelBlessInfogetValue.getOtherAvatar();
                    }
            }
    }
    // batch finished
    if ((dirtyFlags & 0x15L) != 0) {

        // The update runs under the same 0x15 mask as the reads above, so the strings are always
        // fresh whenever they are applied.
        adapter.RatioImageViewBindingAdapter.urlById(this.imageCoupleRing, modelTopInfoPropShow, 0);
        adapter.RatioImageViewBindingAdapter.circleUrl(this.imageUser1, modelTopInfoLeftAvatar);
        adapter.RatioImageViewBindingAdapter.circleUrl(this.imageUser2, modelTopInfoRightAvatar);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // The four bless-info views are written together, so all of them show null data when the
        // model, its LiveData or the value is null.
        adapter.RatioImageViewBindingAdapter.circleUrl(this.imageOtherAvatar, modelBlessInfoOtherAvatar);
        adapter.RatioImageViewBindingAdapter.circleUrl(this.imageUserAvatar, modelBlessInfoAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOtherNick, modelBlessInfoOtherNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserNick, modelBlessInfoNickname);
    }
    // Only a full invalidate sets 0x10, and the listeners never change, so attaching them once per
    // invalidate is enough.
    if ((dirtyFlags & 0x10L) != 0) {

        this.imageOtherAvatar.setOnClickListener(mCallbackOtherAvatar);
        this.imageUserAvatar.setOnClickListener(mCallbackUserAvatar);
        this.layoutBless.setOnClickListener(mCallbackBless);
        this.layoutCoupleBanner.setOnClickListener(mCallbackCoupleBanner);
        this.layoutCoupleMine.setOnClickListener(mCallbackCoupleMine);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // only the five click callbacks created in the constructor are handled
    if (sourceId < 1 || sourceId > 5) {
        // Unknown source ids are dropped before the fragment is read.
        return;
    }
    // localize variables for thread safety
    // fragment
    app.transfer.CoupleProposeFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    // The null test is made on the local copy, so the same reference is checked and used even if
    // setFragment runs in between.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




        // All five sources make the same call, and the sourceId is not passed on; only the clicked
        // view reaches the fragment. Without a fragment, clicks do nothing.
        fragment.onViewClick(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.topInfo
      flag 1 (0x2L): model.blessInfo
      flag 2 (0x4L): model
      flag 3 (0x8L): fragment
      flag 4 (0x10L): null
  flag mapping end*/
}
