/*
 * A title-less Dialog whose layout, cancel rules and animation are read from one shared
 * mPickerOptions. Each protected init step reads the options only when it runs, so a subclass must
 * fill mPickerOptions before calling the steps. initViews replaces the content with an empty
 * FrameLayout, which subclasses fill through contentContainer.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A dialog that its subclass assembles step by step from its constructor: initViews() makes the
 * content container, setDialogOutSideCancelable() applies the cancel options, initAnim() the
 * window animation and initEvents() the back key.
 */
public class PickerDialog extends Dialog {

    protected PickerOptions mPickerOptions = new PickerOptions();
    protected ViewGroup contentContainer;

    public PickerDialog(Context context) {
        super(context);
        // Must run before setContentView, which initViews calls. Requesting a window feature after
        // content has been set makes the platform throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void initViews() {
        contentContainer = new FrameLayout(getContext());
        // An id of 0 leaves the container with no id.
        if (mPickerOptions.decorViewId != 0) {
            contentContainer.setId(mPickerOptions.decorViewId);
        }
        setContentView(contentContainer);
        Window window = getWindow();
        if (window != null) {
            // Transparent by default, so only the content's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(mPickerOptions.backgroundColor));
            window.setGravity(mPickerOptions.gravity);
            // Full window width, with the height following the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected void setDialogOutSideCancelable() {
        setCanceledOnTouchOutside(mPickerOptions.cancelOnTouchOutside);
    }

    protected void initAnim() {
        Window window = getWindow();
        // A dialogStyle of 0 keeps the window's default animations.
        if (window != null && mPickerOptions.dialogStyle != 0) {
            window.setWindowAnimations(mPickerOptions.dialogStyle);
        }
    }

    protected void initEvents() {
        setCancelable(mPickerOptions.cancelable);
    }
}
