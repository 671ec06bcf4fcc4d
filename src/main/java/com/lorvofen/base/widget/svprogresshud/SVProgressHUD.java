/*
 * Wraps a non-cancelable, untitled Dialog whose content is a box built here: a spinner over a
 * status TextView on a rounded dark background, in a transparent, undimmed window. showWithStatus
 * updates the text and shows the dialog only if it is not already showing, so it can be called
 * again just to change the status. Dismissal goes through the dialog's own dismiss listener, which
 * forwards to the OnDismissListener unless dismissImmediately has set the suppress flag; that flag
 * is cleared on the next dismiss callback.
 */
package com.lorvofen.base.widget.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal progress indicator: a spinner with an optional status line in a dark rounded box over
 * the screen. Touches do not reach the screen while it shows.
 */
public class SVProgressHUD {

    /** Told when the indicator has gone. */
    public interface OnDismissListener {
        void onDismiss(SVProgressHUD hud);
    }

    private final Dialog dialog;
    private final TextView statusView;
    private OnDismissListener onDismissListener;
    private boolean suppressDismissListener;

    public SVProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Sizes are given in dp and scaled by density; at density 2.0 the padding is 40 px, the
        // minimum width 200 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        // ARGB with alpha 0xCC, about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        statusView = new TextView(context);
        statusView.setTextColor(Color.WHITE);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusView.setGravity(Gravity.CENTER);
        statusView.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(statusView);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog.setOnDismissListener(d -> {
            if (suppressDismissListener) {
                suppressDismissListener = false;
                return;
            }
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
    }

    public void show() {
        showWithStatus(null);
    }

    public void showWithStatus(String status) {
        statusView.setText(status);
        // A null or empty status hides the text line, so show() gives a spinner alone.
        statusView.setVisibility(TextUtils.isEmpty(status) ? TextView.GONE : TextView.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Removes the indicator at once, without telling the dismiss listener. */
    public void dismissImmediately() {
        OnDismissListener listener = onDismissListener;
        onDismissListener = null;
        if (dialog.isShowing()) {
            // Set only when a dismiss will actually happen; otherwise no callback would clear it
            // and it would swallow the next real dismiss.
            suppressDismissListener = true;
        }
        dismiss();
        onDismissListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }
}
