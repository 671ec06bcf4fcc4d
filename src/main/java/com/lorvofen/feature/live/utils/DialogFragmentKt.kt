/*
 * Shows a dialog fragment through DialogFragmentUtil, tagged by its class name unless a tag is
 * given.
 */
@file:JvmName("DialogFragmentKt")

package com.lorvofen.feature.live.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(
    fragmentManager: FragmentManager,
    tag: String = this::class.java.name
) {
    DialogFragmentUtil.showAllowingStateLoss(this, fragmentManager, tag)
}
