/*
 * Calls invalidate on every assignment, even an unchanged value, which keeps AnimationView
 * redrawing frame after frame.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DisplacementObserver(nil: Float, private val view: AnimationView) : ObservableProperty<Float>(nil) {

    override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
        view.invalidate()
    }

}
