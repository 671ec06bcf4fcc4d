package com.lorvofen.feature.live.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogFragmentUtil {

    /**
     * Shows the dialog like DialogFragment.show, but also after the manager has saved its state
     * (the transaction is then committed allowing state loss instead of throwing).
     */
    @JvmStatic
    fun showAllowingStateLoss(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) {
        if (dialog.isAdded) return
        if (!fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, tag)
            return
        }
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
    }
}
