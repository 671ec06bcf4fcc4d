/*
 * Creates the dialog lazily on the first show and reuses it afterwards. Repeated show calls only
 * change the message of the same box.
 */
package com.lorvofen.lib.common.uiframe;

import android.content.Context;

/**
 * Holds the one waiting box of a screen.
 */
public final class LoadingHost {

    /**
     * Built with the first show's context; the contexts passed to later calls are not used.
     */
    private LoadingDialog dialog;

    public void show(Context context, String msg) {
        if (dialog == null) {
            dialog = new LoadingDialog(context);
        }
        dialog.setMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void update(String msg) {
        if (dialog != null) {
            dialog.setMessage(msg);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
