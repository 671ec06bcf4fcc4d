package com.lorvofen.liaoba.view.common.wedget.PickerView;

/**
 * Called with the position and the item a user picked from a menu or picker.
 */
public interface OnOptionListener<T> {

    void onOptionSelected(int position, T item);
}
