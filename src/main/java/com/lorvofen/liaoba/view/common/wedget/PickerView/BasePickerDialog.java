package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;

/**
 * The base of the in-room dialogs and sheets. Subclasses set {@link #mPickerOptions} in
 * initOptions(), put their content into {@link #contentContainer} in initView() (binding bases in
 * onCreateContent()), wire it in
 * bindListeners() and fill it in initData(); all run once, when the dialog is made, so that callers
 * can touch the content before show(). When the type arguments name a model and a concrete
 * presenter, the presenter is built at construction and bound to the view from getBaseView().
 */
public abstract class BasePickerDialog<M extends BaseModel, P extends BasePresenter> extends Dialog {

    protected final Context context;
    protected PickerOptions mPickerOptions = new PickerOptions();
    /** The gravity of the show/hide animation. */
    protected int animGravity = Gravity.BOTTOM;
    /** Whether the content slides in from the animGravity side when shown (used when no inAnim is set). */
    protected boolean animated;
    protected FrameLayout contentContainer;
    protected P presenter;
    private boolean closing;
    private boolean wired;
    /**
     * The input view that takes the focus, with the soft keyboard up, each time the dialog shows,
     * and gives it up (hiding the keyboard) when the dialog closes.
     */
    private View focusOnShowView;

    public BasePickerDialog(Context context) {
        super(context);
        this.context = context;
        bindPresenter();
        if (buildsContentWhenMade()) {
            makeContent();
            wireContent();
        }
    }

    /**
     * Whether the constructor builds the content. A base whose hooks read its own constructor's
     * fields answers false, calls makeContent() itself once they are set, and the rest runs on create.
     */
    protected boolean buildsContentWhenMade() {
        return true;
    }

    /** Sets the options and fills the content container, once. */
    protected final void makeContent() {
        if (contentContainer != null) {
            return;
        }
        initOptions();
        if (mPickerOptions.themeRes != 0) {
            getContext().getTheme().applyStyle(mPickerOptions.themeRes, true);
        }
        contentContainer = new FrameLayout(context);
        // the window's own, which setContentView gives it again; a content hook may read or change them first
        contentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onPrepare();
        onCreateContent();
    }

    private void wireContent() {
        if (wired) {
            return;
        }
        wired = true;
        initView();
        bindListeners();
        initData();
    }

    private void bindPresenter() {
        Class presenterClazz = ContractProxy.getPresenterClazz(getClass(), 1);
        if (presenterClazz == null) {
            return;
        }
        presenter = ContractProxy.getInstance().presenter(presenterClazz);
        presenter.mContext = context;
        Class modelClazz = ContractProxy.getModelClazz(getClass(), 0);
        if (modelClazz != null) {
            ContractProxy.getInstance().bindModel(modelClazz, presenter);
        }
        ContractProxy.getInstance().bindView(getBaseView(), presenter);
    }

    protected abstract void initOptions();

    public void setResetFocusView(View view) {
        focusOnShowView = view;
    }

    /** Unhooks the presenter from this dialog and its model, and cancels its requests. */
    protected void detachPresenter() {
        if (presenter != null) {
            presenter.detachView();
            presenter.detachModel();
        }
    }

    /** The view the presenter reports to; null when the dialog has none. */
    protected BaseView getBaseView() {
        return null;
    }

    /** Fills the content container before initView(); the binding bases inflate here. */
    protected void onCreateContent() {
    }

    protected void initView() {
    }

    /** Runs before the content is built. */
    protected void onPrepare() {
    }

    /** Lets go of what the content holds once the dialog has left the screen. */
    protected void releaseViews() {
    }

    protected void bindListeners() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeContent();
        wireContent();
        if (!mPickerOptions.showTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (mPickerOptions.decorViewId != 0) {
            contentContainer.setId(mPickerOptions.decorViewId);
        }
        setContentView(contentContainer);
        setCancelable(mPickerOptions.cancelable);
        setCanceledOnTouchOutside(mPickerOptions.cancelable && mPickerOptions.cancelOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(mPickerOptions.backgroundColor));
            window.setGravity(mPickerOptions.gravity);
            if (mPickerOptions.fullScreen) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                window.setLayout(mPickerOptions.isDialog || mPickerOptions.gravity == Gravity.CENTER
                        ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (mPickerOptions.customAnim) {
                window.setWindowAnimations(0);
            } else if (mPickerOptions.dialogStyle != 0) {
                window.setWindowAnimations(mPickerOptions.dialogStyle);
            }
            if (!mPickerOptions.mCutToolbar) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            if (!mPickerOptions.dimEnabled) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    private Animation slideInAnimation() {
        float fromX = 0f;
        float fromY = 0f;
        switch (Gravity.getAbsoluteGravity(animGravity, contentContainer.getLayoutDirection()) & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.VERTICAL_GRAVITY_MASK)) {
            case Gravity.TOP: fromY = -1f; break;
            case Gravity.BOTTOM: fromY = 1f; break;
            case Gravity.LEFT: fromX = -1f; break;
            case Gravity.RIGHT: fromX = 1f; break;
            default: break;
        }
        Animation animation = (fromX == 0f && fromY == 0f) ? new AlphaAnimation(0f, 1f)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (focusOnShowView != null) {
            focusOnShowView.requestFocus();
            Window window = getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
        if (mPickerOptions.inAnim != 0) {
            contentContainer.startAnimation(AnimationUtils.loadAnimation(context, mPickerOptions.inAnim));
        } else if (animated) {
            contentContainer.startAnimation(slideInAnimation());
        }
    }

    @Override
    public void dismiss() {
        if (mPickerOptions.outAnim != 0 && isShowing() && !closing) {
            closing = true;
            Animation out = AnimationUtils.loadAnimation(context, mPickerOptions.outAnim);
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    contentContainer.post(BasePickerDialog.this::dismiss);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentContainer.startAnimation(out);
            return;
        }
        closing = false;
        if (focusOnShowView != null) {
            focusOnShowView.clearFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusOnShowView.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }

    /** Closes at once, without the out animation. */
    public void dismissImmediately() {
        if (contentContainer != null) {
            contentContainer.clearAnimation();
        }
        closing = true;
        dismiss();
    }
}
