package com.lorvofen.liaoba.view.common.wedget.PickerView;

/**
 * Told when a picker or dialog has been dismissed; {@code source} is the dialog that went away.
 */
public interface PickerDismissListener {

    void onDismiss(Object source);
}
