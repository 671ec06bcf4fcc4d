/*
 * Contract AnimManager uses to add, start and stop one animation view.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.view.View

interface AnimPlayer {
    fun play(listener:AnimManager.OnAnimEndListener)
    fun dismiss()
    fun getView():View
}
