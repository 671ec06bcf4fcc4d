/*
 * When the observed position changes, the old and new rows are redrawn with payload 1, so only
 * their flash indicator is rebound.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ClickPositionObserver(nil: Int, private val adapter: CrystalTabAdapter) : ObservableProperty<Int>(nil) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            adapter.notifyItemChanged(oldValue, 1)
            adapter.notifyItemChanged(newValue, 1)
        }
    }

}
