/*
 * Concrete binding for the crush game dialog layout, working as a dirty-flag state machine. The
 * setters and the LiveData observer set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and does only the matching work: wiring click listeners once,
 * and copying the presenter's gold text into the gold view. Each click listener carries a numeric
 * source id; _internalCallbackOnClick maps that id to a call on either the presenter or the
 * dialog. The gold view's text watcher writes user edits back into the same LiveData, which makes
 * the gold text two-way.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import chat.roomgame.crush.ChatRoomGamePresenter;
import chat.roomgame.crush.CrushGameDialog;
import chatroom.game.ChatRoomGameViewModel;
import callback.ClickCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewCrushDialogBindingImpl extends ViewCrushDialogBinding implements ClickCallback.ClickCallbackHandler {

  /**
   * No included layouts in this layout, so mapBindings gets null here.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by binding tag;
   * slots 12 to 27 come from here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 11 are tagged views with binding expressions, so the id table starts at 12 and
    // must not reuse those indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 12);
    sViewsWithIds.put(R.id.group_game_create, 13);
    sViewsWithIds.put(R.id.logo, 14);
    sViewsWithIds.put(R.id.player, 15);
    sViewsWithIds.put(R.id.layout_gold, 16);
    sViewsWithIds.put(R.id.frame_gold, 17);
    sViewsWithIds.put(R.id.group_game_settlement, 18);
    sViewsWithIds.put(R.id.end_bg1, 19);
    sViewsWithIds.put(R.id.end_bg2, 20);
    sViewsWithIds.put(R.id.end_winner, 21);
    sViewsWithIds.put(R.id.end_bg3, 22);
    sViewsWithIds.put(R.id.winner_name, 23);
    sViewsWithIds.put(R.id.end_tv_win_gold, 24);
    sViewsWithIds.put(R.id.fl_mem, 25);
    sViewsWithIds.put(R.id.end_member_recycler, 26);
    sViewsWithIds.put(R.id.tv_punish_hint, 27);
  }

  /**
   * Root layout of the dialog, kept only so its binding tag can be cleared.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Fires after each text change in the gold view and pushes the new text into the model's gold
   * LiveData.
   */
  @NonNull
  private final InverseBindingListener goldandroidTextAttrChanged;
  /**
   * Click listeners built once in the constructor and attached in the first binding pass; the
   * numeric suffix does not match the source id passed to each ClickCallback.
   */
  @Nullable
  private final View.OnClickListener mCallback118;
  @Nullable
  private final View.OnClickListener mCallback116;
  @Nullable
  private final View.OnClickListener mCallback114;
  @Nullable
  private final View.OnClickListener mCallback122;
  @Nullable
  private final View.OnClickListener mCallback120;
  @Nullable
  private final View.OnClickListener mCallback117;
  @Nullable
  private final View.OnClickListener mCallback115;
  @Nullable
  private final View.OnClickListener mCallback113;
  @Nullable
  private final View.OnClickListener mCallback121;
  @Nullable
  private final View.OnClickListener mCallback119;

  /**
   * Bit 0x1 means the gold LiveData changed, 0x2 the model, 0x4 the dialog, and 0x8 a full rebind.
   * The constructor's invalidateAll resets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ViewCrushDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the number of slots, covering tagged indexes 0 to 11 and id-mapped indexes 12 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ViewCrushDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields; only field 0, the gold LiveData, is ever
    // registered.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (GameButton) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[19]
        , (ImageView) bindings[20]
        , (ImageView) bindings[22]
        , (RecyclerView) bindings[26]
        , (AppCompatButton) bindings[10]
        , (TextView) bindings[24]
        , (CircleImageView) bindings[21]
        , (FrameLayout) bindings[25]
        , (FrameLayout) bindings[17]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[16]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (ProgressBar) bindings[12]
        , (AppCompatButton) bindings[8]
        , (ImageView) bindings[2]
        , (AppCompatButton) bindings[11]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[27]
        , (TextView) bindings[23]
        );
    // Clearing the binding tags that the layout placed on these views lets them be used as normal
    // views after binding.
    this.cancel.setTag(null);
    this.create.setTag(null);
    this.dismiss.setTag(null);
    this.endOneMore.setTag(null);
    this.gold.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ranking.setTag(null);
    this.rule.setTag(null);
    this.share.setTag(null);
    this.startAdd.setTag(null);
    this.startLess.setTag(null);
    this.taskReward.setTag(null);
    setRootTag(root);
    // listeners
    goldandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
        String callbackArg0 = TextViewBindingAdapter.getTextString(gold);
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ChatRoomGameViewModel model = mModel;



        // With no model there is nowhere to store the text, so the edit is kept only in the view.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          // model.goldTextData
          MutableLiveData<String> modelGoldTextData = null;
          // model.goldTextData != null
          boolean modelGoldTextDataJavaLangObjectNull = false;

          // The LiveData is fetched fresh each time, so a presenter that replaces its LiveData
          // still receives the edit.
          modelGoldTextData = model.getGoldTextData();

          modelGoldTextDataJavaLangObjectNull = (modelGoldTextData) != (null);
          if (modelGoldTextDataJavaLangObjectNull) {




            // Calling setValue on a LiveData must happen on the main thread, which holds here
            // because text watchers run there.
            modelGoldTextData.setValue(((String) callbackArg0));
          }
        }
      }
    };
    // Source ids 1 to 10 identify which view was clicked when the call reaches
    // _internalCallbackOnClick.
    mCallback118 = new ClickCallback(this, 6);
    mCallback116 = new ClickCallback(this, 4);
    mCallback114 = new ClickCallback(this, 2);
    mCallback122 = new ClickCallback(this, 10);
    mCallback120 = new ClickCallback(this, 8);
    mCallback117 = new ClickCallback(this, 5);
    mCallback115 = new ClickCallback(this, 3);
    mCallback113 = new ClickCallback(this, 1);
    mCallback121 = new ClickCallback(this, 9);
    mCallback119 = new ClickCallback(this, 7);
    // Schedules the first binding pass, which attaches all listeners and sets the gold text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including one set only by setDialog, counts as pending even though that bit
    // triggers no view work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (15 == variableId) {
      setModel((ChatRoomGamePresenter) variable);
    }
    else if (8 == variableId) {
      setDialog((CrushGameDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting the same presenter again still marks it dirty and rebinds.
   */
  public void setModel(@Nullable ChatRoomGamePresenter Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that the model variable changed before the rebind runs.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  /**
   * Bit 0x4 appears in no mask in executeBindings, because the dialog is read only at click time.
   */
  public void setDialog(@Nullable CrushGameDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelGold((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGold(MutableLiveData<String> ModelGold, int fieldId) {
    // LiveData signals changes with field id 0; returning true makes the library request a rebind
    // with bit 0x1 set.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // model
    ChatRoomGameViewModel model = mModel;
    // model.goldTextData
    MutableLiveData<String> modelGoldTextData = null;
    // model.goldTextData.getValue()
    String modelGoldTextDataGetValue = null;

    // Mask 0xb is 0x1, 0x2 and 0x8 together: the gold text is re-read after a LiveData change, a
    // new model or a full rebind. For example, setModel alone leaves 0x2, and 0x2 AND 0xb is
    // non-zero.
    if ((dirtyFlags & 0xbL) != 0) {
      if (model != null) {
        // read model.goldTextData
        modelGoldTextData = model.getGoldTextData();
      }
      // Registering even a null LiveData drops the observer on any earlier one, so an old
      // presenter's gold changes stop reaching this view.
      updateLiveDataRegistration(0, modelGoldTextData);

      if (modelGoldTextData != null) {
        // read model.goldTextData.getValue()
        modelGoldTextDataGetValue = modelGoldTextData.getValue();
      }
    }
    // Runs only on a full rebind, so listeners and the text watcher are attached once rather than
    // after every gold change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.cancel.setOnClickListener(mCallback113);
      this.create.setOnClickListener(mCallback120);
      this.dismiss.setOnClickListener(mCallback115);
      this.endOneMore.setOnClickListener(mCallback121);
      // Only the after-change callback is set, so the model receives the gold text after each
      // edit.
      TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
      this.ranking.setOnClickListener(mCallback119);
      this.rule.setOnClickListener(mCallback114);
      this.share.setOnClickListener(mCallback122);
      this.startAdd.setOnClickListener(mCallback118);
      this.startLess.setOnClickListener(mCallback117);
      this.taskReward.setOnClickListener(mCallback116);
    }
    // Setting text here fires the text watcher; TextViewBindingAdapter.setText skips unchanged
    // text, which stops a write loop between view and LiveData.
    if ((dirtyFlags & 0xbL) != 0) {
      TextViewBindingAdapter.setText(this.gold, modelGoldTextDataGetValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mModel or mDialog into a local and does nothing when it is null, so a click
    // before the variables are set is dropped.
    switch(sourceId) {
      // Source 6 is startAdd, which asks the presenter to raise the gold amount.
      case 6: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ChatRoomGamePresenter model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.changeGold(true);
        }
        break;
      }
      // Source 4 is taskReward.
      case 4: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.onTaskClick();
        }
        break;
      }
      // Source 2 is rule.
      case 2: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.onRulesClick();
        }
        break;
      }
      // Source 10 is share, which calls onSettlementClosed.
      case 10: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.onSettlementClosed();
        }
        break;
      }
      // Source 8 is create.
      case 8: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.onCreateClick();
        }
        break;
      }
      // Source 5 is startLess, which asks the presenter to lower the gold amount.
      case 5: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ChatRoomGamePresenter model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.changeGold(false);
        }
        break;
      }
      // Source 3 is dismiss, which passes false, while cancel passes true.
      case 3: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.dismissAndRelease(false);
        }
        break;
      }
      // Source 1 is cancel.
      case 1: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.dismissAndRelease(true);
        }
        break;
      }
      // Source 9 is endOneMore, the only handler that receives the clicked view.
      case 9: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.onPlayAgainClick(callbackArg_0);
        }
        break;
      }
      // Source 7 is ranking.
      case 7: {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        CrushGameDialog dialog = mDialog;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




          dialog.onRankingClick();
        }
        break;
      }
    }
  }
}
