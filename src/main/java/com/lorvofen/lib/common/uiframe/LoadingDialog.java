/*
 * Builds a small dialog in code: a vertical box with a progress spinner above a centred white
 * message, on a rounded, translucent black card. After construction, setMessage is the only way to
 * change it.
 */
package com.lorvofen.lib.common.uiframe;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The waiting box the base screens show while a request runs: a spinner above a message.
 */
class LoadingDialog extends Dialog {

    private final TextView message;

    LoadingDialog(Context context) {
        super(context);
        // This must run before setContentView, which is why the view is built afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Sizes are given in dp and converted by density. At density 3, for example, the padding
        // is 48px and the corner radius 24px.
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        box.addView(message);
        setContentView(box);
        if (getWindow() != null) {
            // The transparent window background and zero dim leave only the card visible, and the
            // screen behind it is not darkened.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setDimAmount(0f);
        }
        // A touch outside does not close it, but back still can, because setCancelable is left at
        // its default.
        setCanceledOnTouchOutside(false);
    }

    void setMessage(CharSequence text) {
        message.setText(text);
    }
}
