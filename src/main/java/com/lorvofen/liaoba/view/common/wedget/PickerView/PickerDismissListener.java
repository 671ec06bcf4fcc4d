package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.DialogInterface;

/**
 * Told when a picker or dialog has been dismissed; {@code source} is the dialog that went away.
 */
public interface PickerDismissListener extends DialogInterface.OnDismissListener {

    void onDismiss(Object source);

    /** As a dialog's own dismiss listener: the dismissed dialog is the source. */
    @Override
    default void onDismiss(DialogInterface dialog) {
        onDismiss((Object) dialog);
    }
}
