/*
 * Binds the Jackaroo game dialog layout to two variables, a ChatRoomGamePresenter (model) and a
 * JackarooSettlementDialog (dialog). The gold text field follows the model's gold LiveData in both
 * directions, and eight click listeners forward taps to either the model or the dialog. Setting
 * either variable, or a change in the observed LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under a lock and redoes only the steps
 * they cover. Click handling reads mModel or mDialog at tap time, so a tap is dropped while the
 * needed variable is null, and setting dialog needs no view update at all.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

import chatroom.game.ChatRoomGameViewModel;

import com.lorvofen.game.view.GameButton;
import com.turtalk.ziya.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chatroom.jackaroo.ChatRoomGamePresenter;
import app.chatroom.jackaroo.JackarooSettlementDialog;

/**
 * Implements ClickCallbackHandler so that every ClickCallback created here calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ViewJackarooDialogBindingImpl extends ViewJackarooDialogBinding implements ClickCallback.ClickCallbackHandler {

    /**
     * There are no included layouts in this layout, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 10 to 34 of the
     * bindings array; slots 0 to 9 hold the root and the nine views that carry listeners or the
     * gold text binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.group_game_create, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.player, 13);
        sViewsWithIds.put(R.id.layout_gold, 14);
        sViewsWithIds.put(R.id.text_mode, 15);
        sViewsWithIds.put(R.id.frame_gold, 16);
        sViewsWithIds.put(R.id.group_gold, 17);
        sViewsWithIds.put(R.id.modePlayType, 18);
        sViewsWithIds.put(R.id.rbMode1, 19);
        sViewsWithIds.put(R.id.rbMode2, 20);
        sViewsWithIds.put(R.id.group_game_settlement, 21);
        sViewsWithIds.put(R.id.end_bg1, 22);
        sViewsWithIds.put(R.id.end_bg2, 23);
        sViewsWithIds.put(R.id.end_winner1, 24);
        sViewsWithIds.put(R.id.end_winner2, 25);
        sViewsWithIds.put(R.id.end_bg3, 26);
        sViewsWithIds.put(R.id.winner_name1, 27);
        sViewsWithIds.put(R.id.winner_name2, 28);
        sViewsWithIds.put(R.id.end_tv_win_gold1, 29);
        sViewsWithIds.put(R.id.end_tv_win_gold2, 30);
        sViewsWithIds.put(R.id.group_one, 31);
        sViewsWithIds.put(R.id.fl_mem, 32);
        sViewsWithIds.put(R.id.end_member_recycler, 33);
        sViewsWithIds.put(R.id.tv_punish_hint, 34);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback67;
    /**
     * Each listener here is a ClickCallback carrying a source id from 1 to 8, and that id, not the
     * field name, decides which branch of _internalCallbackOnClick runs: mCallback60 has id 1,
     * rising in order to mCallback67 with id 8.
     */
    private final View.OnClickListener mCallback62;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback64;
    private final View.OnClickListener mCallback60;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
        // This is the inverse half of the two-way gold binding: on each text change it reads
        // gold's current text and stores it into model.getGoldTextData(); with no model or no
        // LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.getGoldTextData(): writes the edited text back into it
            @Nullable java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model
            @Nullable ChatRoomGameViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getGoldTextData()
            @Nullable MutableLiveData<java.lang.String> modelGetGoldTextData = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelGetGoldTextData = model.getGoldTextData();

                if (modelGetGoldTextData != null) {
                    // setValue marks dirty bit 0x1 through onChangeModelGold; on the next pass
                    // setText finds the same text already shown and leaves the view alone, so the
                    // round trip does not loop.
                    modelGetGoldTextData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps all 35 views of the layout into one array before delegating: the root, the nine tagged
     * views and the entries of sViewsWithIds.
     */
    public ViewJackarooDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ViewJackarooDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the gold LiveData, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (GameButton) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[22]
                , (ImageView) bindings[23]
                , (ImageView) bindings[26]
                , (RecyclerView) bindings[33]
                , (AppCompatButton) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (CircleImageView) bindings[24]
                , (CircleImageView) bindings[25]
                , (FrameLayout) bindings[32]
                , (FrameLayout) bindings[16]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[21]
                , (Group) bindings[17]
                , (Group) bindings[31]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[12]
                , (RadioGroup) bindings[18]
                , (TextView) bindings[13]
                , (ProgressBar) bindings[10]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[20]
                , (ImageView) bindings[2]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[34]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
        );
        // Clears the layout tags that mapBindings used to locate these views, so the tags do not
        // stay on them.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        // setRootTag stores this binding on the root view, which lets DataBindingUtil.getBinding
        // find it from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new ClickCallback(this, 8);
        mCallback62 = new ClickCallback(this, 3);
        mCallback63 = new ClickCallback(this, 4);
        mCallback65 = new ClickCallback(this, 6);
        mCallback64 = new ClickCallback(this, 5);
        mCallback60 = new ClickCallback(this, 1);
        mCallback66 = new ClickCallback(this, 7);
        mCallback61 = new ClickCallback(this, 2);
        // Schedules the first full bind only after every listener exists, because executeBindings
        // attaches them when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 0x8 lies inside mask 0xb, so a full pass already
            // covers the gold text and listener steps, and the bit 0x4 it drops drives no step.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 and 8 are the variable ids for model and dialog, the same ids passed to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException, and an
        // unknown id returns false so the caller can tell that nothing was set.
        if (15 == variableId) {
            setModel((ChatRoomGamePresenter) variable);
        } else if (8 == variableId) {
            setDialog((JackarooSettlementDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ChatRoomGamePresenter Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 falls in mask 0xb, so a new model makes the next pass re-read the gold
            // LiveData and move the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setDialog(@Nullable JackarooSettlementDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            // Bit 0x4 lies outside mask 0xb, so no view is touched; the new dialog is simply used
            // by the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gold LiveData registered in executeBindings; any other id is not
        // tracked and returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeModelGold((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelGold(MutableLiveData<String> ModelGold, int fieldId) {
        // A LiveData change arrives with fieldId 0; setting bit 0x1 and returning true makes the
        // base class schedule a rebind that refreshes the gold text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change made while bindings run
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.getGoldTextData()
        LiveData<java.lang.String> modelGoldTextData = null;
        // model.getGoldTextData().getValue()
        java.lang.String modelGoldGet1 = null;
        // model
        ChatRoomGameViewModel model = mModel;

        // Mask 0xb combines 0x1 (gold LiveData changed), 0x2 (model set) and 0x8 (full pass). For
        // example, setModel alone leaves 0x2, and 0x2 & 0xb = 0x2, so this block runs; setDialog
        // alone leaves 0x4, and 0x4 & 0xb = 0, so the block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.getGoldTextData()
                    modelGoldTextData = model.getGoldTextData();
                }
                // Moves the observer for local field 0 to the current LiveData and drops the old
                // one; with a null model it passes null, which only unregisters.
                updateLiveDataRegistration(0, modelGoldTextData);

                if (modelGoldTextData != null) {
                    // read model.getGoldTextData().getValue()
                    modelGoldGet1 = modelGoldTextData.getValue();
                }
            }
            // Listeners and the text watcher are attached only on a full pass, because the same
            // instances serve for the life of this binding.
            if ((dirtyFlags & 0x8L) != 0) {
                this.cancel.setOnClickListener(mCallback60);
                this.create.setOnClickListener(mCallback66);
                this.dismiss.setOnClickListener(mCallback62);
                this.endOneMore.setOnClickListener(mCallback67);
                // Only the after-text-changed slot is filled, with the inverse listener that
                // copies edits back to the model.
                TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
                this.rule.setOnClickListener(mCallback61);
                this.startAdd.setOnClickListener(mCallback65);
                this.startLess.setOnClickListener(mCallback64);
                this.taskReward.setOnClickListener(mCallback63);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // TextViewBindingAdapter.setText returns early when the view already shows the
                // same text, so the watcher's write-back does not re-set the text and reset the
                // cursor.
                TextViewBindingAdapter.setText(this.gold, modelGoldGet1);
            }
        }
    }

    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickCallback in the constructor; each branch copies the
        // variable to a local first, so a concurrent setter cannot null it between the check and
        // the call.
        switch (sourceId) {
            // Source 8 is endOneMore's listener, and the clicked view is passed on to the dialog.
            case 8: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                JackarooSettlementDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onOneMoreClicked(callbackArg_0);
                }
                break;
            }
            // Source 3 is dismiss's listener and passes false, while source 1 (cancel) passes true
            // to the same method.
            case 3: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                JackarooSettlementDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismissAndRelease(false);
                }
                break;
            }
            // Source 4 is taskReward's listener.
            case 4: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                JackarooSettlementDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.openGameTaskPage();
                }
                break;
            }
            // Source 6 (startAdd) calls changeGold(true) and source 5 (startLess) calls
            // changeGold(false); with no model, the tap is ignored.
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
            // Source 5 is startLess's listener.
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
            // Source 1 is cancel's listener.
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                JackarooSettlementDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.dismissAndRelease(true);
                }
                break;
            }
            // Source 7 is create's listener.
            case 7: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                JackarooSettlementDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.createGame();
                }
                break;
            }
            // Source 2 is the listener set on rule.
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                JackarooSettlementDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.exitGame();
                }
                break;
            }
        }
    }
}
